/*
 * Shows a shopping cart screen with a list of normal cart entries, a list of offline entries and a
 * two-column recommendation grid, filled from a cart-list request. Selection lives as isChose
 * flags on the store and item beans held by the normal adapter. The store check marks, the
 * select-all icon, the price and the checkout count are all recomputed from those flags, and the
 * total comes from a cart-amount request. GetCarInfo has to succeed before the selection, delete
 * and checkout methods run, because they read normaladapter directly. Message events received by
 * UpMoney trigger refreshes. Checkout groups the selected items into a JSON order for
 * ShipsDetailActivity, and delete posts the selected ids and then reloads the cart.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentC_RecommendAdapter;
import com.zaltetra.beautyHomemhj.adapter.MyofflineshaopCarAdapter;
import com.zaltetra.beautyHomemhj.adapter.MyshaopCarAdapter;
import com.zaltetra.beautyHomemhj.bean.Tian.AllPeiceBean;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitDisCountBean;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.Tian.ShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.TongYong;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that the select-all, delete and checkout views all go through
 * the one onClick switch.
 */
public class Activity_ShippingCard extends UIActivity implements View.OnClickListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private Button button;
    /**
     * Null until a cart load returns normal data; the selection, price, delete and checkout
     * methods dereference it without a check, so they depend on that load.
     */
    private MyshaopCarAdapter normaladapter;
    /**
     * Stays null when a load returns no offline list, which is why jugAllChild checks it in its
     * loop condition and nowhere else.
     */
    private MyofflineshaopCarAdapter offlineadapter;
    @BindView(R.id.cardlistnormal)
    RecyclerView cardlistnormal;
    @BindView(R.id.cardlistofflin)
    RecyclerView cardlistofflin;
    @BindView(R.id.cx_all_goods)
    TextView cx_all_goods; //全选按钮
    @BindView(R.id.all_price)
    QMUILinearLayout allPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;  //价格
    @BindView(R.id.tv_comment)
    TextView tvComment;  //结算
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.layout_like)
    QMUILinearLayout layoutLike;

    @BindView(R.id.likelist)
    RecyclerView likelist;//发现好货
    private BaseMultiItemQuickAdapter recommendAdapter;
    @BindView(R.id.no_view)
    RelativeLayout no_view;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Tracks the select-all icon state; onClick flips it, and JugAllCheck sets it from the item
     * flags so the next tap starts from the real state.
     */
    private boolean isAllChose=false;
    public ComitShopCarBean deleteBean=new ComitShopCarBean();

    @Override
    protected void initView() {
        // Registration lets UpMoney receive Message events on the main thread.
        EventBus.getDefault().register(this);
        initTopBar();
        initRecyclerView();
    }






    /**
     * Fills the recommendation grid at once from CommTools model data, without waiting for the
     * cart request.
     */
    private void initRecyclerView() {
        recommendAdapter = new FragmentC_RecommendAdapter(new ArrayList());
        StaggeredGridLayoutManager stagmanage=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        likelist.setLayoutManager(stagmanage);//设置布局管理器
        recommendAdapter.setNewData(CommTools.getModerData().GetFragmentCReCommendData());
        likelist.setAdapter(recommendAdapter);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.shappingcard_txt1));
        // The back button closes this screen through ActivityUtils by class, not through a plain
        // finish.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(view -> {
                    ActivityUtils.finishActivity(Activity_ShippingCard.class);
                }
        );

        topbar.addRightTextButton(R.string.shappingcard_txt2, R.id.topbar_right_service_button);
        // The right text button is looked up again by its id so the click handler can read and
        // change its label.
        button = findViewById(R.id.topbar_right_service_button);
        button.setOnClickListener(view -> {
            // The edit mode is read back from the button label: "编辑" (shappingcard_txt2) enters it.
            if (button.getText().toString().equals("编辑")) {
                // Edit mode hides the checkout label, the price bar and the recommendation block
                // and shows the delete button; postRequest restores this same non-edit layout
                // after a successful delete.
                button.setText(getString(R.string.shappingcard_txt6) );
                tvComment.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                layoutLike.setVisibility(View.GONE);
                allPrice.setVisibility(View.GONE);
            } else {
                button.setText(getString(R.string.shappingcard_txt2));
                tvComment.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                layoutLike.setVisibility(View.VISIBLE);
                allPrice.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void initData() {
        cx_all_goods.setOnClickListener(this::onClick);
        tv_delete.setOnClickListener(this::onClick);
        tvComment.setOnClickListener(this::onClick);
        // Starts the cart load; the adapters, the item listeners and the empty view are all set up
        // in its callback.
        GetCarInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the checkout label from the current selection, or shows the zero-count text
        // that onClick compares against when the cart is not loaded yet.
        if (normaladapter != null) {
            // GetAllmoney sends the current selection to the amount request, so the price is
            // refreshed when the user comes back to this screen.
            GetAllmoney();
        } else {
            tvComment.setText("结算（0）");
        }
    }

    @Override
    protected void initListener() {
        //判断是否选中
        if (normaladapter != null)
            normaladapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.cx_all:
                        // Tapping a store's check mark flips the store flag and copies it to every
                        // item of that store; the price and the select-all icon are then
                        // recomputed from those flags.
                        normaladapter.getData().get(position).getStore().isChose = !normaladapter.getData().get(position).getStore().isChose;
                        for (int i = 0; i < normaladapter.getData().get(position).getCart_info().size(); i++) {
                            normaladapter.getData().get(position).getCart_info().get(i).isChose=normaladapter.getData().get(position).getStore().isChose;
                        }
                        normaladapter.notifyDataSetChanged();
                        GetAllmoney();
                        JugAllCheck();
                        break;
                    case R.id.tv_shaopname:
                        // Tapping the store name opens that store by its id through
                        // ChoseGoodsGuige.
                        ChoseGoodsGuige.getInstance().starShop(normaladapter.getData().get(position).getStore().getId(),getActivity());
                        break;
                }
            });
        // In the empty view, tapping the image closes this screen.
        no_view.findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Activity_ShippingCard.this);
            }
        });
    }

    public void GetCarInfo() {
        HttpParams params = new HttpParams();
        // The token is read from shared preferences under the key held in the Sp_api_token string
        // resource.
        params.put("api_token", SPStaticUtils.getString(getActivity().getString(R.string.Sp_api_token)));
        OkGoUtils.post(CommTools.getUrlConstant().cartList, params, new DialogCallback<ShopCarBean>(getActivity(), ShopCarBean.class) {
            @Override
            public void onSuccess(Response<ShopCarBean> response) {
                super.onSuccess(response);
                // Status 1 means success; any other status shows the empty view and the server
                // message.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getNormal() != null) {
                        // Each successful load builds new adapters over the freshly parsed lists,
                        // and these replace the adapters from any earlier load.
                        normaladapter = new MyshaopCarAdapter(R.layout.item_myshapcard_1, response.body().getData().getNormal());
                        cardlistnormal.setLayoutManager(new LinearLayoutManager(Activity_ShippingCard.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                        cardlistnormal.setAdapter(normaladapter);
                    }
                    if (response.body().getData().getOffline() != null) {
                        offlineadapter = new MyofflineshaopCarAdapter(R.layout.item_myshapcard_1, response.body().getData().getOffline());
                        cardlistofflin.setLayoutManager(new LinearLayoutManager(Activity_ShippingCard.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                        cardlistofflin.setAdapter(offlineadapter);
                    }
                    // Called here because this is the first point at which normaladapter can be
                    // non-null.
                    initListener();
                    // With no normal items, the price and the zero-count checkout label are reset
                    // here, because no amount request will run.
                    if (response.body().getData().getNormal() == null || response.body().getData().getNormal().size() == 0) {
                        tv_price.setText("￥0.0元");
                        tvComment.setText("结算（0）");
                    }
                    // The empty view is shown only when both lists are null or empty; nothing in
                    // this callback hides it again.
                    if ((response.body().getData().getNormal() == null || response.body().getData().getNormal().size() == 0) && (response.body().getData().getOffline() == null || response.body().getData().getOffline().size() == 0)) {
                        no_view.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    no_view.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    //根据现有的数据 计算出总金额
    public void GetAllmoney() {
        // Collects the cart ids of the checked items, store by store, and GoAddMoney turns them
        // into the price and the checkout count.
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int i1 = 0; i1 < cart_info.size(); i1++) {
                if (cart_info.get(i1).isChose) {
                    arrayList.add(cart_info.get(i1).getCart_id());
                }
            }
        }
        GoAddMoney(arrayList);
    }

    //全选按钮
    public void setAllmoney(boolean ischeck) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Sets the select-all icon and then forces every store and item flag to the same value.
        // With true, every cart id is collected (stores of 2 and 1 items give 3 ids); with false,
        // the list stays empty and GoAddMoney shows the zeros.
        Drawable drawable = ischeck ?
                ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_choose) :
                ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_default_choose);
        cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            normaladapter.getData().get(i).getStore().isChose=ischeck;
            for (int i1 = 0; i1 < cart_info.size(); i1++) {
                cart_info.get(i1).isChose = ischeck;
                if (cart_info.get(i1).isChose) {
                    arrayList.add(cart_info.get(i1).getCart_id());
                }
            }
        }
        GoAddMoney(arrayList);
        // The flags are changed in place in the adapter's data, so a redraw is needed for the rows
        // to show them.
        normaladapter.notifyDataSetChanged();
    }


    //判断所有的是不是都选中了
    public void JugAllCheck() {
        // Becomes true at the first unchecked item; the labeled break then leaves both loops at
        // once. A cart with no items leaves it false, so it counts as all selected.
        boolean isqueanxuan = false;
        retag:
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int i1 = 0; i1 < cart_info.size(); i1++) {
                if (!cart_info.get(i1).isChose) {
                    isqueanxuan = true;
                    break retag;
                }
            }
        }
        if (isqueanxuan) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_default_choose);
            cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isAllChose=false;
        } else {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shoppingcart_content_icon_choose);
            cx_all_goods.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            isAllChose=true;
            // When every item is already checked, this calls setAllmoney(true), which marks every
            // store as well and sends the amount request a second time.
            setAllmoney(isAllChose);
        }
    }

    //判断单独一个商店的商品是不是都全选了
    public void SetOneShapCheck() {
        // A store is marked checked only when its count of checked items equals its item count. A
        // store with 3 items and 2 checked gets false, and a store with 0 items gets true because
        // 0 equals 0.
        int qxCount = 0;
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int i1 = 0; i1 < cart_info.size(); i1++) {
                if (cart_info.get(i1).isChose) {
                    ++qxCount;
                }
            }
            if (qxCount == cart_info.size()) {
                normaladapter.getData().get(i).getStore().isChose = true;
            } else {
                normaladapter.getData().get(i).getStore().isChose = false;
            }
            // The counter is reset for the next store, so counts never carry over from one store
            // to the next.
            qxCount=0;
        }
        normaladapter.notifyDataSetChanged();
    }

    //检查 数据是否为空
    public  void  jugAllChild(){
        // Counts the items in both lists and shows the empty view only when both counts are zero;
        // it never hides the view.
        int normaldy=0;
        int offdy=0;
        for (int k = 0; k < normaladapter.getData().size(); k++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(k).getCart_info();
            for (int i = 0; i < cart_info.size(); i++) {
                ++normaldy;
            }
        }
        for (int k = 0; offlineadapter != null && k < offlineadapter.getData().size(); k++) {
            List<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX> cart_info = offlineadapter.getData().get(k).getCart_info();
            for (int i = 0; i < cart_info.size(); i++) {
                ++offdy;
            }
        }
        if(normaldy==0&&offdy==0){
            no_view.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 刷新购物车价格与商品数量
     * @param messageEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpMoney(Message messageEventBus) {
        // The action is chosen by the exact message text; texts that match none of the three
        // branches are ignored.
        String message = messageEventBus.message;
        if (message.equals("刷新价格")) {
            // For a price refresh the rows are redrawn, the price is requested again, then the
            // select-all icon and the store flags are brought back in line with the item flags,
            // and last the empty state is checked.
            normaladapter.notifyDataSetChanged();
            GetAllmoney();
            JugAllCheck();
            SetOneShapCheck();
            //刷新列表为空情况
            jugAllChild();
        }
        else if(message.equals("刷新列表")){
            // This branch only redraws the offline list, and it dereferences offlineadapter
            // without a null check.
            offlineadapter.notifyDataSetChanged();
            //线下数据刷新为空情况
            jugAllChild();
        }
        else if(message.equals("刷新购物车列表")){
           // A full reload builds new adapters through GetCarInfo.
           GetCarInfo();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cx_all_goods:
                // The flag is flipped before use, so the first tap on a fresh screen selects
                // everything.
                isAllChose = !isAllChose;
                setAllmoney(isAllChose);
                break;
            case R.id.tv_comment:
                // The zero-count label is set by GoAddMoney, GetCarInfo and onResume whenever
                // nothing is selected, so this text comparison stands for an empty selection.
                if (tvComment.getText().equals("结算（0）")) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                //跳转结算页面
                postComitCar();
                break;
            case R.id.tv_delete:
                showDeletDialog();
                break;
        }
    }

    /**
     * 删除提示对话框
     */
    private void showDeletDialog() {
        // Only the bt_cencel handler calls postRequest before dismissing; the bt_delet handler
        // just dismisses the dialog.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_delet)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog1, view) -> {
                    dialog1.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog12, view) -> {
                    postRequest();
                    dialog12.dismiss();
                }).show();
    }

    //发送请求给后端删除商品
    public void postRequest() {
        //获取所有被选中的id
        ArrayList<Integer> ids = new ArrayList<>();
        // Uses the same store-then-item order as GetAllmoney, so the ids sent match the selection
        // the price was computed from.
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_info = normaladapter.getData().get(i).getCart_info();
            for (int i1 = 0; i1 < cart_info.size(); i1++) {
                if (cart_info.get(i1).isChose) {
                    ids.add(cart_info.get(i1).getCart_id());
                }
            }
        }
        // An empty selection returns without a request and without any message.
        if(ids.size()==0)return ;
        // The boxed ids are copied into an int array because setIds takes int[], and Gson writes
        // that array into the JSON body.
        int cartIds[] = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            cartIds[i] = ids.get(i);
        }
        // deleteBean is a field reused for every delete, and its token and ids are overwritten each
        // time.
        deleteBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        deleteBean.setIds(cartIds);
        Gson gson = new Gson();
        String s = gson.toJson(deleteBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().delCart, s, new DialogCallback<TongYong>(getActivity(), TongYong.class) {
            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                // On success the cart is reloaded, edit mode is turned off, and a
                // REFRESH_SHIPDETAIL_CART_NUM event is posted.
                if (response.body().getStatus() == 1) {
                    GetCarInfo();
                    button.setText(Activity_ShippingCard.this.getString(R.string.shappingcard_txt2));
                    tvComment.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    layoutLike.setVisibility(View.VISIBLE);
                    allPrice.setVisibility(View.VISIBLE);
                    //刷新底部bar
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_SHIPDETAIL_CART_NUM));
                }
                else
                    ToastUtils.showShort(response.body().getMessage());

            }
        });
    }

    /**
     * Scratch list of orders, shared between calls and cleared at the start of each checkout.
     */
    private List<ComitDisCountBean.Orderbean> odrerss=new ArrayList<>();
    /**
     * Per store, each checked item whose delivery list holds exactly one method, and that method
     * is 2, goes to the logistics group; any other list, including an empty one, sends it to the
     * pickup group. For example, a store with x [2] and y [1,2] gives one order with [x] and
     * method "2", then one with [y] and method "1".
     */
    public void postComitCar() {
        ArrayList<Integer> ids = new ArrayList<>();

        odrerss.clear();
        for (int i = 0; i < normaladapter.getData().size(); i++) {
            List<ShopCarBean.DataBean.NormalBean.CartInfoBean> cart_infos = normaladapter.getData().get(i).getCart_info();
                // These field lists are cleared for each store, so no item carries over into
                // another store's orders.
                wuliu_ships.clear();
                wziti_ships.clear();
                all_ships.clear();
            for (int g = 0; g < cart_infos.size(); g++) {
                if (cart_infos.get(g).isChose) {
                    if (cart_infos.get(g).getDelivery_method_data().size() == 1) {
                        if (cart_infos.get(g).getDelivery_method_data().get(0) == 2) {
                            wuliu_ships.add(cart_infos.get(g));
                        } else {
                            wziti_ships.add(cart_infos.get(g));
                        }
                    } else
                        wziti_ships.add(cart_infos.get(g));
                }
            }
                // A group is turned into an order only when it has items, so a store with nothing
                // selected adds no orders.
                if(wuliu_ships.size()!=0){
                int[] cart_ids=new int[wuliu_ships.size()];
                for (int y = 0; y < wuliu_ships.size(); y++) {
                    cart_ids[y]=wuliu_ships.get(y).getCart_id();
                }
                //物流配送的订单
                ComitDisCountBean.Orderbean wuliu=new ComitDisCountBean.Orderbean();
                wuliu.cart_ids=cart_ids;
                wuliu.coupon_id=null;
                wuliu.delivery_method="2";
                odrerss.add(wuliu);
            }
            if(wziti_ships.size()!=0){
                int[] cart_ids=new int[wziti_ships.size()];
                for (int y = 0; y < wziti_ships.size(); y++) {
                    cart_ids[y]=wziti_ships.get(y).getCart_id();
                }
                ComitDisCountBean.Orderbean ziti=new ComitDisCountBean.Orderbean();
                ziti.cart_ids=cart_ids;
                ziti.coupon_id=null;
                ziti.delivery_method="1";
                odrerss.add(ziti);
            }
            }

        // The address id is null and each order's coupon id is null; the request is passed as a
        // JSON string in the "json" extra.
        Gson gson = new Gson();
        ComitDisCountBean comitDisCountBean=new ComitDisCountBean();
        comitDisCountBean.api_token=SPStaticUtils.getString(getString(R.string.Sp_api_token));
        comitDisCountBean.addr_id=null;
        comitDisCountBean.orders=odrerss;
        String str = gson.toJson(comitDisCountBean);
        Intent ps=new Intent(getActivity(),ShipsDetailActivity.class);
        ps.putExtra("json",str);
        ActivityUtils.startActivity(ps);

    }
   /**
    * Scratch lists for the delivery grouping in postComitCar, reused for each store.
    */
   private List<ShopCarBean.DataBean.NormalBean.CartInfoBean> wuliu_ships=new ArrayList<>();
   private List<ShopCarBean.DataBean.NormalBean.CartInfoBean> wziti_ships=new ArrayList<>();
   private List<ShopCarBean.DataBean.NormalBean.CartInfoBean> all_ships=new ArrayList<>();


    //请求接口，获得购物车总额
    public void GoAddMoney(ArrayList<Integer> arrayList) {
        // An empty selection sets the price to zero and the label to the zero count without a
        // network call; onClick relies on that label text.
        if (arrayList.size() == 0) {
            tv_price.setText("￥0.0元");
            tvComment.setText("结算（0）");
            return;
        }
        ComitShopCarBean comitShopCarBean = new ComitShopCarBean();
        int cartIds[] = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            cartIds[i] = arrayList.get(i);
        }
        comitShopCarBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        comitShopCarBean.setIds(cartIds);
        Gson gson = new Gson();
        String s = gson.toJson(comitShopCarBean);
        // The count in the label is the number of selected cart entries, not the quantity. Three
        // selected entries with an amount of 59.9 show "￥59.9元" and "结算（3）".
        OkGoUtils.postjson(CommTools.getUrlConstant().cartAmount, s, new DialogCallback<AllPeiceBean>(getActivity(), AllPeiceBean.class) {
            @Override
            public void onSuccess(Response<AllPeiceBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tv_price.setText("￥" + response.body().getData().getAmount() + "元");
                    tvComment.setText("结算（" + arrayList.size() + "）");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

            // 不显示加载对话框
            @Override
            public void onStart(Request<AllPeiceBean, ? extends Request> request) {
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Layout resource that holds every view bound in this activity.
        return R.layout.activity_shippingcard;
    }

}
