/*
 * Robolectric tests that walk the shop screens of the app and check what they show and what they
 * write to the server. Each test first calls loggedIn(), except the logged-out cart case and the
 * clipboard case. A test then opens a screen in one of two ways: lifeTab() hosts the life tab
 * fragment in a bare FragmentActivity, or the activity is built from an Intent with the extras it
 * reads. It waits for texts from the server's data before it taps anything. Taps lead either to
 * the next screen, taken with awaitScreen, or to changes in server.store, which favorite() and
 * direct lookups check. The view helpers at the end search the window depth first for shown text,
 * and page() reaches the view of a fragment in a ViewPager, so every check works on what is laid
 * out and visible at that moment.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.AdvertStoreActivity;
import com.zaltetra.beautyHomemhj.ui.AllShipsClassActivity;
import com.zaltetra.beautyHomemhj.ui.AllShipsMenuActivity;
import com.zaltetra.beautyHomemhj.ui.ChoicenessStoreActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.MyCollectActivity;
import com.zaltetra.beautyHomemhj.ui.MyDiscountListActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentC;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_More;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Shopinxuan;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SeacherResultActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShapInfo;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;
import com.zaltetra.beautyHomemhj.widget.BottomCommentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop browsing jobs, from their start screens against the stand-in server. */
public class ShopJobsTest extends AppTest {
    /** A screen tall enough for the whole life tab (its recommended stores come last). */
    private static final String TALL = "h2000dp";

    /**
     * Needs the tall screen so the recommended stores at the end of the list get laid out. The
     * services and components must load first, and only then is the list scrolled to its end,
     * since scrollToEnd reads the adapter's item count at that moment.
     */
    @Test
    @Config(qualifiers = TALL)
    public void lifeTabShowsServicesComponentsAndRecommendedStores() {
        loggedIn();
        FragmentActivity home = lifeTab();
        waitUntil("the services and components", () -> shows(home, "物业缴费") && shows(home, "鲜果推荐"));
        scrollToEnd(home);
        waitUntil("the recommended stores", () -> shows(home, "美家生鲜超市") && shows(home, "花园烘焙坊"));
        // The wait above makes sure the nearby stores list has rows, so getChildAt(0) is its first
        // laid-out row; the store page it opens is recognised by its address text.
        RecyclerView stores = home.findViewById(R.id.recycle_nearby_ships);
        stores.getChildAt(0).performClick();
        MyStoreDetailsActivity store = awaitScreen(MyStoreDetailsActivity.class);
        waitUntil("the store page", () -> shows(store, "美家花园1栋底商101"));
    }

