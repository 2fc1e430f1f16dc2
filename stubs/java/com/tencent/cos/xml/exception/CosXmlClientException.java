// Small replacement for Tencent COS's CosXmlClientException (local/network failure), written for this project.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public static final int INVALID_CREDENTIALS = 10001;
    public static final int FILE_NOT_FOUND = 10002;
    public static final int IO_ERROR = 10004;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "CosXmlClientException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
