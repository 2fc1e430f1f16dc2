/*
 * Screen where a repair report is finished: the user types a result description, picks up to three
 * images, and submits. Each picked selection is uploaded to Tencent COS one file at a time, using
 * temporary keys fetched through CommModer, and the returned URLs collect in imgurllist.
 * MyResultCallback starts the chain, tencentSetting uploads one file and schedules the next, and
 * requestCommit posts the description, order id, token and URLs as JSON only once the URL count
 * reaches the number of images in the adapter. The state these steps share lives in the activity
 * fields: the key fields, uploadIndex, uploadingPhotos and imgurllist.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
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
import com.zaltetra.beautyHomemhj.adapter.GridImageAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.RepaorFinshBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.FullyGridLayoutManager;
import com.zaltetra.beautyHomemhj.tools.GlideEngine;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Report_Finsh_CommetActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.img_num)
    TextView imgnum;
    @BindView(R.id.layout_item1)
    RelativeLayout layoutItem1;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;

    /**
     * Parts of the temporary COS credential from the sign reply. MyCredentialProvider reads them
     * when the service asks for credentials, so they must be set before an upload starts.
     */
    private long expiredTimes;
    private long beginTimes;
    private String sessionTokens;
    private String tmpSecretIds;
    private String tmpSecretKeys;
    /**
     * Order id from the "orderid" extra. It stays 0 when the activity has no extras, and it is
     * cast to int when sent.
     */
    private long orderid;
    private  GridImageAdapter mAdapter;
    private QMUITipDialog tipDialog;
    /**
     * Position in uploadingPhotos of the file now being uploaded. It is reset to 0 for each new
     * selection and advanced only after a 200 result.
     */
    private int uploadIndex;
    /**
     * The selection whose upload chain is current. Chains of earlier selections stop on their
     * next result.
     */
    private List<LocalMedia> uploadingPhotos;
    /**
     * URLs returned by finished uploads, in upload order and capped at three. requestCommit sends
     * this list and compares its size with the adapter's image count.
     */
    List<String> imgurllist = new ArrayList<>();//图片记录

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
        initDialog(this);

    }


    private void initRecyclerView() {
        // Four columns with 8dp spacing from the decoration. The adapter allows three images,
        // matching the picker's maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * 自定义加载dialog
     * @param mContext
     */
    private void initDialog(Context mContext){
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mContext.getString(R.string.tip2))
                .create();


    }



    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt8));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(Report_Finsh_CommetActivity.class);

                    }
                });
    }


    @Override
    protected void initData() {
        // Registers so that Event receives REFRESH_VIDEO_LIST messages on the main thread.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            orderid = extras.getLong("orderid");
        }
    }

    /**
     * On REFRESH_VIDEO_LIST, drops the URL at selet_position when that image has already been
     * uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> eventBus) {
        CommEventBusBean myEventBusBean = eventBus.getT();
        if (eventBus.getEventType() == EventType.REFRESH_VIDEO_LIST) {
            // The bound check skips positions whose upload has not finished: with two URLs
            // recorded, removing position 2 does nothing.
            if (myEventBusBean.selet_position < imgurllist.size()){
                imgurllist.remove(myEventBusBean.selet_position);
            }
        }
    }

    /**
     * 选择图片或者视频回调
     */
    class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly. If it has been collected, the grid is not refreshed, but the
         * uploads still start.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }


        @Override
        public void onResult(List<LocalMedia> result) {
            // A new selection fully replaces the old one: earlier URLs are discarded, the index
            // restarts at 0, and uploadingPhotos is swapped so that chains of the previous
            // selection stop on their next result.
            imgurllist.clear();
            uploadIndex=0;
            uploadingPhotos = result;
            CommTools.getModerData().GetImgSignInfoData(Report_Finsh_CommetActivity.this);


            // On a sign reply the keys are stored before the first upload, because
            // MyCredentialProvider reads these fields. Every later file in the chain reuses the
            // same keys.
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTime, String requestId, int beginTime, String sessionToken, String secretId, String secretKey) {
                    tmpSecretIds = secretId;
                    expiredTimes = expiredTime;
                    beginTimes = beginTime;
                    tmpSecretKeys = secretKey;
                    sessionTokens = sessionToken;
                    tencentSetting(result.get(0).getRealPath(), result);   //上传第一张图片
                }

                @Override
                public void onError() {
                    // A failed sign request only shows a toast. No upload starts and imgurllist
                    // stays empty, so requestCommit refuses to submit while images are shown.
                    ToastUtils.showShort("上传失败");
                }
            });


            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();

            }
        }

        @Override
        public void onCancel() {
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // The current adapter list is passed as selectionData so the picker opens with those
            // images preselected. The result is therefore the whole new selection, not an addition
            // to it.
            PictureSelector.create(Report_Finsh_CommetActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_white_style)
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false)
                    .isPageStrategy(true)
                    .isMaxSelectEnabledMask(false)
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .synOrAsy(true)
                    .isGif(false)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));

        }
    };

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                PictureSelector.create(Report_Finsh_CommetActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mAdapter.getData());


            }
        });


        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length followed by "/". Past 1000 characters it stops
                // updating and keeps the last value.
                if (s.length() <= 1000) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_commet;
    }

    @OnClick({R.id.layout_commit})
    public void OnClick(View view) {
        if (view == layoutCommit) {
            // The description is required here; images are checked later in requestCommit.
            if (StringUtils.isEmpty(etInputReason.getText().toString())) {

                ToastUtils.showShort("处理结果的描述不能为空");
                return;
            }
            requestCommit();

        }
    }

    private void requestCommit() {
        // Submission waits until every shown image has a URL: with three images shown and two
        // uploads done, 2 < 3 and only a toast appears. With no images, 0 < 0 is false and the
        // report goes out without images.
        if (imgurllist.size() < mAdapter.getData().size()) {
            ToastUtils.showShort("图片尚未上传完成");
            return;
        }
        RepaorFinshBean repaorFinshBean = new RepaorFinshBean();
        repaorFinshBean.setDesc(etInputReason.getText().toString());
        repaorFinshBean.setId((int) orderid);
        repaorFinshBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        // Holds the URLs of all chosen images; the request is not sent while any upload is
        // unfinished.
        repaorFinshBean.setImages(imgurllist);
        String jsonStr = GsonUtils.toJson(repaorFinshBean);

        OkGoUtils.postjson(CommTools.getUrlConstant().repairreport, jsonStr, new DialogCallback<CommRepanonsBean>(Report_Finsh_CommetActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 means the report was accepted. Any other status shows the server
                // message and keeps the screen open.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");

                    Bundle tipbundle = new Bundle();
                    tipbundle.putString("orderId", String.valueOf(orderid));
                    tipbundle.putInt("typeId", 2);
                    tipbundle.putInt("finsh", 1);
                    // Both this screen and the existing order detail screen are closed. A fresh
                    // order detail screen is then opened with the order id as a string, typeId 2
                    // and finsh 1.
                    ActivityUtils.finishActivity(Report_Finsh_CommetActivity.class);
                    ActivityUtils.finishActivity(Order_DetilaActivity.class);
                    ActivityUtils.startActivity(tipbundle, Order_DetilaActivity.class);

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 使用签名接口返回的临时密钥
             return new  SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);

        }
    }




    /**
     * Uploads one file. A successful upload starts the next one through uploadIndex, so the
     * selection is uploaded strictly one at a time, in order.
     */
    private void tencentSetting(String path, List<LocalMedia> selectedPhotos) {
        // The loading dialog is shown only while the activity is alive; the upload itself starts
        // either way.
        if (ActivityUtils.isActivityAlive(this)){
            tipDialog.show();

        }
        // A new service and transfer manager are built for every file, each with its own
        // credential provider reading the shared key fields.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)//设置托管地址
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // The object key is "/" plus a random prefix and the file name, so two files with the same
        // name map to different keys.
        String filename = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(path);
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);



        //创建传输管理器
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        //桶
        String bucket = "beauty-YOUR_COS_APPID";
        //文件唯一标识key
        String cosPath = "/" + filename;
        //传入本地文件路径上传文件
        String srcPath = path;

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Progress in percent, used only for logging: 512 of 1024 bytes gives 50.
                int progress = (int) (complete * 1.0f / target * 100);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));

            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String url1 = result.accessUrl;
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：Success: "
                        + result.printResult() + ":" + url1 + ":" + httpCode + ":" + httpMessage
                );
                // A result from an upload of an earlier selection is ignored, so it neither
                // records its URL nor advances uploadIndex.
                if (selectedPhotos != uploadingPhotos) {
                    return;
                }
                // Any other HTTP code ends the chain without recording a URL or dismissing the
                // dialog.
                if (httpCode == 200) {
                    // With 3 images, uploadIndex goes 0, 1, 2, and the dialog is dismissed when it
                    // reaches 2.
                    if (uploadIndex == selectedPhotos.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        // The next file is started on the UI thread, and the runnable reads
                        // uploadIndex when it runs.
                        uploadIndex++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(selectedPhotos.get(uploadIndex).getRealPath(), selectedPhotos);     //上传下一张图片
                            }
                        });
                    }
                    // The URL is recorded after the next upload is scheduled. The cap of three
                    // matches the maximum selection.
                    if (imgurllist.size() < 3){ //最多记录3张
                        imgurllist.add(result.accessUrl);
                    }

                    System.out.println("图片url:" + result.accessUrl);

                }
                // result.accessUrl为上传结果中文件URL

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failure stops the chain because no next upload is scheduled. The remaining
                // files of the selection are not uploaded, and requestCommit keeps refusing until
                // a new selection is made.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Shows the service exception message when there is no client exception.
                LogUtils.i("图片上传失败", "Failed: " + (exception == null ? serviceException.getMessage() : exception.toString()));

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

        //任务恢复，开始上传
        cosxmlUploadTask.resume();

    }


}
