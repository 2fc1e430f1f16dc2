// Small replacement for Tencent COS's CosXmlService, written for this project: holds the config, the credential provider and the HTTP client.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CosXmlService {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public final CosXmlServiceConfig config;
    public final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public OkHttpClient client() {
        return CLIENT;
    }

    /**
     * The object's address: the stand-in server's "cos/bucket/key" when the beautyhome.server
     * property is set, else the bucket's COS domain.
     */
    public String objectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String server = System.getProperty("beautyhome.server");
        if (server != null) {
            return server + "cos/" + bucket + "/" + key;
        }
        return "https://" + bucket + ".cos." + config.region + ".myqcloud.com/" + key;
    }
}
