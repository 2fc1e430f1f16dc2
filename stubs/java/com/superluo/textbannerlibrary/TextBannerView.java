// Small replacement for the TextBannerView library view, written for this project: shows the given lines one at a time, sliding up every few seconds, and reports taps on the shown line.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {

    /**
     * Flip interval, slide direction and animation time are fixed and XML attributes are ignored,
     * where the library reads them from its attributes.
     */
    private static final int INTERVAL = 3000;

    private final ViewFlipper flipper;
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(INTERVAL);
        flipper.setInAnimation(slide(1f, 0f));
        flipper.setOutAnimation(slide(0f, -1f));
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        flipper.setOnClickListener(v -> {
            int position = flipper.getDisplayedChild();
            if (listener != null && position < datas.size()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    /** Replaces the lines and starts cycling when there is more than one. */
    public void setDatas(List<String> lines) {
        datas.clear();
        flipper.removeAllViews();
        if (lines != null) {
            datas.addAll(lines);
        }
        for (String line : datas) {
            TextView text = new TextView(getContext());
            text.setText(line);
            // Text color and size stay at the TextView defaults; the library sets them from its
            // attributes.
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            flipper.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startViewAnimator();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        if (datas.size() > 1) {
            flipper.startFlipping();
        }
    }

    public void stopViewAnimator() {
        flipper.stopFlipping();
    }
}
