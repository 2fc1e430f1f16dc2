/*
 * Collects a handwritten signature on a PaintView and returns it to the caller as an image file.
 * ButterKnife binds the views, and OnClick routes each click by comparing the clicked view with
 * the bound fields. The PaintView step callback keeps undo and redo enabled only when they can
 * act. The setting button cycles the pen width, and save writes the drawing to the cache directory
 * in the requested format before finishing with the file path.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.view.CircleView;
import android.king.signature.view.HVScrollView;
import android.king.signature.view.PaintView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 手写签名：在画板上签字，确定后保存为图片并以 "path" 返回（RESULT_OK）。
 * 调用方传 "background"（画板底色）和 "format"（PNG / JPEG）。
 */
public class CreatPaintActivity extends UIActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.paint_view)
    PaintView mPaintView;
    @BindView(R.id.scrollView)
    HVScrollView scrollView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.btn_hand)
    ImageView mHandView;
    @BindView(R.id.btn_undo)
    ImageView mUndoView;
    @BindView(R.id.btn_redo)
    ImageView mRedoView;
    @BindView(R.id.btn_pen)
    ImageView mPenView;
    @BindView(R.id.btn_clear)
    ImageView mClearView;
    @BindView(R.id.btn_setting)
    CircleView mSettingView;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    // 画笔粗细（dp），点设置按钮依次切换
    private static final float[] PEN_WIDTHS = {3, 6, 10};
    /**
     * Index into PEN_WIDTHS; the setting button advances it and setPenWidth stores it.
     */
    private int penIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_paint;
    }

    @Override
    protected void initView() {
        // Without a "background" extra, the canvas is white.
        mPaintView.setBackgroundColor(getIntent().getIntExtra("background", Color.WHITE));
        // Called as strokes change, so the undo and redo buttons follow the drawing history.
        mPaintView.setStepCallback(this::updateButtons);
        // Starts at the thinnest width.
        setPenWidth(0);
        updateButtons();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.paint_view, R.id.btn_hand, R.id.btn_undo, R.id.btn_redo,
            R.id.btn_pen, R.id.btn_clear, R.id.btn_setting})
    public void OnClick(View view) {
        if (view == tvCancel) {
            finish();
        } else if (view == tvOk) {
            save();
        } else if (view == mHandView) {
            // 拖动模式：画板不再画线，可拖动查看
            mPaintView.setDrawEnabled(false);
            mHandView.setSelected(true);
            mPenView.setSelected(false);
        } else if (view == mPenView) {
            mPaintView.setDrawEnabled(true);
            mHandView.setSelected(false);
            mPenView.setSelected(true);
        } else if (view == mUndoView) {
            mPaintView.undo();
        } else if (view == mRedoView) {
            mPaintView.redo();
        } else if (view == mClearView) {
            // Clears the drawing; when undo and redo become available again depends on the step
            // callback.
            mPaintView.reset();
        } else if (view == mSettingView) {
            // Cycles through the widths: index 0, then 1, then 2, then back to 0.
            setPenWidth((penIndex + 1) % PEN_WIDTHS.length);
        }
    }

    private void setPenWidth(int index) {
        penIndex = index;
        // Converts dp to pixels with the screen density, e.g. 6 dp at density 3 gives 18 px.
        float width = PEN_WIDTHS[index] * getResources().getDisplayMetrics().density;
        mPaintView.setPaintWidth(width);
        // The setting button previews the current width in black.
        mSettingView.setPaint(Color.BLACK, width);
    }

    private void updateButtons() {
        mUndoView.setEnabled(mPaintView.canUndo());
        mRedoView.setEnabled(mPaintView.canRedo());
    }

    private void save() {
        // An empty canvas is refused, so no blank image is returned.
        if (mPaintView.isEmpty()) {
            ToastUtils.showShort("请先签名");
            return;
        }
        // Only "JPEG", in any letter case, gives JPEG; any other value, or a missing one, gives
        // PNG.
        boolean jpeg = "JPEG".equalsIgnoreCase(getIntent().getStringExtra("format"));
        // The time in milliseconds goes into the name so each save writes a new file in the cache
        // directory.
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        Bitmap bitmap = mPaintView.buildBitmap();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 affects JPEG only, since PNG compression is lossless and ignores it.
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the screen stays open and no result is set.
            ToastUtils.showShort("签名保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("path", file.getAbsolutePath());
        // The caller reads the "path" extra when the result code is RESULT_OK.
        setResult(RESULT_OK, data);
        finish();
    }
}
