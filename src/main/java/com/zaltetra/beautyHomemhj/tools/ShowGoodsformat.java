/*
 * Bottom-sheet dialog where the user picks one value per product attribute, sets a quantity, and
 * then either buys the matching goods item at once or adds it to the cart. The constructors store
 * the product data and call addView, which fills the header, builds one SpecTile row per attribute
 * and precomputes each goods item's joined id and name strings. Taps go through Checked, which
 * records one pick per row and, once every row has one, matches them to a goods item. The buy and
 * cart requests read the fields Checked leaves behind and refuse while godspostion is -1. A
 * non-null activity switches prices and the buy request to group-buy mode.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ChooseGoodsAdapter;
import com.zaltetra.beautyHomemhj.bean.Group_ShipsBean;
import com.zaltetra.beautyHomemhj.bean.OneShipCommitBean;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsComitOrderBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.Tian.SpecTile;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipsOneDetailActivity;
import com.zaltetra.beautyHomemhj.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowGoodsformat extends BaseDialog {
    private ChooseGoodsAdapter chooseGoodsAdapter;
    private QMUIRadiusImageView iv_desc;//大图
    private TextView tv_now_price,tv_price;//现在的价格和划掉的价格
    private TextView tv_haschecked;//已经选择了的规格
    private ImageView iv_add,iv_reduce;//增加几个和减几个
    private TextView tv_num,tv_now_kucun;//数量和总的库存
    private RecyclerView recycle_guige;//规格
    /**
     * sum is set to the matched item's stock or 0; godspostion indexes getGoods_item() and is -1
     * while there is no full match; add_number stays between 1 and all_number unless stock is 0.
     */
    private int sum=0,godspostion=-1,add_number=1,all_number;//库存、选中的规格位置、购买数量、当前规格库存
    private List<SpecTile> specTiles;

    private StringBuffer stringBuffername;
    private StringBuffer stringBufferid;
    /**
     * Maps each attribute row index to the attribute value id picked in that row; a row missing
     * from the map has no pick.
     */
    private HashMap<Integer,String> map;
    private ImageView tv_addcar;
    /**
     * url is the image opened when the big picture is tapped; it follows the matched item's
     * picture, with the product's first picture as fallback.
     */
    private String url="",goods_id;
    private ShipDetailBean.DataBean dataBean;
    /**
     * type 1 hides the bottom button, 2 makes it add to cart and 3 makes it buy now; comitid is
     * the matched goods item id sent as goods_item_id.
     */
    private int type=2,comitid;//根据type判断按钮状态
    private Context context;
    private Group_ShipsBean.DataBean.ActivityBean activity;//拼团信息
    private String  group_on_group_id;//拼团规格--接口需要用
    /**
     * Group-buy variant: activity supplies the display price, per-SKU prices and the group_on_id
     * sent on purchase, and group_on_group_id is forwarded to the order screen.
     */
    public ShowGoodsformat(Context context,Group_ShipsBean.DataBean.ActivityBean activity, String  goods_id, ShipDetailBean.DataBean dataBean,int type,String  group_on_group_id){
        super(context);
        this.context=context;
        this.goods_id=goods_id;
        this.dataBean=dataBean;
        this.type=type;
        this.activity=activity;
        this.group_on_group_id=group_on_group_id;
        addView();
    }
    /**
     * Plain variant without group buy, so activity stays null and ordinary item prices are used.
     */
    public ShowGoodsformat(Context context, String  goods_id, ShipDetailBean.DataBean dataBean,int type){
        super(context);
        this.context=context;
        this.goods_id=goods_id;
        this.dataBean=dataBean;
        this.type=type;
        addView();
    }
    public void addView() {
        // Reads views that initDialog assigns, so they must already exist when this runs; a type
        // other than 1, 2 or 3 leaves the button's visibility as the layout sets it.
        if(type==1){
            tv_addcar.setVisibility(View.GONE);
        }else if(type==2||type==3){
            tv_addcar.setVisibility(View.VISIBLE);
        }
        ((View) tv_addcar.getParent()).findViewById(R.id.tv_addcar_text).setVisibility(tv_addcar.getVisibility());
        map=new HashMap<>();
        specTiles=new ArrayList<>();
        sum=dataBean.getInventory();
        stringBuffername=new StringBuffer();
        stringBufferid=new StringBuffer();
        tv_now_kucun.setText("库存:"+dataBean.getInventory()+"件");
        if(activity!=null){
            tv_now_price.setText("¥ "+CommTools.setSaveAfterTwo(activity.getPrice()));
        }else{
            tv_now_price.setText("¥ "+CommTools.setSaveAfterTwo(dataBean.getPrice()));
        }
        // Expects the product to have at least one picture; index 0 is used here and as the image
        // fallback everywhere else.
        CommTools.showImg(context,dataBean.getPics().get(0).getUrl(),iv_desc,1);
        url=dataBean.getPics().get(0).getUrl();

        // Without attribute data no rows are built, so no value can be tapped and godspostion
        // stays -1, which blocks both purchase actions.
        if(dataBean.getGoods_attrs_data()!=null&&dataBean.getGoods_attrs_data().size()>0){
            for (int i = 0; i < dataBean.getGoods_attrs_data().size(); i++) {
                SpecTile specTile=new SpecTile();
                specTile.setName(dataBean.getGoods_attrs_data().get(i).getAttribute_name());
                specTile.setValues(dataBean.getGoods_attrs_data().get(i).getAttribute_value());
                specTile.setDatas(dataBean.getGoods_item());
                specTiles.add(specTile);
            }
            // Joins each goods item's attribute value ids and names with commas in attribute
            // order, e.g. ids 12 and 34 give spec_value_ids "12,34"; Checked compares its picks
            // against these strings.
            for (int i=0;i<dataBean.getGoods_item().size();i++){
                ShipDetailBean.DataBean.GoodsItemBean goodsItemBean=dataBean.getGoods_item().get(i);
                List<ShipDetailBean.DataBean.GoodsItemBean.AttrsBean> name=goodsItemBean.getAttrs();
                for (int s=0;s<name.size();s++){
                    if(stringBufferid.length()>0){
                        stringBufferid.append(",");
                        stringBuffername.append(",");
                    }
                    stringBufferid.append(name.get(s).getAttribute_value_id()+"");
                    stringBuffername.append(name.get(s).getAttribute_value_name()+"");
                }
                goodsItemBean.setSpec_value_ids(stringBufferid.toString());
                goodsItemBean.setSpec_texts(stringBuffername.toString());
                // Both buffers are cleared so the next item starts from an empty string.
                stringBuffername.setLength(0);
                stringBufferid.setLength(0);
            }
        }
        chooseGoodsAdapter.addData(specTiles);

        // Attributes with a single possible value are picked automatically; clearing the flag
        // first makes Checked's toggle select it rather than deselect it. The arguments are value
        // index 0 in row i.
        for (int i = 0; i <specTiles.size() ; i++) {
            if( chooseGoodsAdapter.getData().get(i).getValues().size()==1){
                chooseGoodsAdapter.getData().get(i).getValues().get(0).setSelect(false);
                Checked(0,i);
            }
        }
        showDialog();
    }

    @Override
    public Dialog initDialog(Context context) {
        // Inflates the sheet, keeps references to its views and wires every control; the returned
        // dialog is anchored to the bottom of the screen.
        View view = View.inflate(context, R.layout.dialog_guige_common, null);
        iv_desc= view.findViewById(R.id.iv_desc);//图片
        iv_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any item image is known, the product's first picture is opened full
                // screen.
                if(TextUtils.isEmpty(url)){
                    url=dataBean.getPics().get(0).getUrl();
                }
                ImageActivity.start(context, url);
            }
        });
        tv_now_price= view.findViewById(R.id.tv_now_price);//现价
        tv_price= view.findViewById(R.id.tv_price);//原价
        tv_haschecked= view.findViewById(R.id.tv_haschecked);//已选择
        iv_add= view.findViewById(R.id.iv_add);//加
        iv_reduce= view.findViewById(R.id.iv_reduce);//减
        tv_num=view.findViewById(R.id.tv_num);//数量
        tv_now_kucun=view.findViewById(R.id.tv_now_kucun);//现在的库存
        recycle_guige=  view.findViewById(R.id.recycle_guige);
        CustomLinearLayoutManager manager= new CustomLinearLayoutManager(context);
        recycle_guige.setLayoutManager(manager);
        chooseGoodsAdapter=new ChooseGoodsAdapter();
        recycle_guige.setAdapter(chooseGoodsAdapter);
        // The adapter reports the tapped value index and its row index, which Checked takes in
        // that order.
        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int itemPosition, int tagPosition) {
                Checked(itemPosition, tagPosition);
            }
        });
        LinearLayout ll_buy_now = view.findViewById(R.id.ll_buy_now);//立即购买
        ll_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both action buttons require a logged-in user; otherwise a toast is shown and the
                // login screen opens, leaving the dialog open.
                if (CommTools.getLoginStatus()) {
                   AddloveShop();
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.alert_login));
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        LinearLayout ll_add_to_shipcard = view.findViewById(R.id.ll_add_to_shipcard);//购物车
        ll_add_to_shipcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommTools.getLoginStatus()){
                 AddloveShopCar();
                }else{
                    ToastUtils.showShort(StringUtils.getString(R.string.alert_login));
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        //底部按钮：type为2时加入购物车，为3时立即购买
        tv_addcar =view.findViewById(R.id.tv_addcar);
        tv_addcar.setOnClickListener(v -> {
                // The same button takes the cart path or the buy-now path depending on type; type
                // 1 hides it.
                if(type==2){
                    if(CommTools.getLoginStatus()){
                        AddloveShopCar();
                    }else{
                        ToastUtils.showShort("请您先登录哦");
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                }else if(type==3){
                    if(CommTools.getLoginStatus()){
                        AddloveShop();
                    }else{
                        ToastUtils.showShort("请您先登录哦");
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                }
        });
            ImageView iv_close = view.findViewById(R.id.iv_close);//关闭
        iv_close.setOnClickListener(v -> dismissDialog());
        // Raises the quantity by one up to the matched item's stock, e.g. with stock 3 and
        // quantity 3 it stays 3; with zero stock it shows 0 and a toast.
        iv_add.setOnClickListener(v -> {
            if(all_number==0){
                add_number=0;
                tv_num.setText(add_number+"");
                ToastUtils.showShort("暂无库存");
             }else{
                if(add_number>=all_number){
                    add_number=all_number;
                }else{
                    add_number++;
                }
                tv_num.setText(add_number+"");
            }
        });
        iv_reduce.setOnClickListener(v -> {
            if(all_number==0){
                add_number=0;
                tv_num.setText(add_number+"");
                ToastUtils.showShort("暂无库存");
            }else{
                // The quantity never drops below 1 while stock exists.
                if(add_number<=1){
                    add_number=1;
                }else{
                    add_number--;
                }
                tv_num.setText(add_number+"");
            }
        });
        return initMatchDialog(view,context,Gravity.BOTTOM, android.R.style.Animation_Dialog);
    }

    //立即购买
    public void AddloveShop() {
        // godspostion is -1 until Checked matches every row to a goods item, so nothing is sent
        // for a partial choice.
        if(godspostion==-1){
            ToastUtils.showShort("请先选择规格\u00a0");
            return;
        }
        if(all_number==0){
            ToastUtils.showShort("暂无库存");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(context.getString(R.string.Sp_api_token)));
        // comitid and all_number come from the last successful match in Checked.
        params.put("goods_item_id",comitid);
        params.put("quantity",add_number+"");//数量
       // Group-buy orders also send the activity id as group_on_id.
       if(activity!=null){
           params.put("group_on_id",activity.getId());
       }
        OkGoUtils.post(CommTools.getUrlConstant().goodsSub,params, new DialogCallback<OneShipCommitBean>(context,OneShipCommitBean.class) {
            @Override
            public void onSuccess(Response<OneShipCommitBean> response) {
                super.onSuccess(response);
                // Only status 1 opens the order screen and closes the dialog; any other status
                // shows the server's message and leaves the dialog open.
                if(response.body().getStatus()==1){
                    OneShipCommitBean oneShipCommitBean=response.body();
                    postComitOne(oneShipCommitBean);//立即购买传值
                    dismissDialog();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public void postComitOne(OneShipCommitBean oneShipCommitBean) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("one_ship_bean",oneShipCommitBean);
        // The order screen receives the group-buy ids only in group-buy mode.
        if(activity!=null){
            bundle.putInt("activity_id",activity.getId());
            bundle.putString("group_id",group_on_group_id);
        }
        ActivityUtils.startActivity(bundle, ShipsOneDetailActivity.class);
    }

    //加入购物车
    public void AddloveShopCar(){
        if(godspostion==-1){
            ToastUtils.showShort("请先选择规格\u00a0");
            return;
        }
        if(all_number==0){//没有库存也不行
            ToastUtils.showShort("暂无库存");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(context.getString(R.string.Sp_api_token)));
        params.put("goods_item_id", comitid);//商品id
        // Unlike the buy request, the quantity is sent as an int here.
        params.put("quantity",add_number);//数量
        OkGoUtils.post(CommTools.getUrlConstant().cartStore,params, new DialogCallback<GoodsComitOrderBean>(context,GoodsComitOrderBean.class) {
            @Override
            public void onSuccess(Response<GoodsComitOrderBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    // After a successful add, three events are posted: the cart refresh carries
                    // "1" plus the goods id and quantity joined by a comma, e.g. "88,2", then the
                    // cart-count refresh, then a plain message for cart list listeners.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SHOPCAR, new Message("1",dataBean.getGoods_id()+","+add_number)));//刷新购物车
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SHIPDETAIL_CART_NUM));//刷新购物车数量
                    EventBus.getDefault().post(new Message("刷新购物车列表"));//刷新购物车
                    ToastUtils.showShort("添加购物车成功");
                    dismissDialog();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });


    }
    public void Checked(int itemPosition, int tagPosition){
        // Reset first so that any change of selection cancels the previous match until a new full
        // match is found.
        godspostion=-1;
        // Tapping the already selected value clears it and drops its row from the map; tapping
        // another value makes it the only selected one in its row.
        if( specTiles.get(tagPosition).getValues().get(itemPosition).isSelect()){
            map.remove(tagPosition);
            specTiles.get(tagPosition).getValues().get(itemPosition).setSelect(false);
             }else{
            map.put(tagPosition,specTiles.get(tagPosition).getValues().get(itemPosition).getGoods_attribute_value_id()+"");
            //处理全部成未选择状态
            for (int i=0;i<specTiles.get(tagPosition).getValues().size();i++){
                specTiles.get(tagPosition).getValues().get(i).setSelect(false);
            }
            specTiles.get(tagPosition).getValues().get(itemPosition).setSelect(true);
        }
        // Matching runs only when every row has a pick; because the keys are row indices 0 to n-1,
        // map.get(i) reads them in row order.
        if(map.size()==chooseGoodsAdapter.getItemCount()){
            Log.v("规格","开始匹配");
            // Builds the picks joined in row order and in reverse, each with a trailing comma;
            // e.g. picks 12 and 34 give "12,34," and "34,12,", so an item with ids "12,34" or
            // "34,12" matches.
            StringBuilder builder = new StringBuilder();
            builder.setLength(0);
            for(int i=0; i<map.size(); i++){
                builder.append(map.get(i));
                builder.append(",");
            }
            String result = builder.toString();
            StringBuilder builder1 = new StringBuilder();
            builder1.setLength(0);
            if(map.size()>=1){
                for(int i=map.size()-1; i>=0; i--){
                    builder1.append(map.get(i));
                    builder1.append(",");
                }
            }
            String result1 = builder1.toString();
            boolean yes=false;//是否匹配到规格
            for (int i=0;i<dataBean.getGoods_item().size();i++){
                String id = dataBean.getGoods_item().get(i).getSpec_value_ids();//拿到id
                Log.i("zora",result1+"选中的商品的规格---id"+result);
                  // 遍历比较id
                if(result.equals(id+",")||result1.equals(id+",")){//判断code是否完全一致
                    yes=true;
                    // In group-buy mode the price comes from the SKU price entry whose id equals
                    // the goods item id; if there is no such entry the price text stays as it was.
                    if(activity!=null){
                        for(int j=0;j<activity.getSku_price().size();j++){
                            if(activity.getSku_price().get(j).getId().equals(dataBean.getGoods_item().get(i).getId())){
                                tv_now_price.setText("¥ "+CommTools.setSaveAfterTwo(activity.getSku_price().get(j).getAmount()));
                             }
                        }
                    }else{
                        tv_now_price.setText("¥ "+CommTools.setSaveAfterTwo(dataBean.getGoods_item().get(i).getPrice()));
                    }
                    tv_now_kucun.setText("库存："+dataBean.getGoods_item().get(i).getInventory()+"件");
                    tv_haschecked.setText("已选择： "+dataBean.getGoods_item().get(i).getSpec_texts());
                    sum=dataBean.getGoods_item().get(i).getInventory();
                    godspostion=i;
                }
            }
            // No item has this combination, so the product-level stock and price come back and the
            // selection text is emptied.
            if(!yes){
                tv_now_kucun.setText("库存："+dataBean.getInventory()+"件");
                tv_now_price.setText("¥ "+CommTools.setSaveAfterTwo(dataBean.getPrice()));
                tv_haschecked.setText("已选择：");
                sum=0;
            }
        }
        // A match sets the stock limit for the quantity buttons and the id sent in requests; the
        // id must parse as an int or parseInt throws.
        if(godspostion!=-1){//已经选中了goods_Item
            all_number=dataBean.getGoods_item().get(godspostion).getInventory();
            comitid=Integer.parseInt(dataBean.getGoods_item().get(godspostion).getId());
            //重新设置图片
            url=dataBean.getGoods_item().get(godspostion).getPic().getUrl();
            Log.i("zora","图片地址--"+url);
            if(TextUtils.isEmpty(url)){//如果当前规格没有图片，就去使用商品图片
                url=dataBean.getPics().get(0).getUrl();
            }
            CommTools.showImg(context,url,iv_desc,1);
            // With zero stock the quantity shows 0 and add_number keeps its old value, but both
            // actions stop on all_number == 0.
            if(all_number==0){//当前规格没有库存
                tv_num.setText(all_number+"");
                ToastUtils.showShort("暂无库存");
            }else{//有库存，默认显示1个
                add_number=1;
                tv_num.setText("1");
            }
            Log.i("zora","最后选中的商品---"+dataBean.getGoods_item().get(godspostion).getId());
        }
        // Redraws every row so the selection flags changed above are shown.
        chooseGoodsAdapter.notifyDataSetChanged();
    }

}
