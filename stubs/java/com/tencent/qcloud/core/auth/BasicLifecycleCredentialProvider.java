// Small replacement for Tencent QCloud core's BasicLifecycleCredentialProvider, written for this project.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/** Caches the credentials of fetchNewCredentials until they expire. */
public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
            if (credentials == null) {
                throw new QCloudClientException("no credentials");
            }
        }
        return credentials;
    }
}
