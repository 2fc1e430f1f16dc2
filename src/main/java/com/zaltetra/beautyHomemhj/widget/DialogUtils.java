package com.zaltetra.beautyHomemhj.widget;

import android.app.Dialog;
import android.content.Context;

public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the bottom comment input and returns it so the caller can set its listener.
     */
    public BottomCommentDialog showCommentActionDialog(Context context) {
        BottomCommentDialog dialog = new BottomCommentDialog(context);
        dialog.show();
        return dialog;
    }

    public void dialogDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