    @Test
    public void cartWhileLoggedOutAsksToLogIn() {
        // Removing the value under the Sp_api_token key leaves the app with no token, so the life
        // tab opens logged out.
        SPStaticUtils.remove(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        FragmentActivity home = lifeTab();
        // Tapping iv_notice without a token must show the 请先登录 toast and then open LoginActivity.
        click(decor(home), R.id.iv_notice);
        awaitShown("请先登录");
        awaitScreen(LoginActivity.class);
    }

    @Test
    public void searchFindsGoodsThenStores() {
        loggedIn();
        click(decor(lifeTab()), R.id.tv_seacher);
        SeacherResultActivity search = awaitScreen(SeacherResultActivity.class);
        awaitRequests(); // the screen's first, unfiltered load lands before the search, not over it
        EditText box = search.findViewById(R.id.edit_seachshop);
        // Setting the text and then calling onEditorAction with IME_ACTION_SEARCH runs the box's
        // editor action listener, as the keyboard's search key would.
        box.setText("苹果");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView goods = search.findViewById(R.id.seacher_list);
        // Requiring 有机苹果 while 赣南脐橙 is absent shows that the list holds the filtered result for
        // 苹果.
        waitUntil("the goods found", () -> find(goods, "有机苹果") != null && find(goods, "赣南脐橙") == null);
        // This time the search is started from the tv_seacher_home button, and the result is
        // awaited in store_list rather than in the goods list.
        box.setText("烘焙");
        click(decor(search), R.id.tv_seacher_home);
        RecyclerView stores = search.findViewById(R.id.store_list);
        // Waiting for at least one child keeps getChildAt(0) below from returning null.
        waitUntil("the store found", () -> stores.getChildCount() > 0 && find(stores, "花园烘焙坊") != null);
        stores.getChildAt(0).performClick();
        MyStoreDetailsActivity store = awaitScreen(MyStoreDetailsActivity.class);
        waitUntil("the store page", () -> shows(store, "美家花园2栋底商105"));
    }

    /**
     * Two parts: the all-stores screen reached from the end of the life tab, and the goods screen
     * of store 1900, which is built directly.
     */
    @Test
    @Config(qualifiers = TALL)
    public void storesAndGoodsByCategory() {
        loggedIn();
        FragmentActivity home = lifeTab();
        waitUntil("the components", () -> shows(home, "鲜果推荐"));
        scrollToEnd(home);
        // The all-stores entry is waited for after the scroll, because it may not exist until the
        // end of the list is laid out.
        waitUntil("the all-stores entry", () -> home.findViewById(R.id.all_ships) != null);
        click(decor(home), R.id.all_ships);
        AllShipsClassActivity all = awaitScreen(AllShipsClassActivity.class);
        ViewPager pages = all.findViewById(R.id.view_pager);
        // The pager's adapter and its count of three are both awaited before page 1 is selected;
        // selecting a page that does not exist yet would have no effect.
        waitUntil("the store categories", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Passing false switches the page at once, so there is no animation to wait for.
        pages.setCurrentItem(1, false);
        RecyclerView bakers = page(pages, 1).findViewById(R.id.list_ships);
        // Finding 花园烘焙坊 but not 美家生鲜超市 on page 1 shows that the list is limited to the 美食
        // category.
        waitUntil("the stores of 美食", () -> find(bakers, "花园烘焙坊") != null && find(bakers, "美家生鲜超市") == null);

        // The goods screen of store 1900 is started directly with the extras id and store_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Fragmentc_Menu.class)
                .putExtra("id", "1900").putExtra("store_id", 0);
        Activity_Fragmentc_Menu menu = Robolectric.buildActivity(Activity_Fragmentc_Menu.class, intent).setup().get();
        ViewPager goodsPages = menu.findViewById(R.id.view_pager_life);
        waitUntil("the goods categories", () -> goodsPages.getAdapter() != null && goodsPages.getAdapter().getCount() == 2);
        // page() waits for the fragment's view before it returns, so fruit is never null here.
        View fruit = page(goodsPages, 0);
        // Page 0 must show both fruit goods and not 全麦吐司, which shows it is limited to its
        // category.
        waitUntil("the fruit", () -> find(fruit, "有机苹果") != null && find(fruit, "赣南脐橙") != null && find(fruit, "全麦吐司") == null);
        // The price is checked as displayed, with the ￥ sign and two decimals.
        assertNotNull(find(fruit, "￥39.90"));
    }

    /** The goods categories as tabs, a tab's category tree, and the goods of a category in it. */
    @Test
    public void goodsCategoriesOpenTheirGoods() {
        loggedIn();
        AllShipsMenuActivity categories = Robolectric.buildActivity(AllShipsMenuActivity.class).setup().get();
        waitUntil("the category tabs", () -> shows(categories, "食品") && shows(categories, "日用"));
        ((q.rorbin.verticaltablayout.VerticalTabLayout) categories.findViewById(R.id.tab_layout)).getTabAt(1).performClick();
        ViewPager pages = categories.findViewById(R.id.view_pager);
        // More than one child means the pager holds a page after the first one; 清洁 is then
        // searched across all of its pages.
        waitUntil("the tree of 日用", () -> pages.getChildCount() > 1 && find(pages, "清洁") != null);
        // The parent of the 清洁 label is taken as the category row, and its child_list holds the
        // kinds of that category.
        View cleaning = (View) find(pages, "清洁").getParent();
        RecyclerView kinds = cleaning.findViewById(R.id.child_list);
        waitUntil("the kinds of 清洁", () -> {
            // Each try measures the whole window at 1080 pixels wide and at most 1920 high, then
            // lays it out, so the nested child_list gets a size and creates its rows. Exactly one
            // kind is expected, so the click below hits the only row.
            cleaning.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            cleaning.getRootView().layout(0, 0, 1080, cleaning.getRootView().getMeasuredHeight());
            return kinds.getChildCount() == 1;
        });
        // The click goes to the row's item_iv_service_icon view, and the screen that is then
        // awaited is the goods screen.
        kinds.getChildAt(0).findViewById(R.id.item_iv_service_icon).performClick();
        Activity_Fragmentc_Menu menu = awaitScreen(Activity_Fragmentc_Menu.class);
        // 严选洗衣液 present and 衣物干洗 absent shows that the goods are limited to 洗衣液.
        waitUntil("the goods of 洗衣液", () -> shows(menu, "严选洗衣液") && !shows(menu, "衣物干洗"));
    }

    /** The 严选 store that a yanxuan jump opens; it is collected and its 更多 lists goods. */
    @Test
    public void yanxuanStoreIsCollectedAndListsMoreGoods() {
        loggedIn();
        // AllJumpActivity is called with the application context, the kind yanxuan and id 1902;
        // the screen awaited next is SupplyChainShapDetailActivity.
        com.zaltetra.beautyHomemhj.tools.CommTools.AllJumpActivity(RuntimeEnvironment.getApplication(), "yanxuan", "1902", "0", null, false);
        SupplyChainShapDetailActivity store = awaitScreen(SupplyChainShapDetailActivity.class);
        waitUntil("the store's goods", () -> shows(store, "严选洗衣液"));
        // After the 已收藏 toast, the server must hold a store favorite for user 1 with target 1902.
        click(decor(store), R.id.cb_collect);
        awaitShown("已收藏");
        assertNotNull(favorite("store", 1902));
        // tv_more opens Activity_Fragmentc_More, whose recommended goods must include 有机苹果.
        click(decor(store), R.id.tv_more);
        Activity_Fragmentc_More more = awaitScreen(Activity_Fragmentc_More.class);
        waitUntil("the recommended goods", () -> shows(more, "有机苹果"));
    }

    /** A featured store from the 精选店铺 list is liked, collected and commented on. */
    @Test
    public void featuredStoreCanBeLikedCollectedAndCommented() {
        loggedIn();
        ChoicenessStoreActivity list = Robolectric.buildActivity(ChoicenessStoreActivity.class).setup().get();
        RecyclerView stores = list.findViewById(R.id.record_list);
        waitUntil("the featured stores", () -> find(stores, "花园烘焙坊") != null);
        // The wait above only proves that 花园烘焙坊 is somewhere in the list, but the tap goes to the
        // first row. The address 美家花园2栋底商105, the same one the search test sees for 花园烘焙坊,
        // confirms which store was opened.
        stores.getChildAt(0).performClick();
        AdvertStoreActivity store = awaitScreen(AdvertStoreActivity.class);
        waitUntil("the store's address", () -> shows(store, "美家花园2栋底商105"));
        // The shared helper does the whole like, collect and comment round, including deleting the
        // comment again.
        likeCollectAndComment(store, "店里的面包很新鲜");
    }

    @Test
    public void storePicksSortBySales() {
        loggedIn();
        // openStore returns only once the store's hours are shown.
        MyStoreDetailsActivity store = openStore("1900");
        click(decor(store), R.id.tv_jingxuan);
        Activity_Shopinxuan picks = awaitScreen(Activity_Shopinxuan.class);
        RecyclerView list = picks.findViewById(R.id.shape_list);
        // Both goods rows are awaited first, so the order check below works on the full list.
        waitUntil("the store's goods", () -> list.getChildCount() == 2);
        // Tapping tv2 must reorder the list so that the first row is 赣南脐橙 at ￥29.90.
        click(decor(picks), R.id.tv2);
        waitUntil("the best seller first", () -> find(list.getChildAt(0), "赣南脐橙") != null);
        assertNotNull(find(list.getChildAt(0), "￥29.90"));
    }

    @Test
    public void storeCanBeCollectedAndShowsItsInfo() throws ReflectiveOperationException {
        loggedIn();
        MyStoreDetailsActivity store = openStore("1900");
        waitUntil("the reviews", () -> shows(store, "苹果很甜，送货快"));
        // The wait above sees the review text, so rc_discuss has laid out its first row, and its
        // avatar view exists.
        View avatar = ((RecyclerView) store.findViewById(R.id.rc_discuss)).getChildAt(0).findViewById(R.id.iv_avatar);
        // glideModel comes from the base class; the avatar's model must equal the reviewer's image
        // URL.
        assertEquals("the reviewer's avatar", "http://127.0.0.1/img/u1.jpg", glideModel(avatar));
        // iv_lover collects the store, which is checked by the 已收藏 toast and by a store favorite
        // for target 1900.
        click(decor(store), R.id.iv_lover);
        awaitShown("已收藏");
        assertNotNull(favorite("store", 1900));
        // ll_time opens ShapInfo, which must show the opening hours and the phone number with
        // their labels.
        click(decor(store), R.id.ll_time);
        ShapInfo info = awaitScreen(ShapInfo.class);
        waitUntil("the store info", () -> shows(info, "营业时间：08:00-22:00") && shows(info, "电话：02088880001"));
    }

    @Test
    public void goodsDetailCanBeCollected() {
        loggedIn();
        ShipDetailActivity detail = openGoods(1900);
        // Collecting goods 1900 from its detail page must write a goods favorite for user 1 and
        // target 1900.
        click(decor(detail), R.id.cb_collect);
        awaitShown("已收藏");
        assertNotNull(favorite("goods", 1900));
    }

    /** A copied text that holds "{}" but is no goods link opens no goods and leaves Home open. */
    @Test
    public void copiedTextThatIsNoGoodsLinkLeavesHomeOpen() {
        ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("text", "a{}b"));
        // The clip is set before Home is built, so the text a{}b is on the clipboard for Home's
        // whole start.
        Activity home = Robolectric.buildActivity(com.zaltetra.beautyHomemhj.ui.HomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        // peekNextStartedActivity leaves the queue of started activities unchanged; it must find
        // none, and Home must not be finishing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void couponIsReceivedFromGoodsDetail() {
        loggedIn();
        ShipDetailActivity detail = openGoods(1900);
        // The detail page must show the store coupon line 满50.00减5.00 before its tv_sub_card is
        // tapped.
        waitUntil("the coupon line", () -> shows(detail, "店铺券满50.00减5.00"));
        click(decor(detail), R.id.tv_sub_card);
        // The wait ends only when the latest dialog is a QMUIBottomSheet, so any other dialog
        // shown in the meantime does not count.
        waitUntil("the coupon sheet", () -> ShadowDialog.getLatestDialog() instanceof QMUIBottomSheet);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.group_ships_list);
        // Exactly one coupon row is expected, and its tv_get button receives the coupon.
        waitUntil("the coupons", () -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).findViewById(R.id.tv_get).performClick();
        awaitShown("领取成功");
        waitUntil("the coupon marked received", () -> find(coupons, "已领取") != null);
        // After this single receipt, the server's record for coupon 1900 must read a stock of 99.
        assertEquals(99, server.store.byId("coupons", 1900).get("stock").getAsInt());
    }

    @Test
    public void advertorialCanBeLikedCollectedAndCommented() {
        loggedIn();
        // The advertorial id 1900 is passed as a String under the extra adDetialId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertorialDetailActivity.class).putExtra("adDetialId", "1900");
        AdvertorialDetailActivity ad = Robolectric.buildActivity(AdvertorialDetailActivity.class, intent).setup().get();
        waitUntil("the advertorial", () -> shows(ad, "有机苹果"));
        likeCollectAndComment(ad, "苹果真不错");
        // Besides the helper's own checks, the collect must leave a softtext favorite for target
        // 1900.
        assertNotNull(favorite("softtext", 1900));
    }

    @Test
    public void collectionsListGoodsStoresAndArticles() {
        loggedIn();
        // The token stored under Sp_api_token for the logged-in user is sent with the calls below,
        // so they act for the same user.
        String token = SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        // These calls go straight to the server's API paths and collect goods 1902, store 1901 and
        // article 1901 without using any screen.
        call("api/goodsFavorite", "api_token", token, "goods_id", "1902", "is_favorite", "1");
        call("api/storeFavorite", "api_token", token, "store_id", "1901", "is_favorite", "1");
        call("api/softtext/collect", "api_token", token, "id", "1901");
        for (int i = 0; i < 10; i++) { // a second page of articles, of the kind that opens its link
            // deepCopy gives each new article its own object. Without it, all ten entries would be
            // one shared JsonObject, and every one would end with id 1919.
            JsonObject t = server.store.byId("softtexts", 1901).deepCopy();
            // Ids run from 1910 to 1919 and names from 链接文章0 to 链接文章9. Each article is collected
            // after it is added to softtexts, so together with 1901 at least eleven articles are
            // collected.
            t.addProperty("id", 1910 + i);
            t.addProperty("type", 2);
            t.addProperty("name", "链接文章" + i);
            server.store.list("softtexts").add(t);
            call("api/softtext/collect", "api_token", token, "id", String.valueOf(1910 + i));
        }
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ViewPager pages = mine.findViewById(R.id.vp_collect);
        // Page 0 lists the collected goods, and 全麦吐司 is awaited there.
        waitUntil("the collected goods", () -> find(page(pages, 0), "全麦吐司") != null);
        pages.setCurrentItem(1, false);
        waitUntil("the collected article", () -> find(page(pages, 1), "探店：花园烘焙坊") != null);
        RecyclerView articles = page(pages, 1).findViewById(R.id.recycle_collect_ships);
        // Each try scrolls to the last row so the list goes on to its next page; the wait ends
        // once 链接文章9, the last article added, is shown.
        waitUntil("the second page of articles", () -> {
            articles.scrollToPosition(articles.getAdapter().getItemCount() - 1);
            return find(articles, "链接文章9") != null;
        });
        // The user's softtext favorites are counted on the server and must equal the adapter's
        // data size, so each collected article is loaded exactly once across the pages.
        int collected = 0;
        for (JsonElement e : server.store.list("favorites")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1 && e.getAsJsonObject().get("type").getAsString().equals("softtext")) collected++;
        }
        assertEquals(collected, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().size());
        // Page 2 lists the collected stores, and 花园烘焙坊 is awaited there.
        pages.setCurrentItem(2, false);
        waitUntil("the collected store", () -> find(page(pages, 2), "花园烘焙坊") != null);
    }

