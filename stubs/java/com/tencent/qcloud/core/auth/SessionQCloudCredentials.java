// Small replacement for Tencent QCloud core's SessionQCloudCredentials (temporary keys), written for this project.
package com.tencent.qcloud.core.auth;

/**
 * Holds a temporary key; isValid accepts the current Unix second from startTime up to, but not
 * including, expiredTime.
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    /** startTime and expiredTime are Unix seconds. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return now >= startTime && now < expiredTime;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "SessionQCloudCredentials{secretId=" + secretId + ", hasKey=" + (secretKey != null) + "}";
    }
}
