/*
 * Shows a house detail screen: initView titles the top bar and adds a back button, and initData
 * fills users with two in-memory User entries. The top bar, the RecyclerView and the switch-house
 * button come from @BindView, which OtherHouseDetailActivity_ViewBinding resolves against the
 * layout returned by getLayoutId.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.User;
import com.zaltetra.beautyHomemhj.common.UIActivity;

import java.util.ArrayList;
import java.util.List;

public class OtherHouseDetailActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.recycle_other_house_detail)
    RecyclerView recycleOtherHouseDetail;
    private ImageView iv_house_admin_head;
    private TextView tv_house_adminname;
    private TextView tv_house_admin_number;
    private QMUIRelativeLayout rl_checkshenfen;
    private TextView tv_now_house_number;
    private TextView tv_manager_households;
    private TextView tv_now_house_address;
    private ImageView iv_authstate;
    @BindView(R.id.iv_btn_switchhouse)
    ImageButton ivBtnSwitchhouse;
    List<User> users;

    @Override
    protected void initView() {
        topbar.setTitle(R.string.house_title_text1);
        // The back button closes activities of this class through ActivityUtils, looking them up
        // by class instead of calling finish on this instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(OtherHouseDetailActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // A new list is made on each call, so calling initData again replaces the entries instead
        // of appending; index 0 holds type 1 and index 1 holds type 2.
        users = new ArrayList<>();
        User user = new User();
        user.setName("王明");
        user.setPhone("(100****0000）");
        user.setType(1);
        User user1 = new User();
        user1.setName("赵强");
        user1.setType(2);
        user1.setPhone("(100****0001）");
        users.add(user);
        users.add(user1);

    }

    private void initReycle() {
    }


    @Override
    protected int getLayoutId() {
        // Every id bound by the binding class must exist in this layout, or binding throws.
        return R.layout.activity_ohter_house_detail;
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_btn_switchhouse)
    void toSwitchHouse() {
    }
}
