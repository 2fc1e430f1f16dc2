/*
 * Exercises the community activity screens end to end under Robolectric: listing and collecting,
 * details and sign-up, prizes, sharing for points, comments, voting on and publishing works, and
 * the user's own lists. Tests log in through AppTest and open screens directly or by clicking.
 * They wait for loaded text, then assert on both the UI and the rows in server.store. Several
 * tests change the store first so that a screen loads prepared data.
 */
package com.zaltetra.beautyHomemhj;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltetra.beautyHomemhj.bean.MyCommunityListBean;
import com.zaltetra.beautyHomemhj.bean.ProductionBean;
import com.zaltetra.beautyHomemhj.ui.All_Community_CommActivity;
import com.zaltetra.beautyHomemhj.ui.ChildCommunityDetailActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.Community_CommentActivity;
import com.zaltetra.beautyHomemhj.ui.JoinActivity;
import com.zaltetra.beautyHomemhj.ui.JoinSuccessActivity;
import com.zaltetra.beautyHomemhj.ui.MyCommunityListActivity;
import com.zaltetra.beautyHomemhj.ui.PrizeUsersActivity;
import com.zaltetra.beautyHomemhj.ui.ProductionActivity;
import com.zaltetra.beautyHomemhj.ui.ProductionContentActivity;
import com.zaltetra.beautyHomemhj.ui.SendProductionActivity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community activities, against the stand-in server. */
public class ActivityJobsTest extends AppTest {

