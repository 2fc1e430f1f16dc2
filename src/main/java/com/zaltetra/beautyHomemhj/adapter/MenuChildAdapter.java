/*
 * Binds a grid of service menu entries, each cell showing an icon and a name, with tap behaviour
 * fixed by an edit flag given at construction. In edit mode a tap removes the entry from the
 * shared list, marks it type "1" and posts it on EventBus. Otherwise the tap dispatches on the
 * entry's url: type "1" opens a web page, and type "2" branches on url_type to app screens,
 * several of them gated by login and a home-binding check. A long-press on any cell posts a fresh
 * entry of type "3". Helper methods show the home-binding dialog, launch a WeChat mini program,
 * and request camera and storage permissions before face collection, which casts the context to
 * FragmentActivity or Activity.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.AllServiceBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.CallerGoActivity;
import com.zaltetra.beautyHomemhj.ui.Complaints_praise;
import com.zaltetra.beautyHomemhj.ui.ConsultationActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.PersonFaceActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repairActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuChildAdapter extends BaseAdapter implements View.OnLongClickListener{
    /**
     * Used to inflate cells and load icons, and cast to FragmentActivity in showAddressDialog and
     * to Activity in requestPermission, so those branches need an activity context.
     */
    private Context context;
    //创建ViewHolder，优化listview
    private class ViewHodler{
        /**
         * deleteImg is shown only in edit mode; ll_add is the whole tappable cell and takes both
         * the click and the long-click listener.
         */
        private ImageView iconImg,deleteImg;
        private TextView tv_item_cate_child_name;
        private LinearLayout ll_add;
    }
    //数据源集合
    private List<AllServiceBean.DataBean.UserServiceBean> menuList;
    /**
     * Fixed for the life of this adapter; MenuParentAdapter passes its current flag each time it
     * builds one.
     */
    private boolean IsEdit = false;

    /**
     * The list is held by reference, so edit-mode taps that remove entries shrink the caller's own
     * list.
     */
    public MenuChildAdapter(Context context,List<AllServiceBean.DataBean.UserServiceBean> menuList,boolean isEdit) {
        this.context = context;
        this.menuList = menuList;
        this.IsEdit = isEdit;
    }

    //集合的长度
    @Override
    public int getCount() {
        // The count follows the live list, so it drops after an edit-mode removal once the grid is
        // rebound.
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after a removal every later entry gets a new id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHodler hodler;
        if (convertView == null) {
            // A null root means the XML root's layout params are not resolved against the grid,
            // which then supplies its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.items_cate_child, null);
            hodler = new ViewHodler();
            hodler.tv_item_cate_child_name = convertView.findViewById(R.id.tv_item_cate_child_name);
            hodler.deleteImg = convertView.findViewById(R.id.delete_img);
            hodler.iconImg = convertView.findViewById(R.id.icon_img);
            hodler.ll_add = convertView.findViewById(R.id.ll_add);
            // The holder is kept in the tag so recycled cells skip the findViewById lookups below.
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // Captured as final by the listeners set below, so each tap acts on the entry bound here;
        // a rebind of a recycled cell replaces those listeners.
        final AllServiceBean.DataBean.UserServiceBean menuEntity = menuList.get(position);
        // Edit mode shows the corner icon with the increase drawable as background; normal mode
        // removes it from layout.
        if (IsEdit){
            hodler.deleteImg.setVisibility(View.VISIBLE);
            hodler.deleteImg.setVisibility(View.VISIBLE);
            hodler.deleteImg.setBackgroundResource(R.drawable.shoppingcart_content_icon_increase);
        }else {
            hodler.deleteImg.setVisibility(View.GONE);
        }
        if (IsEdit){
            hodler.ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) matches the same entry object and removes it; no
                    // notifyDataSetChanged is called in this adapter.
                    menuList.remove(menuEntity);
                    // Type "1" tags the posted entry as removed from this grid; long-press posts
                    // type "3".
                    menuEntity.setType("1");
                    EventBus.getDefault().post(menuEntity);
                }
            });
        }else {
            //跳转点击事件
            hodler.ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry must carry a non-null url and type. Types other than "1" and "2"
                    // make the tap do nothing.
                    if (menuEntity.getUrl().getType().equals("1")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",menuEntity.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle,WebActivity.class);
                    }else if (menuEntity.getUrl().getType().equals("2")){
                        // Repair and visitor access share one gate: not logged in shows a toast
                        // and opens login; no home data or a room id of 0 shows the txt6 dialog;
                        // otherwise the first household record's status 0 opens the screen, and
                        // any other status shows the txt7 dialog.
                        if (menuEntity.getUrl().getUrl_type().equals("call_for_repair")){
                            //报修
                            if (CommTools.getLoginStatus()){
                                if (null == CommTools.getCurr_HomeBean().getData()){
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt6),"立即查看");
                                }else
                                if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() != 0) {
                                    // Only element 0 of householdMyList is checked, so the list
                                    // must be non-empty once a room id is set.
                                    if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0) {
                                        ActivityUtils.startActivity(Report_repairActivity.class);
                                    } else
                                        showAddressDialog(StringUtils.getString(R.string.mybindhome_txt7), "完善房屋信息");
                                }else {
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt6),"立即查看");
                                }
                            }else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("one_key_open_door")){
                            //开门
                            CommTools.AllJumpActivity(context, menuEntity.getUrl().getUrl_type(), menuEntity.getUrl().getUrl_value(), 0, null, false);
                        }else if (menuEntity.getUrl().getUrl_type().equals("activity")){
                            //活动跳转
                            ActivityUtils.startActivity(communityActivity.class);
                        }else if (menuEntity.getUrl().getUrl_type().equals("visitor_access")){
                            //访客
                            if (CommTools.getLoginStatus()){
                                if (null == CommTools.getCurr_HomeBean().getData()){
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt6),"立即查看");
                                }else
                                if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() != 0) {
                                    if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0) {
                                        ActivityUtils.startActivity(CallerGoActivity.class);
                                    } else
                                        showAddressDialog(StringUtils.getString(R.string.mybindhome_txt7), "完善房屋信息");
                                }else {
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt6),"立即查看");
                                }
                            }else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("life_payment")){
                            //生活缴费
                        }else if (menuEntity.getUrl().getUrl_type().equals("face_collection")){
                            //人脸采集
                            if (CommTools.getLoginStatus()){
                                // Face collection differs from repair: a room id of 0 shows the
                                // txt7 dialog instead of txt6, and status 0 also needs
                                // isHouse_has_device, else it shows the txt8 toast.
                                if (null == CommTools.getCurr_HomeBean().getData()){
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt6),"立即查看");
                                }else
                                if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() != 0){
                                    if ( CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0){
                                        if (CommTools.getUserMessage().getData().isHouse_has_device()){
                                            // Opens the face screen only after the camera and
                                            // storage grant succeeds in requestPermission.
                                            requestPermission(context);
                                        }else {
                                            ToastUtils.showShort(StringUtils.getString(R.string.mybindhome_txt8));
                                        }
                                    }else   showAddressDialog(StringUtils.getString(R.string.mybindhome_txt7),"完善房屋信息");
                                }else {
                                    showAddressDialog(StringUtils.getString(R.string.mybindhome_txt7),"完善房屋信息");
                                }
                            }else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("property_payment")){
                            //物业缴费
                        }else if (menuEntity.getUrl().getUrl_type().equals("miniprogram")){
                            //小程序
                            try {
                                // url_value must be a JSON object with string keys "id" and
                                // "page"; bad JSON or a missing key is caught below and nothing
                                // opens.
                                JSONObject jsonObject=new JSONObject(menuEntity.getUrl().getUrl_value());
                                String  id=jsonObject.getString("id");
                                String  page=jsonObject.getString("page");
                                JumpWX(id,page);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("advice_and_suggest")){
                            //意见
                            if (CommTools.getLoginStatus()){
                                ActivityUtils.startActivity(ConsultationActivity.class);
                            }else {
                                // This calls the adapter's own ToastUtils(String) method, which
                                // pads the text; ToastUtils.showShort elsewhere resolves to the
                                // library class.
                                ToastUtils("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("complaint_and_praise")){
                            //投诉
                            if (CommTools.getLoginStatus()){
                                ActivityUtils.startActivity(Complaints_praise.class);
                            }else {
                                ToastUtils("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }else if (menuEntity.getUrl().getUrl_type().equals("yanxuan")){
                            //严选详情页
                            Bundle bundle = new Bundle();
                            // For yanxuan, goods and store, url_value must be a decimal integer; a
                            // value such as "12a" throws NumberFormatException, which nothing here
                            // catches.
                            bundle.putInt("store_id",Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                            ActivityUtils.startActivity(bundle,SupplyChainShapDetailActivity.class);
                        }else if (menuEntity.getUrl().getUrl_type().equals("intelligent_traffic")){

                        }else if (menuEntity.getUrl().getUrl_type().equals("goods")){
                            //商品
                            Bundle bundle = new Bundle();
                            bundle.putInt("g_id",Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                        }else if (menuEntity.getUrl().getUrl_type().equals("store")){
                            //商户
                            Intent intent_detail = new Intent(context, MyStoreDetailsActivity.class);
                            // Store sends the same int "store_id" key as yanxuan but through an
                            // explicit Intent extra rather than a Bundle.
                            intent_detail.putExtra("store_id",Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                            ActivityUtils.startActivity(intent_detail);
                        }else if (menuEntity.getUrl().getUrl_type().equals("softtext_recommend_goods")){
                            //推荐商品软文
                            Bundle bundle = new Bundle();
                            // Both soft-text types open the same detail screen with url_value
                            // passed as a string under "adDetialId".
                            bundle.putString("adDetialId", menuEntity.getUrl().getUrl_value());
                            ActivityUtils.startActivity(bundle,AdvertorialDetailActivity.class);
                        }else if (menuEntity.getUrl().getUrl_type().equals("softtext_recommend_store")){
                            //推荐商家软文
                            Bundle bundle = new Bundle();
                            bundle.putString("adDetialId", menuEntity.getUrl().getUrl_value());
                            ActivityUtils.startActivity(bundle,AdvertorialDetailActivity.class);
                        }else if (menuEntity.getUrl().getUrl_type().equals("goods_category")){
                            //商品分类
                            Intent intent = new Intent(context, Activity_Fragmentc_Menu.class);
                            // Here the id stays a string, while "store_id" is the int 0.
                            intent.putExtra("id",menuEntity.getUrl().getUrl_value());
                            intent.putExtra("store_id",0);
                            ActivityUtils.startActivity(intent);
                        }else {
                            // Any other url_type goes to CommTools.AllJumpActivity, which falls
                            // back to the full service list for logged-in users.
                            CommTools.AllJumpActivity(context, menuEntity.getUrl().getUrl_type(), menuEntity.getUrl().getUrl_value(), 0, null, false);
                        }
                    }

                }
            });
        }
        //长点击点击事件
        hodler.ll_add.setOnLongClickListener(this);
        // The long-press listener above and the icon and name set here apply in both modes; the
        // final int 3 is passed through to CommTools.showImg.
        CommTools.showImg(context,menuEntity.getPic().getUrl(), hodler.iconImg, 3);
        hodler.tv_item_cate_child_name.setText(menuEntity.getName());
        return convertView;
    }

    @Override
    public boolean onLongClick(View v) {
        // The clicked view is ignored, so subscribers get a blank entry carrying only type "3" and
        // cannot tell which cell was pressed.
        AllServiceBean.DataBean.UserServiceBean menuEntity = new AllServiceBean.DataBean.UserServiceBean();
        menuEntity.setType("3");
        EventBus.getDefault().post(menuEntity);
        // Returning true consumes the event, so the tap's click listener does not run when the
        // finger lifts.
        return true;
    }

    /**
     * Toast
     * @param str
     */
    public void ToastUtils(String str){
        // Adds four spaces on each side, so "请先登录" is shown as "    请先登录    ".
        ToastUtils.showShort("    " + str + "    ");
    }

    /**
     * 楼栋房号不存在/审核中
     */
    private void showAddressDialog(String content,String buttonText) {
        // Throws ClassCastException if the context is not a FragmentActivity. Both the txt6 and
        // txt7 variants lead to MyHouseActivity; only the message and button label differ.
        new BaseDialogFragment.Builder<>((FragmentActivity) context)
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent,content)
                .setText(R.id.tv_cancel,buttonText)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        // The close icon only dismisses; it opens no other screen.
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView v) {
                Bundle bundle = new Bundle();
                bundle.putString("leaseId", "");
                // The button opens MyHouseActivity first, then dismisses the dialog.
                ActivityUtils.startActivity(bundle,MyHouseActivity.class);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 跳转微信小程序
     * @param originalId
     * @param path
     */
    public void JumpWX(String originalId,String path) {

        // userName takes the "id" parsed from url_value and path takes "page"; the release build
        // type is always requested.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // Goes through the app-wide static mWxApi, which must be set up before any tap reaches
        // this point.
        MyAppliaction.mWxApi.sendReq(req);
    }

    /**
     * 相机和存储权限
     */
    public void requestPermission(Context context) {
        // Throws ClassCastException if the context is not an Activity; camera and the storage
        // group are requested in one call.
        XXPermissions.with((Activity) context)
                .permission("android.permission.CAMERA")
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only part of the permissions granted, all is false and nothing
                        // opens.
                        if (all) {
                            Bundle bundle = new Bundle();
                            // The has_face flag from the cached user data tells PersonFaceActivity
                            // whether a face is already on record.
                            bundle.putBoolean("isface", CommTools.getUserMessage().getData().isHas_face());
                            ActivityUtils.startActivity(bundle, PersonFaceActivity.class);
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent denial shows the failure toast and opens this app's system
                        // settings page; an ordinary denial only shows the hint toast.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            ActivityUtils.startActivity(new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj")));
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }

}
