/*
 * Lets the user write a comment on a community item, attach up to three photos, upload those
 * photos one at a time to Tencent Cloud object storage, and post the text with the uploaded photo
 * URLs as JSON. Picking photos first passes a permission check. The picker's result then requests
 * temporary credentials, and their listener stores them in fields that MyCredentialProvider reads
 * before it starts the upload chain at index 0. Each successful upload adds its URL to imgurllist
 * and its local path to uploadedPaths, and requestCommit later sends a copy of imgurllist.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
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
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Sub_CommBean;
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
 * 社区评论
 */
public class Community_CommentActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.round_imgs)
    QMUIRadiusImageView round_imgs;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.et_input_reason)
    EditText et_input_reason;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.img_num)
    TextView imgnum;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    private List<String> mfile = new ArrayList<>();
    private static final int RC_CHOOSE_PHOTO = 1;//用于标识调用相机和访问相册的请求码
    private static final int RC_PHOTO_PREVIEW = 2;

    private String id;
    /**
     * Position within the current batch of picked photos being uploaded. It is reset to 0 when
     * credentials arrive and advanced by each successful upload callback, so only one upload chain
     * should run at a time.
     */
    private int index;
    private QMUITipDialog tipDialog;
    /**
     * Access URLs of uploaded photos in upload order; requestCommit sends a copy of this list as
     * the pics field.
     */
    List<String> imgurllist = new ArrayList<>();
    /**
     * Local paths of uploaded photos, kept at the same index as their URLs in imgurllist.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    //腾讯云上传使用
    private String tmpSecretIds;
    /**
     * These temporary credential values are filled in by the signing listener in onActivityResult
     * and read by MyCredentialProvider whenever it fetches credentials, so they must be set before
     * an upload starts.
     */
    private String tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes;
    private long beginTimes;
    private static final int PRC_PHOTO_PICKER = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @OnClick({ R.id.layout_commit})
    public void OnClick(View view) {  //控件点击事件处理方法
        // Only the commit layout is bound to this handler. An empty comment shows a toast and
        // sends nothing.
        if (view == layoutCommit) {
            if(StringUtils.isEmpty(et_input_reason.getText().toString())){
                ToastUtils.showShort("评论不能为空");
            }else{
                requestCommit();
            }

        }
    }

    /**
     * Builds session credentials from the outer activity's fields at the moment of the fetch, so
     * it uses whatever values the signing listener last stored.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);

        }
    }

    /**
     * 社区评论接口
     */
    private void requestCommit() {
        // Builds the request body from the typed text, the item id taken from the launching intent
        // and the saved API token. It then copies imgurllist into a new list, so the body holds
        // the URLs uploaded so far.
        Sub_CommBean commBean = new Sub_CommBean();
        commBean.setContent(et_input_reason.getText().toString());
        commBean.setId(id) ;
        commBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        List<String> list = new ArrayList<>();
        for(String item : imgurllist){
            list.add(item);
        }
        commBean.setPics(list);
        String json = GsonUtils.toJson(commBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().activityevaluate, json, new DialogCallback<CommRepanonsBean>(this,CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 means success. A refresh event is then posted on EventBus so
                // subscribers can reload the activity list, and this screen closes. Any other
                // status shows the server's message.
                if(response.body().getStatus() == 1 ){
                    ToastUtils.showShort("评论成功");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));
                    finish();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    @Override
    protected void initView() {
        // The photo grid and the loading dialog must exist before any upload starts, because
        // tencentSetting shows tipDialog.
        initTopBar();
        initPhoto();
        initDialog(this);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name25));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Community_CommentActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Expects the extras "id" and a serializable "data" detail bean. The cover image and title
        // shown at the top come from that bean, and id is sent later with the comment.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            CommunityDetailsBean.DataBean data = (CommunityDetailsBean.DataBean) bundle.getSerializable("data");
            CommTools.showImg(this,data.getCover().getUrl(),round_imgs,1);
            tv_titles.setText(data.getTitle());
        }
    }

    @Override
    protected void initListener() {
        et_input_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter label is updated only up to 50 characters; past that it keeps its
                // last value. For example, typing a 51st character leaves "50/".
                if (s.length() <= 50) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPhoto() {
        // Allows at most three photos, with a plus cell and delete buttons but no drag sorting;
        // the "n/3" count label assumes this limit.
        mPhotosSnpl.setMaxItemCount(3);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(false);
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The tile is removed first so that getItemCount reflects the deletion. For
                // example, deleting one of two photos shows "1/3".
                mPhotosSnpl.removeItem(position);
                imgnum.setText(mPhotosSnpl.getItemCount()+"/3");
                // Removes the uploaded URL of the deleted photo, but only when that photo was
                // uploaded.
                int urlIndex = uploadedPaths.indexOf(model);
                if(urlIndex >= 0) {
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Opens a preview of every photo in the grid, starting at the tapped one. Its
                // result comes back as RC_PHOTO_PREVIEW, which does not start an upload in
                // onActivityResult.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(Community_CommentActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                ToastUtils.showShort("排序发生变化");
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER are both 1, so this branch handles a denial of
     * choicePhotoWrapper's request and offers to open the app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //引导用户至设置页手动授权
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");

            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied and, once every permission is granted, runs again the method
        // annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions runs this method again after all three permissions are granted for
     * PRC_PHOTO_PICKER. A first tap that brings up the permission prompt therefore still ends in
     * the picker.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // The picker may fill only the free slots. For example, with one photo already in the
            // grid it allows 3 - 1 = 2.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount()-mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null)
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile = mPhotosSnpl.getData();
        // Only a successful picker result starts an upload; preview results and cancelled picks
        // just refresh mfile.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            //获取腾讯云签名信息
            CommTools.getModerData().GetImgSignInfoData(this);
            // The new photos join the grid before credentials arrive. The upload covers only this
            // batch, not photos already in the grid.
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            //启动监听
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expired, String operateTime, int begin, String sessionToken, String secretId, String secretKey) {
                    tmpSecretIds = secretId;
                    expiredTimes = expired;
                    beginTimes = begin;
                    tmpSecretKeys = secretKey;
                    sessionTokens = sessionToken;
                    // Starts the chain at the first photo of this batch. The credential fields are
                    // assigned above first, because MyCredentialProvider reads them when the
                    // upload asks for credentials.
                    index = 0;
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(index), BGAPhotoPickerActivity.getSelectedPhotos(data));
                    imgnum.setText(mPhotosSnpl.getItemCount()+"/3");
                }

                @Override
                public void onError() {
                    // When fetching credentials fails, nothing is uploaded, but the picked photos
                    // stay in the grid.
                    ToastUtils.showShort("上传失败");
                }
            });
        }

    }

    /**
     * 图片上传腾讯云实现
     */
    private void tencentSetting(String urlpath, final ArrayList<String> prdFileNames) {
        //图片上传
        if (ActivityUtils.isActivityAlive(Community_CommentActivity.this)) {
            tipDialog.show();
        }
        // 创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String localPath = urlpath;//本地文件路径
        // The random UUID prefix keeps object keys distinct when photos share a file name. For
        // example, two files named IMG_1.jpg get different keys.
        String fileName = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(localPath);

        CosXmlService cosXml;
        final MyCredentialProvider myCredentialProvider = new MyCredentialProvider();
        // A new service and transfer manager are built for each photo, each with a provider that
        // reads the shared credential fields.
        cosXml = new CosXmlService(Community_CommentActivity.this, serviceConfig, myCredentialProvider);

        TransferManager transferManager = new TransferManager(cosXml, transferConfig);

        COSXMLUploadTask uploadTask =
                transferManager.upload("YOUR_COS_BUCKET","/"+fileName, localPath, null);

        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Computes the percentage as a float. For example, 512 of 2048 bytes gives 25.0,
                // which is logged as 25%.
                float progress = 1.0f * complete / target * 100;//当前进度
                LogUtils.i("图片上传进度",String.format("progress = %d%%", (int)progress));
            }
        });

        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl; //请求成功后的对象访问url
                int statuscode = result.httpCode; //请求成功后的http状态码
                String statusmeass = result.httpMessage; //请求成功后的http信息
                LogUtils.d("图片上传成功：" +"Success: " +result.printResult() +":"+ accessUrl+":"+statuscode+":"+statusmeass );
                // Only an HTTP 200 result advances the chain or records the URL. With two photos,
                // the first success moves index to 1 and queues the second upload. The second
                // success finds index 1 equal to 2 - 1 and closes the dialog instead.
                if(statuscode == 200){
                    if(index == prdFileNames.size() - 1){

                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    }else{
                        index ++;
                        // The next upload starts on the main thread, as it shows the dialog; the
                        // URLs still stay in order because uploads run one at a time.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(prdFileNames.get(index), prdFileNames);
                            }
                        });
                    }

                    // The URL and the local path are added together so they keep the same
                    // position, which the delete handler relies on to remove matching entries.
                    imgurllist.add(result.accessUrl);
                    uploadedPaths.add(urlpath);
                    System.out.println("图片url:"+result.accessUrl);
                }

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failure ends the chain: later photos in the batch are not uploaded, and URLs
                // already recorded stay in imgurllist.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Logs the client exception when there is one, and otherwise the service
                // exception's message.
                LogUtils.i("图片上传失败","Failed: " +(exception == null ? serviceException.getMessage() : exception.toString()));
            }
        });

        //设置任务状态回调, 可以查看任务过程
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name() );
            }
        });

        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name() );
            }
        });
        // Starts the transfer; results arrive through the listeners set above.
        uploadTask.resume();
    }
}
