/*
 * Shows one house-inspection appointment, chosen by the "id" Intent extra, as it moves through
 * payment, key handover, inspection and completion, drawing a five-step progress bar and panels
 * from the status codes that getDtails receives. getDtails, getPayCode and getRuleInFo fill the
 * screen from server responses, and getDtails also sets house_id and details_data, which
 * getRuleInFo and getGetKey read later. A handwritten signature or up to three payment-voucher
 * photos are uploaded one file at a time to Tencent Cloud object storage, using temporary
 * credentials that are fetched first and kept in fields for MyCredentialProvider. Uploaded URLs
 * collect in imgurllist, which the key-pickup and voucher-submit requests post, so each new
 * signature or photo pick clears it before uploading. Stage changes that succeed post a
 * REFRESH_CHEAER_HOME event for other screens.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zaltetra.beautyHomemhj.adapter.Chase_RulteTWOAdapter;
import com.zaltetra.beautyHomemhj.adapter.GridImageAdapter;
import com.zaltetra.beautyHomemhj.adapter.Home_PersonAdapter;
import com.zaltetra.beautyHomemhj.adapter.WeiXiuOneAdapter;
import com.zaltetra.beautyHomemhj.bean.CheckHome.YuYueSuccessDatailsBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.On_lineCodeBean;
import com.zaltetra.beautyHomemhj.bean.ReleInfoBean;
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

public class Check_HomeResultActivity extends UIActivity {
    /**
     * Bottom bar holding the finish button. getDtails shows it for key handover and for inspection
     * results, and hides it while inspection is in progress or done.
     */
    @BindView(R.id.below_menu)
    LinearLayout belowMenu;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.homeperson_list)
    RecyclerView homepersonList;
    /**
     * Read from the "type" extra in initData. Bundle.getInt gives 0 when the extra is absent.
     */
    private int choose_type;
    /**
     * Appointment id from the "id" extra, or 0 if that extra is absent. It is the id parameter of
     * the details, finish, key pickup and skip-pay requests, and the id in the voucher JSON body.
     */
    private int yuyue_id;
    /**
     * Typed as a raw BaseQuickAdapter but holds a Home_PersonAdapter. getDtails replaces its data
     * with the house's inspectors on each successful load.
     */
    private BaseQuickAdapter adapter;
    /**
     * Key and document list. getRuleInFo sets its data to receive_data, and the key button
     * compares receive_data's size with this adapter's getlistSize before pickup is allowed.
     */
    private Chase_RulteTWOAdapter adapter2;
    /**
     * Problem-group list in the inspection result panel. getDtails fills it only when the response
     * has a non-empty problem_groups list, and otherwise attaches an empty view.
     */
    private WeiXiuOneAdapter adapter3;
    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.key_list)
    RecyclerView keyList;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.layout_key)
    LinearLayout layout_key;
    @BindView(R.id.btn_cencel_commit)
    Button btnCencelCommit;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_commit_key)
    Button btn_commit_key;
    @BindView(R.id.btn_commit3)
    Button btnCommit3;
    @BindView(R.id.status_type)
    LinearLayout statusType;
    @BindView(R.id.layout_info_sss)
    LinearLayout layout_info_sss;
    @BindView(R.id.bt_jump)
    TextView bt_jump;

    @BindView(R.id.weixiu_list)
    RecyclerView weixiu_list;
    @BindView(R.id.on_line)
    LinearLayout on_line;
    @BindView(R.id.offline)
    LinearLayout offline;
    @BindView(R.id.layout_sgin)
    LinearLayout layout_sgin;
    @BindView(R.id.ali_pay)
    LinearLayout ali_pay;
    @BindView(R.id.img_ali_lay)
    ImageView img_ali_lay;
    @BindView(R.id.wechat_pay)
    LinearLayout wechat_pay;
    @BindView(R.id.img_wechat)
    ImageView img_wechat;
    @BindView(R.id.tv_unionpay)
    TextView tv_unionpay;
    //图片呈现
    @BindView(R.id.show_imgs)
    LinearLayout show_imgs;
    @BindView(R.id.img_tv1)
    ImageView imgTv1;
    @BindView(R.id.img_tv2)
    ImageView imgTv2;
    @BindView(R.id.img_tv3)
    ImageView imgTv3;
    @BindView(R.id.img_sub)
    TextView img_sub;

    //上传图片
    private GridImageAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_post)
    Button btn_post;


    //签到
    @BindView(R.id.tv_sgin_content)
    TextView tv_sgin_content;
    @BindView(R.id.tv_sign)
    ImageView tv_sign;

    @BindView(R.id.layout_weixiu)
    LinearLayout layout_weixiu;

    @BindView(R.id.weixiu_name)
    TextView weixiu_name;

    @BindView(R.id.weixiu_type)
    TextView weixiu_type;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.img_type2)
    ImageView imgType2;
    @BindView(R.id.img_type3)
    ImageView imgType3;
    @BindView(R.id.img_type4)
    ImageView imgType4;
    @BindView(R.id.img_type5)
    ImageView imgType5;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.tv_type5)
    TextView tvType5;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.isagent)
    TextView isagent;
    @BindView(R.id.agent_name)
    TextView agent_name;
    @BindView(R.id.agent_phone)
    TextView agent_phone;
    @BindView(R.id.layout_daibanren)
    LinearLayout layoutDaibanren;
    @BindView(R.id.persion_info)
    LinearLayout persionInfo;
    @BindView(R.id.own_name)
    TextView own_name;
    @BindView(R.id.own_id_num)
    TextView own_id_num;
    @BindView(R.id.own_phone)
    TextView own_phone;
    @BindView(R.id.pay_info)
    TextView pay_info;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.pay_time)
    TextView pay_time;

    /**
     * House id from the latest details response, 0 before the first load. getRuleInFo sends it and
     * the fee agreement link passes it on, so both depend on getDtails having succeeded.
     */
    private int house_id;
    /**
     * Index, in the picked list, of the file now uploading. It is reset to 0 before each new chain
     * and advanced by the upload success listener.
     */
    private int uploadIndex;

    /**
     * Temporary credentials from the SginImgListener callback. MyCredentialProvider reads these
     * fields, so they are written before tencentSetting starts any upload.
     */
    private String tmpSecretIds,tmpSecretKeys,sessionTokens;
    /**
     * Validity window of those credentials, widened from the int callback values to the long that
     * SessionQCloudCredentials takes.
     */
    private long beginTimes,expiredTimes;

    /**
     * URLs of finished uploads, in upload order. Each upload in a chain starts only after the
     * previous one succeeds, so entry i is the URL of picked image i. The list is cleared by a new
     * signature result, a new photo pick and a successful voucher submit.
     */
    List<String> imgurllist=new ArrayList<>();

    /**
     * ButterKnife routes clicks from the ten listed views here, and the switch picks the action by
     * view id; views not in the annotation never reach this method.
     */
    @OnClick({R.id.tv_sgin_content,R.id.btn_commit, R.id.btn_commit_key,R.id.btn_post,R.id.img_sub,R.id.img_tv1,R.id.img_tv2,R.id.img_tv3,R.id.tv_refresh,R.id.pay_info})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                finishInspection();
                break;
            case R.id.btn_commit_key:
                // receive_data stays null until getRuleInFo succeeds, so the key step cannot run
                // before the rule list loads. A size mismatch with adapter2.getlistSize also
                // blocks it.
                if (receive_data == null || receive_data.size() != adapter2.getlistSize()) {
                    ToastUtils.showShort("请确认钥匙和资料信息齐全");
                } else {
                    // An empty imgurllist means no upload has finished since the last clear.
                    // getGetKey sends entry 0 as the signature URL.
                    if(imgurllist.size()==0){
                        ToastUtils.showShort("请手写签名");
                    }else {
                        getGetKey();
                    }
                }
                break;
            case R.id.btn_post:
              showPhoneDialog();
                break;
            case R.id.img_sub:
                submitPayVouchers();
                break;
            // Thumbnails imgTv1, imgTv2 and imgTv3 map to pay_voucher indexes 0, 1 and 2.
            // getDtails makes imgTv2 and imgTv3 visible only when pay_voucher has that many
            // entries.
            case R.id.img_tv1:
                bigimg(pay_voucher.get(0));
                break;
            case R.id.img_tv2:
                bigimg(pay_voucher.get(1));
                break;
            case R.id.img_tv3:
                bigimg(pay_voucher.get(2));
                break;
            // Reloads the appointment details, which redraws the stage panels and posts the
            // refresh event again.
            case R.id.tv_refresh:
                getDtails();
                break;
            case R.id.tv_sgin_content:
                WritePoint();
                break;
            case R.id.pay_info:
                //收费标准协议
                Bundle bundle=new Bundle();
                // Opens the agreement screen with type "fee_scale" and the house_id from the last
                // details load.
                bundle.putString("type","fee_scale");
                bundle.putInt("house_id",house_id);
                ActivityUtils.startActivity(bundle,HomeAgreementActivity.class);
                break;
        }
    }
    /**
     * Shows a dialog with one message. Both the OK text and the close icon only dismiss it, and no
     * request is sent.
     */
    private void showPhoneDialog(){
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_alert_sub)
                .setText(R.id.tv_content, "请主动联系验房工作人员")
                .setOnClickListener(R.id.tv_ok, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView textView) {
                        dialog.dismiss();
                    }

                })
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * Opens ImageActivity to show the image at url full size. Voucher thumbnails and payment QR
     * codes both use it.
     */
    private void bigimg(String url) {
        ImageActivity.start(this,url);
    }

    /**
     * Sends the current imgurllist as payment vouchers in a JSON body, with the api token stored
     * under the Sp_api_token key and the appointment id. GsonUtils.toJson turns the list into a
     * string before the request, so clearing imgurllist on success does not change what was sent.
     * On status 1 the submit button is greyed and disabled; any other status shows the server
     * message and keeps the list for another try.
     */
    private void submitPayVouchers() {
        UpPay_VoucherBean upPay_voucherBean=new UpPay_VoucherBean();
        upPay_voucherBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        upPay_voucherBean.id = yuyue_id;
        upPay_voucherBean.pay_voucher = imgurllist;
        String  body= GsonUtils.toJson(upPay_voucherBean) ;
        OkGoUtils.postjson(CommTools.getUrlConstant().house_inspection_upload_pay_voucher, body, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    img_sub.setBackgroundResource(R.drawable.shape_gray_button);
                    img_sub.setEnabled(false);
                    imgurllist.clear();
                    ToastUtils.showShort("提交成功");
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Opens CreatPaintActivity for a handwritten signature with request code 100, which
     * onActivityResult matches. The extras ask for background -1, no crop and PNG output.
     */
    private void WritePoint() {
        Intent handwriting = new Intent(this, CreatPaintActivity.class);
        handwriting.putExtra("background", -1);
        handwriting.putExtra("crop", false);
        handwriting.putExtra("format", "PNG");
        startActivityForResult(handwriting, 100);

    }

    /**
     * Every returned result, whatever the request code or result code, clears imgurllist and
     * resets uploadIndex. Uploaded signature or voucher URLs are dropped before a new one is made.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgurllist.clear();
        uploadIndex=0;
        if(requestCode==100) {
            if(resultCode==RESULT_OK) {
                // The drawing screen returns the saved file path in the "path" extra. If
                // decodeFile gives null, nothing is shown or uploaded and imgurllist stays empty,
                // so the key button keeps refusing.
                final String savePath = data.getStringExtra("path");
                final Bitmap bm = BitmapFactory.decodeFile(savePath);
                if (bm != null) {
                    tv_sgin_content.setText("返回重签");
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setImageBitmap(bm);
                    // Fetches fresh temporary credentials. The listener stores them in the fields,
                    // then uploads only the signature file, passing a null list so tencentSetting
                    // treats it as a single upload.
                    CommTools.getModerData().GetImgSignInfoData(Check_HomeResultActivity.this);
                    CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                        @Override
                        public void onSuccess(int expiredTime, String extra, int beginTime, String sessionToken, String tmpSecretId, String tmpSecretKey) {
                            tmpSecretIds = tmpSecretId;
                            expiredTimes = expiredTime;
                            beginTimes = beginTime;
                            tmpSecretKeys = tmpSecretKey;
                            sessionTokens = sessionToken;
                            tencentSetting(savePath,null);
                        }

                        @Override
                        public void onError() {
                            ToastUtils.showShort("上传失败");
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts the appointment id and imgurllist entry 0 as sign_in_url to the key pickup endpoint.
     * On status 1 it redraws the progress bar at the inspection stage: steps 1 and 3 done, step 2
     * done only when payed_at is set, and step 4 highlighted. It then swaps the key panel for the
     * status text and hides the bottom bar and the signature panel.
     */
    private void getGetKey() {
        HttpParams params=new HttpParams();
        params.put("id",yuyue_id);
        params.put("sign_in_url",imgurllist.get(0));
        OkGoUtils.post(CommTools.getUrlConstant().pick_up_key,params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    tvType.setBackground(null);
                    tvType.setTextColor(getResources().getColor(R.color.main_color));
                    imgType.setBackgroundResource(R.mipmap.check_content_icon_now);
                    // details_data comes from the last getDtails. A null or empty payed_at draws
                    // step 2 and its two connector lines grey; any other value draws them in the
                    // main colour.
                    if(details_data.getPayed_at()!=null){
                        if(!TextUtils.isEmpty(details_data.getPayed_at())){
                            tvType2.setBackground(null);
                            tvType2.setTextColor(getResources().getColor(R.color.main_color));
                            imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);
                            line1.setBackgroundResource(R.color.main_color);
                            line2.setBackgroundResource(R.color.main_color);
                        }else {
                            tvType2.setBackground(null);
                            tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                            imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                            line1.setBackgroundResource(R.color.line_color);
                            line2.setBackgroundResource(R.color.line_color);
                        }
                    }else {
                        tvType2.setBackground(null);
                        tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                        imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                        line1.setBackgroundResource(R.color.line_color);
                        line2.setBackgroundResource(R.color.line_color);
                    }
                    line3.setBackgroundResource(R.color.main_color);
                    tvType3.setBackground(null);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);
                    tvType4.setBackgroundResource(R.drawable.check_content_bg);
                    tvType4.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    imgType4.setBackgroundResource(R.mipmap.check_content_icon_now);
                    layoutStatus.setVisibility(View.VISIBLE);
                    layout_key.setVisibility(View.GONE);
                    tvStatusName.setText("验房中...");
                    belowMenu.setVisibility(View.GONE);
                    layout_sgin.setVisibility(View.GONE);
                    // Tells subscribed list screens to reload; the CommEventBusBean carries no
                    // data here.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHEAER_HOME,new CommEventBusBean()));
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * tipDialog is built here and tencentSetting calls show on it, so uploads depend on initView
     * having run.
     */
    @Override
    protected void initView() {

        initTop();
        initRecyclerView();
        initDialog(Check_HomeResultActivity.this);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    private void initTop() {
        topbar.setTitle("交房验收");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Check_HomeResultActivity.class);
            }
        });
    }

    /**
     * Sets up three 4-column lists through CommTools.InitRecyclerView, plus a 4-column voucher
     * grid with 8 dp spacing that holds at most 3 images.
     */
    private void initRecyclerView() {
        //验房人员
        adapter = new Home_PersonAdapter(R.layout.item_person_home, new ArrayList<>());
        CommTools.InitRecyclerView(Check_HomeResultActivity.this, homepersonList, 4);
        homepersonList.setAdapter(adapter);
        //钥匙列表
        adapter2=new Chase_RulteTWOAdapter(R.layout.item_choose_rulte,new ArrayList<>());
        CommTools.InitRecyclerView(this,keyList,4);
        keyList.setAdapter(adapter2);

        //维修详情
        adapter3=new WeiXiuOneAdapter(R.layout.item_weixiu_one,new ArrayList<>());
        CommTools.InitRecyclerView(this,weixiu_list,4);
        weixiu_list.setAdapter(adapter3);

        //图片上传
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // onAddPicClickListener is an instance field initializer, so it is already set when this
        // runs even though it is declared further down.
        mAdapter = new GridImageAdapter(this,onAddPicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Registers with EventBus before the requests start, so grid removal events reach Event.
     * getDtails and getPayCode are sent one after the other without waiting, and their callbacks
     * may arrive in either order.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            choose_type = bundle.getInt("type");
            yuyue_id = bundle.getInt("id");
        }
        getDtails();
        getPayCode();
    }
    /**
     * Keeps imgurllist in step with the voucher grid when an image is removed there. It removes by
     * index, and a selet_position that is not a valid index in imgurllist is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> eventBus) {
        CommEventBusBean commBean = eventBus.getT();
        if(eventBus.getEventType() == EventType.REFRESH_VIDEO_LIST) {
            if (commBean.selet_position >= 0 && commBean.selet_position < imgurllist.size()) {
                imgurllist.remove(commBean.selet_position);
            }
        }

    }
    /**
     * Loads payment channels. Each entry whose channel matches one of three known values reveals
     * that channel's panel, showing a QR image or an account number. Entries with other channel
     * values, an empty list and a non-1 status all change nothing and show no message.
     */
    private void getPayCode() {
        HttpParams httpParams=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().pay_channels,httpParams,new DialogCallback<On_lineCodeBean>(this,On_lineCodeBean.class) {
            @Override
            public void onSuccess(Response<On_lineCodeBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    if(response.body().getData().size()!=0){
                        for(On_lineCodeBean.DataBean dataBean:response.body().getData()){
                            if(dataBean.getChannel().equals("alipay")){
                                CommTools.showImg(Check_HomeResultActivity.this,dataBean.getQrcode_url(),img_ali_lay,2);
                                ali_pay.setVisibility(View.VISIBLE);
                                // dataBean is a new loop variable for each entry, so each click
                                // listener opens its own entry's QR code URL.
                                img_ali_lay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bigimg(dataBean.getQrcode_url());
                                    }
                                });
                            }
                            if(dataBean.getChannel().equals("wechat")){
                                wechat_pay.setVisibility(View.VISIBLE);
                                CommTools.showImg(Check_HomeResultActivity.this,dataBean.getQrcode_url(),img_wechat,2);
                                img_wechat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bigimg(dataBean.getQrcode_url());
                                    }
                                });
                            }
                            if(dataBean.getChannel().equals("unionpay")){
                                tv_unionpay.setVisibility(View.VISIBLE);
                                // The label and the account number go on separate lines.
                                tv_unionpay.setText("银联支付账号："+"\n"+dataBean.getAccount_no());

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads house_id, so getDtails calls it only after setting house_id from the same response. On
     * status 1 it keeps receive_data for the key button check and shows it in adapter2.
     */
    private void getRuleInFo() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("house_id",house_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionrule,httpParams, new DialogCallback<ReleInfoBean>(Check_HomeResultActivity.this, ReleInfoBean.class) {
            @Override
            public void onSuccess(Response<ReleInfoBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    receive_data = response.body().getData().getReceive_data();
                    adapter2.setNewData(receive_data);
                }
            }
        });
    }

    /**
     * Posts finish for the appointment. On status 1 it marks all four connectors and steps 1 to 4
     * done, highlights step 5, shows the result and offline panels, posts the refresh event and
     * closes three earlier screens through ActivityUtils. Other statuses show the server message
     * and change nothing.
     */
    private void finishInspection() {
        HttpParams params=new HttpParams();
        params.put("id",yuyue_id);
        OkGoUtils.post(CommTools.getUrlConstant().house_inspectionfinish, params, new DialogCallback<CommRepanonsBean>(Check_HomeResultActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    line1.setBackgroundResource(R.color.main_color);
                    line2.setBackgroundResource(R.color.main_color);
                    line3.setBackgroundResource(R.color.main_color);
                    line4.setBackgroundResource(R.color.main_color);

                    tvType.setBackground(null);
                    tvType.setTextColor(getResources().getColor(R.color.main_color));
                    imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                    tvType2.setBackground(null);
                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                    imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);

                    tvType3.setBackground(null);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);

                    tvType4.setBackground(null);
                    tvType4.setTextColor(getResources().getColor(R.color.main_color));
                    imgType4.setBackgroundResource(R.mipmap.check_content_icon_now);

                    tvType5.setBackgroundResource(R.drawable.check_content_bg);
                    tvType5.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    imgType5.setBackgroundResource(R.mipmap.check_content_icon_now);

                    // Shows the result and repair panels and hides the online payment panel in
                    // favour of the offline one.
                    statusType.setVisibility(View.VISIBLE);
                    layout_info_sss.setVisibility(View.VISIBLE);
                    belowMenu.setVisibility(View.GONE);
                    layoutStatus.setVisibility(View.GONE);
                    layout_weixiu.setVisibility(View.VISIBLE);
                    on_line.setVisibility(View.GONE);
                    offline.setVisibility(View.VISIBLE);
                    //刷新首页列表数据
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHEAER_HOME,new CommEventBusBean()));
                    // Closes the three earlier screens of this flow if they are open.
                    ActivityUtils.finishActivity(Home_check_detailsActivity.class);
                    ActivityUtils.finishActivity(Home_check_infoActivity.class);
                    ActivityUtils.finishActivity(Home_checkActivity.class);
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    /**
     * Data from the last successful details load, null before it. getGetKey reads payed_at from
     * it.
     */
    private YuYueSuccessDatailsBean.DataBean details_data;
    private QMUITipDialog tipDialog;
    /**
     * Null until getRuleInFo succeeds; the key button checks this.
     */
    private List<ReleInfoBean.DataBean.ReceiveDataBean> receive_data;
    /**
     * Set only in the status 2 online-payment branch of getDtails. The thumbnail clicks read from
     * it.
     */
    private List<String> pay_voucher;
    /**
     * Loads the appointment and redraws the screen. Each success first resets the online,
     * signature and offline panels to a base state, then fills in the house name, the inspectors
     * and the owner or agent data. It sets house_id and starts getRuleInFo, then applies the
     * branch for status 2, 3, 4 or 7; any other status keeps only the base state.
     */
    private void getDtails() {
        HttpParams params=new HttpParams();
        params.put("id",yuyue_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspectionshow, params, new DialogCallback<YuYueSuccessDatailsBean>(Check_HomeResultActivity.this, YuYueSuccessDatailsBean.class) {
            @Override
            public void onSuccess(Response<YuYueSuccessDatailsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    on_line.setVisibility(View.GONE);
                    layout_sgin.setVisibility(View.GONE);
                    offline.setVisibility(View.VISIBLE);
                    details_data = response.body().getData();
                    // The title joins the developer name, installment, house number and room
                    // number with dashes and unit suffixes.
                    homeName.setText(response.body().getData().getHouse().getDeveloper().getName() + "-" + response.body().getData().getHouse().getInstallment() + "-" + response.body().getData().getHouse().getHouse_number() + "栋-" + response.body().getData().getHouse().getRoom_number() + "室");
                    adapter.setNewData(response.body().getData().getHouse().getInspectors());
                    // is_agent 1 shows the agent's name and phone. Any other value hides the agent
                    // block and shows the owner's name, certificate number and phone.
                    if (response.body().getData().getIs_agent() == 1) {
                        isagent.setText("委托人");
                        agent_name.setText(response.body().getData().getInfo().getAgent().getName());
                        agent_phone.setText(response.body().getData().getInfo().getAgent().getPhone());
                        layoutDaibanren.setVisibility(View.VISIBLE);
                    } else {
                        layoutDaibanren.setVisibility(View.GONE);
                        isagent.setText("业主本人");
                        own_name.setText(response.body().getData().getInfo().getOwner().getName());
                        own_id_num.setText(response.body().getData().getInfo().getOwner().getCertificate_number());
                        own_phone.setText(response.body().getData().getInfo().getOwner().getPhone());
                    }
                    //刷新首页列表数据
                    // Every successful load asks the list screens to refresh, including reloads
                    // from tv_refresh and postJump.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_CHEAER_HOME,new CommEventBusBean()));

                    house_id = response.body().getData().getHouse_id();
                    //缴费开始时间
                    pay_time.setText(response.body().getData().getProperty_bill_start_at());
                    getRuleInFo();
                    // Status 2 is the payment stage: step 1 and its connector are done and step 2
                    // is highlighted.
                    if (response.body().getData().getStatus() == 2) {
                        //缴费中
                        line1.setBackgroundResource(R.color.main_color);
                        tvType.setBackground(null);
                        tvType.setTextColor(getResources().getColor(R.color.main_color));
                        imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                        tvType2.setBackgroundResource(R.drawable.check_content_bg);
                        tvType2.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                        imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);

                        layoutStatus.setVisibility(View.VISIBLE);
                        bt_jump.setVisibility(View.VISIBLE);
                        layout_sgin.setVisibility(View.GONE);
                        // Type 2 shows online payment with the fee and voucher controls. Any other
                        // type shows the offline panel with a payment-in-progress label.
                        if (response.body().getData().getType() == 2) {
                            //线上缴费
                            pay_price.setText(CommTools.setSaveAfterTwo(Integer.parseInt(response.body().getData().getProperty_fee())) + "元");
                            on_line.setVisibility(View.VISIBLE);
                            offline.setVisibility(View.GONE);
                            pay_voucher = response.body().getData().getPay_voucher();
                            // pay_status 0 means vouchers are not yet submitted, so the upload
                            // grid and an enabled submit button show. Any other value disables
                            // submit and shows stored thumbnails when the server sent a voucher
                            // list, or the grid when it did not.
                            if (response.body().getData().getPay_status() == 0) {
                                //待提交
                                show_imgs.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                img_sub.setEnabled(true);
                                img_sub.setBackgroundResource(R.drawable.shape_main_button);

                            } else {
                                //待审核
                                img_sub.setBackgroundResource(R.drawable.shape_gray_button);
                                img_sub.setEnabled(false);
                                if (response.body().getData().getPay_voucher() != null) {
                                    //待展示图片
                                    show_imgs.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);

                                    CommTools.showImg(Check_HomeResultActivity.this,response.body().getData().getPay_voucher().get(0),imgTv1,2);
                                    imgTv1.setVisibility(View.VISIBLE);
                                    imgTv2.setVisibility(View.GONE);
                                    imgTv3.setVisibility(View.GONE);
                                    // One voucher shows only imgTv1 and two show imgTv1 and
                                    // imgTv2. Three or more show all three thumbnails, and entries
                                    // past index 2 are not shown.
                                    if(response.body().getData().getPay_voucher().size()==2){
                                        imgTv1.setVisibility(View.VISIBLE);
                                        imgTv2.setVisibility(View.VISIBLE);
                                        CommTools.showImg(Check_HomeResultActivity.this,response.body().getData().getPay_voucher().get(1),imgTv2,2);
                                    }else if(response.body().getData().getPay_voucher().size()>=3){
                                        imgTv1.setVisibility(View.VISIBLE);
                                        imgTv2.setVisibility(View.VISIBLE);
                                        imgTv3.setVisibility(View.VISIBLE);
                                        CommTools.showImg(Check_HomeResultActivity.this,response.body().getData().getPay_voucher().get(1),imgTv2,2);
                                        CommTools.showImg(Check_HomeResultActivity.this,response.body().getData().getPay_voucher().get(2),imgTv3,2);
                                    }
                                } else {
                                    show_imgs.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //线下待通知
                            on_line.setVisibility(View.GONE);
                            offline.setVisibility(View.VISIBLE);
                            tvStatusName.setText("缴费中...");
                        }

                    }
                    //交钥匙
                    else if (response.body().getData().getStatus() == 3) {
                        on_line.setVisibility(View.GONE);
                        offline.setVisibility(View.VISIBLE);
                        bt_jump.setVisibility(View.GONE);
                        layout_sgin.setVisibility(View.VISIBLE);
                        tvType.setBackground(null);
                        tvType.setTextColor(getResources().getColor(R.color.main_color));
                        imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                        if(details_data.getPayed_at()!=null){
                            if(!TextUtils.isEmpty(details_data.getPayed_at())){
                                tvType2.setBackground(null);
                                tvType2.setTextColor(getResources().getColor(R.color.main_color));
                                imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);
                                line1.setBackgroundResource(R.color.main_color);
                                line2.setBackgroundResource(R.color.main_color);
                            }else {
                                tvType2.setBackground(null);
                                tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                                imgType2.setBackgroundResource(R.drawable.check_content_icon_next);

                                line1.setBackgroundResource(R.color.line_color);
                                line2.setBackgroundResource(R.color.line_color);
                            }
                        }else {
                            tvType2.setBackground(null);
                            tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                            imgType2.setBackgroundResource(R.drawable.check_content_icon_next);

                            line1.setBackgroundResource(R.color.line_color);
                            line2.setBackgroundResource(R.color.line_color);
                        }

                        tvType3.setBackgroundResource(R.drawable.check_content_bg);
                        tvType3.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                        imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);

                        layoutStatus.setVisibility(View.GONE);
                        layout_key.setVisibility(View.VISIBLE);
                        btn_commit_key.setVisibility(View.VISIBLE);

                        belowMenu.setVisibility(View.VISIBLE);
                    }
                    //验房
                    else if (response.body().getData().getStatus() == 4) {
                        layout_sgin.setVisibility(View.GONE);
                        on_line.setVisibility(View.GONE);
                        offline.setVisibility(View.VISIBLE);
                        btn_post.setVisibility(View.VISIBLE);
                        bt_jump.setVisibility(View.GONE);
                        if (response.body().getData().getInspection_status() == 1) {

                            tvType.setBackground(null);
                            tvType.setTextColor(getResources().getColor(R.color.main_color));
                            imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                            if(details_data.getPayed_at()!=null){
                                if(!TextUtils.isEmpty(details_data.getPayed_at())){
                                    tvType2.setBackground(null);
                                    line1.setBackgroundResource(R.color.main_color);
                                    line2.setBackgroundResource(R.color.main_color);
                                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                                    imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);
                                }else {
                                    tvType2.setBackground(null);
                                    line1.setBackgroundResource(R.color.line_color);
                                    line2.setBackgroundResource(R.color.line_color);
                                    tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                                    imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                                }
                            }else {
                                line1.setBackgroundResource(R.color.line_color);
                                line2.setBackgroundResource(R.color.line_color);
                                tvType2.setBackground(null);
                                tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                                imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                            }

                            line3.setBackgroundResource(R.color.main_color);
                            tvType3.setBackground(null);
                            tvType3.setTextColor(getResources().getColor(R.color.main_color));
                            imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);

                            tvType4.setBackgroundResource(R.drawable.check_content_bg);
                            tvType4.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                            imgType4.setBackgroundResource(R.mipmap.check_content_icon_now);


                            layoutStatus.setVisibility(View.VISIBLE);
                            layout_key.setVisibility(View.GONE);
                            tvStatusName.setText("验房中...");
                            belowMenu.setVisibility(View.GONE);
                        } else {

                            // A null or empty problem list attaches the empty layout to the list's
                            // parent view instead of setting data.
                            if ((response.body().getData().getProblem_groups() != null) && (response.body().getData().getProblem_groups().size() != 0)) {
                                adapter3.setNewData(response.body().getData().getProblem_groups());
                            } else {
                                adapter3.setEmptyView(R.layout.layout_emptyview, (ViewGroup) weixiu_list.getParent());
                            }
                            weixiu_name.setText(response.body().getData().getInspector().getName());
                            weixiu_type.setText(response.body().getData().getInspector().getRole().getName());

                            layoutStatus.setVisibility(View.GONE);
                            btn_commit_key.setVisibility(View.GONE);
                            layout_weixiu.setVisibility(View.VISIBLE);

                            belowMenu.setVisibility(View.VISIBLE);
                            btnCommit.setVisibility(View.VISIBLE);

                            tvType.setBackground(null);
                            tvType.setTextColor(getResources().getColor(R.color.main_color));
                            imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                            if(details_data.getPayed_at()!=null){
                                if(!TextUtils.isEmpty(details_data.getPayed_at())){
                                    line1.setBackgroundResource(R.color.main_color);
                                    line2.setBackgroundResource(R.color.main_color);
                                    tvType2.setBackground(null);
                                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                                    imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);
                                }else {
                                    tvType2.setBackground(null);
                                    tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                                    imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                                    line1.setBackgroundResource(R.color.line_color);
                                    line2.setBackgroundResource(R.color.line_color);
                                }
                            }else {
                                line1.setBackgroundResource(R.color.line_color);
                                line2.setBackgroundResource(R.color.line_color);
                                tvType2.setBackground(null);
                                tvType2.setTextColor(getResources().getColor(R.color.text_color_999999));
                                imgType2.setBackgroundResource(R.drawable.check_content_icon_next);
                            }

                            line3.setBackgroundResource(R.color.main_color);
                            tvType3.setBackground(null);
                            tvType3.setTextColor(getResources().getColor(R.color.main_color));
                            imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);

                            tvType4.setBackgroundResource(R.drawable.check_content_bg);
                            tvType4.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                            imgType4.setBackgroundResource(R.mipmap.check_content_icon_now);
                        }
                    }//验收完成
                    else if (response.body().getData().getStatus() == 7) {
                        if (response.body().getData().getInspection_status() != 1) {

                            if ((response.body().getData().getProblem_groups() != null) && (response.body().getData().getProblem_groups().size() != 0)) {
                                adapter3.setNewData(response.body().getData().getProblem_groups());
                            } else {
                                adapter3.setEmptyView(R.layout.layout_emptyview, (ViewGroup) weixiu_list.getParent());
                            }
                        }
                        line1.setBackgroundResource(R.color.main_color);
                        line2.setBackgroundResource(R.color.main_color);
                        line3.setBackgroundResource(R.color.main_color);
                        line4.setBackgroundResource(R.color.main_color);

                        bt_jump.setVisibility(View.GONE);
                        on_line.setVisibility(View.GONE);
                        offline.setVisibility(View.VISIBLE);
                        layout_sgin.setVisibility(View.GONE);

                        tvType.setBackground(null);
                        tvType.setTextColor(getResources().getColor(R.color.main_color));
                        imgType.setBackgroundResource(R.mipmap.check_content_icon_now);

                        tvType2.setBackground(null);
                        tvType2.setTextColor(getResources().getColor(R.color.main_color));
                        imgType2.setBackgroundResource(R.mipmap.check_content_icon_now);

                        tvType3.setBackground(null);
                        tvType3.setTextColor(getResources().getColor(R.color.main_color));
                        imgType3.setBackgroundResource(R.mipmap.check_content_icon_now);

                        tvType4.setBackground(null);
                        tvType4.setTextColor(getResources().getColor(R.color.main_color));
                        imgType4.setBackgroundResource(R.mipmap.check_content_icon_now);

                        tvType5.setBackgroundResource(R.drawable.check_content_bg);
                        tvType5.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                        imgType5.setBackgroundResource(R.mipmap.check_content_icon_now);

                        statusType.setVisibility(View.VISIBLE);
                        layout_info_sss.setVisibility(View.VISIBLE);
                        belowMenu.setVisibility(View.GONE);
                        layoutStatus.setVisibility(View.GONE);
                        layout_weixiu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sets three listeners. A grid tap previews the picked images from that position, and bt_jump
     * skips payment. A tap on a key row's tv_rulte opens that row's document in PDFActivity, with
     * its name as the title.
     */
    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelector.create(Check_HomeResultActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mAdapter.getData());
            }
        });
        bt_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postJump();
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_rulte:
                        //跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("url", adapter2.getData().get(position).getUrl());
                        bundle.putString("title", adapter2.getData().get(position).getName());
                        ActivityUtils.startActivity(bundle, PDFActivity.class);
                        break;
                }
            }

        });
    }

    /**
     * Asks the server to skip the payment stage; on status 1 it reloads details so the next stage
     * is drawn. Other statuses are ignored without a message.
     */
    private void postJump() {
        HttpParams params=new HttpParams();
        params.put("id",yuyue_id);
        OkGoUtils.post(CommTools.getUrlConstant().skip_pay, params, new DialogCallback<CommRepanonsBean>(Check_HomeResultActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    getDtails();
                }
            }
        });
    }


    /**
     * on add pic click.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(Check_HomeResultActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_white_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                    .isWeChatStyle(false)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .isPageStrategy(true)// 是否开启分页策略 & 每页多少条；默认开启
                    .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(3)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 选择屏幕方向 int
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isEnableCrop(false)// 是否裁剪 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(false)// 是否显示gif图片 true or false
                    .isOpenClickSound(false)// 是否开启点击声音 true or false
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量 默认100
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * 返回结果回调
     */
    class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the grid adapter weakly. onResult updates the grid only while the reference is
         * still set.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        /**
         * Starts a new upload chain for the picked images by fetching credentials, and on success
         * uploads from index 0. The grid shows the new pick at once, whether or not the uploads
         * succeed. On a credential error only a toast appears, and imgurllist stays empty.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            // Drops URLs of any earlier pick or signature, so the voucher list holds only this
            // pick's files.
            imgurllist.clear();
            uploadIndex=0;
            System.out.println("图片数组："+imgurllist.size());
            CommTools.getModerData().GetImgSignInfoData(Check_HomeResultActivity.this);
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredTime, String extra, int beginTime, String sessionToken, String tmpSecretId, String tmpSecretKey) {
                    tmpSecretIds = tmpSecretId;
                    expiredTimes = expiredTime;
                    beginTimes = beginTime;
                    tmpSecretKeys = tmpSecretKey;
                    sessionTokens = sessionToken;
                    // Uploads start at the first picked image. tencentSetting then walks the rest
                    // of result using field uploadIndex.
                    tencentSetting(result.get(0).getRealPath(),result);
                }

                @Override
                public void onError() {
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

    /**
     * 上传腾讯云
     */
    private void tencentSetting(String path, List<LocalMedia> list) {
        if (ActivityUtils.isActivityAlive(this)) {
            // The loading dialog is shown only while the activity is alive. Chained calls show it
            // again, and it closes when the last file finishes, when a single file finishes, or on
            // failure.
            tipDialog.show();
        }
        // The region comes from CommTools.tecent_Region, and debug logging is switched on.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion("YOUR_COS_APPID", CommTools.tecent_Region)
                .setDebuggable(true)
                .builder();

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // The object key is a random UUID plus the file name, with no folder, so two picks with
        // the same file name go to different keys.
        String cosPath = UUID.randomUUID().toString() + "_" + FileUtils.getFileName(path);
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, new MyCredentialProvider());
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        //上传
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_BUCKET-YOUR_COS_APPID", '/' + cosPath, path, null);
        //设置上传进度
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percentage of bytes sent: for example, 512 of 2048 gives 0.25 × 100 = 25.
                int progress = (int) (complete * 1.0F / target * 100.0F);
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));
            }
        });
        //设置上传结果监听
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String accessUrl = result.accessUrl;
                int code = result.httpCode;
                String msg = result.httpMessage;
                LogUtils.d("图片上传成功：" + "Success: " + result.printResult() + ":" + accessUrl + ":" + code + ":" + msg);
                // Only HTTP 200 counts. Any other code in this callback adds no URL, leaves the
                // dialog showing and ends the chain.
                if (code == 200) {
                    // A null list means a single file, such as the signature, so the dialog closes
                    // at once.
                    if (list == null) {
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    } else {
                        // The last index is list.size() − 1. With 3 picked images, uploadIndex = 2 ends the
                        // chain, and uploadIndex = 0 or 1 starts the next file.
                        if (uploadIndex == (list.size()-1)) {
                            tipDialog.dismiss();
                            ToastUtils.showShort("上传完成");
                        } else {
                            //逐张上传下一张
                            uploadIndex = uploadIndex + 1;
                            // The next upload starts on the main thread, as it shows the dialog;
                            // it reports back only after this file's URL is added below.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads the field uploadIndex when the runnable runs, after
                                    // the increment above, so it picks the next file.
                                    tencentSetting(list.get(uploadIndex).getRealPath(),list);
                                }
                            });
                        }
                    }
                    // Every successful file appends its URL. getGetKey reads entry 0 as the
                    // signature, and submitPayVouchers sends the whole list as payment vouchers, so the
                    // list must hold only the current flow's files.
                    imgurllist.add(result.accessUrl);
                    System.out.println("图片url:" + result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException
                    exception, CosXmlServiceException serviceException) {
                // Any failure closes the dialog and ends the chain. URLs of files uploaded before
                // it stay in imgurllist.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // exception is the client error; when it is null, the service exception's message
                // is logged instead.
                LogUtils.i("图片上传失败", "Failed: " + (exception == null ? serviceException.getMessage() : exception.toString()));
            }
        });
        //设置上传状态监听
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
        // Starts the upload task set up above.
        cosxmlUploadTask.resume();
    }

    /**
     * Builds session credentials from the activity's fields when the SDK asks for new ones, so it
     * uses the values set by the latest SginImgListener callback.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws
                QCloudClientException {
            return new SessionQCloudCredentials(tmpSecretIds,
                    tmpSecretKeys, sessionTokens, beginTimes, expiredTimes);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_home_check_result;
    }
}
