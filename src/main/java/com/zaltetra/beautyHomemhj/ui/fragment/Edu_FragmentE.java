/*
 * Shows one community activity as a card and handles its three tap targets. initData reads the
 * DataBean from the arguments, fills the cover, title, address, start time and collect count, and
 * sets the action button's label, enabled state and background from activity_status. OnClick
 * handles the collect icon, the cover and the action button. For the collect icon, OnClick picks
 * the collect or uncollect URL into url and calls collect, which posts it and on success flips the
 * icon and Is_collect, then calls getData to refresh the count from the activity list. Is_collect
 * and url are the state these calls share.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityChildBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.JoinActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ProductionActivity;

/**
 * Card for one community activity. newInstance must have put the DataBean under "data" and its
 * list index under "position"; initData reads the DataBean back.
 */
public class Edu_FragmentE extends UIFragment {

    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.bt_jump)
    Button bt_jump ;
    /**
     * Set only in initData; OnClick, collect and getData all read it, so each of them relies on
     * initData having run first.
     */
    private CommunityChildBean.DataBean dataBean;
    /**
     * Collected flag, 1 meaning collected. initData seeds it from the bean, collect sets it to 0
     * or 1 on success, getData overwrites it with the server's value, and OnClick reads it to
     * choose between collect and uncollect.
     */
    private int Is_collect ;
    /**
     * Endpoint for the next collect request; OnClick assigns it immediately before calling
     * collect, which posts to whatever it holds at that moment.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_edu_fragmente;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        // Relies on the arguments Bundle that newInstance built; the cast assumes a
        // CommunityChildBean.DataBean was stored under "data".
        dataBean = (CommunityChildBean.DataBean) getArguments().getSerializable("data");
        CommTools.showImg(getAttachActivity(), dataBean.getCover().getUrl(), img_bg, 2);
        tv_address.setText(dataBean.getAddress());
        tv_title.setText(dataBean.getTitle());
        tv_time.setText(dataBean.getActivity_start_at());
        // The empty-string concatenation turns the int into text; passing the bare int to setText
        // would select the overload that takes a string resource id.
        tv_num.setText(dataBean.getCollect_count() + "");
        // Only the value 1 shows the filled collected icon; every other value shows the default
        // icon.
        if (dataBean.getIs_collect() == 1) {
            img_collect.setImageResource(R.drawable.communityactivities_content_icon_collection);
        } else {
            img_collect.setImageResource(R.drawable.communityactivities_content_icon_default_collection);
        }
            Is_collect = dataBean.getIs_collect();
        // Maps activity_status 1 to 7 onto the button: only 2 with places left and 6 leave it
        // enabled with the highlighted background, and the other listed statuses disable it with
        // the gray background. A status outside 1 to 7 leaves the button as the layout inflated
        // it.
        if (dataBean.getActivity_status() == 1 ){
            bt_jump.setEnabled(false);
            bt_jump.setText("报名未开始");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if (dataBean.getActivity_status() == 2){
            // Full once user_count reaches limit_num: with a limit of 30, a count of 30 disables
            // the button and 29 enables it.
            if (dataBean.getUser_count() >= dataBean.getLimit_num() ){
                bt_jump.setEnabled(false);
                bt_jump.setText("报名人数已满");
                bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
            }else {
                bt_jump.setEnabled(true);
                bt_jump.setText("立即报名");
                bt_jump.setBackgroundResource(R.drawable.shape_main_button);
            }
        }else if (dataBean.getActivity_status() == 3 ){
            bt_jump.setEnabled(false);
            bt_jump.setText("报名已结束");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if (dataBean.getActivity_status() == 4 ){
            bt_jump.setEnabled(false);
            bt_jump.setText("活动已结束");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if (dataBean.getActivity_status() == 5 ){
            bt_jump.setEnabled(false);
            bt_jump.setText("已报名");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if (dataBean.getActivity_status() == 6 ){
            bt_jump.setEnabled(true);
            // Types 1 and 2 differ here only in the label; OnClick opens ProductionActivity only
            // for type 2.
            if (dataBean.getType() == 1){
                bt_jump.setText("活动中");
            }else {
                bt_jump.setText("立即参与");
            }
            bt_jump.setBackgroundResource(R.drawable.shape_main_button);
        }else if (dataBean.getActivity_status() == 7 ){
            bt_jump.setEnabled(false);
            bt_jump.setText("活动未开始");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * position is stored with the arguments; getData() matches the activity by its id instead.
     */
    public static Edu_FragmentE newInstance(CommunityChildBean.DataBean bean, int position) {
        // Arguments are restored by the framework when the fragment is recreated, which is why the
        // bean travels in the Bundle rather than through a field.
        Bundle args = new Bundle();
        Edu_FragmentE fragment = new Edu_FragmentE();
        args.putSerializable("data", bean);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife attaches this one method to all three views through Edu_FragmentE_ViewBinding;
     * the view id picks the branch.
     */
    @OnClick({R.id.img_collect, R.id.img_bg, R.id.bt_jump})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_collect:
                // Changing the collected state needs a logged-in user; otherwise this opens
                // LoginActivity and shows a short login prompt toast.
                if (CommTools.getLoginStatus()) {
                    // Is_collect 1 selects the uncollect URL and type 1; any other value selects
                    // the collect URL and type 0. collect uses the type to decide which icon and
                    // flag value to apply on success.
                    if (Is_collect == 1) {
                        url = CommTools.getUrlConstant().activityuncollect;
                        collect(1);
                    } else {
                        url = CommTools.getUrlConstant().activitycollect;
                        collect(0);
                    }
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
                break;
            case R.id.img_bg:
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                break;
            case R.id.bt_jump:
                // Status 2 needs login and opens JoinActivity. Status 6 with type 2 opens
                // ProductionActivity without a login check. Every other combination, including
                // status 6 with type 1, does nothing on tap.
                if (dataBean.getActivity_status() == 2){
                    if (CommTools.getLoginStatus()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", dataBean.getId());
                        // isQuily is true exactly when user_count has reached limit_num, the same
                        // test initData uses to disable the button.
                        if (dataBean.getUser_count() >= dataBean.getLimit_num()){
                            bundle1.putBoolean("isQuily", true);
                        }else {
                            bundle1.putBoolean("isQuily", false);
                        }
                        ActivityUtils.startActivity(bundle1, JoinActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginActivity.class);
                        ToastUtils.showShort("请先登录");
                    }
                }else if (dataBean.getActivity_status() == 6 && dataBean.getType() == 2){
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", dataBean.getId());
                    ActivityUtils.startActivity(bundle1, ProductionActivity.class);
                }
                break;
        }
    }
    /**
     * type 0 marks a collect request and 1 an uncollect. The only parameter posted is the activity
     * id; the endpoint comes from the url field set by OnClick.
     */
    private void collect(int type) {
        HttpParams params = new HttpParams();
        params.put("id", dataBean.getId());
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Only status 1 counts as success; on any other status the icon, flag and count
                // stay as they were.
                if (response.body().getStatus() == 1) {
                    if (type == 0) {
                        img_collect.setImageResource(R.drawable.communityactivities_content_icon_collection);
                        Is_collect = 1;
                        ToastUtils.showShort("已收藏");
                    } else {
                        img_collect.setImageResource(R.drawable.communityactivities_content_icon_default_collection);
                        Is_collect = 0;
                        ToastUtils.showShort("取消收藏");
                    }
                    // The local update covers only the icon and flag; the count shown in tv_num is
                    // refreshed from the server by getData.
                    getData();
                }
            }
        });
    }
    /**
     * Re-fetches the whole activity list and takes the entry with this card's id. If no entry
     * matches, the shown count and flag stay as they are.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        // The list request carries no parameters. Only tv_num and Is_collect are updated from the
        // matching entry; the icon keeps whatever collect set.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitylist, params, new DialogCallback<CommunityChildBean>(getAttachActivity(), CommunityChildBean.class) {
            @Override
            public void onSuccess(Response<CommunityChildBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    for (CommunityChildBean.DataBean item : response.body().getData()) {
                        // Matching compares id strings, and the break stops at the first entry
                        // that matches.
                        if (dataBean.getId().equals(item.getId())) {
                            tv_num.setText(item.getCollect_count() + "");
                            Is_collect = item.getIs_collect();
                            break;
                        }
                    }
                }
            }

            // The empty body replaces DialogCallback's start handling for this follow-up refresh
            // and does not call super.
            @Override
            public void onStart(Request<CommunityChildBean, ? extends Request> request) {
            }
        });
    }
}
