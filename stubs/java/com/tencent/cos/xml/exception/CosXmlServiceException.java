// Small replacement for Tencent COS's CosXmlServiceException (error answer of the storage server), written for this project.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super("HTTP " + statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
