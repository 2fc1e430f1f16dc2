package com.welronia.captcha;

import android.content.Context;

/**
 * What QPCaptcha.verify needs: the context the dialog is shown in and the callback that gets the result.
 */
public class QPCaptchaConfig {

    public interface Callback {
        /** The captcha was solved; token is the service's proof to send to the app's own server. */
        void onSuccess(String token);

        /** The captcha failed, the service could not be reached, or the user cancelled ("cancel"). */
        void onError(String error);
    }

    private final Context context;
    private final Callback callback;

    public QPCaptchaConfig(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    public Callback getCallback() {
        return callback;
    }
}
