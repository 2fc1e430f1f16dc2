/*
 * Shows a gift package identified by the "id" extra and lets the user claim it under one of its
 * schemes. The distribution request returns an amount, shown in the title, and a list of schemes.
 * One scheme is shown in a plain list, and several are shown as swipeable fragment pages. playid
 * holds the chosen scheme. It starts as the first scheme and follows the selected page, and the
 * commit button posts it with the package id to the receive endpoint. A successful claim closes
 * the screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.adapter.Happpy_GifeSginAdapter;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_GifeBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.Happy_ChildFragment;
import com.zaltetra.beautyHomemhj.widget.ScalePageTransformer;

import java.util.ArrayList;
import java.util.List;

public class Happy_Card_GifeActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.vp_viewpage)
    ViewPager vpViewpage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.single_happy)
    LinearLayout singleHappy;
    @BindView(R.id.more_happy)
    FrameLayout moreHappy;
    @BindView(R.id.bt_commit)
    RelativeLayout btCommit;
    /**
     * Read from the intent extras and sent with both the load and the claim request.
     */
    private String id;
    private List<Fragment> mFragments = new ArrayList<>();
    private BaseListPagerAdapter adapter;
    /**
     * Assigned only when the response has more than one scheme.
     */
    private List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> optional_schemes;
    /**
     * Sent as scheme_id on commit and set to the first scheme's id when data arrives.
     */
    private int playid;
    private BaseQuickAdapter adapters;

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapters = new Happpy_GifeSginAdapter(R.layout.item_happy_gife, new ArrayList());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapters);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt4));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            getData(id);
        }
    }

    private void getData(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().distribution, params, new DialogCallback<Happy_Card_GifeBean>(this, Happy_Card_GifeBean.class) {
            @Override
            public void onSuccess(Response<Happy_Card_GifeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The amount sits inside a font tag so that Html.fromHtml renders it in red
                    // within the sentence.
                    String title = "业主您好,感谢您对我们长久以来的信任与支持特奉上 <font color='red'>" + CommTools.setSaveAfterTwo(response.body().getData().getAmount())
                            + "</font> 的铁豆大礼包,请您查收~";
                    tvTitle.setText(Html.fromHtml(title));

                    // For example, three schemes build a three-page pager starting on the first. A
                    // single scheme hides the pager and shows it as one row in the list.
                    if (response.body().getData().getOptional_schemes().size() > 1) {
                        optional_schemes = response.body().getData().getOptional_schemes();
                        playid = optional_schemes.get(0).getId();
                        initPage(response.body().getData().getOptional_schemes());
                    } else {
                        playid = response.body().getData().getOptional_schemes().get(0).getId();
                        singleHappy.setVisibility(View.VISIBLE);
                        moreHappy.setVisibility(View.GONE);
                        adapters.setNewData(response.body().getData().getOptional_schemes());

                    }


                }
            }
        });

    }

    private void initPage(List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> optional_schemes) {
        singleHappy.setVisibility(View.GONE);
        moreHappy.setVisibility(View.VISIBLE);
        // Each page fragment receives its index, its scheme and the total count.
        for (int i = 0; i < optional_schemes.size(); i++)
            mFragments.add(Happy_ChildFragment.newInstance(i, optional_schemes.get(i), optional_schemes.size()));

        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        vpViewpage.setAdapter(adapter);
        vpViewpage.setPageMargin(10);
        vpViewpage.setClipChildren(false);
        // The limit equals the page count, so with three pages all three fragments stay created
        // instead of being destroyed when off screen.
        vpViewpage.setOffscreenPageLimit(mFragments.size());
        vpViewpage.setCurrentItem(0);
        // Passing true draws the pages in reverse order while the transformer scales them.
        vpViewpage.setPageTransformer(true, new ScalePageTransformer());

    }

    @Override
    protected void initListener() {
        vpViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (optional_schemes.size() > 1) {
                    // For example, selecting position 2 makes the third scheme's id the one that
                    // is claimed.
                    playid = optional_schemes.get(position).getId();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_card_gife;
    }

    public ViewPager getViewPager() {
        return vpViewpage;
    }


    @OnClick(R.id.bt_commit)
    public void OnClick(View view) {
        // The click binding also reaches this method, so it checks the view before claiming.
        if (view == btCommit) {
            getHappy();
        }
    }

    private void getHappy() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Posts whichever scheme was last selected, or the first one if the user never swiped.
        params.put("scheme_id", playid);
        OkGoUtils.post(CommTools.getUrlConstant().receive, params, new DialogCallback<CommRepanonsBean>(Happy_Card_GifeActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On success the screen closes. Otherwise the server's message is shown and the
                // screen stays open for another attempt.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("领取成功！");
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
