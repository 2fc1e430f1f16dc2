/*
 * Shows one order's details and its available actions. onResume reads "order_id" from the intent
 * and calls getData, which clears the list, requests the order detail and, when the message is
 * "success", stores the data and calls fillRvdata. fillRvdata sets the bottom buttons from status
 * and order_cancel_status, builds a three-level expandable list, fills the shared header and
 * footer views and expands everything. A scroll listener fades the top bar using
 * getScollYDistance. Buttons either open another screen with order_id1 or go through
 * showDeletDialog to okOrder, cencalOrder or delOrder; the first two reload the order, and delete
 * closes the screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ExpandableItemAdapter_11;
import com.zaltetra.beautyHomemhj.adapter.Leve_0_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_1_Item;
import com.zaltetra.beautyHomemhj.adapter.Leve_2_Item;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.bean.OrderDetailBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.shapping.AddEvaluateActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ApplyForRefundMoneyActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.CheckPayActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.LogisticsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.RefundDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/*
 * 订单详情页面
 */
public class GoodsDetailsActivity extends UIActivity {

    @BindView(R.id.rv_goods_details)
    RecyclerView rv_goods_details;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Inflated once in initView and added to the adapter; every load rewrites their contents
     * instead of creating new views.
     */
    private View header, footer;
    /**
     * Backing list shared with itemAdapter, so clearing or adding here and then notifying the
     * adapter is how rows change; after a successful load it holds a single level-0 item.
     */
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_11 itemAdapter;
    private TextView textView;
    @BindView(R.id.share_endprocess)
    Button shareEndprocess;
    @BindView(R.id.btn_go_money)
    Button btnGoMoney;
    @BindView(R.id.rl_goto_money)
    RelativeLayout rl_goto_money;
    @BindView(R.id.btn_delet)
    Button btn_delet;
    @BindView(R.id.share_evale)
    Button share_evale;
    @BindView(R.id.btn_esc)
    Button btnEsc;
    @BindView(R.id.btn_esc_address)
    Button btnEscAddress;
    @BindView(R.id.btn_go)
    Button btnGo;

    /**
     * Read in onResume and used by okOrder to reload; stays 0 if the extras lack the key.
     */
    private int order_id;//上一页面传的订单id
    /**
     * Stays 0 until the first successful load; every button that opens another screen or confirms
     * an action sends this id.
     */
    private int order_id1;//详情返回的订单id
    /**
     * Null until the first successful load; OnClick reads its status, cancel status and package
     * count.
     */
    private OrderDetailBean.DataBean databean;//详情数据
    /**
     * Set in initheader to half the measured height of the header background.
     */
    private int height;//头部高度
    /**
     * getData clears it and each successful load adds the order id once, so it holds one id; it is
     * passed as the data of the OrderBean sent to the payment screen.
     */
    private List<Integer> listgoodid = new ArrayList<>();
    /**
     * Replaced on every header fill and cancelled both before replacement and in onDestroy.
     */
    private CountDownTimer countDownTimer;//自动取消倒计时

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Runs before any data arrives; the header and footer are attached once here, so fillRvdata
     * only has to refill them.
     */
    @Override
    protected void initView() {
        /*设置头部*/
        initTopBar();
        itemEntities = new ArrayList<>();
        // The adapter keeps this same list instance, which is why getData and fillRvdata mutate
        // itemEntities and then call notifyDataSetChanged instead of passing a new list.
        itemAdapter = new ExpandableItemAdapter_11(itemEntities);
        rv_goods_details.setLayoutManager(new LinearLayoutManager(this));
        rv_goods_details.setAdapter(itemAdapter);
        header = View.inflate(this, R.layout.goods_details_head, null);
        footer = View.inflate(this, R.layout.goods_details_footer, null);
        itemAdapter.addHeaderView(header);
        itemAdapter.addFooterView(footer);
    }

