// Stand-in for OkGo's HttpsUtils (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.https;

import javax.net.ssl.SSLSocketFactory;

public class HttpsUtils {
    /** The platform's default socket factory (system trust store). */
    public static SSLSocketFactory getSslSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
