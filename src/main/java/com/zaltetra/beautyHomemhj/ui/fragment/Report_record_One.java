/*
 * Lists repair records, requested with is_staff set to 0, and supports pull-to-refresh, paged
 * load-more, tap-to-detail and a bottom sheet for rating and commenting on a record.
 * requestOderRcord builds each request from the "typeid" argument and the shared page counter, and
 * its isload flag decides whether the results replace the list or are appended to it. Load-more
 * increments page before it asks, and a failed load-more decrements it again. A refresh and a
 * successful comment both reset page to 1 and reload. The stars field links the sheet's rating bar
 * to the value that commit_Recommend sends.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Report_recordAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OrderRecordBeanMy;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.Order_Record_DetilaActivity;
import com.zaltetra.beautyHomemhj.widget.RatingBar;

import java.util.ArrayList;

public class Report_record_One extends UIFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.record_list)
    RecyclerView listview;
    private Report_recordAdapter adapter;
    /**
     * This view is inflated once with no parent so that it can be handed to the adapter as its
     * empty view.
     */
    private View emptyview;
    /**
     * This is the 1-based page number sent with each request.
     */
    private int page=1;
    /**
     * Rating sent with a comment; it is reset to 1 each time the sheet opens.
     */
    private int stars=1;
    /**
     * The sheet is kept in a field so that commit_Recommend can dismiss it after a successful
     * post.
     */
    private QMUIBottomSheet bottomSheet;

    /**
     * The typeid set here is read on every request and passed on to the detail screen.
     */
    public static Report_record_One newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("typeid",typeId);
        Report_record_One fragment = new Report_record_One();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_record ;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView(){
        adapter=new Report_recordAdapter( R.layout.item_report_record,new ArrayList<>());
        listview.setLayoutManager(new LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL,false));
        listview.setAdapter(adapter);
        emptyview= LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview,null);
    }

    @Override
    protected void initData() {
        // The first load replaces the list, and it may show the loading dialog.
        requestOderRcord(false);
    }

    private void requestOderRcord(boolean  isload){
        HttpParams httpParams=new HttpParams();
        // typeid 2 sends an empty status and typeid 3 sends "7". Any other typeid sends no status
        // parameter at all.
        if(getArguments().getInt("typeid")==2){
            httpParams.put("status","");
        }else if(getArguments().getInt("typeid")==3){
            httpParams.put("status","7");
        }
        httpParams.put("is_staff",0);
        httpParams.put("page",page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().repair, httpParams, new DialogCallback<OrderRecordBeanMy>(getAttachActivity(), OrderRecordBeanMy.class) {
            @Override
            public void onStart(Request<OrderRecordBeanMy, ? extends Request> request) {
                // The loading dialog appears only for a replacing load while the pull-to-refresh
                // spinner is not showing. Load-more skips super.onStart, so it shows no dialog.
                if(!isload){
                    if(!refreshLayout.isRefreshing()){
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<OrderRecordBeanMy> response) {
                super.onSuccess(response);
                if(isload){
                    // The page is appended first; once the list holds the total, load-more ends.
                    adapter.addData( response.body().getData().getData());
                    // If total is 25 and each page adds 10, the third page brings the list to 25
                    // and ends load-more.
                    if(adapter.getData().size()>= response.body().getData().getTotal()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }else {
                    // An empty first page clears the current items and sets the empty view.
                    if(response.body().getData().getData().size()>0){
                        adapter.setNewData( response.body().getData().getData());
                    }else {
                        adapter.setNewData( response.body().getData().getData());
                        adapter.setEmptyView(emptyview);
                    }


                }
            }

            @Override
            public void onError(Response<OrderRecordBeanMy> response) {
                super.onError(response);
                // Only a failed load-more rolls page back, so the next attempt asks for the same
                // page again. A failed replacing load leaves the current list as it is.
                if(isload){
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check covers the case where unbind has already cleared the field before
                // the response arrives.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    protected void initListener() {
        // Only taps on tv_recommend open the sheet. The record id comes from the fragment's
        // adapter field, not from the callback parameter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.tv_recommend){
                      showCommentSheet(Report_record_One.this.adapter.getData().get(position).getId());
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The detail screen receives the record id and this fragment's typeid.
                bundle.putLong("orderId",Report_record_One.this.adapter.getData().get(position).getId());
                bundle.putInt("typeid",getArguments().getInt("typeid"));
                ActivityUtils.startActivity(bundle, Order_Record_DetilaActivity.class);
            }
        });
        // The listener is attached to listview. page is incremented before the request, and
        // onError undoes it if the request fails.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                requestOderRcord(true);
            }
        },listview);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and replaces the list. Because the spinner is
                // already showing, onStart shows no dialog.
                page=1;
                requestOderRcord(false);
            }
        });
    }

    /**
     * A new sheet is built each time it opens, and its views are looked up from the root after
     * show(). workOrderId is captured by the click listener for the later post.
     */
    private void showCommentSheet(long workOrderId){
        // Resetting to 1 stops a rating from an earlier sheet from carrying over.
        stars=1;
        bottomSheet = new QMUIBottomSheet(getAttachActivity());
        bottomSheet.addContentView(R.layout.dialog_recommed);
        bottomSheet.show();
        EditText etInputReason=bottomSheet.getRootView().findViewById(R.id.et_input_reason);
        TextView tvTextLimit=bottomSheet.getRootView().findViewById(R.id.tv_text_limit);
        TextView tvComment=bottomSheet.getRootView().findViewById(R.id.tv_comment);
        RatingBar rb=bottomSheet.getRootView().findViewById(R.id.rb);
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates only while the length is 200 or less, so it shows 200 at
                // most.
                if(s.length()<=200){
                    tvTextLimit.setText(s.length()+"/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is rounded to a whole score, so 3.5 becomes 4 and 2.4 becomes
                // 2.
                stars= Math.round(ratingCount);
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks the post and shows a toast. The check is on length only, so
                // text made only of spaces is still sent.
                if(StringUtils.isEmpty(etInputReason.getText().toString())){
                    ToastUtils.showShort("评价内容不能为空");
                    return;
                }
                commit_Recommend(workOrderId,etInputReason.getText().toString());
            }
        });
    }

    /**
     * stars is read when this method runs, so the last rating set before the tap is the one sent.
     */
    private void commit_Recommend(long workID,String content){
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",workID);
        httpParams.put("comment",content);
        httpParams.put("score",stars);
        OkGoUtils.post( CommTools.getUrlConstant().repaircomment, httpParams, new DialogCallback<CommRepanonsBean>(getAttachActivity(),CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Only status 1 closes the sheet and reloads page 1. Any other status leaves the
                // sheet open with its text.
                if(response.body().getStatus()== 1){
                    bottomSheet.dismiss();
                    ToastUtils.showShort("评论成功");
                    page=1;
                    requestOderRcord(false);
                }

            }
        });


    }

}
