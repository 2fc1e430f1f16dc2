/*
 * Shows a custom topic page of goods and measures how long the user stays on it. The main
 * RecyclerView's adapter carries an inflated header (background image, back button, cart button
 * and cart count) and a footer that holds a second goods list. getCustomData fills both adapters
 * and the backgrounds from the page's components, and getShipCartNum sets the cart badge. While
 * the activity is resumed, a one-shot Timer task rescheduled from the Handler counts seconds.
 * VisitSp reports that count and stops the timer before the user leaves through back, the cart
 * button or a goods item.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.SpecialAAdapter;
import com.zaltetra.beautyHomemhj.adapter.SpecialBAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_ShippingCard;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SpecialtopicActivity extends UIActivity {

    /**
     * Found with findViewById rather than ButterKnife because they live in the inflated header
     * view, not in the activity layout.
     */
    ImageView bgImg, imgBack, ivNotice;
    TextView tvCarNum;
    @BindView(R.id.bg_foot_img)
    ImageView bgFootImg;
    @BindView(R.id.recycle_all_service)
    RecyclerView recycleAllService;


    private int id;
    private SpecialBAdapter adapter1;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Incremented on the Timer thread and passed to the main-thread Handler through Message.arg1.
     */
    private int visitSeconds;
    private SpecialAAdapter adapter2;
    /**
     * Last tick formatted with an "s" suffix, e.g. 3 gives "3s"; it is null until the first tick,
     * so a report made within the first second sends null.
     */
    private String visittime;

    /**
     * Created with the no-argument constructor on the main thread, so ticks are handled there; the
     * next tick is scheduled only while timer is non-null, so a message arriving after stopTime
     * still updates visittime but restarts nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            if (timer != null) {
                startTime();
            }
        }
    };

    @Override
    protected void initView() {

        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter1 = new SpecialBAdapter(R.layout.item_speciala, null);
        recycleAllService.setAdapter(adapter1);
        // Must run after adapter1 exists because the header and footer are attached to it.
        inithead();
    }

    private void inithead() {

        View headerView = getLayoutInflater().inflate(R.layout.head_specialyopic, null);
        View footerView = getLayoutInflater().inflate(R.layout.foot_specialyopic, null);
        bgImg = headerView.findViewById(R.id.bg_img);
        imgBack = headerView.findViewById(R.id.img_back);
        ivNotice = headerView.findViewById(R.id.iv_notice);
        tvCarNum = headerView.findViewById(R.id.tv_car_num);
        RecyclerView list_foot = footerView.findViewById(R.id.list_foot);
        // The footer holds its own RecyclerView, so the show_method 2 goods scroll inside the main
        // list's footer with a separate adapter.
        CommTools.InitRecyclerView(this, list_foot, 4);
        adapter2 = new SpecialAAdapter(R.layout.item_specialb, new ArrayList<>());
        list_foot.setAdapter(adapter2);
        adapter1.addHeaderView(headerView);
        adapter1.addFooterView(footerView);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VisitSp();
                finish();
            }
        });

        ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VisitSp();
                // Without a login the user is sent to LoginActivity instead of the cart, but the
                // stay time has already been reported either way.
                if (CommTools.getLoginStatus())
                    ActivityUtils.startActivity(Activity_ShippingCard.class);
                else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back from the system button reports the stay time too, the same as the header back
        // image.
        VisitSp();
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
            // The page content is fetched only when extras exist; the cart count is fetched in
            // both cases.
            getCustomData(id);
        }

        getShipCartNum();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Paired with stopTime in onPause, so only time spent in the foreground is counted;
        // startTime makes a new Timer if the old one was cancelled.
        startTime();
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopTime();
    }

    private void VisitSp() {

        //上报页面停留时长
        DataPointBean posBean = new DataPointBean();
        // Reported as all_page_last_time for page CustomInfoPage with the current visittime
        // string; stopTime then ends counting as the user leaves.
        posBean.page = "CustomInfoPage";
        CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, posBean);
        stopTime();
    }

    private void startTime() {

        if (timer == null) {
            timer = new Timer();
        }
        // Each call creates one task that runs once; the Handler calls startTime again after each
        // tick, so there is one tick per second.
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // visitSeconds is never reset, so after stopTime and a later resume the count
                // continues from the previous total.
                visitSeconds++;
                Message msg = Message.obtain();
                msg.arg1 = visitSeconds;
                mHandler.sendMessage(msg);
            }
        };
        // A delay-only schedule runs the task once, e.g. the first tick fires at 1000 ms and sets
        // visitSeconds to 1.
        timer.schedule(timerTask, 1000);
    }

    private void stopTime() {
        // A cancelled Timer accepts no more tasks, so it is dropped and the next startTime creates
        // a fresh one.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    protected void initListener() {

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reports the stay time, sends a goods_from_custom event with the tapped goods id,
                // and opens ShipDetailActivity with that id as g_id.
                VisitSp();
                //商品来源埋点
                DataPointBean posbean = new DataPointBean();
                posbean.goods_id = adapter1.getData().get(position).getId();
                CommModer.SellingPoints(SpecialtopicActivity.this, "goods_from_custom", "", posbean);
                Bundle b = new Bundle();
                b.putInt("g_id", adapter1.getData().get(position).getId());
                ActivityUtils.startActivity(b, ShipDetailActivity.class);
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow for goods in the footer list, using ids from adapter2's data.
                VisitSp();
                //商品来源埋点
                DataPointBean posbean = new DataPointBean();
                posbean.goods_id = adapter2.getData().get(position).getId();
                CommModer.SellingPoints(SpecialtopicActivity.this, "goods_from_custom", "", posbean);
                Bundle b = new Bundle();
                b.putInt("g_id", adapter2.getData().get(position).getId());
                ActivityUtils.startActivity(b, ShipDetailActivity.class);
            }
        });
    }

    private void getShipCartNum() {

        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params
                , new DialogCallback<ShipCartNumBean>(this, ShipCartNumBean.class) {

                    @Override
                    public void onSuccess(Response<ShipCartNumBean> response) {

                        super.onSuccess(response);
                        switch (response.body().getStatus()) {
                            case 1:
                                // The count arrives as a string: "0" hides the badge, and any
                                // other value, e.g. "3", is shown as-is.
                                if (response.body().getData().getNum().equals("0")) {
                                    tvCarNum.setVisibility(View.GONE);
                                } else {
                                    tvCarNum.setText(response.body().getData().getNum());
                                    tvCarNum.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // Overriding onStart without calling super skips DialogCallback's own start
                    // handling for this cart count request.
                    @Override
                    public void onStart(Request<ShipCartNumBean, ? extends Request> request) {

                    }
                });
    }

    private void getCustomData(int id) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getWithToken(CommTools.getUrlConstant().costume_page, params
                , new DialogCallback<FragmentCMenuBean>(SpecialtopicActivity.this, FragmentCMenuBean.class) {

                    @Override
                    public void onSuccess(Response<FragmentCMenuBean> response) {

                        super.onSuccess(response);
                        switch (response.body().getStatus()) {
                            case 1:
                                List<FragmentCMenuBean.DataBean.ComponentsBean> components = response.body().getData().getComponents();
                                // Every component is scanned. Type 2 with show_method 1 fills the
                                // main list, type 2 with show_method 2 fills the footer list, and
                                // type 4 sets the header image and the footer background color.
                                // When several components match, the last one wins.
                                for (int i = 0; i < components.size(); i++) {
                                    if (components.get(i).getType() == 2 && components.get(i).getShow_method() == 1) {
                                        adapter1.setNewData(components.get(i).getGoods_list());
                                    }
                                    if (components.get(i).getType() == 2 && components.get(i).getShow_method() == 2) {
                                        adapter2.setNewData(components.get(i).getGoods_list());
                                    }
                                    if (components.get(i).getType() == 4) {
                                        CommTools.showImg(SpecialtopicActivity.this, components.get(i).getImage_url(), bgImg, 2);
                                        // Colors without "#" fall back to white; Color.parseColor
                                        // throws IllegalArgumentException for a value that
                                        // contains "#" but cannot be parsed.
                                        if (components.get(i).getColor().contains("#")) {
                                            bgFootImg.setBackgroundColor(Color.parseColor(components.get(i).getColor()));
                                        } else {
                                            bgFootImg.setBackgroundColor(Color.parseColor("#ffffff"));
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialtopic;
    }
}
