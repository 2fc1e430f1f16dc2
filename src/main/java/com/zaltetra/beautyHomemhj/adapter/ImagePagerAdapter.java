/*
 * Shows a swipeable image gallery: each page is a new PhotoView that Glide fills with a bitmap
 * decoded from the string at that position, under one shared loading dialog. Loaded bitmaps are
 * kept in a weak map keyed by page view. A long-press copies that page's bitmap into a one-slot
 * array and opens a bottom sheet whose save row writes it through CommTools.saveBitmap. A single
 * tap finishes the hosting activity.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 图片浏览适配器
 */

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {
    private Activity mActivity;
    private List<String> mData;
    private PhotoView photoView;
    private QMUITipDialog tipDialog;

    /**
     * The bitmap of the page that was last long-pressed, which the save action uses.
     */
    final Bitmap[] bitmap = new Bitmap[1];
    /**
     * Weak keys let a page view's entry drop once nothing else references the view, so bitmaps of
     * destroyed pages are not kept for good.
     */
    private final Map<View, Bitmap> bitmaps = new WeakHashMap<>();


    public ImagePagerAdapter(Activity mActivity, List<String> mData) {
        this.mActivity = mActivity;
        this.mData = mData;
        initDialog(mActivity);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip3))
                .create();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Each call builds a new PhotoView, shows the loading dialog, starts an asynchronous bitmap
     * load and returns the view itself as the page key, which isViewFromObject matches by
     * identity.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        imgurl = mData.get(position);

        photoView = new PhotoView(mActivity);
        // Final local copy, so the listener keys the bitmap on this page even after the next
        // instantiateItem call reassigns the photoView field.
        final PhotoView itemView = photoView;


        tipDialog.show();

        Glide.with(container.getContext())
                .asBitmap()
                .load(mData.get(position))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ToastUtils.showShort("图片加载失败");
                        tipDialog.dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Without this entry a long-press on the page finds null and the save
                        // action does nothing; returning false from either callback lets Glide go
                        // on with its normal handling, so the bitmap is still set into the
                        // PhotoView.
                        bitmaps.put(itemView, resource);
                        tipDialog.dismiss();
                        return false;
                    }
                })
                .into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(this);
        photoView.setOnLongClickListener(this);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    String imgurl;

    /**
     * A tap on any page closes the viewer; the isFinishing check avoids finishing an activity that
     * is already closing.
     */
    @Override
    public void onClick(View v) {
        if (mActivity.isFinishing() == false) {
            ActivityUtils.finishActivity(mActivity, 0, 0);
        }
    }

    /**
     * Rebuilt on every long-press from the avatar-picking layout: the take-photo row is hidden and
     * the choose-photo row is relabelled as the save action.
     */
    private void showDialog() {
        QMUIBottomSheet sheet = new QMUIBottomSheet(mActivity);
        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_take_avatar, null);
        view.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
        TextView tv_save = view.findViewById(R.id.tv_choose_photo);
        tv_save.setText("保存照片到相册");
        view.findViewById(R.id.tv_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A page whose load has not succeeded has no bitmap, so the tap is ignored and the
                // sheet stays open.
                if (bitmap[0] == null) {
                    return;
                } else {
                    // The current millisecond time is passed as the name, so two saves differ
                    // unless made in the same millisecond; both outcomes close the sheet.
                    CommTools.saveBitmap(mActivity, bitmap[0], System.currentTimeMillis() + "", new Save_Local_Interface() {
                        @Override
                        public void OnSaveImageSuccess() {
                            ToastUtils.showShort("保存成功");
                            sheet.dismiss();
                        }

                        @Override
                        public void OnSaveImageError() {
                            ToastUtils.showShort("保存失败");
                            sheet.dismiss();
                        }
                    });
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheet.dismiss();
            }
        });
        sheet.addContentView(view);
        sheet.show();
    }

    /**
     * Takes this view's bitmap, which is null until its load succeeds, into the one-slot array
     * before opening the sheet, and returns false so the event is not consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        bitmap[0] = bitmaps.get(v);
        showDialog();
        return false;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
