/*
 * Shows one image in a zoomable PhotoView and lets the user close it or save it. initData loads
 * the URL from the arguments through Glide as a bitmap while a loading dialog shows, and keeps the
 * decoded bitmap for saving. A tap finishes the host activity. A long press opens a bottom sheet
 * whose visible action asks for storage permission. When every permission is granted and a bitmap
 * has loaded, the bitmap is written out under a name built from the current time. initView builds
 * the dialog, so it must run before initData shows it.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ImageFragment extends UIFragment {
    @BindView(R.id.photo_view)
    PhotoView photoView;
    /**
     * Reassigned on each long press; the save callbacks dismiss whichever sheet is current.
     */
    public QMUIBottomSheet sheet;
    /**
     * Null until Glide reports the image ready; saving is skipped while it is null.
     */
    private Bitmap bitmap;

    //加载的Dialog
    private QMUITipDialog tipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.item_img_fragment;
    }

    @Override
    protected void initView() {
        initDialog(getActivity());

    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip3))
                .create();
    }

    public static ImageFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        ImageFragment imageFragment = new ImageFragment();
        bundle.putString("imgurl", url);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected void initData() {
        tipDialog.show();
        RequestOptions options = new RequestOptions();
        // SIZE_ORIGINAL loads the image at its source size rather than the view's size, so zooming
        // keeps detail. RGB_565 uses two bytes per pixel instead of four, which limits memory for
        // large images.
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.format(DecodeFormat.PREFER_RGB_565);
        Glide.with(getActivity())
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(getArguments().getString("imgurl"))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ToastUtils.showShort("图片加载失败");
                        tipDialog.dismiss();
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target after this listener runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        bitmap = resource;
                        tipDialog.dismiss();
                        // Returning false lets Glide still set the bitmap on photoView; the
                        // listener only keeps a reference to it.
                        return false;
                    }
                })
                .into(photoView);
    }

    @Override
    protected void initListener() {
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finishing an activity that is already finishing. Zero animation ids mean
                // no transition.
                if (!getActivity().isFinishing()) {
                    ActivityUtils.finishActivity(getActivity(), 0, 0);
                }
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    public void requestPermission() {
        XXPermissions.with(getActivity())
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Saving proceeds only when every requested permission was granted and a
                        // bitmap has loaded. Otherwise nothing happens and the sheet stays open.
                        if (!all) {
                            return;
                        }

                        if (bitmap == null) {
                            return;
                        }

                        // The current time in milliseconds becomes the file name, so each save
                        // gets a fresh name.
                        CommTools.saveBitmap(getActivity(), bitmap, System.currentTimeMillis() + "", new Save_Local_Interface() {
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

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose not to be asked again, so the app's system
                        // settings page is opened; otherwise only a hint is shown.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            Intent intent = new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }

    private void showDialog() {

        // A new sheet and view are built on every long press.
        sheet = new QMUIBottomSheet(getActivity());
        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_take_avatar, null);

        //拍照
        View takePhoto = view.findViewById(R.id.tv_take_photo);
        // The shared layout's take-photo row is hidden, and its choose-photo row is relabelled as
        // the save action.
        takePhoto.setVisibility(View.GONE);
        //从相册选择
        TextView album = view.findViewById(R.id.tv_choose_photo);
        album.setText("保存照片到相册");

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存到相册
                requestPermission();
            }
        });
        //取消
        View cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });

        sheet.addContentView(view);
        sheet.show();
    }
}
