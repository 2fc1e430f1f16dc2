/*
 * Loads the goods of one order so the user can rate each item, write text and attach photos, then
 * submits the whole review as JSON. initData reads order_id and getEData fills the adapter.
 * Adapter callbacks record which row's photo grid, counter and index are active, and later picker
 * results apply to that row. Picked photos are uploaded to Tencent COS one after another with
 * temporary credentials. Each success appends the photo's URL to imgurllist and its local path to
 * uploadedPaths at the same index. postPingJia uses those two lists to attach each row's URLs. The
 * credential fields must be filled before tencentSetting runs, because MyCredentialProvider reads
 * them.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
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
import com.zaltetra.beautyHomemhj.adapter.AddEvaluiateAdapter;
import com.zaltetra.beautyHomemhj.bean.AddEvaluateBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.UpphotoListBean;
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
 * Implements the EasyPermissions callbacks so that a denied photo permission can be answered with
 * a dialog that leads to the app settings.
 */
public class AddEvaluateActivity extends UIActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.ck_name)
    CheckBox ckName;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Read from the launch extras and used both to fetch the goods and to submit the review; it
     * stays 0 when the activity starts without extras.
     */
    private int orderId;
    private AddEvaluiateAdapter adapter;

    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int RC_CHOOSE_PHOTO = 1;
    private BGASortableNinePhotoLayout mPhotosSnpls;
    private TextView tvnums;
    /**
     * Rebuilt on every submit from the adapter rows; it only feeds the evaluate JSON.
     */
    private List<UpphotoListBean.UpphotoList> Commlist = new ArrayList<>();

    @OnClick({R.id.ll_comment})
    public void OnClick(View view) {
        // The binding class routes only the ll_comment click here, so this check passes for that
        // view alone.
        if (view == llComment) {
            postPingJia();
        }
    }

    /**
     * Serializes twice: the per-row list becomes a JSON string in evaluate, and the whole bean,
     * that string included, is then serialized as the request body. A status of 1 closes the
     * screen after broadcasting a refresh; any other status shows the server's message and keeps
     * the form.
     */
    private void postPingJia(){
        Gson gson = new Gson();
        UpphotoListBean bean = new UpphotoListBean();
            bean.order_id = orderId;
            bean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
            // Anonymity is sent as 1 when the box is ticked and 0 otherwise.
            if (ckName.isChecked()){
                bean.is_anonymous = 1;
            }else{
                bean.is_anonymous = 0;
            }
            // start from an empty list so a repeated submit does not send items twice
            Commlist.clear();
            // With no rows, evaluate is sent as the JSON of an empty list, "[]".
            if (adapter.getData().size()!=0){
                for (int i = 0; i < adapter.getData().size(); i++) {
                    UpphotoListBean.UpphotoList commItem = new UpphotoListBean.UpphotoList();
                    // Each row's entry is kept on its item, also while the row is scrolled off.
                    AddEvaluateBean.DataBean.GoodsListBean goods = adapter.getData().get(i);
                    // A null review text is sent as an empty string rather than as null.
                    commItem.setContent(StringUtils.null2Length0(goods.getContent()));
                    // The cast narrows the rating to int; if the value is fractional it is
                    // truncated, so 4.5 becomes 4.
                    commItem.setStar((int) goods.getStar());
                    commItem.setGoods_item_id(goods.getGoods_item_id());
                    // Only the URLs of this row's own uploaded photos go with it.
                    commItem.pics = new ArrayList<>();
                    // Photos with no entry in uploadedPaths (failed or not yet finished) are left
                    // out. For example, with uploadedPaths [a, b], imgurllist [ua, ub] and row
                    // photos [b, c], pics becomes [ub].
                    for (String photo : goods.getPhotos()) {
                        int urlIndex = uploadedPaths.indexOf(photo);
                        if (urlIndex >= 0) {
                            commItem.pics.add(imgurllist.get(urlIndex));
                        }
                    }
                    Commlist.add(commItem);
                }
            }
         bean.evaluate = gson.toJson(Commlist);

         String stringJson = gson.toJson(bean);
        OkGoUtils.postjson(CommTools.getUrlConstant().evaluate, stringJson,new DialogCallback<CommRepanonsBean>(AddEvaluateActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已提交评价");
                    // Tells other screens listening on EventBus to refresh the order status before
                    // this one closes.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addevaluate;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        initDialog(this);
    }
    private QMUITipDialog tipDialog;

    /**
     * A loading dialog that is shown while photos upload and dismissed after the last upload
     * succeeds or when any upload fails.
     */
    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }
    private void initRecyclerView() {
        // Starts empty; getEData replaces the data once the server answers.
        adapter = new AddEvaluiateAdapter(R.layout.item_addevaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // RC_CHOOSE_PHOTO is the only permission request made here.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");

            // Offers to open the app's settings, where the user can grant the refused permissions.
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    private void initTop() {
        topbar.setTitle("添加评价");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity when the back button in the top bar is tapped.
                ActivityUtils.finishActivity(AddEvaluateActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, no fetch is made and the list stays empty.
        if (extras != null) {
            orderId = extras.getInt("order_id");
            getEData(orderId);
        }
    }

    private void getEData(int id){
        HttpParams params = new HttpParams();
        // Fetches the goods of the order; only a status of 1 fills the list, and setNewData
        // replaces any rows already shown.
        params.put("order_id",id);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluatePage, params, new DialogCallback<AddEvaluateBean>(this, AddEvaluateBean.class) {
            @Override
            public void onSuccess(Response<AddEvaluateBean> response) {
                super.onSuccess(response);

                if (response.body().getStatus() == 1){
                    adapter.setNewData(response.body().getData().getGoods_list());
                }
            }
        });

    }

    @Override
    protected void initListener() {
        adapter.setPhotoListener(new AddEvaluiateAdapter.setPhotoListener() {

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models, BGASortableNinePhotoLayout photoLayout, TextView textview, int flag, EditText reasonText) {
                mPhotosSnpls = photoLayout;
                tvnums = textview;
                photoRow = flag;
                choicePhotoWrapper();
            }


            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout photoLayout, TextView textview, int flag, EditText reasonText) {
                tvnums = textview;
                mPhotosSnpls = photoLayout;
                // A copy of the grid's photos is stored on the row item, so the submit no longer
                // sees the removed photo.
                adapter.getData().get(flag).setPhotos(new ArrayList<>(photoLayout.getData()));
                // Removes the uploaded URL of the deleted photo, but only when that photo was
                // uploaded.
                int urlIndex = uploadedPaths.indexOf(model);
                if (urlIndex >= 0){
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout photoLayout, TextView textview, int flag, EditText reasonText) {
                mPhotosSnpls = photoLayout;
                tvnums = textview;
                photoRow = flag;
                // The row's photos are passed as both the previewed and the selected set. Photos
                // the user unticks come back under RC_PHOTO_PREVIEW and their URLs are dropped.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(AddEvaluateActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models, BGASortableNinePhotoLayout photoLayout, TextView textview, int flag, EditText reasonText) {
                // Reordering only retargets the fields. The row item's photo list keeps its
                // earlier order, which is the order its URLs are sent in.
                mPhotosSnpls = photoLayout;
                tvnums = textview;
            }
        });
    }




    //上传图片入口
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // The picker opens only when all three permissions are held.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                    .maxChooseCount(mPhotosSnpls.getMaxItemCount() - mPhotosSnpls.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            // The annotation on this method ties it to RC_CHOOSE_PHOTO, so EasyPermissions can
            // call it again once the permissions are granted.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Access URLs of every uploaded photo across all rows, in the order the uploads succeeded.
     */
    List<String> imgurllist = new ArrayList<>();
    /**
     * Local paths of uploaded photos, kept at the same index as their URLs in imgurllist.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * After each upload a comma-joined copy of all URLs so far is appended; after two uploads it
     * holds "u1" and "u1,u2".
     */
    List<String> imglisturl = new ArrayList<>();
    /**
     * The grid's photos as they were before this result, used by the preview branch to find photos
     * that were unticked.
     */
    private List<String> mfile = new ArrayList<>();
    /**
     * Temporary credentials and their validity window, filled by the sign callback and read by
     * MyCredentialProvider.
     */
    private String tmpSecretIds, tmpSecretKeys, sessionTokens;
    private long expiredTimes, beginTimes;
    private int uploadIndex;
    /**
     * The row whose photo grid mPhotosSnpls is, so its item keeps the grid's photos.
     */
    private int photoRow;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mfile = mPhotosSnpls.getData();
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // Requests temporary upload credentials; the listener set just below receives them and
            // starts the uploads.
            CommTools.getModerData().GetImgSignInfoData(this);
            // The picks join the active grid and are copied onto its row right away, before any
            // upload finishes.
            mPhotosSnpls.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            adapter.getData().get(photoRow).setPhotos(new ArrayList<>(mPhotosSnpls.getData()));
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expired_time, String expiration, int begin_time, String session_token, String tmp_secret_id, String tmp_secret_key) {
                    tmpSecretIds = tmp_secret_id;
                    expiredTimes = expired_time;
                    beginTimes = begin_time;
                    tmpSecretKeys = tmp_secret_key;
                    sessionTokens = session_token;
                    uploadIndex = 0;
                    // Photos upload one at a time. The field uploadIndex indexes the photo in
                    // flight and is reset to 0 for each new selection. Each success starts the
                    // next upload, so the fields read by MyCredentialProvider must already be set
                    // here.
                    tencentSetting(BGAPhotoPickerActivity.getSelectedPhotos(data).get(uploadIndex),
                            BGAPhotoPickerActivity.getSelectedPhotos(data));
                    // Shows the number of photos now in the row over a fixed maximum of 3.
                    tvnums.setText(mPhotosSnpls.getItemCount() + "/3");
                }

                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                }
            });
        } else if (resultCode == RESULT_OK && requestCode == RC_PHOTO_PREVIEW) {
            // The paths the user kept ticked in the preview.
            ArrayList<String> previewPhotos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            // The photos were uploaded when picked; only the URLs of those unselected here go.
            for (String photo : mfile) {
                int urlIndex = uploadedPaths.indexOf(photo);
                if (urlIndex >= 0 && !previewPhotos.contains(photo)) {
                    uploadedPaths.remove(urlIndex);
                    imgurllist.remove(urlIndex);
                }
            }
            // The grid and its row item are both replaced by the kept photos.
            mPhotosSnpls.setData(previewPhotos);
            adapter.getData().get(photoRow).setPhotos(new ArrayList<>(previewPhotos));
        }
    }

    /**
     * Builds session credentials from the activity's credential fields each time the SDK asks for
     * new ones.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }

    /**
     * Uploads one file with a newly built COS service and transfer manager. On success, the
     * listener starts the next file of selectedPhotos until the index reaches the last one.
     */
    private void tencentSetting(String path, ArrayList<String> selectedPhotos) {
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_APP_ID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // For a path ending in IMG_1.jpg the name becomes a random UUID, an underscore, then
        // IMG_1.jpg.
        String fileName = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(path);


        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // The object key is "/" plus a random prefix and the file name, so photos with the same file
        // name get different keys.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_BUCKET-YOUR_APP_ID", "/" + fileName, path, null);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percent complete; for example, 512 of 2048 bytes gives 25.
                int progress = (int) (complete * 1.0F / target * 100.0F);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl; //accessUrl可以直接访问该图片
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：" + "Success: " +
                        result.printResult() + ":"+accessUrl+":"+ httpCode + ":" + httpMessage);

                // Only HTTP 200 counts as done. Any other code neither advances the chain nor
                // dismisses the dialog, and records no URL.
                if (httpCode == 200) {
                    // With 3 photos selected the indexes run 0, 1, 2, and the chain stops after
                    // index 2.
                    if (uploadIndex == selectedPhotos.size()-1){
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    }else{
                        // uploadIndex must be bumped before the recursive call, because
                        // tencentSetting's listener reads it to tell whether the last photo is done.
                        uploadIndex++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(selectedPhotos.get(uploadIndex),selectedPhotos);
                            }
                        });

                    }

                    // The next upload starts on the main thread, as it shows the dialog, and
                    // finishes later, so URLs are still appended in selection order.
                    imgurllist.add(result.accessUrl);
                    uploadedPaths.add(path);
                    imglisturl.add(CommTools.listToString2(imgurllist,','));
                    System.out.println("图片url:"+accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A failure ends the chain. Later photos in the selection are not uploaded, and
                // uploadIndex keeps its current value.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // When there is no client exception, the service exception's message is logged.
                LogUtils.i("图片上传失败", "Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
            }
        });
        // Logs each change of the task's transfer state.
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
        //任务开始
        cosxmlUploadTask.resume();

    }
}
