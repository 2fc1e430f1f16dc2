/*
 * Lets the user pick one of two options for the "交房验收" flow and passes that pick to
 * Home_checkActivity. The choice is held in chooseType, which starts at 1. Only taps on
 * layout_yezhu (1) or layout_daiban (2) change it, so pressing btn_commit without tapping either
 * row sends 1. Each tap restyles both rows so that only the chosen one shows the main colour and
 * the checked icon.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class Home_ChooseCheckActivity extends UIActivity {

    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.layout_yezhu)
    LinearLayout layout_yezhu;


    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.img_check2)
    ImageView img_check2;
    @BindView(R.id.layout_daiban)
    LinearLayout layout_daiban;



    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    //1业主 2代办
    private int chooseType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosecheck;
    }

    @Override
    protected void initView() {
        // Only the top bar is set up here; the two option rows keep their layout look until one is
        // first tapped.
        initTop();
    }

    private void initTop() {
        topbar.setTitle("交房验收");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen through ActivityUtils by its class rather than by calling
                // finish on this instance.
                ActivityUtils.finishActivity(Home_ChooseCheckActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    /**
     * One handler serves all three views bound in Home_ChooseCheckActivity_ViewBinding, and the
     * view id picks the branch.
     */
    @OnClick({R.id.layout_yezhu,R.id.btn_commit,R.id.layout_daiban})
    public  void OnClick(View view){
        switch (view.getId()){
            case  R.id.btn_commit:
                Bundle bundle = new Bundle();
                // Home_checkActivity reads this under the key "type": 1 shows its house spinner,
                // and any other value shows its layout_choose row.
                bundle.putInt("type", chooseType);
                ActivityUtils.startActivity(bundle, Home_checkActivity.class);

                break;
            case  R.id.layout_yezhu:
                // Both rows are restyled on every tap, so the other row is reset even if it was
                // never selected.
                chooseType = 1;
                //选择业主
                layout_yezhu.setBackgroundResource(R.drawable.shape_maincolor_red);
                img_check.setBackgroundResource(R.drawable.shoppingcart_content_icon_choose);
                tv_name.setTextColor(getResources().getColor(R.color.main_color));

                layout_daiban.setBackgroundResource(R.drawable.shape_guige_f6f7f9);
                img_check2.setBackgroundResource(R.drawable.shoppingcart_content_icon_default_choose);
                tv_name2.setTextColor(getResources().getColor(R.color.text_color_222222));
                break;
            case R.id.layout_daiban:
                // Mirrors the layout_yezhu branch with the roles of the two rows swapped.
                chooseType = 2 ;
                layout_yezhu.setBackgroundResource(R.drawable.shape_guige_f6f7f9);
                img_check.setBackgroundResource(R.drawable.shoppingcart_content_icon_default_choose);
                tv_name.setTextColor(getResources().getColor(R.color.text_color_222222));

                layout_daiban.setBackgroundResource(R.drawable.shape_maincolor_red);
                img_check2.setBackgroundResource(R.drawable.shoppingcart_content_icon_choose);
                tv_name2.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }
}
