/*
 * Lets the signed-in user change nickname, sex and avatar. Tapping the avatar asks for camera and
 * storage permission and then offers camera or gallery. The picked image is cropped to 200 by 200,
 * temporary keys are fetched, and the crop is uploaded to COS storage, which leaves its access URL
 * in a field. The top bar's save button posts nickname and sex, then posts the avatar URL if an
 * upload has set one; each success updates the cached user record through CommTools and posts an
 * EventBus event. initData fills the form from the intent extras and reloads the user info from
 * the server.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.SetAvatarBean;
import com.zaltetra.beautyHomemhj.bean.UpdateUserInfoBean;
import com.zaltetra.beautyHomemhj.bean.UserAvatarAndNickBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonInfoActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Holds the nickname the user types; on save, an empty value falls back to the cached
     * nickname.
     */
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    
    @BindView(R.id.cb_man)
    CheckBox cbMan;
    
    @BindView(R.id.cb_women)
    CheckBox cbWomen;

    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;

    /**
     * Created in initPhoto. It builds the camera, gallery and crop intents and owns the camera and
     * crop file paths that onActivityResult reads and deletes.
     */
    private BGAPhotoHelper mPhotoHelper;
    /**
     * Request codes checked in onActivityResult. The permission codes below reuse the values 1 and
     * 2, but they arrive through EasyPermissions on the permission-result callback, so the two
     * sets never meet.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CROP = 3;
    private static final int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;

    /**
     * The same instance goes out in every REFRESH_NAME and REFRESH_AVATAR event, so each event
     * also carries the fields set by earlier saves on this screen.
     */
    private UserAvatarAndNickBean userBean = new UserAvatarAndNickBean();

    /**
     * The sex sent on save: the extra "sex" when the screen opens, then 1 after tapping the man
     * box, 2 after tapping the woman box.
     */
    int  sex;
    /**
     * Each box tap sets sex and unchecks the other box. Tapping an already checked box unchecks it
     * through the CheckBox toggle but still sets sex, and save then refuses because neither box is
     * checked.
     */
    @OnClick({R.id.cb_man, R.id.cb_women,R.id.iv_avatar})
    public void onClick(View v) {
        if (v == cbMan) {
            sex=1;
            cbWomen.setChecked(false);
        }
        if (v == cbWomen) {
            sex=2;
            cbMan.setChecked(false);
        }

        if (v == iv_avatar) {
            requestPermission();
        }

    }

    /**
     * Asks for the camera permission and the storage group together. The chooser opens only when
     * all of them are granted, so a partial grant does nothing more.
     */
    public void requestPermission() {
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens this package's system settings page, because
                        // the permission dialog can no longer be shown; any other denial only
                        // toasts.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            Intent intent = new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            PersonInfoActivity.this.startActivity(intent);
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }

    /**
     * Each option dismisses the sheet before it starts its flow. takePhoto and choosePhoto check
     * their own permissions again through EasyPermissions.
     */
    private void showDialog() {

        final QMUIBottomSheet bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_avatar, null);
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                takePhoto();
            }
        });
        view.findViewById(R.id.tv_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                choosePhoto();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        bottomSheet.addContentView(view);
        bottomSheet.show();
    }


    @Override
    protected void initView() {
        initTopBar();
        initDialog(this);
        initPhoto();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.setting_txt3));

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(PersonInfoActivity.class);
            }
        });

        topbar.addRightTextButton(getString(R.string.shappingcard_txt6), R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname and avatar requests run independently. An empty field sends the
                // cached nickname, and both branches refuse to save unless a sex box is checked.
                String nick = etLoginPhone.getText().toString().trim();

                if (TextUtils.isEmpty(nick)){
                    nick=CommTools.getUserMessage().getData().getNickname();
                    if (!cbMan.isChecked() && !cbWomen.isChecked()){
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    update(nick,sex);
                }else {

                    if (!cbMan.isChecked() && !cbWomen.isChecked()){
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    update(nick,sex);
                }

                // The avatar post starts right after update is started, not after it succeeds, and
                // only once an upload has stored accessUrl. Its success closes the screen, so a
                // save without a new avatar leaves the screen open.
                if (!TextUtils.isEmpty(accessUrl)) {
                    setAvatar(accessUrl);
                }


            }
        });
    }

    /**
     * Null until an upload's success callback sets it, so saving during an upload posts no avatar.
     */
    private String accessUrl;

    /**
     * On status 1, the avatar URL returned by the server goes into userBean and into the cached
     * user record, REFRESH_AVATAR is posted, and the screen finishes.
     */
    private void setAvatar(String avatar) {

        HttpParams params = new HttpParams();
        params.put("url", avatar);

        OkGoUtils.post(CommTools.getUrlConstant().setAvatar, params, new DialogCallback<SetAvatarBean>(this, SetAvatarBean.class) {
            @Override
            public void onSuccess(Response<SetAvatarBean> response) {
                super.onSuccess(response);


                if (response.body().getStatus() == 1) {
                    userBean.img = response.body().getData().getAvatar();
                    // The cached record is read, its avatar changed, then written back whole
                    // through setUserMessage, so later getUserMessage calls see the new avatar.
                    UserInfoBean.DataBean dataBeans = CommTools.getUserMessage().getData();
                    dataBeans.setAvatar(response.body().getData().getAvatar());
                    UserInfoBean userMessages = CommTools.getUserMessage();
                    userMessages.setData(dataBeans);
                    CommTools.setUserMessage(userMessages);

                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_AVATAR, userBean));
                    finish();
                }


            }
        });
    }

    /**
     * Statuses 1 and 233 both copy the returned nickname and the sent sex into userBean, write
     * only the nickname into the cached record and post REFRESH_NAME. Status 1 shows a fixed
     * success toast, while 233 shows the server's message.
     */
    private void update(String nick,int sex) {

        HttpParams params = new HttpParams();
        params.put("nickname", nick);
        params.put("sex", sex);

        OkGoUtils.post(CommTools.getUrlConstant().my_update, params, new DialogCallback<UpdateUserInfoBean>(this, UpdateUserInfoBean.class) {

            @Override
            public void onSuccess(Response<UpdateUserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("修改成功");
                    userBean.nick = response.body().getData().getNickname();
                    userBean.sex = sex;
                    UserInfoBean.DataBean dataBeans = CommTools.getUserMessage().getData();
                    dataBeans.setNickname(response.body().getData().getNickname());
                    UserInfoBean userMessages = CommTools.getUserMessage();
                    userMessages.setData(dataBeans);
                    CommTools.setUserMessage(userMessages);
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_NAME, userBean));

                }else if (response.body().getStatus()== 233){

                    ToastUtils.showShort(response.body().getMessage());
                    userBean.nick = response.body().getData().getNickname();
                    userBean.sex = sex;
                    UserInfoBean.DataBean dataBeans = CommTools.getUserMessage().getData();
                    dataBeans.setNickname(response.body().getData().getNickname());
                    UserInfoBean userMessages = CommTools.getUserMessage();
                    userMessages.setData(dataBeans);
                    CommTools.setUserMessage(userMessages);
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_NAME, userBean));

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Extras prefill the form. Any sex other than 1 checks the woman box, and a missing "sex"
        // extra reads as 0 through getInt and also checks it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String name = bundle.getString("name");
            sex=bundle.getInt("sex");
            if (sex==1){
                cbMan.setChecked(true);
            }else {
                cbWomen.setChecked(true);
            }

            etLoginPhone.setText(name);
        }

        // Runs whether or not extras were present. It refreshes the cached record that the save
        // fallback reads.
        requestUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    protected void initListener() {

    }

    private void initPhoto() {
        // Camera shots go to the BGAPhotoPickerTakePhoto folder under the external storage root.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Flow: a gallery or camera result opens a 200 by 200 crop under REQUEST_CODE_CROP, and a crop
     * result shows the image and starts the key fetch. A cancelled crop deletes both temporary
     * files; other non-OK results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                // If the crop intent cannot be built, the crop file is removed and the user sees a
                // "crop not supported" message.
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {


                // Requests temporary upload keys. The upload starts only from the listener set
                // below, once the keys arrive.
                CommTools.getModerData().GetImgSignInfoData(this);
                // The cropped file is shown on the avatar view at once, before any upload
                // finishes.
                BGAImage.display(iv_avatar, R.mipmap.bga_pp_ic_holder_light,mPhotoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200));

                CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {

                    @Override
                    public void onSuccess(int expiredTime, String extra, int beginTime, String sessionToken,
                                          String secretId, String secretKey) {

                        // These fields are read later by MyCredentialProvider, so they must be
                        // filled before tencentSetting starts the upload.
                        tmpSecretIds=secretId;
                        expiredTimes = expiredTime;
                        beginTimes = beginTime;
                        tmpSecretKeys = secretKey;
                        sessionTokens = sessionToken;

                        LogUtils.eTag("图片路径",mPhotoHelper.getCropFilePath());
                        tencentSetting(mPhotoHelper.getCropFilePath());
                    }

                    // Nothing is cleaned up here; the loading dialog is shown only inside
                    // tencentSetting, so it is not yet visible.
                    @Override
                    public void onError() {

                    }
                });

            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }


    /**
     * Filled only by the key listener and read by MyCredentialProvider when the COS service asks
     * for credentials.
     */
    private String tmpSecretIds,tmpSecretKeys,sessionTokens;
    private long beginTimes,expiredTimes;
    /**
     * Uploads the cropped file under "/" plus a random prefix and its file name. The loading dialog
     * stays until a 200 result or a failure.
     */
    private void tencentSetting(String imgPath) {

        // Shown here and closed only by the result listener below.
        tipDialog.show();

        String region = CommTools.tecent_Region;
        String appid = "YOUR_COS_APP_ID";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appid, region)
                .setDebuggable(true)
                .builder();

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // A crop at .../crop.jpg becomes "<uuid>_crop.jpg". The random prefix keeps repeated
        // uploads of the same file name from sharing a key.
        String cosPath = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(imgPath);


        // A new provider, service and transfer manager are built for every upload. The provider
        // reads the key fields when credentials are fetched.
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);


        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);



        String bucket = "YOUR_COS_BUCKET";
        // Passing null as the upload id asks for a fresh upload rather than the continuation of an
        // earlier one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, "/"+cosPath, imgPath, null);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // For example, complete 512 and target 2048 give 25.0, which is logged as
                // "progress = 25%".
                float progress = complete * 1.0f / target * 100.0f;
                LogUtils.i("图片上传进度",String.format("progress = %d%%", (int)progress));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {


                // accessUrl is stored for any success result, but the toast and the dialog
                // dismissal happen only for HTTP 200.
                accessUrl=result.accessUrl;


                if (result.httpCode == 200){
                    ToastUtils.showShort("上传成功");
                    tipDialog.dismiss();

                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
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

        // The task does not transfer anything until resume is called, so every listener is
        // attached before this call.
        cosxmlUploadTask.resume();

    }

    /**
     * An inner class, so it can read the activity's temporary key fields. It turns them into
     * session credentials limited by the begin and expiry times.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {


        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 使用已获取的临时密钥构造凭证
            return new SessionQCloudCredentials(tmpSecretIds,tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }




    /**
     * Builds the loading dialog once per screen, with the tip2 text; tencentSetting shows it and
     * the upload result closes it.
     */
    private void initDialog(Context mContext) {

        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mContext.getString(R.string.tip2))
                .create();
    }

    private QMUITipDialog tipDialog;

    /**
     * Needs only write-storage permission. If that is missing, it asks under code 1, and the
     * annotation calls this method again once that grant arrives.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间权限，以正常使用本功能", REQUEST_CODE_PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Needs storage and camera permission, asked under code 2. A camera intent that cannot be
     * built only shows a toast.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请允许使用存储空间和相机权限，以正常使用本功能", REQUEST_CODE_PERMISSION_TAKE_PHOTO, perms);
        }
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {


        HttpParams params = new HttpParams();
        // Sends no parameters. On status 1, the whole cached user record is replaced and a
        // non-null avatar is loaded into iv_avatar; any other status shows the server's message.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);

                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());

                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(PersonInfoActivity.this, response.body().getData().getAvatar(), iv_avatar, 0);
                    }

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

}
