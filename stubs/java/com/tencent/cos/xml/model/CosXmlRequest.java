// Small replacement for Tencent COS's CosXmlRequest (what an upload was asked to store), written for this project.
package com.tencent.cos.xml.model;

public class CosXmlRequest {

    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
