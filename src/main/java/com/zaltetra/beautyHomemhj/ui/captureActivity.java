/*
 * Scans a QR code from the camera or from one gallery image and routes the decoded text by its
 * form. onScanQRCodeSuccess handles both sources. Payment URLs open a pay screen. JSON is parsed
 * into a CaptureBean and then either opens the sign list or is posted to the server by getSaoMa.
 * Any other text is rejected. initData reads the extras that set yuyueid and curr_type, which
 * steer that routing, and the camera is started, stopped and released in onStart, onStop and
 * onDestroy.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CaptureBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class captureActivity extends UIActivity implements QRCodeView.Delegate {
    /**
     * Request code that marks the photo picker result in onActivityResult; results with any other
     * request code are not decoded there.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    private int type;
    /**
     * Custom result code handed back to the caller only when the server accepts the sign-in in
     * getSaoMa.
     */
    private int ResultOk = 10299;
    /**
     * Appointment id sent as "id" in the sign-in request; it stays 0 when the extra is missing.
     */
    private int yuyueid;
    /**
     * Value 1 sends a scanned JSON code to the sign list screen; any other value, including the
     * default 0, posts it to the server instead.
     */
    private int curr_type;//判断扫码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("扫码").setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        topbar.setBackgroundAlpha(0);
        topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(captureActivity.class);
            }
        });

        Button albumButton = topbar.addRightTextButton("相册", R.id.topbar_left_back_button);
        albumButton.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker limited to one photo, which is why onActivityResult only reads
                // index 0 of the selection.
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(captureActivity.this)
                        .cameraFileDir(null)
                        .maxChooseCount(1)
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build();
                startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }
        });
    }

    @Override
    protected void initData() {
        // Extras may be absent; type, yuyueid and curr_type then keep their default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            yuyueid = bundle.getInt("yuyueid");
            curr_type=bundle.getInt("curr_type",0);
        }
    }

    @Override
    protected void initListener() {
        mZBarView.setDelegate(this);
        // Decodes the whole preview rather than only the drawn scan box, so a code outside the
        // frame is still read.
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        System.out.println("扫描结果:" + result);
        // A null result shows a toast but keeps the activity open, unlike the other failure paths,
        // which also finish it.
        if (result == null) {
            ToastUtils.showShort("扫码失败");
            return;
        }

        if (Patterns.WEB_URL.matcher(result).matches()) {

            // The two path checks are separate ifs; a URL containing neither substring gets no
            // toast and the screen stays open.
            if (result.contains("cashier/pay")) {
                Uri uri = Uri.parse(result);
                // The id and store_id query parameters are forwarded as they are, so a missing
                // parameter is passed on as null.
                String qcode = uri.getQueryParameter("id");
                String store_id = uri.getQueryParameter("store_id");
                Bundle bundle = new Bundle();
                bundle.putString("id", qcode);
                bundle.putString("store_id", store_id);

                ActivityUtils.startActivity(bundle, ScanPayActivity.class);
                finish();
            }
            if (result.contains("bus/pay")) {
                // Bus payment needs a logged-in user, otherwise the login screen opens instead;
                // the scanner closes in both cases.
                if (CommTools.getLoginStatus()) {
                    Uri uri = Uri.parse(result);
                    String qcode = uri.getQueryParameter("bus_id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", qcode);
                    ActivityUtils.startActivity(bundle, BusScanPayActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                finish();
            }

        } else if (result.contains("{")) {
             // Any text containing a brace is treated as JSON. Gson reports a parse failure as a
             // RuntimeException, so it is caught here and shown as a failed scan.
             CaptureBean bean;
             try {
                 bean = GsonUtils.fromJson(result, CaptureBean.class);
             } catch (RuntimeException e) {
                 ToastUtils.showShort("扫码失败");
                 finish();
                 return;
             }
             // With curr_type 1 only the inspector id is forwarded; other values send it to the
             // server together with yuyueid.
             if(curr_type==1){
                 Bundle bundle = new Bundle();
                 bundle.putInt("Inspector_id",bean.getInspector_id());
                 ActivityUtils.startActivity(bundle, Sign_listActivity.class);
                 finish();
             }else{
                 getSaoMa(bean);
             }

        } else {
                ToastUtils.showShort("扫码失败");
                finish();
        }
    }

    /**
     * Posts the appointment id and the scanned inspector id to house_sign. Status 1 returns
     * ResultOk to the caller and closes the screen; any other status shows the server message and
     * leaves the scanner open.
     */
    private void getSaoMa(CaptureBean bean) {
        HttpParams params=new HttpParams();
        params.put("id",yuyueid);
        params.put("inspector_id",bean.getInspector_id());
        OkGoUtils.post(CommTools.getUrlConstant().house_sign, params, new DialogCallback<CommRepanonsBean>(this,CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    setResult(ResultOk);
                    finish();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZBarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the scan box again whatever the picker returned, including a cancel.
        mZBarView.showScanRect();

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // The picker allows one photo, so index 0 is the chosen image; decoding it reports
            // through the same delegate as a camera scan.
            String picturePath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mZBarView.decodeQRCode(picturePath);
        }
    }
}
