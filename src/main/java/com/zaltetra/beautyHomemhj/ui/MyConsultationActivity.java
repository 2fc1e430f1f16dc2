/*
 * Lists the user's consultation records page by page, with pull-to-refresh and scroll-triggered
 * loading. The page field is shared by all paths: initData and refresh request page 1 and replace
 * the adapter's rows, while load-more raises page before requesting and lowers it again when the
 * request fails. getData takes isload to choose between replacing and appending. The callback also
 * decides whether the base start handling runs and when the refresh indicator stops.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyConsultationAdapter;
import com.zaltetra.beautyHomemhj.bean.MyConsultationBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的咨询
 */
public class MyConsultationActivity extends UIActivity {


    @BindView(R.id.toolbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.record_list)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyConsultationAdapter adapter = null;
    /**
     * The number of the page last requested, starting at 1; failed load-more requests roll it
     * back.
     */
    private int page = 1;
    private List<MyConsultationBean.DataBeanX.DataBean> recordslist=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconsultation;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MyConsultationAdapter(R.layout.item_myconsult,new ArrayList<>());
        CommTools.InitRecyclerView(this, listview,4);
        listview.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text18));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(MyConsultationActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        getData(false);
    }

    //获取数据
    private void getData(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().adviceList, params, new DialogCallback<MyConsultationBean>(this, MyConsultationBean.class) {

            @Override
            public void onStart(Request<MyConsultationBean, ? extends Request> request) {
                // The base start handling runs only for a first load; it is skipped for load-more
                // and when a pull-to-refresh is already showing its own indicator.
                if(!isload&&!refreshLayout.isRefreshing()){
                    super.onStart(request);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<MyConsultationBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    if(isload){
                        // Compares the rows already shown with meta total. With 20 shown and a
                        // total of 25, the new page is appended and loading is marked complete;
                        // with 25 shown and a total of 25, loading is ended and the rows received
                        // are not added.
                        if(adapter.getData().size()>=response.body().getData().getMeta().getTotal()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getData());
                            for(MyConsultationBean.DataBeanX.DataBean item : response.body().getData().getData()){
                                recordslist.add(item);
                            }
                        }

                    }else {
                        // An empty first page clears the adapter data and sets the empty layout.
                        if(response.body().getData().getData().size()>0){
                            // recordslist was just cleared by refresh, or is still empty on the
                            // first load, so after this loop it holds the same first-page rows as
                            // the adapter.
                            adapter.setNewData(response.body().getData().getData());
                            for(MyConsultationBean.DataBeanX.DataBean item : response.body().getData().getData()){
                                recordslist.add(item);
                            }
                        }else {
                            adapter.setNewData(response.body().getData().getData());
                            adapter.setEmptyView(R.layout.layout_emptyview,listview);
                        }
                    }

                }else if(isload){
                    // Rolling page back keeps the counter in step with what is shown: if page 3
                    // fails, page returns to 2 and the next scroll asks for 3 again.
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<MyConsultationBean> response) {
                super.onError(response);
                // A network or parse error on load-more gets the same rollback as a non-1 status;
                // on a first load or refresh, errors change nothing here.
                if(isload){
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Needs adapter to exist already, which initRecyclerView provides; the RecyclerView is
        // passed so the adapter can watch its scrolling.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(true);
            }
        },listview);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties recordslist before the request, so the
                // response's setNewData and the refilled list start from the same first page.
                page=1;
                recordslist.clear();
                getData(false);
            }
        });
    }
}
