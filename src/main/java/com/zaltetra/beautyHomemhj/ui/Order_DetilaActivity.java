/*
 * Shows one repair order: the extras give orderId and finsh, the order is fetched from repairshow,
 * and the response fills the text views, a grid of report images and a progress list built from
 * the order's logs, with a footer for the creation time, address and user. Pull-to-refresh clears
 * the progress list and fetches again. Taps on the two phone fields dial a number, img_commit
 * opens Report_Finsh_CommetActivity, and bt_yanshi opens a dialog whose reason is posted to
 * repairdelay. Leaving with finsh 1, or a successful delay request, posts REFRESH_INGDATA on the
 * EventBus so other screens can reload.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_Rccordrapair;
import com.zaltetra.beautyHomemhj.adapter.OrderDetileImgAdapter;
import com.zaltetra.beautyHomemhj.adapter.Rccord_rapirAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Order_Record_DetilaBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Order_DetilaActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chulifangan)
    LinearLayout chulifangan;
    @BindView(R.id.img_list)
    RecyclerView imgList;

    @BindView(R.id.bt_commit)
    QMUILinearLayout btCommit;


    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.process_layout)
    QMUILinearLayout processLayout;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.tv_address_user)
    TextView tvaddressuser;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_qc)
    TextView tv_qc;
    @BindView(R.id.tv_time_chuli)
    TextView tv_time_chuli;
    @BindView(R.id.tv_chuliren)
    TextView tv_chuliren;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.img_commit)
    Button img_commit;
    @BindView(R.id.bt_yanshi)
    Button bt_yanshi;

    @BindView(R.id.tv_time_finsh)
    TextView tv_time_finsh;

    @BindView(R.id.yanshi_layout)
    LinearLayout yanshi_layout;

    @BindView(R.id.yanshi_content)
    TextView yanshi_content;

    @BindView(R.id.yanshi_type)
    TextView yanshi_type;



    /**
     * adapter2 drives the progress list built from multipleItem_list and carries the footer;
     * adapter drives the three-column report image grid.
     */
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter;
    /**
     * getprogect only appends to this list, so the refresh listener clears it before fetching
     * again; otherwise each reload would repeat every log row.
     */
    private List<MultipleItem_Rccordrapair> multipleItem_list;
    /**
     * Set on each successful load, as the report's images or an empty list when there is no
     * report, so the status 0 and 7 rows never get null.
     */
    private ArrayList<String> images;//检修结果图片
    private ArrayList<String> report_images;//报修图片
    private String orderId;
    private TextView foot_time,foot_address,foot_username_phone;
    private int typeId;
    /**
     * Read from the "finsh" extra, defaulting to 0; only the value 1 makes leaving the screen post
     * a refresh event.
     */
    private int finsh;
    private View up_line;
    private LinearLayout type1;
    /**
     * Stays null until the first successful load; OnClick checks this before dialing either
     * number.
     */
    private Order_Record_DetilaBean.DataBean data;
    private String user_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detila;
    }

    @Override
    protected void initView() {
        // Created before initRecyclerView because adapter2 is built around this list.
        multipleItem_list=new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; setNewData fills it once the order has loaded.
        adapter=new OrderDetileImgAdapter(R.layout.item_order_record_img,new ArrayList<>());
        CommTools.InitGridRecyclerView(this,imgList,3,false);
        imgList.setAdapter(adapter);

        adapter2=new Rccord_rapirAdapter(multipleItem_list);
        CommTools.InitRecyclerView(this,list,4);
        list.setAdapter(adapter2);

        // The footer is inflated with no parent and added to adapter2; its up_line and type1 views
        // are hidden later when the order has no logs.
        View view = getLayoutInflater().inflate(R.layout.layout_repott_wait, null);
        this.foot_time=view.findViewById(R.id.tv_wait_time2);
        this.foot_address=view.findViewById(R.id.tv_wait_address);
        this.foot_username_phone=view.findViewById(R.id.tv_wait_username_phone);
        this.up_line=view.findViewById(R.id.up_line);
        this.type1=view.findViewById(R.id.type1);
        adapter2.addFooterView(view);


    }

    private void initTopBar() {
        this.topbar.setTitle(getString(R.string.report_repair_txt2));
        this.topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Same event as in onBackPressed, so the top bar's back button and the system back
                // key behave alike.
                if(finsh==1){
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_INGDATA,2));
                }
                ActivityUtils.finishActivity(Order_DetilaActivity.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The event is still posted after super finishes the activity, because posting does not
        // depend on the activity being shown.
        super.onBackPressed();
        if(finsh==1){
            EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_INGDATA,2));
        }
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        // Without extras, orderId stays null and nothing is requested.
        if(bundle!=null){
            this.orderId=bundle.getString("orderId");
          this.typeId =bundle.getInt("typeId",0);
          this.finsh=bundle.getInt("finsh",0);
            requesDetila(this.orderId);
        }
    }

    private void requesDetila(String id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",id,new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().repairshow,httpParams,new DialogCallback<Order_Record_DetilaBean>(Order_DetilaActivity.this, Order_Record_DetilaBean.class) {
            @Override
            public void onStart(Request<Order_Record_DetilaBean, ? extends Request> request) {
                // During a pull-to-refresh the callback's own start handling is skipped, and the
                // refresh header alone shows progress.
                if(!refreshLayout.isRefreshing()){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<Order_Record_DetilaBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the views; any other status leaves the screen as it was.
                if(response.body().getStatus()==1){
                    ordernum.setText(""+response.body().getData().getId());
                    time.setText(response.body().getData().getCreated_at());
                    // Scheme may be null, so the expected end time is set only when a processing
                    // plan exists.
                    if(response.body().getData().getScheme()!=null){
                        tv_time_finsh.setText(response.body().getData().getScheme().getExpected_repair_end_at());
                    }
                    foot_time.setText(response.body().getData().getCreated_at());
                    content.setText(response.body().getData().getProblem_desc());
                    user_phone=response.body().getData().getUser().getPhone();
                    phone.setText(response.body().getData().getUser().getPhone());
                    foot_username_phone.setText(response.body().getData().getUser().getNickname()+"  "+response.body().getData().getUser().getPhone());
                    data=response.body().getData();
                    // With no report, images becomes an empty list so the log rows built later
                    // still get a list.
                    if(response.body().getData().getReport()!=null){
                       images=(ArrayList<String>) response.body().getData().getReport().getImages();
                    }else{
                        images=new ArrayList<>();
                    }
                    // The same image list goes to the grid adapter, so a grid position in
                    // initListener indexes report_images directly.
                    report_images=(ArrayList<String>) response.body().getData().getImages();
                    adapter.setNewData(response.body().getData().getImages());
                    // An empty address hides the address line; the footer address is then left at
                    // the text it already had.
                    if(StringUtils.isEmpty(response.body().getData().getAddress())){
                        tvaddressuser.setVisibility(View.GONE);
                    }else{
                        tvaddressuser.setVisibility(View.VISIBLE);
                        tvaddressuser.setText(response.body().getData().getAddress());
                        foot_address.setText(response.body().getData().getAddress());
                    }

                    // The plan section and type name appear only with a scheme; the category reads
                    // parent then child, so parent "A" and category "B" give "A-B".
                    if(response.body().getData().getScheme()!=null){
                        chulifangan.setVisibility(View.VISIBLE);
                        tv_qc.setText(response.body().getData().getParent_category_name()+"-"+response.body().getData().getCategory_name());
                        typeName.setVisibility(View.VISIBLE);
                        typeName.setText(response.body().getData().getParent_category_name()+"-"+response.body().getData().getCategory_name());
                        tv_content.setText(response.body().getData().getScheme().getSchema());
                        tv_time_chuli.setText(response.body().getData().getScheme().getRepair_at());
                        tv_chuliren.setText(response.body().getData().getStaff().getName()+"  "+response.body().getData().getStaff().getPhone());
                    }else{
                        chulifangan.setVisibility(View.GONE);
                        typeName.setVisibility(View.GONE);
                    }
                    // Status 3 shows the commit bar and image button; bt_yanshi shows only while
                    // delay_id is 0, that is, while the order has no delay request.
                    if(response.body().getData().getStatus()==3){

                        btCommit.setVisibility(View.VISIBLE);
                        img_commit.setVisibility(View.VISIBLE);
                        if(response.body().getData().getDelay_id()!=0){
                            bt_yanshi.setVisibility(View.GONE);
                        }else{
                            bt_yanshi.setVisibility(View.VISIBLE);
                        }

                    }else{
                        btCommit.setVisibility(View.GONE);
                    }
                    // Delay status 0 to 3 each pick a label; any other value leaves the label's
                    // previous text.
                    if(response.body().getData().getDelay()!=null){
                        yanshi_layout.setVisibility(View.VISIBLE);
                        yanshi_content.setText(response.body().getData().getDelay().getDesc());
                        if(response.body().getData().getDelay().getStatus()==0){
                            yanshi_type.setText("拒绝");
                        }else if(response.body().getData().getDelay().getStatus()==1){
                            yanshi_type.setText("等待审核");
                        }else if(response.body().getData().getDelay().getStatus()==2){
                            yanshi_type.setText("等待平台审核");
                        }else if(response.body().getData().getDelay().getStatus()==3){
                            yanshi_type.setText("审核通过");
                        }

                    }else{
                        yanshi_layout.setVisibility(View.GONE);
                    }
                    // With no logs the footer's line and type1 block are hidden and no rows are
                    // added.
                    if(response.body().getData().getLogs().size()==0){
                        up_line.setVisibility(View.GONE);
                        type1.setVisibility(View.GONE);
                    }else{
                        up_line.setVisibility(View.VISIBLE);
                        type1.setVisibility(View.VISIBLE);
                        getprogect(response.body().getData().getLogs());
                    }

                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the refresh header is always
                // released.
                if(refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }



    //处理列表
    private void getprogect(List<Order_Record_DetilaBean.DataBean.LogsBean> list) {
        // Each log gives exactly one row: status 7 gives a type 1 row, status 0 gives a type 1 row
        // only when a report exists and type 0 otherwise, and every other status gives type 0. For
        // example, statuses 1, 0, 7 with no report give types 0, 0, 1.
        for (int i=0;i<list.size();i++){
            if(list.get(i).getStatus()==7) {
                // For status 7 a missing report becomes an empty description, whereas status 0
                // falls back to a plain type 0 row.
                String desc=data.getReport()!=null?data.getReport().getDesc():"";
                if(data.getComment()!=null){
                    multipleItem_list.add(new MultipleItem_Rccordrapair(1, list.get(i),images,data.getComment().getComment(), desc, data.getStaff().getName()+" "+data.getStaff().getPhone()));

                }else{
                    multipleItem_list.add(new MultipleItem_Rccordrapair(1, list.get(i),images,"", desc, data.getStaff().getName()+" "+data.getStaff().getPhone()));

                }
            }
          if(list.get(i).getStatus()==0){
              // Type 1 rows carry the result images, the comment text or an empty string, the
              // report description, and the staff name and phone joined by a space.
              if(data.getReport()!=null) {//不为空时 显示
                  if(data.getComment()!=null){
                      multipleItem_list.add(new MultipleItem_Rccordrapair(1, list.get(i),images,data.getComment().getComment(), data.getReport().getDesc(), data.getStaff().getName()+" "+data.getStaff().getPhone()));

                  }else{
                      multipleItem_list.add(new MultipleItem_Rccordrapair(1, list.get(i),images,"", data.getReport().getDesc(), data.getStaff().getName()+" "+data.getStaff().getPhone()));

                  }
                }else{
                  multipleItem_list.add(new MultipleItem_Rccordrapair(0, list.get(i)));

              }
        }if(list.get(i).getStatus()!=0&&list.get(i).getStatus()!=7){
                multipleItem_list.add(new MultipleItem_Rccordrapair(0, list.get(i)));

            }

        }
        // One notify after all rows are appended, rather than one per row.
        adapter2.notifyDataSetChanged();
    }


    @Override
    protected void initListener() {
       this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout layout) {
             // Clearing and notifying before the request removes the old rows at once and keeps
             // getprogect from appending onto them.
             multipleItem_list.clear();
             adapter2.notifyDataSetChanged();
             requesDetila(orderId);
           }
       });

      // Relies on adapter, which is created in initView, so initView must run before this method.
      this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             // position indexes report_images, the same data the image adapter was given.
             ImageActivity.start(Order_DetilaActivity.this,report_images,position);
          }
      });
    }


    /**
     * One handler for four views; each branch compares the tapped view with a bound field.
     */
    @OnClick({R.id.tv_chuliren,R.id.phone,R.id.img_commit,R.id.bt_yanshi})
    public void OnClick(View view){
        if(view==this.bt_yanshi){
            showAddressDialog();
        }
        if(view==this.tv_chuliren&&this.data!=null){
            PhoneUtils.dial(this.data.getStaff().getPhone());
        }
        if(view==this.phone&&this.data!=null){
            PhoneUtils.dial(this.data.getUser().getPhone());
        }
        if(view==img_commit){
            Bundle bundle=new Bundle();
            // orderId must be a decimal number string, because Long.parseLong throws on null or
            // non-numeric text.
            bundle.putLong("orderid",Long.parseLong(orderId));
            ActivityUtils.startActivity(bundle,Report_Finsh_CommetActivity.class);
        }
    }


    /**
     * An empty reason shows a toast and keeps the dialog open; a non-empty reason is sent by
     * getData and the dialog is dismissed before the reply arrives.
     */
    private void showAddressDialog() {
        BaseDialog dialog = new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_edittext)
                .show();
        EditText editText=dialog.findViewById(R.id.et_input_reason);
        TextView tv_cancel=dialog.findViewById(R.id.tv_cancel);
        TextView tv_ok=dialog.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.showShort("申请延时理由不能为空");
                }else{
                    getData(editText.getText().toString());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the order id and reason as id and desc to repairdelay.
     */
    private void getData(String reason) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",orderId,new boolean[0]);
        httpParams.put("desc",reason,new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().repairdelay,httpParams,new DialogCallback<CommRepanonsBean>(Order_DetilaActivity.this,CommRepanonsBean.class){
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On status 1 the delay button is hidden so this screen cannot send a second
                // request, and REFRESH_INGDATA tells other screens to reload; otherwise the
                // server's message is shown.
                if(response.body().getStatus()==1){
                    ToastUtils.showShort("提交成功");
                    bt_yanshi.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_INGDATA,2));
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

}
