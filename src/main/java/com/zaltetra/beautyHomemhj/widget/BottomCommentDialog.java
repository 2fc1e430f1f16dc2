/*
 * Builds a bottom-anchored comment row in code, with a text box and a send label, in a full-width
 * window that opens with the keyboard shown. Tapping send trims the text. Empty text only raises a
 * short toast. Other text goes to the listener set through setOnCommentSaveClickListener. The
 * dialog stays open in both cases, so closing it is left to the caller.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 底部评论输入框：输入内容后点“发送”把内容交给监听。
 */
public class BottomCommentDialog extends Dialog {

    public interface OnCommentSaveClickListener {
        void onCommentSaveClickListener(String content);
    }

    private OnCommentSaveClickListener mListener;

    public BottomCommentDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = ConvertUtils.dp2px(12);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(pad, pad, pad, pad);

        EditText input = new EditText(context);
        input.setHint("说点什么...");
        input.setTextSize(14);
        input.setMaxLines(4);
        // Zero width with weight 1 lets the input take all the width the send label leaves.
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(15);
        send.setTextColor(0xFFFF4A00);
        send.setPadding(pad, pad / 2, 0, pad / 2);
        layout.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.showShort("评论内容不能为空");
                return;
            }
            // With no listener set, the trimmed text is simply dropped.
            if (mListener != null) {
                mListener.onCommentSaveClickListener(content);
            }
        });
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background replaces the default dialog frame and its padding,
            // so the white row itself forms the visible panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The keyboard is shown when the dialog opens, and the window resizes to stay above
            // the keyboard so the row is not covered.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Focusing the input makes the shown keyboard type into it straight away.
        input.requestFocus();
    }

    public void setOnCommentSaveClickListener(OnCommentSaveClickListener listener) {
        mListener = listener;
    }
}
