/*
 * Builds a focusable popup whose size is measured from its content view before construction, so
 * the window's width and height are fixed up front. Builder collects the view, animation style and
 * outside-touch flag; create measures the view, constructs the window and applies the settings.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup around a content view, sized to that view (so getWidth() is known before showing).
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View view, int width, int height) {
        super(view, width, height, true);
        // A transparent background leaves only the content view's own drawing visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {

        private View mView;
        /**
         * -1 means no style was chosen, and create then leaves the window's default animation in
         * place.
         */
        private int mAnimationStyle = -1;
        private boolean mOutsideTouchable = true;

        public Builder(Context context) {
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Measuring UNSPECIFIED in both directions yields the view's natural size, and a zero
            // result falls back to WRAP_CONTENT. setView must have been called first, because
            // mView is dereferenced here.
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = mView.getMeasuredWidth();
            int height = mView.getMeasuredHeight();
            CommonPopupWindow window = new CommonPopupWindow(mView,
                    width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mAnimationStyle != -1) {
                window.setAnimationStyle(mAnimationStyle);
            }
            window.setOutsideTouchable(mOutsideTouchable);
            return window;
        }
    }
}
