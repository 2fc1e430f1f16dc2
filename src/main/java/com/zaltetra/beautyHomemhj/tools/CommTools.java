/*
 * Static helpers whose saved state lives in SharedPreferences through SPStaticUtils. Beans are
 * stored as JSON strings under fixed keys. Storing null deletes a key, and reading a missing or
 * empty key gives null, so every getter result needs a null check. AllJumpActivity maps a server
 * link type to a screen. On the way it can stop at startLoggedIn, which may open the login screen
 * instead, or at checkHouse, which may show a dialog pointing to MyHouseActivity. The image
 * helpers write JPEGs into the app cache folder and report success or failure through listener
 * callbacks.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.base.inter.Save_Local_InterfaceS;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.ConsignorInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.OwnerInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.WuYeInfoBean;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.SplashAdBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.http.APIs;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.AllShipsMenuActivity;
import com.zaltetra.beautyHomemhj.ui.All_ServicesActivity;
import com.zaltetra.beautyHomemhj.ui.BlueToothActivity;
import com.zaltetra.beautyHomemhj.ui.CallerGoActivity;
import com.zaltetra.beautyHomemhj.ui.ChoicenessStoreActivity;
import com.zaltetra.beautyHomemhj.ui.CommPhoneActivity;
import com.zaltetra.beautyHomemhj.ui.CommentsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.Complaints_praise;
import com.zaltetra.beautyHomemhj.ui.ConsultationActivity;
import com.zaltetra.beautyHomemhj.ui.Group_ListActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.OnlyStewardActivity;
import com.zaltetra.beautyHomemhj.ui.PersonFaceActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repairActivity;
import com.zaltetra.beautyHomemhj.ui.See_HomeListActivity;
import com.zaltetra.beautyHomemhj.ui.TopicActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers: endpoints, image loading, list set-up, the saved login state (SharedPreferences
 * through SPStaticUtils, beans as Gson JSON) and the router for server-configured jumps.
 */
public class CommTools {

    /** Tencent COS region of the upload bucket. */
    public static String tecent_Region = "ap-guangzhou";

    /**
     * Each key names one preference entry written by putBean, putList or saveSearchHistory, so
     * removing one entry leaves the others untouched.
     */
    private static final String SP_USER = "user_message";
    private static final String SP_CURR_HOME = "curr_home";
    private static final String SP_SPLASH_AD = "splash_ad";
    private static final String SP_SEARCH_HISTORY = "search_history";
    private static final String SP_OWNER_INFO = "check_home_owner";
    private static final String SP_WUYE_INFO = "check_home_wuye";
    private static final String SP_CONSIGNOR_INFO = "check_home_consignor";
    private static final String SP_HOME_LIST = "check_home_family";
    private static final String SP_CAR_LIST = "check_home_car";
    private static final String SP_PET_LIST = "check_home_pet";

    /**
     * A plain Gson with no custom adapters, so saved JSON is written and read back with Gson's
     * default rules, not the lenient ones used for network replies.
     */
    private static final Gson gson = new Gson();
    /**
     * Both are created on first use by the synchronized getters below and then shared for the life
     * of the process.
     */
    private static APIs apis;
    private static CommModer moder;

    /**
     * synchronized means two threads calling for the first time at once still create only one
     * APIs, and every caller sees the same endpoint fields.
     */
    public static synchronized APIs getUrlConstant() {
        if (apis == null) {
            apis = new APIs();
        }
        return apis;
    }

    public static synchronized CommModer getModerData() {
        if (moder == null) {
            moder = new CommModer();
        }
        return moder;
    }

    // ---------- saved state ----------

