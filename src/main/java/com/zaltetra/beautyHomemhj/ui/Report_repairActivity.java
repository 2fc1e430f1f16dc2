/*
 * Drives the repair-report screen. It fills in the reporter's phone, house and name from the
 * stored user data and loads the property office phone and service hours. It lets the user pick up
 * to three images, uploads them one by one to Tencent COS, and posts the report as JSON. Picking
 * images first asks for temporary signing credentials; the callback stores them in activity fields
 * that MyCredentialProvider reads, and tencentSetting then chains itself through uploadIndex,
 * adding each returned URL to imgurllist. Submitting checks the description, then shows a dialog
 * that either dials the office phone or sends the report with whatever URLs imgurllist holds at
 * that moment. An EventBus subscription swaps the house when another room is chosen on another
 * screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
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
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.GridImageAdapter;
import com.zaltetra.beautyHomemhj.adapter.Report_repartAdapter;
import com.zaltetra.beautyHomemhj.bean.HomeManageBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OderTypeBean;
import com.zaltetra.beautyHomemhj.bean.SubRetairBean;
import com.zaltetra.beautyHomemhj.bean.WuYePhoneBean;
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

public class Report_repairActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recycle_view_repair_type)
    RecyclerView recycleViewRepairType;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.myphone)
    EditText myphone;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    /**
     * Backs the three-column repair-type grid, which starts empty and allows one selection at a
     * time.
     */
    private Report_repartAdapter adapter;
    private List<OderTypeBean.DataBean> data;
    private String order_typeid;
    private GridImageAdapter mAdapter;
    /**
     * uploadIndex is the position, in the picked list, of the image now uploading. house_id is the
     * house sent with the report; it starts as the user's own house and changes when a room event
     * arrives.
     */
    private int uploadIndex, house_id;
    /**
     * Temporary COS credentials written by the signing callback in MyResultCallback and read by
     * MyCredentialProvider whenever the SDK asks for credentials.
     */
    private String tmpSecretIds, tmpSecretKeys, sessionTokens;
    private long beginTimes, expiredTimes;
    private QMUITipDialog tipDialog;
    /**
     * The office phone and service hours stay null until the repairconfig request answers with
     * status 1.
     */
    private String phone, end_time, start_time, wuyephone;
    /**
     * Index of the chosen room. It is passed to the room chooser under the key "postion" and
     * updated from the chooser's event.
     */
    private int positions = 0;
    /**
     * Access URLs of the uploaded images, in upload order, capped at three. It is cleared each
     * time a new selection comes back.
     */
    List<String> imgurllist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_repair;
    }

    /**
     * initDialog must run here because onDestroy and tencentSetting both use tipDialog without a
     * null check.
     */
    @Override
    protected void initView() {
        etInputAddress.setVisibility(View.GONE);
        initTopBar();
        initRecyclerView();
        initDialog(this);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    /**
     * Dismisses the loading dialog if an upload is still running, so it is not left showing after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog.isShowing()) tipDialog.dismiss();
    }

    /**
     * Sets up two grids. Repair types use three columns; images use four columns with 8dp spacing
     * and at most three items. The adapter's add tile calls onAddPicClickListener.
     */
    private void initRecyclerView() {
        adapter = new Report_repartAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        CommTools.InitGridRecyclerView(this, recycleViewRepairType, 3, false);
        recycleViewRepairType.setAdapter(adapter);
        adapter.setSelectMode(Report_repartAdapter.SelectMode.SINGLE_SELECT);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        int spanCount = 4;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Back closes this activity. The right button opens ServeInfoActivity with the service hours,
     * which are still null if repairconfig has not answered.
     */
    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text17));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Report_repairActivity.class);
            }
        });
        topbar.addRightImageButton(R.drawable.introduction_nav_icon_doubt, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("starttime", start_time);
                bundle.putString("endtime", end_time);
                ActivityUtils.startActivity(bundle, ServeInfoActivity.class);
            }
        });
    }

    /**
     * Registers for room-change events before anything else. It then fills the form from the
     * cached user message. The masked contact number comes from the first entry of the current
     * home's household list and is set only when that home has data.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        myphone.setText(CommTools.getUserMessage().getData().getPhone());
        house_id = CommTools.getUserMessage().getData().getHouse_id();
        tvAddress.setText(CommTools.getUserMessage().getData().getHouse_name());
        tvName.setText(CommTools.getUserMessage().getData().getNickname());
        if (CommTools.getCurr_HomeBean().getData() != null) {
            tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));
        }
        getWuYePhone();
    }

    /**
     * On success with status 1, stores the office phone and the distribution start and end times.
     * Any other status leaves all three unset, so the dialog text and the dial button get no
     * values.
     */
    private void getWuYePhone() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().repairconfig
                , params, new DialogCallback<WuYePhoneBean>(this, WuYePhoneBean.class) {
            @Override
            public void onSuccess(Response<WuYePhoneBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    WuYePhoneBean.DataBean data = response.body().getData();
                    wuyephone = data.getPhone();
                    end_time = data.getDistribute_end_at();
                    start_time = data.getDistribute_start_at();
                }
            }
        });
    }

    /**
     * Reacts only to REFRESH_CHOOSEADDRESS. For project "A", building "3" and room "201", the
     * label becomes "A-3栋-201室". The room id is a string parsed with Integer.parseInt, so a
     * non-numeric id throws NumberFormatException. The name now comes from getName instead of the
     * nickname used in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> mMsgEvent) {
        if (mMsgEvent.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean otherRoomListBean = mMsgEvent.getT();
            tvAddress.setText(otherRoomListBean.getProjectName() + "-" + otherRoomListBean.getBuildName()
                    + "栋-" + otherRoomListBean.getRoomName() + "室");
            tvName.setText(CommTools.getUserMessage().getData().getName());
            tvUserphone.setText(CommTools.getUserMessage().getData().getPhone());
            this.positions = otherRoomListBean.getPostition();
            house_id = Integer.parseInt(otherRoomListBean.getRoomId());
        }
    }

    /**
     * Wires three things: tapping an image opens a full-screen preview at that index, choosing a
     * repair type records its id, and typing updates the character counter that OnClick later
     * reads.
     */
    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelector.create(Report_repairActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mAdapter.getData());

            }
        });
        adapter.setOnItemSingleSelectListener(new Report_repartAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                order_typeid = data.get(position).getId();

                // Uses equals on getTextStatus, so a null status throws. A status other than "1"
                // leaves the address field's visibility unchanged.
                if (data.get(position).getTextStatus().equals("1")) {
                    etInputAddress.setVisibility(View.GONE);
                }
            }
        });
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 长度未超过200时，TextView显示当前长度
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * ButterKnife routes both views here. Each branch compares the clicked view by reference, so
     * only the matching one acts.
     */
    @OnClick({R.id.rl_to_address, R.id.btn_commit})
    public void OnClick(View v) {
        if (v == rlToAddress) {
            Bundle bundle = new Bundle();
            bundle.putInt("postion", this.positions);
            ActivityUtils.startActivity(bundle, MyHousEstateActivity.class);
        }
        if (v == btnCommit) {
            if (StringUtils.isEmpty(etInputReason.getText().toString())) {
                ToastUtils.showShort("信息描述不能为空");
            } else {
                // The length is read back from the counter label, not from the text. For "abcd"
                // the label is "4/", which parses to 4; since 4 is below 5, the user is asked to
                // write more. With five or more characters, the confirmation dialog opens.
                if (5 > Integer.parseInt(tvTextLimit.getText().toString().replace("/", ""))) {
                    ToastUtils.showShort("信息描述太少了，再写点吧");
                } else {
                    showDialog();
                }
            }
        }
    }

    /**
     * The text inserts start_time and end_time directly. The close icon only dismisses. tv_cancel
     * dials the office phone if one was loaded. tv_cancel2 submits the report.
     */
    private void showDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_repair)
                .setText(R.id.tv_coment, "业主您好，线上客服服务时间为" + start_time + "-" + end_time + "，如果您的问题特别紧急，可选择拨打值班电话。")
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView button) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        if (!StringUtils.isEmpty(wuyephone)) {
                            PhoneUtils.dial(wuyephone);
                        } else {
                            ToastUtils.showShort("电话号不能为空");
                        }
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel2, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        // Sends imgurllist as it is right now. If uploads are still running, only
                        // the images already finished are included.
                        CreatOrder();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens the gallery for images only, allowing one to three picks with camera, compression and
     * preview enabled. Passing the grid's current data preselects those images, so the returned
     * list replaces the old selection rather than adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(Report_repairActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_white_style)
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false)
                    .isPageStrategy(true)
                    .isMaxSelectEnabledMask(false) //选择数到了最大阈值列表是否启用蒙层效果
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

    /**
     * Keeps the grid adapter only through a WeakReference. A callback that outlives the adapter
     * therefore skips the grid refresh instead of holding the adapter in memory.
     */
    class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        /**
         * Resets imgurllist and uploadIndex, so every new pick uploads the whole selection again
         * from index 0. It then requests signing info and registers the listener that stores the
         * credentials and starts the upload with the first picked image.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            imgurllist.clear();
            uploadIndex = 0;
            CommTools.getModerData().GetImgSignInfoData(Report_repairActivity.this);
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTime, String extra, int beginTime, String sessionToken, String secretId, String secretKey) {
                    tmpSecretIds = secretId;
                    expiredTimes = expiredTime;
                    beginTimes = beginTime;
                    tmpSecretKeys = secretKey;
                    sessionTokens = sessionToken;
                    tencentSetting(result.get(0).getRealPath(), result);
                }

                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                }
            });

            // Replaces the grid contents with the returned selection, whether or not the upload
            // has started.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Builds the request body from the API token saved in SPStaticUtils, house_id, the typed
     * phone, the description and imgurllist. On success it opens the record list with typeid 2 and
     * closes this screen.
     */
    private void CreatOrder() {
        SubRetairBean subRetairBean = new SubRetairBean();
        subRetairBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        subRetairBean.setHouse_id(house_id);
        subRetairBean.setPhone(myphone.getText().toString());
        subRetairBean.setProblem_desc(etInputReason.getText().toString());
        subRetairBean.setImages(imgurllist);
        String json = GsonUtils.toJson(subRetairBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().repair, json
                , new DialogCallback<CommRepanonsBean>(Report_repairActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                Bundle bundle = new Bundle();
                bundle.putInt("typeid", 2);
                ToastUtils.showShort("提交成功");
                ActivityUtils.startActivity(bundle, Report_repair_RecordActivity.class);
                ActivityUtils.finishActivity(Report_repairActivity.class);
            }
        });
    }

    /**
     * Uploads one file at the path in flie. It shows the loading dialog and builds a new COS
     * service and TransferManager for this image; credentials come from MyCredentialProvider,
     * which reads the activity fields. The success callback starts the next image, so a list of n
     * images makes n calls to this method in sequence.
     */
    private void tencentSetting(String flie, List<LocalMedia> selecpic) {
        tipDialog.show();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String filname = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(flie);
        MyCredentialProvider myCredentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, myCredentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // The object key is '/' plus a random prefix and the file name, so two files with the same
        // name map to different keys.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_COS_BUCKET", '/' + filname, flie, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Logs the share done as a whole percent. For example, 512 of 2048 bytes gives
                // 0.25 × 100, which is 25%.
                LogUtils.i("图片上传进度", String.format("progress = %d%%", (int) (complete * 1.0F / target * 100.0F)));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String url = result.accessUrl;
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                String desc = "图片上传成功：Success: " + result.printResult() + ":"
                        + url + ":" + httpCode + ":" + httpMessage;
                LogUtils.d(desc);
                // Only HTTP 200 moves the chain forward and records a URL. Any other code ends the
                // chain here without dismissing the dialog.
                if (httpCode == 200) {
                    // 依次上传下一张，最后一张完成后关闭进度框
                    if (uploadIndex == selecpic.size() - 1) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        uploadIndex++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(selecpic.get(uploadIndex).getRealPath(), selecpic);
                            }
                        });
                    }
                    // Caps the list at three, matching maxSelectNum. Uploads run one at a time, so
                    // URLs are added in selection order.
                    if (imgurllist.size() < 3) {
                        imgurllist.add(result.accessUrl);
                    }
                    System.out.println("图片url:" + result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Ends the chain: later images are not uploaded, and imgurllist keeps only the
                // URLs of images that finished before the failure. The log uses the client
                // exception if there is one, and otherwise the service exception's message.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                StringBuilder stringBuilder = new StringBuilder("Failed: ");
                stringBuilder.append(exception == null ? serviceException.getMessage() : exception.toString());
                LogUtils.i("图片上传失败", stringBuilder.toString());
            }
        });

        // 设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        // 设置任务状态回调, 可以查看任务过程
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变", "Task state:" + state.name());
            }
        });
        // Starts the transfer. The listeners above must be attached before this call.
        cosxmlUploadTask.resume();

    }

    /**
     * Builds session credentials from the five fields filled by the signing callback. The begin
     * and expiry times arrive as int and are stored as long. Credentials requested before that
     * callback has run would be built from unset fields.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretIds,
                    tmpSecretKeys,
                    sessionTokens,
                    beginTimes,
                    expiredTimes);
        }
    }
}
