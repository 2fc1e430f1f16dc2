package com.zaltetra.beautyHomemhj.bean.Model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_Fragmentc_Recommend;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Sgin_in_MenuBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Page-event reports, the temporary COS upload keys, and the fixed lists behind the pickers and
 * the locally built menus. One instance is shared through CommTools.getModerData().
 */
public class CommModer {

    /** Receives the temporary COS keys fetched by GetImgSignInfoData. */
    public interface SginImgListener {
        void onSuccess(int expiredTime, String expiration, int startTime, String sessionToken, String tmpSecretId, String tmpSecretKey);

        void onError();
    }

    /** Answer of upload_imginfo: {"status":1,"data":{"expiredTime","expiration","startTime","credentials":{...}}}. */
    public static class SignBean {
        public int status;
        public String message;
        public Data data;

        public static class Data {
            public int expiredTime;
            public String expiration;
            public int startTime;
            public Credentials credentials;
        }

        public static class Credentials {
            public String sessionToken;
            public String tmpSecretId;
            public String tmpSecretKey;
        }
    }

    private SginImgListener sginImgListener;
    /** A result that arrived before the caller attached its listener. */
    private Runnable pendingSignResult;

    /** Callers attach the listener right after GetImgSignInfoData, so a result already in is handed over here. */
    public void setSginImgListener(SginImgListener listener) {
        sginImgListener = listener;
        if (pendingSignResult != null) {
            Runnable result = pendingSignResult;
            pendingSignResult = null;
            result.run();
        }
    }

    private void deliverSign(Runnable result) {
        if (sginImgListener != null) {
            result.run();
        } else {
            pendingSignResult = result;
        }
    }

    /** Fetches temporary COS keys from the server and hands them to the listener. */
    public void GetImgSignInfoData(Context context) {
        sginImgListener = null;
        pendingSignResult = null;
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().upload_imginfo, new HttpParams(), new DialogCallback<SignBean>(context, SignBean.class) {
            @Override
            public void onSuccess(Response<SignBean> response) {
                super.onSuccess(response);
                SignBean body = response.body();
                if (body != null && body.status == 1 && body.data != null && body.data.credentials != null) {
                    SignBean.Data d = body.data;
                    deliverSign(() -> sginImgListener.onSuccess(d.expiredTime, d.expiration, d.startTime,
                            d.credentials.sessionToken, d.credentials.tmpSecretId, d.credentials.tmpSecretKey));
                } else {
                    deliverSign(() -> sginImgListener.onError());
                }
            }

            @Override
            public void onError(Response<SignBean> response) {
                super.onError(response);
                deliverSign(() -> sginImgListener.onError());
            }
        });
    }

    /**
     * Reports a page event (page_enter, page_return, all_page_last_time …) to dataPoint: the event
     * name, its value (e.g. the visit time "12s") and the DataPointBean as JSON. Failures are
     * ignored, the report never interrupts the user.
     */
    public static void SellingPoints(Context context, String event, String value, DataPointBean bean) {
        HttpParams params = new HttpParams();
        params.put("event", event);
        if (!TextUtils.isEmpty(value)) {
            params.put("value", value);
        }
        params.put("data", new Gson().toJson(bean));
        OkGoUtils.post(CommTools.getUrlConstant().dataPoint, params, new DialogCallback<Object>(context) {
            @Override
            public void onError(Response<Object> response) {
            }
        });
    }

    // ---------- picker lists ----------

    /** Birth years from 1930 to this year, e.g. "1990年". */
    public static List<String> getYearlist() {
        List<String> list = new ArrayList<>();
        int now = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = 1930; year <= now; year++) {
            list.add(year + "年");
        }
        return list;
    }

    public static List<String> getMouthlist() {
        List<String> list = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            list.add(month + "月");
        }
        return list;
    }

    /** Days of the month ("1日" …); February has 29, an unknown month (0) 31. */
    public static List<String> getDaylist(int month) {
        int days;
        switch (month) {
            case 2:
                days = 29;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            default:
                days = 31;
                break;
        }
        List<String> list = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            list.add(day + "日");
        }
        return list;
    }

    /** Half-hour reservation times from "09:00" to "18:00". */
    public static List<String> getYanHomeHHMMlist() {
        List<String> list = new ArrayList<>();
        for (int minutes = 9 * 60; minutes <= 18 * 60; minutes += 30) {
            list.add(String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60));
        }
        return list;
    }

    /** The two kinds of house-check reservation. */
    public static List<String> getXianShan() {
        return new ArrayList<>(Arrays.asList("线上", "线下"));
    }

    // ---------- locally built lists ----------

    /** Hot search words, also used as search suggestions. */
    public List<String> GetShopData() {
        return new ArrayList<>(Arrays.asList("水果", "蔬菜", "牛奶", "大米", "食用油", "纸巾", "零食", "洗衣液"));
    }

    /** The ways to earn 铁豆 listed on the card pages. */
    public List<Sgin_in_MenuBean> GetHappy_CardMenuData() {
        List<Sgin_in_MenuBean> list = new ArrayList<>();
        list.add(menu("每日签到", "连续签到可领取更多铁豆", R.drawable.system_content_icon_signed));
        list.add(menu("购物消费", "商城消费按金额返还铁豆", R.drawable.trade_content_icon_trade));
        list.add(menu("邀请好友", "好友注册成功即得铁豆奖励", R.drawable.system_gift));
        return list;
    }

    private static Sgin_in_MenuBean menu(String title, String bev, int img) {
        Sgin_in_MenuBean bean = new Sgin_in_MenuBean();
        bean.setTitile(title);
        bean.setBev(bev);
        bean.setImgres(img);
        return bean;
    }

    /** One recommendation row of each of the five layouts. */
    public List<MultipleItem_Fragmentc_Recommend> GetFragmentCReCommendData() {
        List<MultipleItem_Fragmentc_Recommend> list = new ArrayList<>();
        for (int type = 1; type <= 5; type++) {
            list.add(new MultipleItem_Fragmentc_Recommend(type));
        }
        return list;
    }

    /** Province abbreviations that begin a licence plate. */
    public List<String> GetCarCityData() {
        return new ArrayList<>(Arrays.asList("京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖",
                "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
                "川", "宁", "琼"));
    }

    /** Three placeholder rows for the store's recommendation list. */
    public List<String> GetThreeData() {
        return new ArrayList<>(Arrays.asList("", "", ""));
    }

    /** Four placeholder rows for the store's shopping list. */
    public List<String> GetFourData() {
        return new ArrayList<>(Arrays.asList("", "", "", ""));
    }

    /** Lines of the scrolling notice on the 铁豆 account page. */
    public List<String> GetFragmentCTextBannerData() {
        return new ArrayList<>(Arrays.asList("每日签到领铁豆，连续签到奖励更多", "铁豆可在商城和扫码付款时抵扣现金",
                "邀请好友加入美好家，双方都得铁豆"));
    }
}
