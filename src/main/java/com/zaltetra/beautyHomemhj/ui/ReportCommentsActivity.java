/*
 * Lets the user report an activity post or a topic post by choosing one reason from a
 * server-loaded list and adding free text. initData reads the post id and its kind from the intent
 * extras and requests the reasons; the load fills the adapter and preselects the first reason's
 * id. The selection listener updates that id, and the top bar's right button sends the report. The
 * kind string, "activity" or "topic", selects both the type code for the reason list and the
 * endpoint the report is posted to.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RepairTypeAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.ReportCommentsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class ReportCommentsActivity extends UIActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.et_input_reason)
  EditText et_input_reason;


  /**
   * Single-select list of reasons, created in initRecyclerView; initListener uses it, so
   * initRecyclerView must have run before the listener is attached.
   */
  private RepairTypeAdapter adapter;

  /**
   * Id of the chosen reason: set to the first reason once the list loads, then to each later
   * selection.
   */
  private int typeid;
  /**
   * Id of the post being reported, read from the "commentsid" extra.
   */
  private int commentsid;
  /**
   * Kind of post, read from the "type" extra and compared with "activity" and "topic".
   */
  private String type;

  /**
   * Reasons from the last non-empty load; selection positions index into this list.
   */
  private List<ReportCommentsBean.DataBean> data;

  @Override
  protected void initView() {
    initTop();
    initRecyclerView();
  }

  private void initRecyclerView() {
    adapter = new RepairTypeAdapter(R.layout.item_report_comments, new ArrayList<>());
    CommTools.InitRecyclerView(this, list, 1);
    list.setAdapter(adapter);
    // Only one reason can be checked at a time, matching the single reason_id that is sent.
    adapter.setSelectMode(RepairTypeAdapter.SelectMode.SINGLE_SELECT);
  }

  private void initTop() {
    topbar.setTitle("举报帖子");
    Button button = topbar.addRightTextButton("举报", R.id.topbar_left_back_button);
    button.setTextSize(15);
    button.setTextColor(getResources().getColor(R.color.main_color));
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The right-hand top bar button sends the report with the current typeid and text.
        postReport();
      }
    });
    Button cancelButton = topbar.addLeftTextButton("取消", R.id.topbar_left_back_button);
    cancelButton.setTextSize(15);
    cancelButton.setTextColor(getResources().getColor(R.color.text_color_666666));
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closes the screen through ActivityUtils by class, without sending anything.
        ActivityUtils.finishActivity(ReportCommentsActivity.class);
      }
    });
  }

  private void postReport() {
    String url = "";
    // The kind picks the endpoint: "activity" posts to activityreport and "topic" posts to
    // topicreport.
    if (type.equals("activity")) {
      url = CommTools.getUrlConstant().activityreport;
    } else if (type.equals("topic")) {
      url = CommTools.getUrlConstant().topicreport;
    }
    HttpParams params = new HttpParams();
    params.put("id", commentsid);
    params.put("reason_id", typeid);
    // desc is the typed text as entered and may be empty.
    params.put("desc", et_input_reason.getText().toString());
    OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
      @Override
      public void onSuccess(Response<CommRepanonsBean> response) {
        super.onSuccess(response);
        // Status 1 means the report was accepted, so a toast is shown and the screen closes; any
        // other status shows the server's message and leaves the screen open for another try.
        if (response.body().getStatus() == 1) {
          ToastUtils.showShort("提交成功");
          ActivityUtils.finishActivity(ReportCommentsActivity.class);
        } else {
          ToastUtils.showShort(response.body().getMessage());
        }
      }
    });
  }


  @Override
  protected void initData() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      commentsid = extras.getInt("commentsid");
      type = extras.getString("type");
    }
    getReportType();

  }


  private void getReportType() {
    HttpParams params = new HttpParams();
    // Reasons are requested with type 1 for activity posts and type 2 for topic posts.
    if (type.equals("activity")){
      params.put("type",1);
    }else if (type.equals("topic")){
      params.put("type",2);
    }

    OkGoUtils.getNoRequest(CommTools.getUrlConstant().reportReason, params, new DialogCallback<ReportCommentsBean>(this, ReportCommentsBean.class) {
      @Override
      public void onSuccess(Response<ReportCommentsBean> response) {
        super.onSuccess(response);
        if (response.body().getStatus() == 1) {
          // A non-empty list presets typeid to its first entry, so sending without touching the
          // list reports with that reason; an empty list instead hides the list's parent layout.
          if (response.body().getData().size() > 0){
            data = response.body().getData();
            typeid = data.get(0).getId();
            adapter.setNewData(response.body().getData());
          }else {
            ((LinearLayout)list.getParent()).setVisibility(View.GONE);
          }

        }
      }
    });
  }

  @Override
  protected void initListener() {
    adapter.setOnItemSingleSelectListener(new RepairTypeAdapter.OnItemSingleSelectListener() {
      @Override
      public void onSelected(int position, boolean isChecked) {
        // position indexes data, the same list given to the adapter, so the id matches the row
        // shown at that position.
        typeid = data.get(position).getId();
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_report_comment;
  }
}
