// Small replacement for the signature library's PaintView, written for this project: a finger-drawing surface with pen colour/width, undo/redo, clear and export to a Bitmap.
package android.king.signature.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends View {

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Stroke current;
    private int paintColor = Color.BLACK;
    private float paintWidth;
    private boolean drawEnabled = true;
    private StepCallback stepCallback;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintWidth = 3 * getResources().getDisplayMetrics().density;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintWidth(float width) {
        paintWidth = width;
    }

    /** false lets touches pass through (e.g. to move the surrounding HVScrollView). */
    public void setDrawEnabled(boolean enabled) {
        drawEnabled = enabled;
    }

    public void setStepCallback(StepCallback callback) {
        stepCallback = callback;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public boolean isEmpty() {
        return strokes.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            undone.add(strokes.remove(strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (canRedo()) {
            strokes.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    /** Clears the drawing and the undo history. */
    public void reset() {
        strokes.clear();
        undone.clear();
        changed();
    }

    /** The drawing on a white background at the view's size. */
    public Bitmap buildBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawStrokes(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStrokes(canvas);
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Stroke(paintColor, paintWidth);
                current.path.moveTo(x, y);
                current.path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    undone.clear();
                    current = null;
                    changed();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void changed() {
        invalidate();
        if (stepCallback != null) {
            stepCallback.onOperateStatusChanged();
        }
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(int color, float width) {
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    /** Told after every change of the drawing (to refresh undo/redo buttons). */
    public interface StepCallback {
        void onOperateStatusChanged();
    }
}
