// Hands the result to the app through the JavaScript interface the dialog adds (QPCaptchaApp).
var Hybrid = {
    success: function (token) {
        if (window.QPCaptchaApp) {
            window.QPCaptchaApp.onSuccess(String(token));
        }
    },
    error: function (message) {
        if (window.QPCaptchaApp) {
            window.QPCaptchaApp.onError(String(message));
        }
    }
};
