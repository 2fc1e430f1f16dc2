/*
 * Collects a licence plate number, validates it and submits it to the server. The plate comes in
 * two parts: a prefix picked from a grid in a bottom sheet and shown in chooseCar, and the rest
 * typed into etCarnum through a custom on-screen keyboard run by carKeyBoardUtil. Tapping the
 * submit image joins the two parts, checks the result and posts it as car_no. A status of 1 opens
 * AddCarSuccessActivity and closes this screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CitychildAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.carnum.CarKeyBoardUtil;
import com.zaltetra.beautyHomemhj.widget.carnum.CarKeyboardView;

import java.util.ArrayList;

public class AddMyCarActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.choose_car)
    TextView chooseCar;
    @BindView(R.id.et_carnum)
    EditText etCarnum;
    @BindView(R.id.img_sub)
    ImageView imgSub;
    @BindView(R.id.car_layout)
    LinearLayout carLayout;
    @BindView(R.id.ky_keyboard)
    CarKeyboardView kyKeyboard;
    @BindView(R.id.ky_keyboard_parent)
    LinearLayout kyKeyboardParent;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    /**
     * Created in initListener; OnClick calls hideKeyboard on it, so it must exist before the first
     * click is handled.
     */
    private CarKeyBoardUtil carKeyBoardUtil;
    private QMUIBottomSheet bottomSheet;
    /**
     * Replaced by a fresh CitychildAdapter each time the prefix sheet opens.
     */
    private BaseQuickAdapter adapter;

    @OnClick({R.id.choose_car, R.id.et_carnum, R.id.img_sub, R.id.layout_parent})
    public void OnClick(View view) {
        // These are separate ifs, but each compares against a different view, so at most one
        // branch runs. A click on etCarnum reaches this method but matches none of them.
        if (view == chooseCar) {
            carKeyBoardUtil.hideKeyboard();
            ChooseCity();
        }
        if (view == layoutParent) {
            carKeyBoardUtil.hideKeyboard();
        }
        if (view == imgSub) {
            // Only the typed part is checked for emptiness (the toast says the plate number cannot
            // be empty); the prefix is covered by the full-format check below.
            if (TextUtils.isEmpty(etCarnum.getText().toString())) {
                ToastUtils.showShort("车牌号码不能为空");
                return;
            }
            // Example: prefix text "X" and typed "A12345" give "XA12345", which must pass
            // isCarnumberNO or a toast asks for a compliant plate.
            String carnumber = chooseCar.getText().toString() + etCarnum.getText().toString();
            if (!CommTools.isCarnumberNO(carnumber)) {
                ToastUtils.showShort("请输入合规的车牌号");
                return;
            }
            getSubData(carnumber);
        }
    }

    private void getSubData(String carnumber) {
        HttpParams params = new HttpParams();
        params.put("car_no", carnumber);
        OkGoUtils.post(CommTools.getUrlConstant().car_addCar, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Any other status leaves the user on this screen with the entered plate intact.
                if (response.body().getStatus() == 1) {
                    ActivityUtils.startActivity(AddCarSuccessActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("请输入完整车牌");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AddMyCarActivity.class);
                    }
                });
    }

    @Override
    protected void initListener() {
        carKeyBoardUtil = new CarKeyBoardUtil(kyKeyboardParent, kyKeyboard, etCarnum);
        etCarnum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recreates the helper if it is missing, so a touch can always show the keyboard.
                if (carKeyBoardUtil == null) {
                    carKeyBoardUtil = new CarKeyBoardUtil(kyKeyboardParent, kyKeyboard, etCarnum);
                }
                carKeyBoardUtil.showKeyboard();
                // Returning false leaves the event to the EditText, so focus and cursor placement
                // still happen.
                return false;
            }
        });
    }

    private void ChooseCity() {

        View dialog = getLayoutInflater().inflate(R.layout.dialog_car_city, null);
        RecyclerView cityList = dialog.findViewById(R.id.list_car_city);
        LinearLayout emptyArea = dialog.findViewById(R.id.layout_emty);
        // Eight columns per row; the grid is refilled from GetCarCityData each time the sheet
        // opens.
        CommTools.InitGridRecyclerView(this, cityList, 8, false);//网格布局
        adapter = new CitychildAdapter(R.layout.item_city_car, new ArrayList<>());
        cityList.setAdapter(adapter);
        adapter.setNewData(CommTools.getModerData().GetCarCityData());
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(dialog);
        bottomSheet.show();
        // Tapping the empty area of the sheet layout closes it without changing the prefix.
        emptyArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bottomSheet.dismiss();
                // Reads the prefix by position from a fresh GetCarCityData call. This matches the
                // tapped cell only while that list keeps the order it had when given to the
                // adapter.
                chooseCar.setText(CommTools.getModerData().GetCarCityData().get(position));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addmycar;
    }
}
