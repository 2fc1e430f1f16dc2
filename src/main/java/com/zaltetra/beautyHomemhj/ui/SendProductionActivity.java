/*
 * Screen for composing a post for an activity: the user writes text, picks up to six photos and
 * submits. Picking photos fills the grid, fetches temporary storage credentials through CommModer,
 * then uploads the newly picked photos one after another to COS through tencentSetting, which
 * chains itself using the shared uploadIndex. Each finished upload appends its URL to imgurllist
 * and its local path to uploadedPaths, and deleting a photo removes that pair. Submitting sends
 * the text, the activity id from the intent and the URLs gathered so far as JSON; an accepted
 * status posts a list refresh event and closes the screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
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
import com.zaltetra.beautyHomemhj.bean.ActivityProductBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 上传帖子
 */

public class SendProductionActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Activity request code for the photo picker; onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Activity request code for the preview screen; onActivityResult takes no action for it, so
     * the grid keeps its own list after a preview.
     */
    private static final int RC_PHOTO_PREVIEW = 2;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.img_num)
    TextView imgnum;
    @BindView(R.id.layout_item1)
    RelativeLayout layoutItem1;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Replaced by the grid's current path list at the start of every activity result.
     */
    private List<String> mfile = new ArrayList<>();
    /**
     * The three credential strings are written by the credentials listener in onActivityResult and
     * read by MyCredentialProvider; activity_id comes from the "id" extra, is sent with the post,
     * and stays null when the intent has no extras.
     */
    private String tmpSecretIds,tmpSecretKeys,sessionTokens,activity_id;//临时密钥、活动id
    /**
     * Start and expiry of the temporary credentials, widened from the int values the credentials
     * callback delivers.
     */
    private long expiredTimes,beginTimes;//临时密钥
    /**
     * Position in the current batch of picked paths; reset to 0 when credentials arrive and
     * advanced by one after each upload that returns HTTP 200.
     */
    private int uploadIndex;//上传到图片到腾讯云
    /**
     * Built in initView; shown when each upload starts, and dismissed after the last upload of a
     * batch or on a failed upload.
     */
    private QMUITipDialog tipDialog;//加载
    /**
     * Uploaded image URLs in the order their uploads finished. The delete handler removes the
     * entry of the deleted photo, found through uploadedPaths.
     */
    List<String> imgurllist=new ArrayList<>();
    /**
     * Local paths of uploaded photos, kept at the same index as their URLs in imgurllist.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Bound to the commit layout by the binding class. Blank text stops here with a toast;
     * otherwise the post is sent with whatever URLs imgurllist holds at this moment, so photos
     * whose upload has not finished are not included.
     */
    @OnClick({R.id.layout_commit})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.layout_commit://提交
                if (TextUtils.isEmpty(etInputReason.getText().toString())){
                    ToastUtils.showShort("内容不能为空");
                    return;
                }
                postTiezi();
                break;

        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_product;
    }


    /**
     * The loading dialog is created here and must exist before tencentSetting calls show on it.
     */
    @Override
    protected void initView() {
        initTop();
        initPhoto();
        initDialog(this);
    }
    private void initDialog(Context mContext) {
        //网络请求加载
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mContext.getString(R.string.tip2))
                .create();
    }

    /**
     * The back button closes this screen through ActivityUtils by its class rather than by calling
     * finish.
     */
    private void initTop() {
        topbar.setTitle("发表内容");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, com.zaltetra.beautyHomemhj.R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SendProductionActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            activity_id=bundle.getString("id");
        }

    }

    /**
     * Builds the request body from the saved api token, the text, the uploaded URLs and
     * activity_id, then sends it as JSON to the publishWorks endpoint.
     */
    private void postTiezi() {
        ActivityProductBean bean=new ActivityProductBean();
        bean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        bean.content = etInputReason.getText().toString();
        // Assigns the same list object, not a copy; the JSON string below captures its contents at
        // this point, so later uploads do not change this request.
        bean.pics = imgurllist;
        bean.activity_id = activity_id;
        String str= GsonUtils.toJson(bean);
        OkGoUtils.postjson(CommTools.getUrlConstant().publishWorks, str, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);

                // Status 1 is success; 233 shows the server message but is handled like success,
                // refreshing the list and closing. Any other status shows the message and leaves
                // the screen open so the user can edit and submit again.
                if (response.body().getStatus()==1){
                    ToastUtils.showShort("发布成功");
                    // Posts a REFRESH_PRODUCTION_LIST event so EventBus subscribers can reload.
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_PRODUCTION_LIST,1));
                    finish();
                }else if (response.body().getStatus()==233){
                    ToastUtils.showShort(response.body().getMessage());
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_PRODUCTION_LIST,1));
                    finish();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }


            }
        });
    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is updated only while the text is at most 300 characters; past that
                // it keeps its last value, e.g. typing the 301st character leaves it showing
                // "300/".
                if (s.length() <= 300) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The six-photo maximum set here also limits the picker and the preview, which both read
     * getMaxItemCount.
     */
    private void initPhoto() {
        mPhotosSnpl.setMaxItemCount(6);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Opens a preview of all grid photos starting at the tapped one, under
                // RC_PHOTO_PREVIEW.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(SendProductionActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // Goes through the permission check before the picker can open.
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                mPhotosSnpl.removeItem(position);
                // The counter shows the photos left after removal, e.g. deleting one of three
                // shows "2/6".
                imgnum.setText(mPhotosSnpl.getItemCount() + "/6");
                // Removes the uploaded URL of the deleted photo, but only when that photo was
                // uploaded.
                int urlIndex = uploadedPaths.indexOf(model);
                if (urlIndex >= 0) {
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                //指定排序发生变化
                ToastUtils.showShort("排序发生变化");
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when all are granted, the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Opens the picker only when the storage and camera permissions are all held; otherwise it
     * requests them with a rationale, and EasyPermissions calls this method again once they are
     * granted.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // The picker may return only the free slots, e.g. with 4 of 6 photos already in the
            // grid it allows 2.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)    // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, PRC_PHOTO_PICKER);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Only a picker result with RESULT_OK is handled. Picked photos go into the grid at once,
     * before credentials arrive, so they stay shown even if credentials or upload fail. Only the
     * newly picked paths form the upload batch; earlier photos are not uploaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         mfile = mPhotosSnpl.getData();
        if (resultCode==RESULT_OK&&requestCode==PRC_PHOTO_PICKER){
            //图片到腾讯云
            CommTools.getModerData().GetImgSignInfoData(this);
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTime, String scope, int startTime, String sessionToken, String tmpSecretId, String tmpSecretKey) {
                    // Credentials are stored before the first upload starts because
                    // MyCredentialProvider reads these fields when COS asks for them.
                    tmpSecretIds = tmpSecretId;
                    expiredTimes = expiredTime;
                    beginTimes = startTime;
                    tmpSecretKeys = tmpSecretKey;
                    sessionTokens = sessionToken;
                    // Each new batch starts from its first path.
                    uploadIndex = 0;
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(uploadIndex),BGAPhotoPickerActivity.getSelectedPhotos(data));

                    // The counter reflects the grid, which already holds the new picks, e.g. 2
                    // existing plus 3 picked shows "5/6".
                    imgnum.setText(mPhotosSnpl.getItemCount()+"/6");
                }

                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a toast and a dialog that offers to open the app settings, where the permissions
        // can be granted.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");
            new AppSettingsDialog.Builder(this).setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置").setPositiveButton("是").setNegativeButton("否").build().show();
        }
    }
