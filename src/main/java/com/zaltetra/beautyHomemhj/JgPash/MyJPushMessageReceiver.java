/*
 * Handles push notifications. When one is tapped, it parses the extras JSON into a JpushBean and
 * opens the screen matching its type, passing the value as an extra. When one arrives and the user
 * is logged in, it reacts to the video call, call-end and house-invitation types, then posts a
 * red-dot refresh event. Both callbacks call super first and treat a missing bean or type as an
 * empty type string. The opened routes add NEW_TASK and CLEAR_TOP because they start activities
 * from a receiver context.
 */
package com.zaltetra.beautyHomemhj.JgPash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
import com.zaltetra.beautyHomemhj.bean.JpushBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.Audio_Proposer_infoActivity;
import com.zaltetra.beautyHomemhj.ui.CommentsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_Card_GifeActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;
import com.zaltetra.beautyHomemhj.ui.InformActivity;
import com.zaltetra.beautyHomemhj.ui.MyHomeBillActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_OrderActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_RecordActivity;
import com.zaltetra.beautyHomemhj.ui.TopicActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.WebIniveAddHomeActivity;
import com.zaltetra.beautyHomemhj.ui.YSY_Activity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // A null parse result or a missing type leaves type as "", which falls through every
        // branch to the home screen at the end.
        JpushBean bean = GsonUtils.fromJson(message.notificationExtras, JpushBean.class);
        String type = bean == null || bean.getType() == null ? "" : bean.getType();
        // value stays null when the bean is null. String branches pass that null on as an extra,
        // while branches using Integer.parseInt throw NumberFormatException for a null or
        // non-numeric value.
        String value = bean == null ? null : bean.getValue();
        // Types are matched by exact string comparison in order, so the first matching branch wins
        // and unknown types reach the final else.
        if(type.equals("apply_tenant")){//审核通知
            Intent intent = new Intent(context, Audio_Proposer_infoActivity.class);//审核信息
            Bundle bundle = new Bundle();
            bundle.putString("id",value);
            intent.putExtras(bundle);
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // removes the activities above an existing instance of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("gain_beauty_point")){//获取铁豆通知
            // gain_beauty_point only opens the home screen, with no extras.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("assign_work_order")){//派单
            Intent intent = new Intent(context, Report_repair_OrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("call_repair_process")){//订单处理
            Intent intent = new Intent(context, Report_repair_RecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("property_payment_notice")){//物业缴费通知
            Intent intent = new Intent(context, MyHomeBillActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("invite_join_in_house")){//邀请入住(亲属)
            Intent intent = new Intent(context, WebIniveAddHomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("recordId",value);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else  if(type.equals("audit_check_in_house") || type.equals("audit_check_in_house") || type.equals("apply_house_owner")){//入住申请审核通过--跳转（我的家）
            Intent intent = new Intent(context, MyHouseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("post_evaluate")){//点赞
            Intent intent = new Intent(context,CommentsDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The id is stored as an int, so value must be a numeric string; for example "42"
            // becomes 42.
            bundle.putInt("id", Integer.parseInt(value));
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("beautyPoint_credit")){//铁豆通知
            Bundle bundle = new Bundle();
            bundle.putString("type", "beauty_point");
            // Passes fixed type and title extras instead of the push value; invite_success and
            // invite_fail send type system with their own title.
            bundle.putString("title", "铁豆通知");
            Intent intent = new Intent(context, InformActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("receive_beauty_point")){//领取红包
            Bundle bundle = new Bundle();
            bundle.putString("id", value);
            Intent intent = new Intent(context, Happy_Card_GifeActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("activity")){//社区
            // Uses ActivityUtils with no context, intent flags or extras, unlike the other
            // branches.
            ActivityUtils.startActivity(communityActivity.class);
        }else if(type.equals("activity_info")){//社区 活动详情
            Bundle bundle = new Bundle();
            bundle.putString("id",value);
            Intent intent = new Intent(context, CommunityDetailsActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("invite_success")){//邀请成功
            Bundle bundle = new Bundle();
            bundle.putString("type", "system");
            bundle.putString("title", "系统通知");
            Intent intent = new Intent(context, InformActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("invite_fail")){//邀请失败
            Bundle bundle = new Bundle();
            bundle.putString("type", "system");
            bundle.putString("title", "系统通知");
            Intent intent = new Intent(context, InformActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("outside_url")){//网页连接 外链
            Bundle bundle = new Bundle();
            // The push value is passed unchanged as the url extra.
            bundle.putString("url", value);
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("frozen_account")){//不处理

        }else if(type.equals("goods")){ //商品详情
            Bundle bundle = new Bundle();
            // Goods use the key g_id, while the topic, post and order branches use id or order_id.
            // Each of these expects a numeric value.
            bundle.putInt("g_id", Integer.parseInt(value));
            Intent intent = new Intent(context, ShipDetailActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if(type.equals("topic")){ //话题
            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(value));
            Intent intent = new Intent(context, TopicActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if(type.equals("topic_post")){
            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(value));
            Intent intent = new Intent(context, CommentsDetailsActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if(type.equals("store")){//门店首页
            Bundle bundle = new Bundle();
            // store passes store_id as a String, while goods_category and yanxuan put store_id as
            // an int.
            bundle.putString("store_id", value);
            Intent intent = new Intent(context,MyStoreDetailsActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("goods_category")){//菜单--按分类
            Bundle bundle = new Bundle();
            bundle.putString("id", value);
            // The category menu gets a fixed store_id of 0 alongside the category id string.
            bundle.putInt("store_id", 0);
            Intent intent = new Intent(context, Activity_Fragmentc_Menu.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("yanxuan")){
            Bundle bundle = new Bundle();
            // yanxuan parses value into the int store id.
            bundle.putInt("store_id", Integer.parseInt(value));
            Intent intent = new Intent(context, SupplyChainShapDetailActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if(type.equals("order")){
            Bundle bundle = new Bundle();
            // order parses value into the int order_id.
            bundle.putInt("order_id", Integer.parseInt(value));
            Intent intent = new Intent(context, GoodsDetailsActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if(type.equals("softtext_recommend_goods") || type.equals("softtext_recommend_store")){//软文推荐
            // Both advertorial types share one screen and pass value as adDetialId.
            Bundle bundle = new Bundle();
            bundle.putString("adDetialId", value);
            Intent intent = new Intent(context, AdvertorialDetailActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if(type.equals("face_done")  ||    type.equals("video_intercom")){
            //不处理
        }else{
            //其他都跳到首页
            Intent intent = new Intent(context, HomeActivity.class);
            // Reached for an empty type, including an unparseable bean, and for any type not
            // listed above; frozen_account, face_done and video_intercom do nothing instead.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike the opened handler, this acts only when CommTools reports a logged-in user; otherwise
     * the notification is ignored after super.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        // Logs the raw extras to standard output before parsing.
        System.out.println("JPush_Content：" + message.notificationExtras);
        JpushBean bean = GsonUtils.fromJson(message.notificationExtras, JpushBean.class);
        String type = bean == null || bean.getType() == null ? "" : bean.getType();
        // After any type-specific step, each arrival for a logged-in user posts
        // REFRESH_REDIMGDOTNUM with payload 2 on the default EventBus.
        if(CommTools.getLoginStatus()) {//登陆了
            if (type.equals("video_intercom")) {//视频通话
                // bean is non-null here because type matched a non-empty value. A null or empty
                // notify_id skips starting the call screen.
                if(bean.getNotify_id() != null && !TextUtils.isEmpty(bean.getNotify_id())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getNotify_id());
                    Intent intent = new Intent(context, YSY_Activity.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (type.equals("video_cancel")) {//通话结束

                ToastUtils.showShort("通话已结束");
                // Closes any open YSY_Activity after showing the call-ended toast.
                ActivityUtils.finishActivity(YSY_Activity.class);
            }else if (type.equals("invite_join_in_house")) {//邀请入住（亲属），进入首页邀请
                HomeDialogBean dialogBean = new HomeDialogBean();
                // Posts a home dialog bean of type 5 as a CHOOSER_HOMEDIALOG event instead of
                // opening a screen.
                dialogBean.setType(5);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG, dialogBean));
            }

            //收到推送 刷新红点
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 2));
        }

    }
}
