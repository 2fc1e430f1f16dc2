/*
 * Shows a house-inspection booking's fee, payment status and pay-channel QR codes, and lets the
 * user pick up to three payment voucher images, upload each to Tencent Cloud object storage and
 * submit the resulting URLs. initData reads the booking id from the intent extras, then requests
 * the booking details and the pay channels. The details decide whether the picker grid or the
 * already-submitted vouchers are shown. Picking images clears the URL list, fetches temporary
 * credentials and then uploads the picks one after another, with field i as the shared cursor and
 * imgurllist collecting the returned URLs. The submit button posts those URLs only when their
 * count matches the grid's image count, then broadcasts a refresh event on EventBus.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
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
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.GridImageAdapter;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.On_lineCodeBean;
import com.zaltetra.beautyHomemhj.bean.UpPay_VoucherBean;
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

public class CheckHomePayActivity extends UIActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_sub)
    TextView img_sub;
    /**
     * Set by getDtails from the details response and passed to the fee-scale agreement screen; it
     * stays 0 if that response has not arrived or did not succeed.
     */
    private int house_id;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.pay_info)
    TextView pay_info;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.show_imgs)
    LinearLayout show_imgs;
    @BindView(R.id.img_tv1)
    ImageView imgTv1;
    @BindView(R.id.img_tv2)
    ImageView imgTv2;
    @BindView(R.id.img_tv3)
    ImageView imgTv3;
    @BindView(R.id.img_wechat)
    ImageView img_wechat;
    @BindView(R.id.img_ali_lay)
    ImageView img_ali_lay;
    @BindView(R.id.wechat_pay)
    LinearLayout wechat_pay;
    @BindView(R.id.ali_pay)
    LinearLayout ali_pay;
    @BindView(R.id.tv_unionpay)
    TextView tv_unionpay;
    /**
     * Voucher URLs already stored for this booking, filled by getDtails; null until then, which is
     * why each thumbnail click checks it before indexing.
     */
    private List<String> pay_voucher;
    /**
     * Each thumbnail opens the voucher at its own index only when the list is long enough; for
     * example, with two vouchers a tap on the third thumbnail does nothing.
     */
    @OnClick({R.id.img_sub, R.id.pay_info, R.id.img_tv1, R.id.img_tv2, R.id.img_tv3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_sub:
                getUpimgs();
                break;
            case R.id.pay_info:
                // The agreement screen receives the "fee_scale" type together with the house id
                // loaded by getDtails.
                Bundle bundle=new Bundle();
                bundle.putString("type","fee_scale");
                bundle.putInt("house_id",house_id);
                ActivityUtils.startActivity(bundle,HomeAgreementActivity.class);
                break;
            case R.id.img_tv1:
                if (pay_voucher != null && pay_voucher.size() > 0)
                    bigimg(pay_voucher.get(0));

                break;
            case R.id.img_tv2:
                if (pay_voucher != null && pay_voucher.size() > 1)
                    bigimg(pay_voucher.get(1));
                break;
            case R.id.img_tv3:
                if (pay_voucher != null && pay_voucher.size() > 2)
                    bigimg(pay_voucher.get(2));
                break;
        }
    }

    /**
     * Opens a full-screen viewer for one image URL; used for both stored vouchers and pay-channel
     * QR codes.
     */
    private void bigimg(String img) {
        ImageActivity.start(this,img);
    }

    /**
     * Read from the "yuyueid" extra in initData and left at 0 when there are no extras; it is the
     * id for both the details request and the voucher submission.
     */
    private int yuyue_id;
    private GridImageAdapter mAdapter;
    /**
     * Loading dialog built in initView; each upload shows it, and it is dismissed after the last
     * image's upload succeeds or after any upload fails.
     */
    private QMUITipDialog tipDialog;
    @Override
    protected void initView() {
        // initRecyclerView creates mAdapter, which the picker callback, the submit check and
        // initListener all dereference.
        initTop();
        initRecyclerView();
        initDialog(this);

    }

    private void initDialog(Context context) {
        tipDialog=new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    private void initRecyclerView() {
        // Four columns with 8dp gaps; the adapter's limit of three matches maxSelectNum(3) in the
        // picker, so the grid never holds more than the picker can return.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4, GridLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Opens the gallery with the adapter's current images preselected, so the result is the whole
     * new selection; MyResultCallback then replaces the grid's list and uploads every image in it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
                    // 进入相册选择付款凭证
                    PictureSelector.create(CheckHomePayActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_white_style)// 主题样式设置
                            .isWeChatStyle(false)// 是否开启微信图片选择风格
                            .isUseCustomCamera(false)// 是否使用自定义相机
                            .isPageStrategy(true)// 是否开启分页策略
                            .isMaxSelectEnabledMask(false)// 选择数到了时候是否开启遮罩
                            .maxSelectNum(3)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 动态设置当前屏幕旋转方向
                            .isOriginalImageControl(false)//是否开启原图功能
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .isPreviewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .isEnableCrop(false)// 是否裁剪
                            .isCompress(true)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩
                            .isGif(false)// 是否显示gif图片
                            .isOpenClickSound(false)// 是否开启点击声音
                            .selectionData(mAdapter.getData())// 传入已选图片
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(new MyResultCallback(mAdapter));

        }
    };

    /**
     * Sets the title and a back button that finishes this activity through ActivityUtils.
     */
    private void initTop() {
        topbar.setTitle("缴费");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CheckHomePayActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkhomepay;
    }

    @Override
    protected void initData() {
        // Registers this activity so Event receives posted MessageEventBus events on the main
        // thread.
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            yuyue_id = bundle.getInt("yuyueid");
        }
        // Both requests run asynchronously and neither waits for the other; each fills its own
        // views when it succeeds.
        getDtails();
        getPayCode();

    }

    /**
     * Only REFRESH_VIDEO_LIST is acted on; any other event type falls through the switch with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> bus) {
        CommEventBusBean t=bus.getT();
        switch (bus.getEventType()) {
            case REFRESH_VIDEO_LIST:
                // Removes the URL at the event's position. This relies on imgurllist staying in
                // step with the picked images. Positions past the uploaded URLs belong to images
                // that were not uploaded, so nothing is removed for them.
                if (t.selet_position < imgurllist.size())
                    imgurllist.remove(t.selet_position);
                break;
        }
    }

    /**
     * Temporary credentials written by MyResultCallback before the first upload and read by
     * MyCredentialProvider whenever the storage client asks for credentials.
     */
    private String sessionTokens,tmpSecretIds,tmpSecretKeys;
    private long beginTimes,expiredTimes;
    /**
     * Uploaded voucher URLs in upload order: cleared on each new pick, appended on each successful
     * upload, trimmed by Event and submitted by getUpimgs.
     */
    List<String> imgurllist=new ArrayList<>();
    private void getUpimgs() {
        // Blocks submission until every picked image has a URL; for example, three picked images
        // with two finished uploads gives 2 != 3, so only the toast appears and no request is
        // sent.
        if (imgurllist.isEmpty() || imgurllist.size() != mAdapter.getData().size()) {
            ToastUtils.showShort("图片未上传完成");
            return;
        }
        UpPay_VoucherBean upPay_VoucherBean=new UpPay_VoucherBean();
        upPay_VoucherBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        upPay_VoucherBean.id = yuyue_id;
        // Submits the URLs gathered by the uploads, in upload order, only once every picked
        // image has an uploaded URL.
        upPay_VoucherBean.pay_voucher = imgurllist;
        String s=GsonUtils.toJson(upPay_VoucherBean);
        // The voucher bean is sent as a JSON body; status 1 greys out and disables the submit
        // button so it cannot be pressed again, and posts REFRESH_CHEAER_HOME with an empty bean.
        // Any other status shows the server's message.
        OkGoUtils.postjson(CommTools.getUrlConstant().house_inspection_upload_pay_voucher, s, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    img_sub.setBackgroundResource(R.drawable.shape_gray_button);
                    img_sub.setEnabled(false);
                    ToastUtils.showShort("提交成功");
                    CommEventBusBean commEventBusBean=new CommEventBusBean();
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.REFRESH_CHEAER_HOME,commEventBusBean));
                } else
                    ToastUtils.showShort(response.body().getMessage());
            }
        });

    }
    @Override
    protected void initListener() {
        // Tapping a grid image opens a preview of all picked images, starting at the tapped
        // position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                    // 预览已选图片
                    PictureSelector.create(CheckHomePayActivity.this)
                            .themeStyle(R.style.picture_default_style)// xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 动态设置当前屏幕旋转方向
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mAdapter.getData());
            }
        });
    }

    private void getPayCode() {
        HttpParams httpParams=new HttpParams();
        // Requests the pay channels with no parameters and matches each entry's channel string.
        // "alipay" and "wechat" show their QR codes and make them tappable to enlarge, "unionpay"
        // shows the account number, and other channels leave every view untouched.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().pay_channels, httpParams, new DialogCallback<On_lineCodeBean>(this, On_lineCodeBean.class) {
            @Override
            public void onSuccess(Response<On_lineCodeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size()!=0){
                        for (On_lineCodeBean.DataBean dataBean : response.body().getData()){
                            if (dataBean.getChannel().equals("alipay")){
                                CommTools.showImg(CheckHomePayActivity.this,dataBean.getQrcode_url(),img_ali_lay,2);
                                ali_pay.setVisibility(View.VISIBLE);
                                img_ali_lay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // dataBean is the loop variable of this iteration, so each
                                        // listener opens the QR URL of its own channel.
                                        bigimg(dataBean.getQrcode_url());
                                    }
                                });
                            }
                            if (dataBean.getChannel().equals("wechat")){
                                wechat_pay.setVisibility(View.VISIBLE);
                                CommTools.showImg(CheckHomePayActivity.this,dataBean.getQrcode_url(),img_wechat,2);
                                img_wechat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        bigimg(dataBean.getQrcode_url());
                                    }
                                });
                            }
                            if (dataBean.getChannel().equals("unionpay")){
                                tv_unionpay.setVisibility(View.VISIBLE);
                                tv_unionpay.setText("银联支付账号：\n"+dataBean.getAccount_no());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the booking by yuyue_id and fills the price, bill start time, stored vouchers and
     * house id, then sets the view state from the payment status.
     */
    private void getDtails() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",yuyue_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionshow, httpParams, new DialogCallback<YuYueSuccessDatailsBean>(this, YuYueSuccessDatailsBean.class) {
            @Override
            public void onSuccess(Response<YuYueSuccessDatailsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    house_id=response.body().getData().getHouse_id();
                    // The fee string goes through Integer.parseInt, so a non-integer value throws
                    // NumberFormatException; the parsed number is formatted by
                    // CommTools.setSaveAfterTwo and "元" is appended.
                    payPrice.setText(CommTools.setSaveAfterTwo(Integer.parseInt(response.body().getData().getProperty_fee())) + "元");
                    pay_voucher=response.body().getData().getPay_voucher();
                    pay_time.setText(response.body().getData().getProperty_bill_start_at());
                    // Status 0 shows the picker grid and enables submit; any other status disables
                    // submit and shows the stored vouchers when there are any, otherwise the empty
                    // grid with submit still disabled.
                    if (response.body().getData().getPay_status()==0){//待支付
                        show_imgs.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        img_sub.setEnabled(true);
                        img_sub.setBackgroundResource(R.drawable.shape_main_button);
                    }else {
                        img_sub.setBackgroundResource(R.drawable.shape_gray_button);
                        img_sub.setEnabled(false);
                        if (response.body().getData().getPay_voucher()!=null && !response.body().getData().getPay_voucher().isEmpty()){
                            show_imgs.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            // The first voucher always fills imgTv1; a list of two also fills
                            // imgTv2, and a list of three fills imgTv2 and imgTv3.
                            CommTools.showImg(CheckHomePayActivity.this,response.body().getData().getPay_voucher().get(0),imgTv1,2);

                            if (response.body().getData().getPay_voucher().size()==2){
                                CommTools.showImg(CheckHomePayActivity.this,response.body().getData().getPay_voucher().get(1),imgTv2,2);
                            }else if (response.body().getData().getPay_voucher().size()==3){
                                CommTools.showImg(CheckHomePayActivity.this,response.body().getData().getPay_voucher().get(1),imgTv2,2);
                                CommTools.showImg(CheckHomePayActivity.this,response.body().getData().getPay_voucher().get(2),imgTv3,2);
                            }

                        }else {
                            show_imgs.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    /**
     * Builds session credentials from the five activity fields each time new credentials are
     * fetched, so it uses the values most recently stored by the credential listener.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 使用已获取的临时密钥构造 SessionQCloudCredentials
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }
    /**
     * Uploads one file under a new object key. A null list means single-image mode; otherwise the
     * list and the cursor i select which picked image comes next. A new service and transfer
     * manager are built on every call.
     */
    private void tencentSetting(String realPath, final List<LocalMedia> result_logoimg) {
        // Showing a dialog needs a live activity window, so the dialog is skipped once the
        // activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this)){
            tipDialog.show();
        }
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();
        //指定传输参数，是用于覆盖初始化的设置的
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // The object key is a random prefix plus the file name at the bucket root, so two files
        // with the same name map to different keys.
        String cosPath = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(realPath);
        //将桶名存至 bucket 变量中
        String bucket = "beauty-YOUR_COS_APPID";
        MyCredentialProvider cosCredentialProvider = new MyCredentialProvider();
        CosXmlService mCosXmlService = new CosXmlService(this, serviceConfig, cosCredentialProvider);

        // The transfer manager picks the upload method for the file, using the default transfer
        // settings built above.
        TransferManager transferManager = new TransferManager(mCosXmlService, transferConfig);

        // 上传文件
        //初始化 COSXMLUploadTask
        COSXMLUploadTask uploadTask = transferManager.upload(bucket, "/"+cosPath, realPath, null);
        //设置上传进度回调
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percentage of bytes sent, only logged; for example, 512 of 2048 bytes gives (512
                // / 2048) × 100 = 25.
                int progress = (int)(complete * 1.0f / target * 100.0f);
                LogUtils.i("图片上传进度",String.format("progress = %d%%", progress));
            }
        });
        //设置返回结果回调
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(com.tencent.cos.xml.model.CosXmlRequest request, CosXmlResult result) {
                String eTag = result.accessUrl;
                int code = result.httpCode;
                String httpMsg = result.httpMessage;
                LogUtils.d("图片上传成功：Success: " + result.printResult()+":"+eTag+":"+code+":"+httpMsg);
                // Only HTTP 200 advances the cursor and records a URL; with any other code nothing
                // further happens in this callback.
                if (code==200){
                    if (result_logoimg==null){
                        //单张图片
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    }else {
                        // With three picks, i goes 0, 1, 2; the success at i == 2 is the last one,
                        // so it ends the chain and dismisses the dialog.
                        if (i==result_logoimg.size()-1){
                            tipDialog.dismiss();
                            ToastUtils.showShort("上传完成");
                        }else {
                            i++;
                            // run reads i when it executes, after the increment above, so it
                            // uploads the next picked image.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tencentSetting(result_logoimg.get(i).getRealPath(),result_logoimg);
                                }
                            });
                        }
                    }
                    // The next upload starts on the main thread, as it shows the dialog, and
                    // reports back asynchronously, so this URL is still added before the next one.
                    imgurllist.add(result.accessUrl);
                    System.out.println("图片url:"+result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A failure ends the chain: the remaining images are never uploaded, imgurllist
                // stays shorter than the grid's list, and getUpimgs refuses to submit until the
                // user picks again.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // Logs the client exception if there is one, otherwise the service exception's
                // message.
                LogUtils.i("图片上传失败",("Failed: " + (clientException != null ? clientException.toString() : serviceException.getMessage())));
            }
        });
        //设置任务状态回调, 可以查看任务过程
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name());
            }
        });
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:" + state.name());
            }
        });
        //启动上传任务
        uploadTask.resume();
    }
    /**
     * Index of the picked image being uploaded, shared by the upload chain; onResult resets it to
     * 0 for each new pick.
     */
    private int i;
    /**
     * Holds the adapter through a WeakReference, so this callback does not keep the adapter
     * reachable on its own.
     */
    class MyResultCallback  implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Clears earlier URLs and rewinds the cursor before any upload starts; images that
            // were already uploaded and kept in the selection are uploaded again, because the
            // result holds the whole selection.
            imgurllist.clear();
            i=0;
            //先获取腾讯的密匙

            CommTools.getModerData().GetImgSignInfoData(CheckHomePayActivity.this);
            // On success the five credential values are stored and the chain starts from the first
            // picked image; on error only a toast is shown and no upload starts.
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expired_at, String created_by, int started_at, String session_token, String tmpSecretId, String tmpSecretKey) {
                    tmpSecretIds=tmpSecretId;
                    expiredTimes=expired_at;
                    beginTimes=started_at;
                    tmpSecretKeys=tmpSecretKey;
                    sessionTokens=session_token;
                    // The picker's minSelectNum(1) means the result holds at least one image, so
                    // get(0) has an item to upload.
                    tencentSetting(result.get(0).getRealPath(),result);

                }

                @Override
                public void onError() {
                    ToastUtils.showShort("上传失败");
                }
            });

            // The grid shows the new picks at once, whatever happens to the uploads afterwards.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }
}