//腾讯云
    private void tencentSetting(String imgpath, final ArrayList<String> batchPaths) {
        // Showing a dialog on an activity that is finishing or destroyed fails, so the dialog is
        // shown only while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }
        String region = CommTools.tecent_Region;
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_APPID", region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        //单张图片
        String fileName = imgpath;
        String bucket = "beauty-YOUR_APPID";//存储桶，格式：BucketName-APPID;
        // The key is a random prefix plus the file name, so files with the same name get different
        // keys.
        String cosPath = "/" + UUID.randomUUID().toString() + "_" + FileUtils.getFileName(fileName);//对象在存储桶中的位置，即称作为键
        String srcPath = fileName;//本地文件的绝对路径

        // 初始化转移管理，此时使用了自定义 QCloudCredentialProvider
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, new MyCredentialProvider());
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        final COSXMLUploadTask cosxmlUploadTask =
                transferManager.upload(bucket, cosPath, srcPath, null);

        //设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percentage of bytes sent, e.g. 512 of 2048 bytes gives 25; it is only logged.
                int v = (int) (complete * 1.0F / target * 100.0F);
                String progress = String.format("progress = %d%%", v);
                LogUtils.i("图片上传进度",progress);
            }
        });
        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                String accessUrl = result.accessUrl;
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：Success: " + result.printResult() + ":" + accessUrl + ":" + httpCode + ":" + httpMessage);
                // Only HTTP 200 counts; any other code records nothing and starts no further
                // upload.
                if (httpCode == 200) {
                    // The last path of the batch ends the chain, e.g. with 3 picked paths indices
                    // 0 and 1 start the next upload and index 2 dismisses the dialog.
                    if (uploadIndex == batchPaths.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        uploadIndex++;
                        // The next upload is posted to the UI thread, where tencentSetting may
                        // show the dialog and build the next task.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(batchPaths.get(uploadIndex), batchPaths);
                            }
                        });
                    }
                    // URL and local path are appended together so their indices stay matched for
                    // the delete handler.
                    imgurllist.add(result.accessUrl);
                    uploadedPaths.add(imgpath);
                    System.out.println("图片url:" + result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A failure ends the chain: no later path of the batch is uploaded and nothing is
                // recorded for this one.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Uses the client exception when present, otherwise the service exception's
                // message.
                String errorMessage = clientException != null ? clientException.toString() : serviceException.getMessage();
                LogUtils.i("图片上传失败","Failed: " + errorMessage);
            }
        });
        //设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name());
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name());
            }
        });
        cosxmlUploadTask.resume();//开始上传任务
    }

    /**
     * Inner class so it can read the activity's temporary credential fields;
     * BasicLifecycleCredentialProvider calls fetchNewCredentials when it needs credentials.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            // The values are read at call time, so they reflect the latest credentials stored by
            // onActivityResult.
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens,
                    beginTimes, expiredTimes);
        }
    }
}
