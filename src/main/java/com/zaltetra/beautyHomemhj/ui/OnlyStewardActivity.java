/*
 * Loads the user's assigned butler from the server and fills in the avatar, name, buildings,
 * phone, WeChat id and QR code. Tapping the phone number dials it, and tapping the WeChat id
 * copies it to the clipboard. Long-pressing the QR code snapshots layout_view and saves it to the
 * gallery; the route depends on the Android version. An avatar fetched on a worker thread reaches
 * the main thread through handler, which blurs it into img_bg. Entering, top-bar back and system
 * back each log a DataPointBean through CommModer.SellingPoints.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.OnlyStewardBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class OnlyStewardActivity extends UIActivity {

    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wxnumber)
    TextView tv_wxnumber;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.layout_view)
    RelativeLayout layout_view;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlysteward;
    }

    /**
     * Both actions read the text currently shown, so they use the values filled in by getData.
     */
    @OnClick({ R.id.tv_phone, R.id.tv_wxnumber})
    public void OnClick(View v) {
        if (v.getId() == R.id.tv_phone) {
            //埋点
            DataPointBean dataPointBean=new DataPointBean();
            dataPointBean.phone=tv_phone.getText().toString();
            // The event logs the dialled number before dialing starts.
            CommModer.SellingPoints(OnlyStewardActivity.this,"butler_call_phone","",dataPointBean);
            PhoneUtils.dial(tv_phone.getText().toString());
        } else if (v.getId() == R.id.tv_wxnumber) {
            // Replaces the clipboard contents with the WeChat id, then confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(tv_wxnumber.getText().toString());
            String copyStr = cm.getText().toString().trim();
            ToastUtils.showShort("已复制");
        }

    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("专属管家");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                DataPointBean dataPointBean=new DataPointBean();
                // Same return fields as onBackPressed, so both ways out log identical events.
                dataPointBean.return_to="HomePage";
                dataPointBean.return_from="FacePageButlerPage";
                dataPointBean.relate_id="";
                CommModer.SellingPoints(OnlyStewardActivity.this,"page_return","",dataPointBean);
                ActivityUtils.finishActivity(OnlyStewardActivity.class);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the screen; the return event is logged afterwards.
        super.onBackPressed();
        DataPointBean dataPointBean=new DataPointBean();
        dataPointBean.return_to="HomePage";
        dataPointBean.return_from="FacePageButlerPage";
        dataPointBean.relate_id="";
        CommModer.SellingPoints(OnlyStewardActivity.this,"page_return","",dataPointBean);
    }

    @Override
    protected void initData() {
        // The fetch is asynchronous, so the enter event below is logged before any response
        // arrives.
        getData();
        //埋点
        DataPointBean dataPointBean=new DataPointBean();
        dataPointBean.enter_from="HomePage";
        dataPointBean.enter_to="FacePageButlerPage";
        dataPointBean.relate_id="";
        CommModer.SellingPoints(OnlyStewardActivity.this,"page_enter","",dataPointBean);
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // Sends an empty parameter set; DialogCallback parses the body into OnlyStewardBean.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().mybutler, params, new DialogCallback<OnlyStewardBean>(OnlyStewardActivity.this, OnlyStewardBean.class) {
            @Override
            public void onSuccess(Response<OnlyStewardBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.showImg(OnlyStewardActivity.this, response.body().getData().getAvatar(), user_img, 0);
                    // The background download runs only for avatars containing "http"; otherwise
                    // img_bg keeps its layout image.
                    if (response.body().getData().getAvatar().contains("http")) {
                        // 在后台线程下载头像，交给 handler 做模糊背景
                        new Thread(() -> {
                            // The download runs off the main thread, and the bitmap is handed to
                            // handler with what = 0, since views may only be touched on the main
                            // thread.
                            Bitmap avatarBitmap = CommTools.getBitMBitmap(response.body().getData().getAvatar());
                            Message message = Message.obtain();
                            message.obj = avatarBitmap;
                            message.what = 0;
                            handler.sendMessage(message);
                        }).start();
                    }
                    String buildingText = "";
                    // Each building string is parsed as an int, which drops leading zeros, and
                    // joined with "、". For example "03" and "12" give "3、12、"; the substring then
                    // removes the trailing separator, so the label reads "cluster：3、12". An empty
                    // list leaves tv_address unchanged.
                    if (response.body().getData().getBuildings().size() != 0) {
                        for (int i = 0; i < response.body().getData().getBuildings().size(); i++) {
                            buildingText = buildingText + Integer.parseInt(response.body().getData().getBuildings().get(i).getBuilding()) + "、";
                        }
                        tv_address.setText(response.body().getData().getCluster_name() + "：" + buildingText.substring(0, buildingText.length() - 1));
                    }
                    tv_name.setText(response.body().getData().getName());

                    // The number is wrapped in <u> so it renders underlined as a tappable link.
                    tv_phone.setText(Html.fromHtml("<u>" + response.body().getData().getPhone() + "</u>"));
                    tv_wxnumber.setText(response.body().getData().getWechat());
                    CommTools.showImg(OnlyStewardActivity.this, response.body().getData().getWechat_qr_code(), code, 2);

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The snapshot covers the whole layout_view, not just the QR image.
                Bitmap bitmap = CommTools.createViewBitmap(layout_view);
                // Above API 28 the bitmap is written through saveImageToPhotos. Older versions go
                // through CommTools.saveBitmap one second later on handler, with toasts reporting
                // the result.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    saveImageToPhotos(OnlyStewardActivity.this, bitmap);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommTools.saveBitmap(OnlyStewardActivity.this, bitmap, "我的美好家二维码", new Save_Local_Interface() {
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
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Created during field initialisation, so it is tied to the thread that builds the activity.
     * Only what = 0 is handled: the avatar bitmap is blurred and shown as the background.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap avatarBitmap = (Bitmap) msg.obj;
                    img_bg.setImageBitmap(CommTools.blurBitmap(avatarBitmap, getActivity()));

                    break;
            }
        }
    };
    /**
     * Message codes read by mHandler to choose which toast to show.
     */
    private static final int SAVE_SUCCESS = 0;//保存图片成功

    private static final int SAVE_FAILURE = 1;//保存图片失败

    private static final int SAVE_BEGIN = 2;//开始保存图片

    /**
     * Writes the bitmap as a quality-100 JPEG into Img_mhj under the external storage root,
     * registers it with MediaStore, and broadcasts a media scan. Write errors are only printed and
     * the flow goes on. A FileNotFoundException from the MediaStore insert posts SAVE_FAILURE and
     * returns before the broadcast.
     */
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Img_mhj");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp name keeps repeated saves from overwriting each other unless two
        // land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //把文件插入到系统图库
        try {
            // insertImage copies the file into the system image store; it throws
            // FileNotFoundException if the file cannot be read.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // 发送保存失败的消息
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 通知广播系统向系统发送扫描图库的广播
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // 发送图片保存成功的消息
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Turns save result codes into toasts on the main thread; the message text is chosen by what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.showShort("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:

                    ToastUtils.showShort("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:

                    ToastUtils.showShort("开始保存图片...");
                    break;
            }
        }
    };
}
