/*
 * Hostname verifier that passes every check to HttpsURLConnection's default verifier and returns
 * its answer unchanged; OkGoUtils installs it on the shared client.
 */
package com.zaltetra.beautyHomemhj.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