    @Test
    public void myCouponsByStatus() {
        loggedIn();
        MyDiscountListActivity mine = Robolectric.buildActivity(MyDiscountListActivity.class).setup().get();
        ViewPager pages = mine.findViewById(R.id.view_pager);
        // Page 0 holds the unused coupons, recognised by 花园烘焙坊 and 去使用; page 1 holds the used one,
        // recognised by 美家生鲜超市 and 已使用.
        waitUntil("the unused coupons", () -> find(page(pages, 0), "花园烘焙坊") != null && find(page(pages, 0), "去使用") != null);
        pages.setCurrentItem(1, false);
        waitUntil("the used coupon", () -> find(page(pages, 1), "美家生鲜超市") != null && find(page(pages, 1), "已使用") != null);
    }

    /** Likes, collects and comments on an article page (an advertorial or a featured store) through its buttons. */
    private static void likeCollectAndComment(Activity page, String comment) {
        // Each tap waits for its toast before the next one: 点赞成功 after the star, and 收藏成功 after
        // the collect button.
        click(decor(page), R.id.cb_ad_detail_star);
        awaitShown("点赞成功");
        click(decor(page), R.id.cb_ad_detail_collect);
        awaitShown("收藏成功");
        awaitRequests(); // the page's reload after collecting shows a loading dialog over the comment box
        click(decor(page), R.id.tv_edit_comment);
        // The comment box is taken as the latest dialog only once that dialog is a
        // BottomCommentDialog.
        waitUntil("the comment box", () -> ShadowDialog.getLatestDialog() instanceof BottomCommentDialog);
        // The comment goes into the first EditText in the dialog's window, and 发送 is the shown
        // text view that find locates and taps to send it.
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) firstOf(box, EditText.class)).setText(comment);
        find(box, "发送").performClick();
        awaitShown("评论成功");
        waitUntil("the new comment", () -> shows(page, comment));
        // the delete dialog's 取消 keeps the comment, its 确定 deletes it
        RecyclerView comments = page.findViewById(R.id.rv_list);
        // tapDelete taps tv_delet in every row of rv_list that shows the comment. It is kept as a
        // Runnable so the same search can run again before the second dialog.
        Runnable tapDelete = () -> {
            for (int i = 0; i < comments.getChildCount(); i++) {
                if (find(comments.getChildAt(i), comment) != null) comments.getChildAt(i).findViewById(R.id.tv_delet).performClick();
            }
        };
        tapDelete.run();
        // awaitDialogWith(R.id.bt_delet) gives the delete dialog, and withText finds its 取消 button
        // inside the dialog's window.
        withText(awaitDialogWith(R.id.bt_delet).getWindow().getDecorView(), "取消").performClick();
        // After awaitRequests the comment must still be shown, so cancelling removed nothing.
        awaitRequests();
        assertTrue(shows(page, comment));
        tapDelete.run();
        // Choosing 确定 must bring the 已删除 toast, after which the comment text must disappear from
        // the page.
        withText(awaitDialogWith(R.id.bt_delet).getWindow().getDecorView(), "确定").performClick();
        awaitShown("已删除");
        waitUntil("the comment gone", () -> !shows(page, comment));
    }

    /** The life tab (T2 of HomeActivity) on its own: Home's other tabs belong to other jobs. */
    private static FragmentActivity lifeTab() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's views inflate with
        // AppTheme.
        home.setTheme(R.style.AppTheme);
        // commitNow adds the fragment into android.R.id.content synchronously; the wait then ends
        // once iv_notice is in the window.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Edu_FragmentC.newInstance()).commitNow();
        waitUntil("the life tab", () -> home.findViewById(R.id.iv_notice) != null);
        return home;
    }

    /** Scrolls the life tab's list down to its end, where the recommended stores are. */
    private static void scrollToEnd(FragmentActivity home) {
        // The target position comes from the adapter's count at this moment, so callers wait for
        // the list's content before scrolling.
        RecyclerView list = home.findViewById(R.id.recycle_all_service);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private static MyStoreDetailsActivity openStore(String id) {
        // store_id is passed as a String, and the page is returned only after the hours
        // 08:00-22:00 are shown; both callers open store 1900.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStoreDetailsActivity.class).putExtra("store_id", id);
        MyStoreDetailsActivity store = Robolectric.buildActivity(MyStoreDetailsActivity.class, intent).setup().get();
        waitUntil("the store page", () -> shows(store, "08:00-22:00"));
        return store;
    }

    private static ShipDetailActivity openGoods(int id) {
        // g_id is passed as an int; the wait for 有机苹果 fits 1900, the only id passed here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShipDetailActivity.class).putExtra("g_id", id);
        ShipDetailActivity detail = Robolectric.buildActivity(ShipDetailActivity.class, intent).setup().get();
        waitUntil("the goods detail", () -> shows(detail, "有机苹果"));
        return detail;
    }

    /**
     * Scans the server's favorites for user 1 with the given type and target, and returns the
     * first match or null. Callers assert a non-null result to prove that a collect reached the
     * server, for example favorite("store", 1902) after the yanxuan collect.
     */
    private static JsonObject favorite(String type, int target) {
        for (JsonElement e : server.store.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == 1 && f.get("type").getAsString().equals(type) && f.get("target_id").getAsInt() == target) return f;
        }
        return null;
    }

    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The view of page i of a pager of fragments. */
    private static View page(ViewPager pager, int i) {
        // The adapter must be one of the two fragment pager types, since any other type throws
        // ClassCastException in the second cast. getItem must also return the fragment the pager
        // shows, because the wait is on that fragment's view.
        Object adapter = pager.getAdapter();
        androidx.fragment.app.Fragment f = adapter instanceof FragmentStatePagerAdapter
                ? ((FragmentStatePagerAdapter) adapter).getItem(i) : ((FragmentPagerAdapter) adapter).getItem(i);
        waitUntil("page " + i, () -> f.getView() != null);
        return f.getView();
    }

    /** True when a shown text view of the screen contains the text. */
    private static boolean shows(Activity screen, String text) {
        return find(decor(screen), text) != null;
    }

    private static TextView find(View v, String text) {
        // Walks depth first and returns the first TextView, buttons and edit texts included, that
        // isShown and whose text contains the string. Views under a hidden or gone parent
        // therefore never match; for example, find(box, "发送") gives the comment dialog's send
        // button.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View firstOf(View v, Class<?> type) {
        // Uses the same order as find, but without the visibility check, and can return v itself.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
