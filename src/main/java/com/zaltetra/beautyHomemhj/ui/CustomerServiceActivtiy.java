/*
 * Shows a customer-service screen whose top-bar button dials a phone number fetched from the
 * server, and whose QR-code image can be saved to the gallery with a long press. initData fetches
 * the number into phone, and the dial button reads phone when tapped. A long press decodes the
 * drawable. On Android 10 and later it is written through saveImageToPhotos, which reports the
 * result by posting messages to mHandler. On older versions CommTools.saveBitmap saves it one
 * second later.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AgreementBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomerServiceActivtiy extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Holds the bitmap decoded on the most recent long press and is replaced on each press.
     */
    private Bitmap bitmap;
    /**
     * 子线程更新UI线程的Handler
     */
    //        region 保存图片回调
    private static final int SAVE_SUCCESS = 0; // 图片保存成功
    private static final int SAVE_FAILURE = 1; // 图片保存失败
    private static final int SAVE_BEGIN = 2; // 开始保存图片

    /**
     * The activity is constructed on the main thread, so this handler is bound to the main looper
     * and the toasts run on the UI thread; each message code maps to one toast, and unknown codes
     * are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS: // 保存图片成功
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE: // 保存图片失败
                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN: // 开始保存图片
                    ToastUtils.showShort("开始保存图片...");
                    break;
            }
        }

        ;
    };
    /**
     * Admin phone number from the server; it stays empty until getData gets a status-1 reply, so
     * an early tap on the dial button passes an empty string.
     */
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        initTop();
    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("type", "admin_phone");
        OkGoUtils.getWithToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                // Only a status-1 reply replaces phone with data.value; any other status leaves it
                // as it was.
                if (response.body().getStatus() == 1) {
                    phone = response.body().getData().getValue();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_code);
                // SDK_INT above P means API 29 or later; those devices write the file directly,
                // and older ones take the delayed CommTools path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    saveImageToPhotos(CustomerServiceActivtiy.this, bitmap);
                } else {
                    // Uses handler, not mHandler: the save runs 1000 ms later and reports through
                    // the Save_Local_Interface callbacks instead of mHandler messages.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommTools.saveBitmap(CustomerServiceActivtiy.this, bitmap, "我的美好家二维码", new Save_Local_Interface() {
                                @Override
                                public void OnSaveImageSuccess() {
                                    ToastUtils.showShort("已保存到系统相册");
                                }

                                @Override
                                public void OnSaveImageError() {
                                    ToastUtils.showShort("保存失败");
                                }
                            });
                        }
                    }, 1000);
                }
                return false;

            }
        });
    }

    private void initTop() {

        toolbar.setTitle(getString(R.string.setting_txt7));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes every open instance of this activity class, not just this one.
                        ActivityUtils.finishActivity(CustomerServiceActivtiy.class);
                    }
                });
        toolbar.addRightImageButton(R.drawable.store_content_icon_phone, R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads phone at tap time, so the number fetched by getData is used once
                        // it has arrived.
                        PhoneUtils.dial(phone);
                    }
                });
    }


    /**
     * Saves in three steps, each needing the one before: write a JPEG under Img_mhj, copy it into
     * MediaStore, then broadcast a media scan. A failure in the first two steps posts SAVE_FAILURE
     * and returns, and only a full run posts SAVE_SUCCESS.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Img_mhj");
        // If the directory cannot be created, the FileOutputStream below throws
        // FileNotFoundException and the failure path runs.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp is used as the name, so successive saves get distinct files
        // unless two fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            // Write errors here are logged, the failure toast is posted, and the method stops
            // before the MediaStore insert.
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } finally {
            // Closing runs both on success and on early return; a close error is only logged, so
            // it does not turn a written file into a failure.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the gallery with fileName as title and no
            // description, and throws FileNotFoundException when the path cannot be opened.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }
}
