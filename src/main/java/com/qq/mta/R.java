package com.qq.mta;

public final class R {
    private R () {
        // so that R can't be instantiated
    }

    public static final class string {
        public static final int app_name = 2131820594;

        private string() {
            // so that R.string can't be instantiated
        }
    }
}
