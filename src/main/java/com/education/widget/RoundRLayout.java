/*
 * Clips the layout and its children to a rounded rectangle through the view outline. getOutline
 * reads the view's current width and height each time it is asked.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners (8dp).
 */
public class RoundRLayout extends RelativeLayout {

    public RoundRLayout(Context context) {
        this(context, null);
    }

    public RoundRLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, for example 24 px at density 3.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
