/*
 * Lets a user take a front-camera face photo, upload it to Tencent Cloud COS with temporary
 * session credentials, and send the resulting URL to the server. Both buttons open the camera. The
 * captured file is compressed through CommTools.saveBitmap2, and CommModer is then asked for
 * upload signing data. That callback stores the temporary id, key, token and validity times in
 * fields before tencentSetting starts the upload, and MyCredentialProvider reads those fields when
 * the SDK asks for credentials. A 200 response from COS passes the access URL to updataFace on the
 * UI thread, which posts it and reloads the face info shown in the on-upload layout.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.zaltetra.base.inter.Save_Local_InterfaceS;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.FaceinfoBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFaceActivity extends UIActivity {
    /**
     * Request codes checked in onActivityResult: only the take-photo code leads to an upload, and
     * the crop code only deletes helper files when the result is not OK.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CROP = 3;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    @BindView(R.id.on_up_layout)
    LinearLayout onUpLayout;
    @BindView(R.id.off_up_layout)
    LinearLayout offUpLayout;
    /**
     * Taken from the launching intent's "isface" extra; true shows onUpLayout and loads face info,
     * false shows offUpLayout.
     */
    private boolean isface = false;
    /**
     * Created in initPhoto; it builds the camera intent and later supplies the captured file's
     * path, so initView must run before any button click.
     */
    private BGAPhotoHelper mPhotoHelper;

    @OnClick({R.id.open, R.id.bt_commit})
    public void OnClick(View v) {
        // The two checks compare against the bound fields by identity, and both buttons lead to
        // the same camera launch.
        if (v == open) {
            requestPermission();
        }
        if (v == btCommit) {
            requestPermission();
        }
    }


    @Override
    protected void initView() {
        initTopBar();
        initPhoto();
    }

    private void initPhoto() {
        // Photos are written to a BGAPhotoPickerTakePhoto folder at the external storage root,
        // which is where getCameraFilePath later points.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    private void initTopBar() {
        topbar.setTitle("人脸通行");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes this activity by its class through ActivityUtils rather than by
                        // calling finish on this instance.
                        ActivityUtils.finishActivity(PersonFaceActivity.class);
                    }
                });

    }

    @Override
    protected void initData() {
        // Registration lets Event receive REFRESH_FACE posts on the main thread.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras neither layout's visibility is touched, so the defaults from the layout
        // file stay in effect.
        if (bundle != null) {
            isface = bundle.getBoolean("isface");
            if (isface) {
                onUpLayout.setVisibility(View.VISIBLE);
                offUpLayout.setVisibility(View.GONE);
                getfaceInfo();
            } else {
                onUpLayout.setVisibility(View.GONE);
                offUpLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> Event) { //务必带上注解@Subscribe()

        // A REFRESH_FACE event switches to the uploaded layout at once and reloads face info 500
        // ms later through the inherited handler.
        if (Event.getEventType() == EventType.REFRESH_FACE) {
            onUpLayout.setVisibility(View.VISIBLE);
            offUpLayout.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getfaceInfo();
                }
            }, 500);
        }
    }

    private void getfaceInfo() {
        HttpParams httpParams = new HttpParams();
        // Posts with empty parameters; on status 1 the returned image URL, source and last update
        // time fill headimg, tvLocation and tvTime, and any other status leaves those views
        // unchanged.
        OkGoUtils.post(CommTools.getUrlConstant().faceInfo, httpParams, new DialogCallback<FaceinfoBean>(PersonFaceActivity.this, FaceinfoBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<FaceinfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.showImg(PersonFaceActivity.this, response.body().getData().getUrl(), headimg, 2);
                    tvLocation.setText(response.body().getData().getSource());
                    tvTime.setText(response.body().getData().getLast_update_time());
                }
            }
        });
    }

    /**
     * Calls takePhoto on both branches of the device check, so every device opens the camera in
     * the same way.
     */
    public void requestPermission() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        //判断OPPO厂商型号
        if ("OPPO".equals(manufacturer) && "OPPO R9tm".equals(model)) {
            takePhoto();
        } else {
            takePhoto();
        }

    }

    public void takePhoto() {
        try {
            // The CAMERA_FACING extra of 1 matches Camera.CameraInfo.CAMERA_FACING_FRONT and asks
            // the camera app for the front camera; it is not a standard intent extra, so a camera
            // app can ignore it.
            Intent takePhotoIntent = mPhotoHelper.getTakePhotoIntent().putExtra("android.intent.extras.CAMERA_FACING", 1);
            startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO);
        } catch (Exception e) {
            BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result starts the upload; the crop branch below is reached only when
        // the result is not OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {

                System.out.println("图片的方向：" + CommTools.readPictureDegree(mPhotoHelper.getCameraFilePath()));
                // The compressed copy is named after the current time in milliseconds, and the
                // upload starts only from its success callback; the error callback does nothing,
                // so no upload follows.
                CommTools.saveBitmap2(PersonFaceActivity.this, mPhotoHelper.getCameraFilePath(), System.currentTimeMillis() + "", new Save_Local_InterfaceS() {
                    @Override
                    public void OnSaveImageFileSuccess(final File file) {
                        System.out.println("压缩后的图片大小：" + FileUtils.getSize(file.getAbsolutePath()));
                        System.out.println("图片的方向：" + CommTools.readPictureDegree(file.getAbsolutePath()));
                        // Asks for temporary upload credentials; the listener registered next
                        // receives them and is the only place the upload is started.
                        CommTools.getModerData().GetImgSignInfoData(PersonFaceActivity.this);
                        CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                            @Override
                            public void onSuccess(int expiredTimes, String bucket, int beginTimes, String sessionTokens, String tmpSecretIds, String tmpSecretKeys) {
                                // The values are kept in fields because MyCredentialProvider reads
                                // them later, when the COS SDK requests credentials; the int times
                                // widen to the long fields.
                                PersonFaceActivity.this.tmpSecretIds = tmpSecretIds;
                                PersonFaceActivity.this.expiredTimes = expiredTimes;
                                PersonFaceActivity.this.beginTimes = beginTimes;
                                PersonFaceActivity.this.tmpSecretKeys = tmpSecretKeys;
                                PersonFaceActivity.this.sessionTokens = sessionTokens;
                                // Uploads the compressed file, not the raw camera file.
                                tencentSetting(file.getAbsolutePath());
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }

                    @Override
                    public void OnSaveImageError() {

                    }
                });

            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();

        }
    }

    private String tmpSecretIds;
    private String tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes;
    private long beginTimes;
    private String imgurls;

    /**
     * Builds a new COS service and transfer manager for every upload. imagePath is the compressed
     * image path.
     */
    private void tencentSetting(String imagePath) {
        //腾讯云设置
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_APP_ID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        // Default transfer settings; only the service and credential setup differ per upload.
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // The object key is "/" followed by a random prefix and the file's name, so uploads land at
        // the bucket root and two files with the same name map to different keys.
        String cosPath = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(imagePath);

        // The provider is an inner class, so it reads this activity's credential fields at the
        // moment fetchNewCredentials runs, not when it is constructed.
        MyCredentialProvider myCredentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(PersonFaceActivity.this, serviceConfig, myCredentialProvider);


        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Passing a null upload id starts a fresh upload instead of resuming an earlier multipart
        // one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("beauty-YOUR_APP_ID", "/" + cosPath, imagePath, null);
        //设置进度监听
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // The 1.0f keeps the division in floating point; for example, 512 of 2048 bytes
                // gives 25.0 and is logged as "progress = 25%".
                float progress = 1.0f * complete / target * 100;
                LogUtils.i("图片上传进度", String.format("progress = %d%%", (int) progress));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The access URL is stored in imgurls on every success, but only HTTP 200 goes on
                // to the server update, moved to the UI thread because updataFace shows a dialog
                // and changes views.
                int httpCode = result.httpCode;

                imgurls = result.accessUrl;
                if (httpCode == 200) {
                    PersonFaceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updataFace(imgurls);
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {

                // 服务端错误时 clientException 为空
                ToastUtils.showShort("上传失败" + (clientException != null ? String.valueOf(clientException.errorCode) : ""));

            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        // 执行任务
        cosxmlUploadTask.resume();
    }

    /**
     * Builds session credentials from the activity's temporary id, key, token and time fields each
     * time the SDK asks; those fields are filled in the CommModer callback before tencentSetting
     * creates the service that uses this provider.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }

    /**
     * Sends the COS URL as pic_url; on status 1 it toasts success, shows the uploaded layout and
     * refreshes the displayed face info, otherwise it toasts the server's message.
     */
    private void updataFace(String downUrl) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pic_url", downUrl);
        OkGoUtils.post(CommTools.getUrlConstant().faceUpdateV1, httpParams, new DialogCallback<CommRepanonsBean>(PersonFaceActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("图片修改成功");
                    onUpLayout.setVisibility(View.VISIBLE);
                    offUpLayout.setVisibility(View.GONE);
                    getfaceInfo();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personface;
    }

    @Override
    protected void initListener() {

    }


}
