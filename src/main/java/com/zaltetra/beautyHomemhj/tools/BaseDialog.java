/*
 * Holds one Android Dialog, built once in the constructor by the subclass's initDialog, and shows
 * and dismisses that same instance. initDialog runs inside the base constructor, before any
 * subclass field initialisers, so it can rely only on its Context argument. initMatchDialog is the
 * helper such an initDialog can return: a full-width, content-height window at the given gravity.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zaltetra.beautyHomemhj.R;

/**
 * 自定义布局对话框的基类：构造时调用 initDialog 建好对话框，子类再填充数据并 showDialog。
 */
public abstract class BaseDialog {

    private final Dialog dialog;

    public BaseDialog(Context context) {
        dialog = initDialog(context);
    }

    public abstract Dialog initDialog(Context context);

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    // 宽度铺满屏幕、停靠在 gravity 位置、使用 anim 动画的对话框
    protected Dialog initMatchDialog(View view, Context context, int gravity, int anim) {
        Dialog matchDialog = new Dialog(context, R.style.BaseDialogTheme);
        matchDialog.setContentView(view);
        Window window = matchDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            window.setWindowAnimations(anim);
        }
        return matchDialog;
    }
}