    public static boolean getLoginStatus() {
        // Only the presence of a non-empty token is checked, under the key named by the
        // Sp_api_token string resource; the token itself is never validated here.
        return !TextUtils.isEmpty(SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
    }

    private static void putBean(String key, Object bean) {
        // Null removes the entry, so the matching getter later returns null instead of a stale
        // bean.
        if (bean == null) {
            SPStaticUtils.remove(key);
        } else {
            SPStaticUtils.put(key, gson.toJson(bean));
        }
    }

    private static <T> T getBean(String key, Class<T> clazz) {
        String json = SPStaticUtils.getString(key);
        // isEmpty covers both null and "" for a missing key; malformed JSON makes Gson throw
        // JsonSyntaxException instead of returning null.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, clazz);
    }

    public static UserInfoBean getUserMessage() {
        return getBean(SP_USER, UserInfoBean.class);
    }

    public static void setUserMessage(UserInfoBean bean) {
        putBean(SP_USER, bean);
    }

    public static Curr_HomeBean getCurr_HomeBean() {
        return getBean(SP_CURR_HOME, Curr_HomeBean.class);
    }

    public static void setCurr_Home(Curr_HomeBean bean) {
        putBean(SP_CURR_HOME, bean);
    }

    /** The project chosen in ChooseProjectActivity ("project_id", saved as the bean's id type). */
    public static String getProject_Id() {
        // Read through getAll because the stored value's type varies, and getString on a
        // non-String value would throw ClassCastException. String.valueOf turns an int 12 and a
        // string "12" into the same "12"; an absent id gives "".
        Object id = SPStaticUtils.getAll().get("project_id");
        return id == null ? "" : String.valueOf(id);
    }

    public static String getProject_Name() {
        // Read with getString, so a name that was never saved comes back as "".
        return SPStaticUtils.getString("choose_project_name");
    }

    public static SplashAdBean getSplashAdData() {
        return getBean(SP_SPLASH_AD, SplashAdBean.class);
    }

    public static void setSplashAdData(SplashAdBean bean) {
        putBean(SP_SPLASH_AD, bean);
    }

    public static OwnerInfoBean getOwnerInfoBean() {
        return getBean(SP_OWNER_INFO, OwnerInfoBean.class);
    }

    public static void setOwnerInfoBean(OwnerInfoBean bean) {
        putBean(SP_OWNER_INFO, bean);
    }

    public static WuYeInfoBean getWuYeInfoBean() {
        return getBean(SP_WUYE_INFO, WuYeInfoBean.class);
    }

    public static void setWuYeInfoBean(WuYeInfoBean bean) {
        putBean(SP_WUYE_INFO, bean);
    }

    public static ConsignorInfoBean getConsignorInfoBean() {
        return getBean(SP_CONSIGNOR_INFO, ConsignorInfoBean.class);
    }

    public static void setConsignorInfoBean(ConsignorInfoBean bean) {
        putBean(SP_CONSIGNOR_INFO, bean);
    }

    /** The form rows are stored as {"data":[...]} so they read back as the list bean. */
    private static void putList(String key, List<?> rows) {
        // A null list is stored as {"data":[]} rather than deleting the key, so after clearing,
        // the list getter still returns a bean, just with no rows.
        Map<String, Object> wrap = new HashMap<>();
        wrap.put("data", rows == null ? new ArrayList<>() : rows);
        putBean(key, wrap);
    }

    public static AddHomeListInfoBean getAddHomeInfoBeanList() {
        return getBean(SP_HOME_LIST, AddHomeListInfoBean.class);
    }

    public static void setAddHomeInfoBeanList(List<AddHomeInfoBean> rows) {
        putList(SP_HOME_LIST, rows);
    }

    public static AddCarListInfoBean getAddCarInfoBeanList() {
        return getBean(SP_CAR_LIST, AddCarListInfoBean.class);
    }

    public static void setAddCarInfoBeanList(List<AddCarInfoBean> rows) {
        putList(SP_CAR_LIST, rows);
    }

    public static AddPetListInfoBean getAddPetInfoBeanList() {
        return getBean(SP_PET_LIST, AddPetListInfoBean.class);
    }

    public static void setAddPetInfoBeanList(List<AddPetInfoBean> rows) {
        putList(SP_PET_LIST, rows);
    }

    /** Newest first, without repeats. */
    public static List<String> getSearchHistory() {
        String json = SPStaticUtils.getString(SP_SEARCH_HISTORY);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the List<String> element type that erasure would otherwise lose, so
        // Gson builds real strings. The list Gson returns can be modified, which saveSearchHistory
        // relies on.
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        List<String> list = getSearchHistory();
        // Removing an existing copy first moves a repeated search to the front instead of listing
        // it twice, e.g. [b, a, c] plus a gives [a, b, c].
        list.remove(key);
        list.add(0, key);
        // Trims from the end, so at most ten entries stay and an 11th new search drops the oldest.
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        // The whole list is rewritten as one JSON array on each save.
        SPStaticUtils.put(SP_SEARCH_HISTORY, gson.toJson(list));
    }

    public static void CleanSearchHistory() {
        // With the key gone, getSearchHistory returns a new empty list.
        SPStaticUtils.remove(SP_SEARCH_HISTORY);
    }

    // ---------- formatting ----------

    /** An amount in cents shown in yuan with two decimals, e.g. 1234 gives "12.34". */
    public static String setSaveAfterTwo(int cents) {
        // An int has scale 0, so movePointLeft(2) always yields scale 2 and setScale(2) needs no
        // rounding; 5 gives "0.05" and -50 gives "-0.50".
        return new BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    /** The same for amounts in cents that the server sends as text; empty reads as 0. */
    public static String setSaveAfterTwo(String cents) {
        // Text may carry decimals: "1234.5" becomes 12.345 and rounds half-up to "12.35". trim
        // removes outer spaces, but non-numeric text still makes new BigDecimal throw
        // NumberFormatException.
        BigDecimal value = TextUtils.isEmpty(cents) ? BigDecimal.ZERO : new BigDecimal(cents.trim());
        return value.movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 13812341234 gives 138****1234; shorter strings are returned as they are. */
    public static String setPhoneNumberHidden(String phone) {
        // Null and anything under 11 characters pass through unchanged. Longer strings keep the
        // first three characters and everything from index 7, so only indexes 3 to 6 are masked,
        // even for a 12-character input.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Wraps an HTML fragment so that it fits the screen width in a WebView. */
    public static String getContentUrl(String content) {
        // Null content gives an empty body. The viewport meta sets the page width to the device
        // width and turns off zooming, and the img rule scales wide pictures down while keeping
        // their aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }

    public static String getCurrTime() {
        // Uses the device's default time zone; a new formatter is built on each call.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * A separator goes before every item except the first. An empty list gives "", and a null item
     * is appended as "null".
     */
    public static String listToString2(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** Mainland plate: province, letter, then five characters (six for new-energy plates). */
    public static boolean isCarnumberNO(String carnumber) {
        return carnumber != null && carnumber.matches(
                "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z](([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳])|([DF][A-HJ-NP-Z0-9]{5})|([A-HJ-NP-Z0-9]{5}[DF]))$");
    }

    /**
     * Reservation days "yyyy年MM月dd日" from the later of start and today + offsetDays, up to end,
     * at most maxDays of them. Dates are read from the first 10 characters (yyyy-MM-dd).
     */
    public static List<String> getFetureDates(String start, String end, int maxDays, int offsetDays) {
        List<String> dates = new ArrayList<>();
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat out = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        try {
            // Only up to the first 10 characters are parsed, so a trailing time of day is ignored.
            // A null start or end throws NullPointerException. Text that does not parse jumps to
            // the catch, and because that happens before the loop, the returned list is empty.
            Date first = in.parse(start.substring(0, Math.min(10, start.length())));
            Date last = in.parse(end.substring(0, Math.min(10, end.length())));
            Calendar cal = Calendar.getInstance();
            // Formatting now and parsing it back drops the time of day, so comparisons with first
            // and last, both at midnight, work in whole days.
            cal.setTime(in.parse(in.format(new Date())));
            cal.add(Calendar.DAY_OF_YEAR, offsetDays);
            // E.g. with offsetDays 1 and start three days ahead, the list begins at start; with
            // start in the past, it begins tomorrow.
            if (cal.getTime().before(first)) {
                cal.setTime(first);
            }
            // last is included, since only days after it stop the loop. maxDays 0, or a last that
            // falls before the first day, gives an empty list. E.g. beginning tomorrow, with last
            // five days ahead and maxDays 3, three entries result.
            while (dates.size() < maxDays && !cal.getTime().after(last)) {
                dates.add(out.format(cal.getTime()));
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * Flash sales run in two-hour sessions from midnight: shows the current session ("10点场") and
     * the time left until it ends.
     */
    public static void SetSeckillTime(long now, TextView hour, TextView minute, TextView second, TextView session) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        // Integer division then doubling rounds down to an even hour: 13:40 gives 12, so that
        // session is labelled 12.
        int start = cal.get(Calendar.HOUR_OF_DAY) / 2 * 2;
        cal.set(Calendar.HOUR_OF_DAY, start);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The session start plus two hours is its end; from 22:00 this rolls over to the next
        // midnight. E.g. now 13:40:15 gives an end of 14:00:00 and left = 1185 s, shown as 00, 19
        // and 45. Leftover milliseconds are dropped by the division.
        cal.add(Calendar.HOUR_OF_DAY, 2);
        long left = (cal.getTimeInMillis() - now) / 1000;
        hour.setText(String.format(Locale.CHINA, "%02d", left / 3600));
        minute.setText(String.format(Locale.CHINA, "%02d", left % 3600 / 60));
        second.setText(String.format(Locale.CHINA, "%02d", left % 60));
        session.setText(String.format(Locale.CHINA, "%02d点场", start));
    }

    // ---------- views ----------

    /** type 0: avatar (circle), 3: icon (fit), others: picture (centre crop). */
    public static void showImg(Context context, String url, ImageView imageView, int type) {
        // Glide ties the request to the context's lifecycle; types 1 and 2 fall through to centre
        // crop.
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (type == 0) {
            request = request.circleCrop();
        } else if (type == 3) {
            request = request.fitCenter();
        } else {
            request = request.centerCrop();
        }
        // into cancels any earlier Glide load on the same ImageView, so a recycled list row never
        // shows an older picture.
        request.into(imageView);
    }

    /** type 1: vertical, not scrollable (inside a scrolling page); 2: horizontal; 3: two-column
     *  staggered grid; 4: vertical; 5: four-column grid of tags. */
    public static void InitRecyclerView(Context context, RecyclerView recyclerView, int type) {
        switch (type) {
            case 1:
                // The anonymous subclass reports that it cannot scroll vertically, so the
                // RecyclerView never scrolls itself and vertical drags go to the enclosing
                // scrolling page.
                recyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                break;
            case 2:
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case 3:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                break;
            case 5:
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                break;
            // Type 4 and any unlisted number get a plain vertical list.
            default:
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                break;
        }
    }

    public static void InitGridRecyclerView(Context context, RecyclerView recyclerView, int spanCount, final boolean canScroll) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                // With canScroll false, vertical scrolling is always off; otherwise
                // GridLayoutManager's own answer applies.
                return canScroll && super.canScrollVertically();
            }
        });
    }

    // ---------- bitmaps and files ----------

    /** Draws the view into a bitmap, laying it out first if it has no size yet. */
    public static Bitmap createViewBitmap(View view) {
        // A view that has not been laid out yet, such as one inflated but never attached, has size
        // 0. Measuring with UNSPECIFIED lets it take its wanted size, and layout gives it bounds,
        // so draw has something to paint.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max(1, …) guards against a zero size, which Bitmap.createBitmap rejects with
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        // try-with-resources closes the stream on every path. The result is compress's own success
        // flag, and an open or write error gives false.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves the bitmap as name.jpg in the cache folder. */
    public static void saveBitmap(Context context, Bitmap bitmap, String name, Save_Local_Interface listener) {
        // Quality 100 keeps the most detail. Saving again under the same name overwrites the
        // earlier file, and a null bitmap or failed write calls OnSaveImageError.
        if (bitmap != null && writeJpeg(bitmap, new File(context.getCacheDir(), name + ".jpg"), 100)) {
            listener.OnSaveImageSuccess();
        } else {
            listener.OnSaveImageError();
        }
    }

    /** Compresses the picture at path (at most 1280 px a side, turned upright) into name.jpg in the cache folder. */
    public static void saveBitmap2(Context context, String path, String name, Save_Local_InterfaceS listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the dimensions and no pixels. If the file cannot be decoded,
        // the sizes are not positive, so sample stays 1, the full decode below returns null, and
        // OnSaveImageError is called.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits: a 4000×3000 photo needs 4, since 4000/2 =
        // 2000 is still over 1280 but 4000/4 = 1000 is not, and it decodes at about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            listener.OnSaveImageError();
            return;
        }
        // decodeFile ignores the EXIF orientation, so the picture is turned here. createBitmap
        // with filtering applies the rotation, and a 90 or 270 degree turn swaps width and height.
        int degree = readPictureDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File file = new File(context.getCacheDir(), name + ".jpg");
        // Quality 80 gives a smaller file than saveBitmap's 100. On success the written File is
        // handed to OnSaveImageFileSuccess.
        if (writeJpeg(bitmap, file, 80)) {
            listener.OnSaveImageFileSuccess(file);
        } else {
            listener.OnSaveImageError();
        }
    }

    public static int readPictureDegree(String path) {
        try {
            // Mirrored and transposed orientations fall to the default and count as 0, as does a
            // file ExifInterface cannot open.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Downloads and decodes an image; blocks, so callers run it off the main thread. Null on failure. */
    public static Bitmap getBitMBitmap(String url) {
        // decodeStream returns null for data that is not an image, so a null result covers both
        // bad data and network errors.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Like getBitMBitmap, but safe to call from the main thread: the download runs on a worker thread. */
    public static Bitmap returnBitMap(final String url) {
        // The one-element array lets the lambda store its result, since a lambda may capture only
        // effectively final locals.
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(() -> result[0] = getBitMBitmap(url));
        thread.start();
        try {
            // If the wait is interrupted, the interrupt flag is set again and whatever result[0]
            // holds at that moment is returned, possibly null.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /** A soft blur: the picture is shrunk eightfold and stretched back with filtering. */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        // Each side is at least 1, so tiny images still scale. E.g. 1080×720 shrinks to 135×90 and
        // is stretched back to 1080×720, where bilinear filtering smears the detail.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /** Saves the first frame of the video as a JPEG in the cache folder and returns its path. */
    public static String getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            // The timestamp in the name gives each thumbnail its own file instead of overwriting
            // the previous one.
            File file = new File(Utils.getApp().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
            return frame != null && writeJpeg(frame, file, 80) ? file.getAbsolutePath() : null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // finally releases the retriever on every path, including failed ones.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ---------- server-configured jumps ----------

    /**
     * Opens the screen named by a server link of type 2 (url_type, url_value). secondId is the
     * sub-category of a goods_category link; objectId stands in for an empty url_value; with
     * needLogin the jump asks for a login first. The two ids come as numbers or as text,
     * depending on the bean.
     */
    public static void AllJumpActivity(Context context, String urlType, String urlValue, Object secondId, Object objectId, boolean needLogin) {
        // The login gate comes before everything else, so without a token no link type reaches the
        // switch.
        if (needLogin && !getLoginStatus()) {
            toLogin();
            return;
        }
        // E.g. urlValue "" with objectId 25 gives value "25". With objectId 0, "abc" or null,
        // toInt gives 0 and value stays as it was, which may be "" or null.
        String value = TextUtils.isEmpty(urlValue) && toInt(objectId) != 0 ? String.valueOf(objectId) : urlValue;
        Bundle bundle = new Bundle();
        // A null type becomes "" and falls through to the default case.
        switch (urlType == null ? "" : urlType) {
            case "call_for_repair":
                if (checkHouse(context, false)) {
                    ActivityUtils.startActivity(Report_repairActivity.class);
                }
                break;
            case "visitor_access":
                if (checkHouse(context, false)) {
                    ActivityUtils.startActivity(CallerGoActivity.class);
                }
                break;
            case "face_collection":
                if (checkHouse(context, true)) {
                    // The user bean is parsed from preferences again on each getUserMessage call;
                    // the face screen opens only if the saved user has a device on the house.
                    if (getUserMessage() != null && getUserMessage().getData().isHouse_has_device()) {
                        requestFacePermission(context);
                    } else {
                        ToastUtils.showShort(StringUtils.getString(R.string.mybindhome_txt8));
                    }
                }
                break;
            case "one_key_open_door":
                // Opening is handed off through EventBus, so the work happens in whatever
                // subscriber handles OPEN_DOOR; nothing here waits for it.
                EventBus.getDefault().post(new MessageEventBus<>(EventType.OPEN_DOOR, 0));
                break;
            case "life_payment":
            // These three types open nothing.
            case "property_payment":
            case "intelligent_traffic":
                break;
            case "activity":
                ActivityUtils.startActivity(communityActivity.class);
                break;
            case "activity_info":
                bundle.putString("id", value);
                ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                break;
            case "topic":
                // parseInt throws NumberFormatException when value is empty, null or not a number,
                // e.g. when both url_value and objectId are missing; the same holds for yanxuan
                // and goods.
                bundle.putInt("id", Integer.parseInt(value));
                ActivityUtils.startActivity(bundle, TopicActivity.class);
                break;
            case "topic_post":
                bundle.putInt("id", Integer.parseInt(value));
                ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);
                break;
            case "outside_url":
                bundle.putString("url", value);
                ActivityUtils.startActivity(bundle, WebActivity.class);
                break;
            case "miniprogram":
                try {
                    // value must be JSON with "id", used as the WeChat mini program user name, and
                    // "page", used as its path. Bad JSON or a missing key is printed, and nothing
                    // opens.
                    JSONObject json = new JSONObject(value);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = json.getString("id");
                    req.path = json.getString("page");
                    MyAppliaction.mWxApi.sendReq(req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "advice_and_suggest":
                startLoggedIn(ConsultationActivity.class);
                break;
            case "complaint_and_praise":
                startLoggedIn(Complaints_praise.class);
                break;
            case "yanxuan":
                bundle.putInt("store_id", Integer.parseInt(value));
                ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                break;
            case "goods":
                bundle.putInt("g_id", Integer.parseInt(value));
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                break;
            case "store":
                bundle.putString("store_id", value);
                ActivityUtils.startActivity(bundle, MyStoreDetailsActivity.class);
                break;
            case "softtext_recommend_goods":
            case "softtext_recommend_store":
                bundle.putString("adDetialId", value);
                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                break;
            case "goods_category":
                bundle.putString("id", value);
                // toInt accepts 3 or "3"; anything it cannot parse becomes 0.
                bundle.putInt("second_id", toInt(secondId));
                bundle.putInt("store_id", 0);
                ActivityUtils.startActivity(bundle, Activity_Fragmentc_Menu.class);
                break;
            case "bluetooth_open_door":
                if (checkHouse(context, false)) {
                    ActivityUtils.startActivity(BlueToothActivity.class);
                }
                break;
            case "my_butler":
                startLoggedIn(OnlyStewardActivity.class);
                break;
            case "common_phone":
                startLoggedIn(CommPhoneActivity.class);
                break;
            case "real_estate":
                startLoggedIn(See_HomeListActivity.class);
                break;
            case "group_on":
                ActivityUtils.startActivity(Group_ListActivity.class);
                break;
            case "choiceness_store":
                ActivityUtils.startActivity(ChoicenessStoreActivity.class);
                break;
            case "all_goods_category":
                ActivityUtils.startActivity(AllShipsMenuActivity.class);
                break;
            default:
                // Unknown types, including the "" from a null type, open the all-services screen,
                // and only for a logged-in user.
                startLoggedIn(All_ServicesActivity.class);
                break;
        }
    }

    /**
     * Accepts a number or numeric text from either bean form: 7, "7" and " 7 " give 7, while null,
     * "", "7.0" (e.g. a Double) and other text give 0.
     */
    private static int toInt(Object id) {
        try {
            return id == null ? 0 : Integer.parseInt(String.valueOf(id).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Opens the screen for a logged-in user; asks a guest to log in first. */
    private static void startLoggedIn(Class<? extends android.app.Activity> screen) {
        if (getLoginStatus()) {
            ActivityUtils.startActivity(screen);
        } else {
            toLogin();
        }
    }

    private static void toLogin() {
        ToastUtils.showShort("请先登录");
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * Logged in, a current house with a room, and the first household entry approved (status 0).
     * Otherwise the login screen or the "no house" dialog opens. faceGate shows txt7 for a missing
     * room, as the face-collection entry does.
     */
    private static boolean checkHouse(Context context, boolean faceGate) {
        if (!getLoginStatus()) {
            toLogin();
            return false;
        }
        Curr_HomeBean home = getCurr_HomeBean();
        // Checks run in order, and the first one that fails picks the dialog: no saved home gives
        // txt6; room id 0 gives txt6, or txt7 when faceGate is set; an empty household list or a
        // first entry whose status is not 0 gives txt7.
        if (home == null || home.getData() == null) {
            showNoHouseDialog(context, StringUtils.getString(R.string.mybindhome_txt6), "立即查看");
        } else if (home.getData().getRoomInfo().getRoomId() == 0) {
            if (faceGate) {
                showNoHouseDialog(context, StringUtils.getString(R.string.mybindhome_txt7), "完善房屋信息");
            } else {
                showNoHouseDialog(context, StringUtils.getString(R.string.mybindhome_txt6), "立即查看");
            }
        } else if (home.getData().getHouseholdMyList() == null || home.getData().getHouseholdMyList().isEmpty()
                || home.getData().getHouseholdMyList().get(0).getStatus() != 0) {
            showNoHouseDialog(context, StringUtils.getString(R.string.mybindhome_txt7), "完善房屋信息");
        } else {
            return true;
        }
        return false;
    }

    private static void showNoHouseDialog(Context context, String content, String action) {
        // The cast needs a FragmentActivity context, otherwise it throws ClassCastException. Both
        // buttons close the dialog, and the action button first opens MyHouseActivity with an
        // empty leaseId.
        new BaseDialogFragment.Builder<>((FragmentActivity) context)
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent, content)
                .setText(R.id.tv_cancel, action)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", "");
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private static void requestFacePermission(Context context) {
        // The cast needs an Activity context. Camera and the storage group are asked for together,
        // and the face screen opens only when all of them are granted, with isface taken from the
        // saved user's has_face.
        XXPermissions.with((Activity) context)
                .permission("android.permission.CAMERA")
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isface", getUserMessage().getData().isHas_face());
                            ActivityUtils.startActivity(bundle, PersonFaceActivity.class);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was denied for good and the system will not
                        // ask again, so the app's settings page is opened for a manual grant;
                        // otherwise only a hint is shown.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            ActivityUtils.startActivity(new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj")));
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }
}
