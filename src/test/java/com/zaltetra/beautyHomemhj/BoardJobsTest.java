package com.zaltetra.beautyHomemhj;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zaltetra.beautyHomemhj.bean.Linli.TopicListBean;
import com.zaltetra.beautyHomemhj.ui.ChooseHuaTiActivity;
import com.zaltetra.beautyHomemhj.ui.CommentsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.EvaluateInfoActivity;
import com.zaltetra.beautyHomemhj.ui.HotCommentsActivity;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;
import com.zaltetra.beautyHomemhj.ui.MyPostsListActivity;
import com.zaltetra.beautyHomemhj.ui.Post_MessageActivity;
import com.zaltetra.beautyHomemhj.ui.ReportCommentsActivity;
import com.zaltetra.beautyHomemhj.ui.TopicActivity;
import com.zaltetra.beautyHomemhj.ui.VideoPlayActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The neighbourhood board, against the stand-in server. */
public class BoardJobsTest extends AppTest {

    /** The board tab (T1) as the home screen's pager holds it, its lists loaded. */
    private static FragmentActivity boardTab() {
        // A bare FragmentActivity stands in for the home screen. commitNow attaches the fragment
        // synchronously, so its views exist for the findViewById on the next lines.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Edu_FragmentB.newInstance()).commitNow();
        RecyclerView posts = home.findViewById(R.id.recycle_view_topic_list);
        // Requires both more than one item in the adapter and at least one laid-out row, so
        // callers can click getChildAt(0) as soon as this returns.
        waitUntil("the board's posts", () -> posts.getAdapter().getItemCount() > 1 && posts.getChildCount() > 0);
        return home;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if no view has it.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The adapter is used raw, so each item is cast to the board's post bean; the result keeps
     * adapter order, which makes get(0) the top post.
     */
    @SuppressWarnings("unchecked")
    private static List<String> postTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) out.add(((TopicListBean.DataBeanX.DataBean) o).getContent());
        return out;
    }

    /**
     * Skips the board and starts the detail screen with the post id in the "id" extra. A non-empty
     * tv_content is taken as the sign that the post's answer has been bound; a post with empty
     * content would time out after the 15 s limit.
     */
    private static CommentsDetailsActivity openPost(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsDetailsActivity.class).putExtra("id", id);
        CommentsDetailsActivity detail = Robolectric.buildActivity(CommentsDetailsActivity.class, intent).setup().get();
        waitUntil("the post", () -> !text(detail.getWindow().getDecorView(), R.id.tv_content).isEmpty());
        return detail;
    }

    /**
     * Takes whatever dialog is latest, without waiting, so it only fits a popup that the previous
     * click has already shown; awaitDialogWith is used where a loading tip could come in between.
     */
    private static void clickInLatestDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        d.findViewById(id).performClick();
    }

    /**
     * Inserts a post by the given user straight into the store, always under topic 1701, with text
     * content, no video and the given picture strings; callers read the new row's "id" from the
     * returned object.
     */
    private static JsonObject post(int userId, String content, String... pics) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("topic_id", 1701);
        p.addProperty("content", content);
        p.addProperty("content_type", 1);
        JsonArray a = new JsonArray();
        for (String s : pics) a.add(s);
        p.add("pics", a);
        p.add("video", null);
        p.addProperty("share_type", "");
        p.addProperty("share_id", 0);
        p.addProperty("created_at", "2026-12-13 12:00:00");
        p.add("thumbs", new JsonArray());
        return server.store.insert("posts", p);
    }

    /**
     * Encodes an 8x8 bitmap as a JPEG into the cache directory, overwriting any earlier file of
     * that name.
     */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void boardShowsHotTopicsAndPosts_postOpensDetail() {
        loggedIn();
        FragmentActivity home = boardTab();
        RecyclerView topics = home.findViewById(R.id.recycle_view_hot_topic);
        // The seed holds four topics, and the hot-topic grid is expected to show all of them.
        waitUntil("the topic grid", () -> topics.getAdapter().getItemCount() == 4);
        RecyclerView posts = home.findViewById(R.id.recycle_view_topic_list);
        assertTrue(postTexts(posts).containsAll(List.of("小区里捡到一只橘猫", "谁家有梯子借用一下？")));
        // Tapping the top row must open the detail of the first adapter item, so the detail's text
        // is compared with postTexts(...).get(0).
        posts.getChildAt(0).performClick();
        CommentsDetailsActivity detail = awaitScreen(CommentsDetailsActivity.class);
        waitUntil("the post", () -> text(detail.getWindow().getDecorView(), R.id.tv_content).equals(postTexts(posts).get(0)));
    }

    @Test
    public void postWithPictureAndTopic_appearsOnBoard() throws Exception {
        loggedIn();
        FragmentActivity home = boardTab();
        click(home.getWindow().getDecorView(), R.id.fab);
        Post_MessageActivity post = awaitScreen(Post_MessageActivity.class);
        View root = post.getWindow().getDecorView();
        type(root, R.id.et_input_reason, "楼下花开了");
        // The permissions are granted before the add cell is tapped, so any permission check on
        // that tap already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView grid = post.findViewById(R.id.img_recycler);
        waitUntil("the add cell", () -> grid.getChildCount() > 0);
        // Only the first grid cell exists while no picture has been chosen, so child 0 is the add
        // cell.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        LocalMedia picked = new LocalMedia();
        File f = picture("flower.jpg");
        picked.setPath(f.getPath());
        picked.setRealPath(f.getPath());
        picked.setMimeType("image/jpeg");
        // The picker's own screen is not driven; its static result listener is called with one
        // picked JPEG, as if the user had chosen it, and the upload toast shows that the app took
        // it.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        awaitShown("上传完成");

        click(root, R.id.choose_huati);
        ChooseHuaTiActivity choose = awaitScreen(ChooseHuaTiActivity.class);
        RecyclerView topics = choose.findViewById(R.id.list);
        waitUntil("the topics", () -> topics.getChildCount() > 0);
        // The first topic in the list is chosen, and its title is read back from the post screen
        // so it can be checked against the saved topic_id.
        topics.getChildAt(0).performClick();
        waitUntil("the chosen topic", () -> !text(root, R.id.tv_choose_topic).isEmpty());
        String topic = text(root, R.id.tv_choose_topic);

        click(root, R.id.layout_commit);
        awaitShown("发帖成功");
        JsonObject saved = server.store.find("posts", "content", "楼下花开了");
        // One picture picked must give exactly one stored picture string.
        assertEquals(1, saved.getAsJsonArray("pics").size());
        assertEquals(topic, server.store.byId("topics", saved.get("topic_id").getAsInt()).get("title").getAsString());
        assertTrue(post.isFinishing());
        // A new board tab reloads from the server, and the new post must come first.
        assertEquals("楼下花开了", postTexts(boardTab().findViewById(R.id.recycle_view_topic_list)).get(0));
    }

    @Test
    public void commentAndLikeAPost() {
        loggedIn();
        CommentsDetailsActivity detail = openPost(1701);
        View root = detail.getWindow().getDecorView();
        type(root, R.id.tv_seacher, "谢谢邻居");
        click(root, R.id.sned);
        awaitShown("提交成功");
        assertNotNull(server.store.find("post_evaluates", "content", "谢谢邻居"));
        // Post 1701 starts with one comment in the seed, so after this comment the count must read
        // 2.
        waitUntil("the new comment count", () -> text(root, R.id.tv_eva_num).equals("2"));

        // The like box is searched for among the header's direct children, because
        // root.findViewById returns the first match in the whole tree.
        ViewGroup header = (ViewGroup) root.findViewById(R.id.tv_eva_num).getParent();
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i).getId() == R.id.cb_goods) header.getChildAt(i).performClick();
        }
        awaitShown("点赞成功");
        // A saved like is one entry in the post's thumbs array.
        waitUntil("the like saved", () -> server.store.byId("posts", 1701).getAsJsonArray("thumbs").size() == 1);
    }

    @Test
    public void emptyCommentIsRefused() {
        loggedIn();
        CommentsDetailsActivity detail = openPost(1702);
        // The count is taken before the tap, so the check holds whatever rows earlier tests left
        // in the store.
        int before = server.store.list("post_evaluates").size();
        click(detail.getWindow().getDecorView(), R.id.sned);
        awaitShown("评论的内容不能为空");
        assertEquals(before, server.store.list("post_evaluates").size());
    }

    /** A reply is checked by what was typed, not by the length of the hint "回复张三: ": on the post and on the comment's page. */
    @Test
    public void replyChecksTheTypedText() {
        loggedIn();
        // A fresh post with one comment of mine and three replies to it; the fourth reply sent
        // below must change the comment's link to the text for four replies.
        int post = post(1701, "明早谁去菜场").get("id").getAsInt();
        int comment = myEvaluate(post, 0, "我去");
        for (String r : new String[]{"一", "二", "三"}) myEvaluate(post, comment, r);
        CommentsDetailsActivity detail = openPost(post);
        RecyclerView comments = detail.findViewById(R.id.comm_list);
        waitUntil("my comment", () -> withText(comments, "我去") != null);
        // Tapping my comment makes the next send a reply to it, which puts the hint in the input.
        comments.getChildAt(0).performClick();
        replyEmptyRefused_sameLengthAsHintSent(detail.getWindow().getDecorView(), "帮我带根葱哦");
        waitUntil("the comment's fourth reply", () -> withText(comments, "查看4条回复>") != null);
        withText(comments, "查看4条回复>").performClick();
        EvaluateInfoActivity info = awaitScreen(EvaluateInfoActivity.class);
        RecyclerView replies = info.findViewById(R.id.list);
        waitUntil("the replies", () -> replies.getChildCount() > 0);
        replies.getChildAt(0).performClick();
        replyEmptyRefused_sameLengthAsHintSent(info.getWindow().getDecorView(), "好的，没问题");
    }

    /** My comment on a post (parentId 0) or my reply to a comment. */
    private static int myEvaluate(int postId, int parentId, String content) {
        // user_id is always 1; to_user_id is 0 for a top-level comment and 1 for a reply. The
        // returned id lets the comment serve as parent_id for replies.
        JsonObject c = new JsonObject();
        c.addProperty("post_id", postId);
        c.addProperty("parent_id", parentId);
        c.addProperty("user_id", 1);
        c.addProperty("to_user_id", parentId == 0 ? 0 : 1);
        c.addProperty("content", content);
        c.addProperty("created_at", "2026-12-13 12:00:00");
        c.add("thumbs", new JsonArray());
        return server.store.insert("post_evaluates", c).get("id").getAsInt();
    }

    private static void replyEmptyRefused_sameLengthAsHintSent(View root, String reply) {
        // Outstanding requests are settled first, so their loading tips are already counted in the
        // dialog total before the empty send.
        awaitRequests();
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(root, R.id.sned);
        awaitToast("请输入要回复的内容");
        // An empty reply must not start a request, and a request's loading tip would add a shown
        // dialog.
        assertEquals("no request (its loading tip) for an empty reply", dialogs, ShadowDialog.getShownDialogs().size());
        type(root, R.id.tv_seacher, reply);
        ((TextView) root.findViewById(R.id.tv_seacher)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Sending here goes through the keyboard's done action instead of the send button.
        waitUntil("the reply saved", () -> server.store.find("post_evaluates", "content", reply) != null);
    }

    @Test
    public void reportOthersPost_deleteMine() {
        loggedIn();
        CommentsDetailsActivity other = openPost(1701);
        click(other.getWindow().getDecorView(), R.id.jubao);
        clickInLatestDialog(R.id.tv_report);
        ReportCommentsActivity report = awaitScreen(ReportCommentsActivity.class);
        RecyclerView reasons = report.findViewById(R.id.list);
        // The seed has two report reasons; the second row's id, 1702, must come back as reason_id.
        waitUntil("the reasons", () -> reasons.getChildCount() == 2);
        reasons.getChildAt(1).performClick();
        type(report.getWindow().getDecorView(), R.id.et_input_reason, "重复发帖");
        // The submit control has no id used here, so it is found by its text.
        withText(report.getWindow().getDecorView(), "举报").performClick();
        awaitShown("提交成功");
        JsonObject saved = server.store.find("reports", "desc", "重复发帖");
        assertEquals(1701, saved.get("target_id").getAsInt());
        assertEquals(1702, saved.get("reason_id").getAsInt());

        // The delete steps below run on post 1704 and on a comment this test writes itself.
        CommentsDetailsActivity mine = openPost(1704);
        type(mine.getWindow().getDecorView(), R.id.tv_seacher, "发错了别看");
        click(mine.getWindow().getDecorView(), R.id.sned);
        RecyclerView comments = mine.findViewById(R.id.comm_list);
        waitUntil("my comment", () -> withText(comments, "发错了别看") != null);
        click(comments.getChildAt(0), R.id.jubao);
        // The delete option is awaited by its view id, because the latest dialog could still be a
        // loading tip.
        click(awaitDialogWith(R.id.tv_delet).getWindow().getDecorView(), R.id.tv_delet);
        awaitShown("删除成功");
        assertNull(server.store.find("post_evaluates", "content", "发错了别看"));
        // The same menu on the post itself now deletes the whole post, which must leave the store
        // and finish the screen.
        click(mine.getWindow().getDecorView(), R.id.jubao);
        click(awaitDialogWith(R.id.tv_delet).getWindow().getDecorView(), R.id.tv_delet);
        awaitShown("已删除");
        assertNull(server.store.byId("posts", 1704));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void shareCardShowsThePostAndSaves() {
        loggedIn();
        CommentsDetailsActivity detail = openPost(1701);
        click(detail.getWindow().getDecorView(), R.id.jubao);
        clickInLatestDialog(R.id.tv_share);
        Dialog card = awaitDialogWith(R.id.qc_code);
        // Idling once more lets the card finish binding the author, text and code image before
        // they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("李四", text(card.getWindow().getDecorView(), R.id.name));
        assertEquals("谁家有梯子借用一下？", text(card.getWindow().getDecorView(), R.id.content));
        assertNotNull(((ImageView) card.findViewById(R.id.qc_code)).getDrawable());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Saving the card needs the storage permissions granted just above.
        card.findViewById(R.id.tv_save).performClick();
        awaitShown("保存成功");
    }

    @Test
    public void topicsListAndATopicsPosts() {
        loggedIn();
        HotCommentsActivity hot = Robolectric.buildActivity(HotCommentsActivity.class).setup().get();
        RecyclerView list = hot.findViewById(R.id.list);
        waitUntil("the topics", () -> withText(list, "宠物天地") != null);
        // All four seeded topics must be listed.
        assertEquals(4, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        View row = withText(list, "宠物天地");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        TopicActivity topic = awaitScreen(TopicActivity.class);
        waitUntil("the topic's title", () -> text(topic.getWindow().getDecorView(), R.id.title).equals("宠物天地"));
        RecyclerView posts = topic.findViewById(R.id.record_list);
        waitUntil("the topic's posts", () -> posts.getAdapter().getItemCount() > 0 && postTexts(posts).size() > 0);
        // Only one seeded post belongs to this topic.
        assertEquals(List.of("小区里捡到一只橘猫"), postTexts(posts));
    }

    @Test
    public void myPostsAndPostsICommentedOn() {
        loggedIn();
        MyPostsListActivity my = Robolectric.buildActivity(MyPostsListActivity.class).setup().get();
        ViewPager pager = my.findViewById(R.id.view_pager);
        // The pager's first child is taken as the "my posts" page, and its list is waited on.
        RecyclerView mine = pager.getChildAt(0).findViewById(R.id.record_list);
        waitUntil("my posts", () -> postTexts(mine).contains("周末一起包饺子"));
        // Every listed post must belong to user 1 in the store.
        for (String s : postTexts(mine)) assertTrue(server.store.find("posts", "content", s).get("user_id").getAsInt() == 1);
        // Switches without animation so the second page is in place before its list is read.
        pager.setCurrentItem(1, false);
        RecyclerView commented = pager.getChildAt(1).findViewById(R.id.record_list);
        waitUntil("posts I commented on", () -> postTexts(commented).contains("谁家有梯子借用一下？"));
    }

    @Test
    public void pictureAndVideoFullScreen() throws Exception {
        loggedIn();
        File f = picture("full.jpg");
        int id = post(1701, "看看这张照片", "file://" + f.getPath()).get("id").getAsInt();
        CommentsDetailsActivity detail = openPost(id);
        RecyclerView pics = detail.findViewById(R.id.img_list);
        waitUntil("the picture", () -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        ImageActivity image = awaitScreen(ImageActivity.class);
        // One picture gives exactly one page in the full-screen viewer.
        assertEquals(1, ((ViewPager) image.findViewById(R.id.vp_image_pager)).getAdapter().getCount());

        CommentsDetailsActivity video = openPost(1702);
        // Post 1702 carries a video in the seed, so its video area must become visible.
        waitUntil("the video", () -> video.findViewById(R.id.video_layout).getVisibility() == View.VISIBLE);
        click(video.getWindow().getDecorView(), R.id.video_layout);
        VideoPlayActivity player = awaitScreen(VideoPlayActivity.class);
        assertEquals("http://127.0.0.1/cat.mp4", player.getIntent().getStringExtra("url"));
        // The player must already be playing once its screen is set up.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, ((StandardGSYVideoPlayer) player.findViewById(R.id.video_player)).getCurrentState());
    }
}