    /**
     * True when activity_collects has a row for user 1 and the given activity; user 1 is the id
     * the vote check further down expects after loggedIn().
     */
    private static boolean collected(int activityId) {
        for (com.google.gson.JsonElement e : server.store.list("activity_collects")) {
            com.google.gson.JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == 1 && c.get("activity_id").getAsInt() == activityId) return true;
        }
        return false;
    }

    @Test
    public void browseActivitiesAndCollectOne() {
        loggedIn();
        communityActivity list = Robolectric.buildActivity(communityActivity.class).setup().get();
        ViewPager pages = list.findViewById(R.id.viewpage);
        // Waits for three pages and for the card's title before touching the card.
        waitUntil("the activity cards", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3 && withText(pages, "社区亲子运动会") != null);
        View card = withText(pages, "社区亲子运动会");
        while (card.findViewById(R.id.img_collect) == null) card = (View) card.getParent();
        card.findViewById(R.id.img_collect).performClick();
        awaitShown("已收藏");
        assertTrue(collected(1801));
        // A final copy of card for the lambdas below, because card itself was reassigned.
        View c = card;
        // After one collect the card's count reads 1. The second click then removes the collect
        // row.
        waitUntil("the collect count", () -> "1".equals(((TextView) c.findViewById(R.id.tv_num)).getText().toString()));
        c.findViewById(R.id.img_collect).performClick();
        awaitShown("取消收藏");
        assertTrue(!collected(1801));
    }

    private static CommunityDetailsActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class).putExtra("id", id).putExtra("type", 1);
        CommunityDetailsActivity d = Robolectric.buildActivity(CommunityDetailsActivity.class, intent).setup().get();
        // Returns only once the activity title is on screen, so callers assert on loaded data.
        waitUntil("the activity", () -> withText(d.getWindow().getDecorView(), "社区亲子运动会") != null);
        return d;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void activityDetailsThenSignUp() {
        loggedInAs("13800001701", "123456");
        CommunityDetailsActivity d = details("1801");
        View root = d.getWindow().getDecorView();
        // Before signing up there are no participants and the sign-up button is offered.
        assertEquals("已参与（0）", text(root, R.id.tv_join_num2));
        assertEquals("立即报名", text(root, R.id.bt_join));
        // a form longer than the screen: what is typed stays when its row scrolls off
        com.google.gson.JsonArray inputs = server.store.byId("activities", 1801).getAsJsonObject("form").getAsJsonArray("input");
        for (int i = 1; i <= 15; i++) {
            com.google.gson.JsonObject field = inputs.get(0).getAsJsonObject().deepCopy();
            field.addProperty("label", "备注" + i);
            inputs.add(field);
        }
        click(root, R.id.bt_join);
        JoinActivity join = awaitScreen(JoinActivity.class);
        RecyclerView form = join.findViewById(R.id.list_join);
        waitUntil("the form", () -> form.getAdapter().getItemCount() == 17 && form.getChildCount() > 0);
        ((TextView) form.getChildAt(0).findViewById(R.id.et_content)).setText("李四");
        // scrolledTo brings row 15 into view, and the next line proves that row 0 was recycled.
        // The saved form therefore shows whether the text typed into row 0 survived.
        View last = scrolledTo(form, 15);
        assertTrue("the first row is off screen", form.findViewHolderForAdapterPosition(0) == null);
        ((TextView) last.findViewById(R.id.et_content)).setText("素食");
        click(join.getWindow().getDecorView(), R.id.bt_join);
        awaitShown("报名成功");
        awaitScreen(JoinSuccessActivity.class);
        // The sign-up is looked up with activity_id as the string "1801".
        com.google.gson.JsonObject saved = server.store.find("signups", "activity_id", "1801");
        assertEquals(1701, saved.get("user_id").getAsInt());
        assertTrue(saved.get("form").toString().contains("李四"));
        assertTrue(saved.get("form").toString().contains("素食"));

        // A fresh details screen must now count one participant and show the signed-up label.
        CommunityDetailsActivity again = details("1801");
        assertEquals("已参与（1）", text(again.getWindow().getDecorView(), R.id.tv_join_num2));
        assertEquals("已报名", text(again.getWindow().getDecorView(), R.id.bt_join));
    }

    /** Prize: a winner is offered the prize on the details, claims it and is told how to collect it; the winners list names every winner. */
    @Test
    public void winnerClaimsPrize() {
        loggedInAs("13800001801", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class).putExtra("id", "1803").putExtra("type", 1);
        CommunityDetailsActivity d = Robolectric.buildActivity(CommunityDetailsActivity.class, intent).setup().get();
        // Opening prize activity 1803 brings up the offer dialog without any tap.
        android.app.Dialog offer = awaitDialogWith(R.id.ok_sub);
        assertEquals("恭喜您获得\n一等奖", text(offer.getWindow().getDecorView(), R.id.tv_info));
        assertNotNull(withText(d.getWindow().getDecorView(), "一等奖：月饼礼盒"));
        click(offer.getWindow().getDecorView(), R.id.ok_sub);
        // Waits until the offer is gone and a different dialog with ok_sub, the collection info,
        // has become the latest one.
        waitUntil("the prize info", () -> !offer.isShowing() && ShadowDialog.getLatestDialog() != offer
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_sub) != null);
        assertEquals("请凭此页到物业服务中心领取月饼礼盒", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_info));
        // Claiming the prize sets received to 1 on winner row 1801.
        assertEquals(1, server.store.byId("prize_winners", 1801).get("received").getAsInt());
        click(d.getWindow().getDecorView(), R.id.tv_more_prize);
        PrizeUsersActivity winners = awaitScreen(PrizeUsersActivity.class);
        View list = winners.getWindow().getDecorView();
        waitUntil("the winners", () -> withText(list, "王五") != null && withText(list, "李四") != null);
    }

    /** Share: the day's first share earns 积分 and says so; a second share that day earns nothing. */
    @Test
    public void shareEarnsPointsOnceADay() {
        loggedInAs("13800001701", "123456");
        CommunityDetailsActivity d = details("1801");
        for (int i = 0; i < 2; i++) {
            // Each pass opens the share menu from the top bar and picks menu2, then waits for
            // requests so that the first share is recorded before the second one starts.
            d.findViewById(R.id.topbar_right_service_button).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.menu2);
            awaitRequests();
        }
        awaitShown("分享成功，积分+5");
        // Counts only this user's share rewards, and two shares must give exactly one record.
        int records = 0;
        for (com.google.gson.JsonElement e : server.store.list("point_records")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1701 && "分享奖励".equals(e.getAsJsonObject().get("comment").getAsString())) records++;
        }
        assertEquals(1, records);
    }

    @Test
    public void commentOnAnActivity() {
        loggedIn();
        // Tapping the comment count opens the full comment list.
        click(details("1801").getWindow().getDecorView(), R.id.tv_evnum);
        All_Community_CommActivity all = awaitScreen(All_Community_CommActivity.class);
        RecyclerView comments = all.findViewById(R.id.record_list);
        waitUntil("the comments", () -> withText(comments, "去年办得很好") != null);
        click(all.getWindow().getDecorView(), R.id.img_comm);
        Community_CommentActivity write = awaitScreen(Community_CommentActivity.class);
        // An empty comment is submitted first and must be refused.
        click(write.getWindow().getDecorView(), R.id.layout_commit);
        awaitShown("评论不能为空");
        type(write.getWindow().getDecorView(), R.id.et_input_reason, "一定准时到");
        click(write.getWindow().getDecorView(), R.id.layout_commit);
        awaitShown("评论成功");
        assertNotNull(server.store.find("activity_evaluates", "content", "一定准时到"));
        // The writing screen closes after a successful comment.
        assertTrue(write.isFinishing());
        CommunityDetailsActivity again = details("1801");
        waitUntil("the new comment on the activity", () -> withText(again.getWindow().getDecorView(), "一定准时到") != null);
    }

    @Test
    public void worksActivityVote_publishTextOnly() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductionActivity.class).putExtra("id", "1802");
        ProductionActivity works = Robolectric.buildActivity(ProductionActivity.class, intent).setup().get();
        RecyclerView list = works.findViewById(R.id.list);
        waitUntil("the works", () -> withText(list, "阳台上的多肉") != null);
        View item = withText(list, "阳台上的多肉");
        while (item.getParent() != list) item = (View) item.getParent();
        assertEquals("02", text(item, R.id.status_type));
        item.performClick();
        ProductionContentActivity work = awaitScreen(ProductionContentActivity.class);
        View root = work.getWindow().getDecorView();
        // Before the vote the work has 0 votes and rank 2; one vote takes it to 1 vote and rank 1.
        waitUntil("the work", () -> "Ta的票数 ：0".equals(text(root, R.id.tv_all_num)));
        assertEquals("当前排名：2", text(root, R.id.tv_top_num));
        click(root, R.id.tv_sumit);
        awaitShown("投票成功");
        waitUntil("the new count and rank", () -> "Ta的票数 ：1".equals(text(root, R.id.tv_all_num)) && "当前排名：1".equals(text(root, R.id.tv_top_num)));
        // The vote is stored under user 1.
        assertEquals("1", server.store.find("work_votes", "work_id", "1850").get("user_id").getAsString());
        // The list itself re-sorts, so the voted work moves to position 0.
        waitUntil("the list ranked again", () -> "阳台上的多肉".equals(((ProductionBean.DataBeanX.WorksBean.DataBean)
                ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getContent()));

        // a work of text only, without a picture, is listed too
        click(works.getWindow().getDecorView(), R.id.menu_send);
        SendProductionActivity send = awaitScreen(SendProductionActivity.class);
        type(send.getWindow().getDecorView(), R.id.et_input_reason, "阳台一角，只有文字");
        click(send.getWindow().getDecorView(), R.id.layout_commit);
        awaitShown("发布成功");
        // The text-only work is the third item. Scrolling to it makes the list bind its row before
        // the text is looked up.
        waitUntil("the text-only work last in the list", () -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        list.scrollToPosition(2);
        waitUntil("the text-only work shown", () -> withText(list, "阳台一角，只有文字") != null);
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads titles from the adapter's data rather than from views, so items scrolled off
        // screen are included too.
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) out.add(((MyCommunityListBean.DataBeanX.DataBean) o).getTitle());
        return out;
    }

    @Test
    public void activitiesIJoinedAndCollected_mySignUpOpens() {
        loggedIn();
        // A sign-up of user 1 for activity 1803 is inserted before the screen opens. insert
        // returns the row with its assigned id, which is checked against the sign-up number at the
        // end.
        com.google.gson.JsonObject su = server.store.insert("signups", com.google.gson.JsonParser.parseString("{\"activity_id\":1803,\"user_id\":1,"
                + "\"created_at\":\"2026-09-20 10:00:00\",\"form\":{\"input\":[{\"label\":\"姓名\",\"value\":\"张三\"}],\"select\":[]}}").getAsJsonObject());
        MyCommunityListActivity my = Robolectric.buildActivity(MyCommunityListActivity.class).setup().get();
        ViewPager pager = my.findViewById(R.id.view_pager);
        // Waits for both pages: joined activities at index 0 and collected activities at index 1.
        waitUntil("the tabs", () -> pager.getChildCount() == 2);
        RecyclerView joined = pager.getChildAt(0).findViewById(R.id.record_list);
        waitUntil("joined activities", () -> titles(joined).contains("最美阳台摄影大赛"));
        RecyclerView mine = pager.getChildAt(1).findViewById(R.id.record_list);
        waitUntil("collected activities", () -> titles(mine).contains("最美阳台摄影大赛"));

        // The inserted sign-up appears in the joined list under its activity's title.
        waitUntil("my sign-up", () -> withText(joined, "中秋游园会") != null);
        View row = withText(joined, "中秋游园会");
        while (row.getParent() != joined) row = (View) row.getParent();
        row.performClick();
        View page = awaitScreen(ChildCommunityDetailActivity.class).getWindow().getDecorView();
        waitUntil("the sign-up", () -> "中秋游园会".equals(text(page, R.id.tv_title)) && withText(page, "张三") != null);
        // The sign-up number shown is the id of the inserted row.
        assertEquals("报名编号：" + su.get("id").getAsString(), text(page, R.id.tv_nums));
    }
}
