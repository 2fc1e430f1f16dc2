/*
 * Implements the Tencent COS result listener with empty success and failure handlers, so a request
 * given it reacts to neither outcome.
 */
package com.zaltetra.beautyHomemhj.http;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class ImgLoadCallback implements CosXmlResultListener {
    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {

    }

    /**
     * Both the client and the service exception are dropped.
     */
    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {

    }
}
