// Small replacement for Tencent QCloud core's QCloudLifecycleCredentials, written for this project.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /** Whether the current time lies within the key's validity window. */
    boolean isValid();

    /** The session token sent with each request (null for permanent keys). */
    String getToken();
}
