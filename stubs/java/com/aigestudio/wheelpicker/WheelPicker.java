// Small replacement for AigeStudio's WheelPicker view, written for this project: a vertical list of items dragged under a centre line; the centred item is the selection.
package com.aigestudio.wheelpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int visibleItemCount = 7;
    private int itemTextSize;
    private int itemSpace;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private boolean indicator;
    private int indicatorColor = Color.LTGRAY;
    private int indicatorSize = 2;
    private boolean curtain;
    private boolean atmospheric;
    private boolean curved;
    private float offset;
    private float lastY;
    private int selected;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        // No XML attributes are read here; the library's WheelPicker takes its data, visible item
        // count, text sizes, colours, indicator and curtain settings from its wheel_ attributes,
        // which this stub ignores.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemTextSize = (int) (18 * density);
        itemSpace = (int) (12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** New items; the selection stays at the same index where possible. */
    public void setData(List data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        offset = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        offset = selected * itemHeight();
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        offset = selected * itemHeight();
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        curtain = hasCurtain;
        invalidate();
    }

    /** Items fade out towards the edges. */
    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    /** Items shrink towards the edges, as on a drum. */
    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    private int itemHeight() {
        return itemTextSize + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(itemTextSize);
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = visibleItemCount * itemHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtain) {
            paint.setColor(0x22000000);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            paint.setStrokeWidth(indicatorSize);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        float half = getHeight() / 2f + itemHeight;
        for (int i = 0; i < data.size(); i++) {
            float distance = i * itemHeight - offset;
            if (Math.abs(distance) > half) {
                continue;
            }
            float ratio = 1 - Math.min(1f, Math.abs(distance) / half);
            // Curved mode only shrinks the text here; the library's picker tilts each item in 3D
            // with a Camera rotation to look like a drum.
            paint.setTextSize(curved ? itemTextSize * (0.6f + 0.4f * ratio) : itemTextSize);
            paint.setColor(i == selected ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                paint.setAlpha((int) (255 * Math.max(0.2f, ratio)));
            }
            float baseline = centerY + distance - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(i)), centerX, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min((data.size() - 1) * itemHeight(), offset + lastY - event.getY()));
                lastY = event.getY();
                selected = Math.round(offset / itemHeight());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger snaps straight to the nearest item, with no fling; the
                // library's picker flings with the lift velocity and reports the selection once
                // the scroll has stopped.
                select(Math.round(offset / itemHeight()));
                break;
            default:
                break;
        }
        return true;
    }

    private void select(int position) {
        selected = position;
        offset = position * itemHeight();
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