    /*初始头部数据*/
    private void initTopBar() {
        final QMUIQQFaceView top_textView = topbar.setTitle("订单详情");
        top_textView.setTextColor(this.getResources().getColor(R.color.qmui_config_color_white));
        topbar.setBackgroundAlpha(0);
        // The back button finishes this activity through ActivityUtils.
        final QMUIAlphaImageButton qmuiAlphaImageButton = topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button);
        qmuiAlphaImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(GoodsDetailsActivity.class);
            }
        });
        // Three bands of scroll distance d: d <= 0 gives a transparent bar, white title and dark
        // status bar mode; 0 < d <= 30 only changes the alpha; d > 30 gives an opaque bar, dark
        // title and light status bar mode. The title colour and icon change only at the two ends,
        // not in the fade band.
        rv_goods_details.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getScollYDistance() <= 0) {
                    topbar.setBackgroundAlpha(0);
                    top_textView.setTextColor(GoodsDetailsActivity.this.getResources().getColor(R.color.qmui_config_color_white));
                    qmuiAlphaImageButton.setImageResource(R.drawable.examine_nav_icon_back);
                    QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
                } else if (getScollYDistance() > 0 && getScollYDistance() <= 30) {
                    //滚动距离在30以内时，改变透明度（渐变）
                    float scale = getScollYDistance() / 30.0F;
                    float alpha = 255 * scale;
                    //动态的设置透明度
                    topbar.setBackgroundAlpha((int) alpha);
                } else {
                    top_textView.setTextColor(GoodsDetailsActivity.this.getResources().getColor(R.color.text_color_222222));
                    qmuiAlphaImageButton.setImageResource(R.drawable.introduction_nav_icon_back);
                    topbar.setBackgroundAlpha(255);
                    QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloading on every resume means returning from the payment, refund, evaluation or logistics
     * screens shows the current server state; with no extras nothing is requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getInt("order_id");
            getData(order_id);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they no longer write to the countdown label after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Takes the id as a parameter so callers can reload with either the intent id or a specific
     * id.
     */
    private void getData(int order_id) {
        // Clearing and notifying before the request empties the list at once, so the old order is
        // not shown while the new one loads.
        itemEntities.clear();
        itemAdapter.notifyDataSetChanged();
        listgoodid.clear();
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // A GET request; the order detail is parsed into OrderDetailBean by the callback.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().orderDetail,
                params, new DialogCallback<OrderDetailBean>(this, OrderDetailBean.class) {
                    @Override
                    public void onSuccess(Response<OrderDetailBean> response) {
                        String message = response.body().getMessage();
                        OrderDetailBean body = response.body();
                        // Only the exact message "success" fills the screen; any other message
                        // leaves the list empty and the fields unchanged.
                        if (StringUtils.equals(message, "success")) {
                            databean = response.body().getData();
                            order_id1 = response.body().getData().getOrder_id();
                            listgoodid.add(databean.getOrder_id());
                            fillRvdata(body);
                        }
                    }
                });
    }

    /*处理数据 展示*/
    private void fillRvdata(OrderDetailBean detail) {
        OrderDetailBean.DataBean data = detail.getData();
        int status = data.getStatus();
        /*底部开启按钮处理*/
        if (status == 0) {
            rl_goto_money.setVisibility(View.VISIBLE);
            btnEsc.setVisibility(View.VISIBLE);
            btnGoMoney.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            // Within status 1 the cancel status picks the buttons: -1 hides the whole bar, -2
            // offers the refund application (btnEsc) without paying, and 0 offers the
            // refund-progress button.
            int order_cancel_status = data.getOrder_cancel_status();
            if (order_cancel_status == -1) {//-1拒绝退款 不显示按钮
                rl_goto_money.setVisibility(View.GONE);
            } else if (order_cancel_status == -2) {//-2 显示撤销按钮
                rl_goto_money.setVisibility(View.VISIBLE);
                rl_goto_money.setVisibility(View.VISIBLE);
                btnGoMoney.setVisibility(View.GONE);
                btnEsc.setVisibility(View.VISIBLE);
            } else if (order_cancel_status == 0) {//0退款审核中 显示退款详情按钮
                btnEsc.setVisibility(View.GONE);
                rl_goto_money.setVisibility(View.VISIBLE);
                shareEndprocess.setVisibility(View.VISIBLE);
            }

        } else if (status == 2) {
            rl_goto_money.setVisibility(View.VISIBLE);
            btnGo.setVisibility(View.VISIBLE);
            btnEscAddress.setVisibility(View.VISIBLE);

            btnGoMoney.setVisibility(View.GONE);
            btnEsc.setVisibility(View.GONE);
        } else if (status == 3) {
            rl_goto_money.setVisibility(View.VISIBLE);
            share_evale.setVisibility(View.VISIBLE);
            btnGo.setVisibility(View.GONE);
            btnGoMoney.setVisibility(View.GONE);
            btnEsc.setVisibility(View.GONE);
            // Within status 3, logistics is offered only for delivery method 2, the mailed case.
            int delivery_method = data.getDelivery_method();
            if (delivery_method == 2) {//邮寄才能查看物流
                btnEscAddress.setVisibility(View.VISIBLE);
            } else {
                btnEscAddress.setVisibility(View.GONE);
            }
        } else if (status == 7) {
            // Within status 7, cancel statuses 4 and 3 both leave only the delete button; other
            // cancel statuses change nothing.
            int order_cancel_status = data.getOrder_cancel_status();
            if (order_cancel_status == 4) {
                rl_goto_money.setVisibility(View.VISIBLE);
                btnEsc.setVisibility(View.GONE);
                btn_delet.setVisibility(View.VISIBLE);
                share_evale.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                btnGoMoney.setVisibility(View.GONE);
                btnEscAddress.setVisibility(View.GONE);
            } else if (order_cancel_status == 3) {
                rl_goto_money.setVisibility(View.VISIBLE);
                btn_delet.setVisibility(View.VISIBLE);
                btnEsc.setVisibility(View.GONE);
                share_evale.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                btnGoMoney.setVisibility(View.GONE);
                btnEscAddress.setVisibility(View.GONE);
            }
        } else if (status == 8) {
            rl_goto_money.setVisibility(View.VISIBLE);
            btn_delet.setVisibility(View.VISIBLE);
            btnEsc.setVisibility(View.GONE);
            share_evale.setVisibility(View.GONE);
            btnGo.setVisibility(View.GONE);
            btnGoMoney.setVisibility(View.GONE);
            int delivery_method = data.getDelivery_method();
            if (delivery_method == 2) {
                btnEscAddress.setVisibility(View.VISIBLE);
            } else {
                btnEscAddress.setVisibility(View.GONE);
            }
        }
        // One level-0 item describes the whole order; the goods become its children and the totals
        // a grandchild.
        Leve_0_Item leve_0_item = new Leve_0_Item();
        leve_0_item.setStatus(data.getStatus());
        leve_0_item.setDelivery_method(data.getDelivery_method());//1:自提   2：邮寄   4：到店
        int method = data.getDelivery_method();
        // Pickup details only for delivery method 1; the code and QR code are added only once the
        // order is past status 0 and pickup data exists.
        if (method == 1) {
            leve_0_item.setSelf_fetch_address(data.getSelf_fetch_address());
            if (data.getStatus() != 0 && data.getSelf_fetch_data() != null) {
                leve_0_item.setCode(data.getSelf_fetch_data().getCode());
                leve_0_item.setQrcode(data.getSelf_fetch_data().getQrcode());
            }

        }
        // Runs for every delivery method whenever pickup data is present, unlike the code and QR
        // code above.
        if (data.getSelf_fetch_data() != null) {
            leve_0_item.setAddress(data.getSelf_fetch_data().getAddress());
        }
        List<OrderDetailBean.DataBean.GoodsListBean> goods_list = data.getGoods_list();
        // The last goods gets the totals child and no divider line; all earlier goods get a line.
        // For example, with three goods indices 0 and 1 set the line and index 2 carries the
        // totals. An empty list produces no goods rows and no totals.
        for (int i = 0; i <= goods_list.size() - 1; i++) {
            OrderDetailBean.DataBean.GoodsListBean goods = goods_list.get(i);
            Leve_1_Item leve_1_item = new Leve_1_Item();
            leve_1_item.setSrc(goods.getGoods_item_pics().getUrl());
            leve_1_item.setTv_goods_name(goods.getGoods_name());
            leve_1_item.setGoodsid(goods.getGoods_id());
            leve_1_item.setTv_goods_format(goods.getGoods_item_name());
            // The price string is in cents and is formatted as it is, so "1299" shows 12.99.
            leve_1_item.setTv_goods_money(CommTools.setSaveAfterTwo(goods.getGoods_item_price()));
            leve_1_item.setTv_goods_nomber(String.valueOf(goods.getQuantity()));
            leve_1_item.setDelivery_method(data.getDelivery_method());
            if (i == goods_list.size() - 1) {
                Leve_2_Item leve_2_item = new Leve_2_Item();
                leve_2_item.setAmount(CommTools.setSaveAfterTwo(data.getGoods_amount()));//商品总金额
                leve_2_item.setReal_amount(CommTools.setSaveAfterTwo(data.getAmount()));//实付款 需付款
                leve_2_item.setFreight(CommTools.setSaveAfterTwo(data.getFreight()));
                leve_1_item.addSubItem(leve_2_item);//将底部底部数据 添加到子布局
                leve_1_item.setLine(false);
            } else {
                leve_1_item.setLine(true);
            }
            leve_0_item.addSubItem(leve_1_item);
        }
        // Added after all children are attached, so notifyDataSetChanged and expandAll see the
        // complete tree.
        itemEntities.add(leve_0_item);
        initheader(header, data);
        initfooter(footer, data);
        itemAdapter.notifyDataSetChanged();
        // Expanding after the notify shows the goods and totals rows without any tap.
        itemAdapter.expandAll();
    }

    /*底部初始化数据*/
    private void initfooter(View view, OrderDetailBean.DataBean data) {
        TextView order_number = view.findViewById(R.id.order_number);
        TextView tv_created_at = view.findViewById(R.id.tv_created_at);
        TextView tv_created_pay = view.findViewById(R.id.tv_created_pay);
        TextView tv_created_send = view.findViewById(R.id.tv_created_send);
        TextView tv_finsh_send = view.findViewById(R.id.tv_finsh_send);
        /*显示判断*/
        int status = data.getStatus();
        if (status == 1) {
            // Within status 1, only cancel status -2 hides the payment and shipping times.
            if (data.getOrder_cancel_status() == -2) {
                tv_created_pay.setVisibility(View.GONE);
                tv_created_send.setVisibility(View.GONE);
            }
        } else if (status == 2) {
            tv_created_pay.setVisibility(View.VISIBLE);
            tv_created_send.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            tv_created_pay.setVisibility(View.VISIBLE);
            tv_finsh_send.setVisibility(View.VISIBLE);
            // Delivery method 4 hides the shipping time, since such an order has no shipping step
            // here.
            if (data.getDelivery_method() == 4) {
                tv_created_send.setVisibility(View.GONE);
            } else {
                tv_created_send.setVisibility(View.VISIBLE);
            }
        }

        // All five labels are filled on every load, even the ones that are hidden.
        tv_created_at.setText("下单时间     " + data.getCreated_at());
        order_number.setText("订单编号     " + data.getOrder_sn());
        tv_created_pay.setText("付款时间     " + data.getPayment_at());
        tv_created_send.setText("发货时间    " + data.getSend_at());
        tv_finsh_send.setText("完成时间    " + data.getRecipient_at());

    }

    /*头部初始化数据*/
    private void initheader(View view, OrderDetailBean.DataBean data) {
        LinearLayout layout_address = view.findViewById(R.id.layout_address);
        LinearLayout ll_time = view.findViewById(R.id.ll_time);
        LinearLayout hean_status = view.findViewById(R.id.hean_status);
        TextView name = view.findViewById(R.id.name);
        TextView phone = view.findViewById(R.id.phone);
        RelativeLayout rl_head_bg = view.findViewById(R.id.rl_head_bg);
        TextView iv_status_type_name = view.findViewById(R.id.iv_status_type_name);
        // Measuring with UNSPECIFIED specs gives the background's natural height before it has
        // been laid out.
        rl_head_bg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = rl_head_bg.getMeasuredHeight() / 2;
        /*状态 status=0:待付款 1:待发货/退款 2:待收货 3:交易成功 7:取消/退款 8:交易完成 30:拼团中*/
        TextView tv_real_amount = view.findViewById(R.id.tv_real_amount);
        tv_real_amount.setText("需付款：￥" + CommTools.setSaveAfterTwo(data.getAmount()));
        TextView tv_contact = view.findViewById(R.id.tv_contact);
        /*设置收货人*/
        name.setText(data.getContact());
        phone.setText(data.getPhone());
        tv_contact.setText(data.getAddress());
        /*自动取消时长*/
        TextView tv_auto_cancel_order_time = view.findViewById(R.id.tv_auto_cancel_order_time);
        // Cancelling first keeps a reload from leaving two timers writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (data.getAuto_cancel_order_time() != null) {
            // The server value is in seconds, so "90" becomes 90000 ms; ticks come every 1000 ms
            // and show e.g. getTime(89000) as "00:01:29".
            Integer millisLeft = Integer.valueOf(data.getAuto_cancel_order_time()) * 1000;
            countDownTimer = new CountDownTimer(millisLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = getTime(millisUntilFinished);
                    tv_auto_cancel_order_time.setText("剩余时长: " + time);
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }
        int status = data.getStatus();
        ImageView iv_status_type = view.findViewById(R.id.iv_status_type);
        // The address block is shown only when the delivery method is neither 1 nor 4.
        if (data.getDelivery_method() == 1) {
            layout_address.setVisibility(View.GONE);
        } else if (data.getDelivery_method() == 4) {
            layout_address.setVisibility(View.GONE);
        } else {
            layout_address.setVisibility(View.VISIBLE);
        }
        // Sets the status title and icon from status and, for 1 and 7, the cancel status; the
        // amount-due line is hidden in every branch that touches it.
        if (status == 1) {
            // Cancel status -1 hides the time row and words the refund refusal by method: pickup
            // for 1, shipping otherwise.
            if (data.getOrder_cancel_status() == -1) {
                ll_time.setVisibility(View.GONE);
                if (data.getDelivery_method() == 1) {
                    iv_status_type_name.setText("退款申请未通过，待提货");
                } else {
                    iv_status_type_name.setText("退款申请未通过，待发货");
                }

                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
            } else if (data.getOrder_cancel_status() == -2) { //-2 待提货/待发货
                hean_status.setVisibility(View.VISIBLE);
                tv_auto_cancel_order_time.setVisibility(View.GONE);
                tv_real_amount.setVisibility(View.GONE);
                if (data.getDelivery_method() == 1) {
                    iv_status_type_name.setText("待提货");
                    iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_selfmention);
                } else {
                    iv_status_type_name.setText("待发货");
                    iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_shipped);
                }

            } else if (data.getOrder_cancel_status() == 0) {//0退款申请审核中
                iv_status_type_name.setText("退款申请审核中");
                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
                tv_real_amount.setVisibility(View.GONE);
            } else if (data.getOrder_cancel_status() == -3) {
                iv_status_type_name.setText("已撤销，待发货");
                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
                tv_real_amount.setVisibility(View.GONE);
            }
        } else if (status == 0) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("待付款");
            iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
        } else if (status == 2) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("待收货");
            iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_receiving);
        } else if (status == 3) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("交易成功");
            iv_status_type.setImageResource(R.drawable.trade_content_icon_trade);
        } else if (status == 7) {
            int order_cancel_status = data.getOrder_cancel_status();
            if (order_cancel_status == 4) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("已取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else if (order_cancel_status == 2) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("退款成功，订单取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else if (order_cancel_status == 3) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("退款成功，订单取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else {
                iv_status_type.setVisibility(View.GONE);
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("");
            }
        } else if (status == 8) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("交易完成");
            iv_status_type.setImageResource(R.drawable.trade_content_icon_trade);
        } else if (status == 30) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("拼团中");
            iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
        }
    }

    /*rv滚动距离*/
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_goods_details.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Formats milliseconds as a GMT time of day, so the epoch offset reads as an elapsed duration;
     * it wraps at 24 hours, e.g. 90000000 ms shows "01:00:00".
     */
    public static String getTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(time);
    }

    /**
     * ButterKnife routes all seven buttons here; each if compares the clicked view with one field,
     * so at most one branch runs.
     */
    @OnClick({R.id.share_endprocess, R.id.btn_go_money, R.id.btn_delet, R.id.share_evale, R.id.btn_esc, R.id.btn_esc_address, R.id.btn_go})
    public void OnClick(View view) {
        if (view == shareEndprocess) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderid", order_id1);
            ActivityUtils.startActivity(bundle, RefundDetailsActivity.class);
        }
        if (view == btnGoMoney) {
            // The payment screen receives the order id list as data with status 1 and an empty
            // message, under the key "ob".
            OrderBean purchasePayBean = new OrderBean();
            purchasePayBean.setData(listgoodid);
            purchasePayBean.setStatus(1);
            purchasePayBean.setMessage("");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ob", purchasePayBean);
            ActivityUtils.startActivity(bundle, CheckPayActivity.class);
        }
        if (view == btn_delet) { //删除订单
            showDeletDialog("确认删除此订单吗?", 1, order_id1);
        }
        if (view == share_evale) {//评价订单
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", order_id1);
            ActivityUtils.startActivity(bundle, AddEvaluateActivity.class);
        }
        // btnEsc means different things by status: for status 1 with cancel status -2 it opens the
        // refund application, for status 0 it asks to cancel, and otherwise it does nothing.
        if (view == btnEsc) {//取消订单
            if (databean.getStatus() == 1) {
                if (databean.getOrder_cancel_status() == -2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", order_id1);
                    ActivityUtils.startActivity(bundle, ApplyForRefundMoneyActivity.class);
                }
            } else if (databean.getStatus() == 0) {
                showDeletDialog("确认取消此订单吗?", 2, order_id1);
            }

        }
        if (view == btnEscAddress) {//查看物流
            // Opens logistics with the package count from the loaded data, package id 0 and null
            // data.
            Bundle bundle = new Bundle();
            bundle.putInt("orderid", order_id1);
            bundle.putInt("packcount", databean.getPackages_count());
            bundle.putInt("packageid", 0);
            bundle.putSerializable("data", null);
            ActivityUtils.startActivity(bundle, LogisticsActivity.class);
        }
        if (view == btnGo) {//收货
            showDeletDialog("确认包裹已签收?", 3, order_id1);
        }
    }

    /**
     * The type code picks the action run on confirm: 1 deletes, 2 cancels, 3 confirms receipt. The
     * bt_cencel button, relabelled as confirm, runs the action; bt_delet only dismisses, as does
     * touching outside.
     */
    private void showDeletDialog(String des, final int type, final int orderId) {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content, des)
                .setText(R.id.bt_cencel, "确认")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView itemView) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView itemView) {
                        // The dialog is dismissed after the request is started, not after it
                        // finishes.
                        if (type == 1) {
                            delOrder(orderId);
                        }
                        if (type == 2) {//取消订单
                            cencalOrder(orderId);
                        }
                        if (type == 3) {//收货
                            okOrder(orderId);
                        }
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /*确认收货*/
    private void okOrder(int orderId) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        OkGoUtils.post(CommTools.getUrlConstant().recipient, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    itemEntities.clear();
                    getData(order_id);
                } else {
                    // On failure the server message is shown as a toast and the page stays as it
                    // was.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /*取消订单*/
    private void cencalOrder(int id) {
        HttpParams params = new HttpParams();
        params.put("order_id", id);
        OkGoUtils.post(CommTools.getUrlConstant().cancel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    itemEntities.clear();
                    getData(id);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /*删除订单*/
    private void delOrder(final int id) {
        HttpParams params = new HttpParams();
        params.put("order_id", id);
        OkGoUtils.post(CommTools.getUrlConstant().delOrder, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
