/*
 * Drives the repair and feedback screens end to end under Robolectric and checks both what the
 * screens show and what the test server's store records. Each test logs in, opens a screen with
 * the extras it needs, acts on its views and dialogs, then waits for a toast or the next screen
 * before reading `server.store`. The helper `dialogWith` picks the newest shown dialog that holds
 * a given view, and `row` finds a repair's list row. Most tests depend on repairs and accounts
 * seeded under fixed ids, such as repairs 1601 to 1604.
 */
package com.zaltetra.beautyHomemhj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zaltetra.beautyHomemhj.bean.MyConsultationBean;
import com.zaltetra.beautyHomemhj.bean.OrderRecordBeanMy;
import com.zaltetra.beautyHomemhj.ui.AdviceActivty;
import com.zaltetra.beautyHomemhj.ui.MyConsultationActivity;
import com.zaltetra.beautyHomemhj.ui.Order_DetilaActivity;
import com.zaltetra.beautyHomemhj.ui.Order_Record_DetilaActivity;
import com.zaltetra.beautyHomemhj.ui.Report_Finsh_CommetActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repairActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_OrderActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_RecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.zaltetra.beautyHomemhj.InspectionJobsTest.pickPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repairs (resident 13800000001, repairer 13800001600 of seed/repair.json), feedback. */
public class RepairJobsTest extends AppTest {

    /**
     * Reads the stored record, not the screen, so assertions see what the app's requests actually
     * wrote.
     */
    private static JsonObject repair(int id) {
        return server.store.byId("repairs", id);
    }

    /**
     * Copies the extras into an explicit intent for the screen, and `setup()` creates, starts and
     * resumes it before the test touches any view.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * A view that is not a `TextView` throws `ClassCastException`, and a missing id throws
     * `NullPointerException`.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The last shown dialog holding the view (progress dialogs come and go between). */
    private static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from newest to oldest, so a progress dialog shown later is skipped because it
        // lacks the view, and the newest dialog that does hold it wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The row of a repair list showing the repair, scrolled into view. */
    private static View row(RecyclerView rv, int repairId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // A one-element array lets the polling lambda record the position, since captured locals
        // must be effectively final.
        final int[] pos = {-1};
        waitUntil("repair " + repairId + " in the list", () -> {
            // Keeps the last matching index. The cast assumes the list's rows are
            // `OrderRecordBeanMy` data beans; any other row type throws here.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((OrderRecordBeanMy.DataBeanX.DataBean) adapter.getData().get(i)).getId() == repairId) pos[0] = i;
            }
            return pos[0] >= 0;
        });
        // Adapter positions count header views before the data, so with one header a repair at
        // data index 2 sits at adapter position 3.
        int at = pos[0] + adapter.getHeaderLayoutCount();
        rv.scrollToPosition(at);
        // Idling the main looper runs the layout pass for the scroll; without it the view holder
        // of an off-screen row can be null.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void reportRepairWithPicture() throws IOException {
        loggedIn();
        Report_repairActivity report = open(Report_repairActivity.class, new Intent());
        // This description is later the key for finding the stored repair, because the server
        // assigns the new id.
        type(root(report), R.id.et_input_reason, "厨房水槽下水管漏水");
        type(root(report), R.id.myphone, "13900001111"); // a contact other than the profile's
        // The picture upload must finish before committing, so the submission carries the uploaded
        // image URL checked below.
        pickPicture(report.findViewById(R.id.recycler));
        awaitShown("上传完成");
        click(root(report), R.id.btn_commit);
        // Clicking `tv_cancel2` in the confirmation dialog is what sends the report, as the
        // success message awaited next shows.
        dialogWith(R.id.tv_cancel2).findViewById(R.id.tv_cancel2).performClick();
        awaitShown("提交成功");

        Report_repair_RecordActivity records = awaitScreen(Report_repair_RecordActivity.class);
        JsonObject rep = server.store.find("repairs", "problem_desc", "厨房水槽下水管漏水");
        assertEquals(1, rep.get("user_id").getAsInt());
        assertEquals(1600, rep.get("staff_id").getAsInt());
        assertEquals("13900001111", rep.get("phone").getAsString());
        // The status is compared as a raw stored number.
        assertEquals(3, rep.get("status").getAsInt());
        // The stored image URL must begin with the configured server's `cos/` path, which shows
        // the file went through the upload rather than a local path.
        assertTrue(rep.getAsJsonArray("images").get(0).getAsString().startsWith(System.getProperty("beautyhome.server") + "cos/"));
        // The record screen that opens afterwards must list the new repair with the shown status
        // label.
        View r = row(records.findViewById(R.id.record_list), rep.get("id").getAsInt());
        assertEquals("处理中", text(r, R.id.typnema));
    }

    @Test
    public void emptyDescriptionIsRefused() {
        loggedIn();
        Report_repairActivity report = open(Report_repairActivity.class, new Intent());
        click(root(report), R.id.btn_commit);
        awaitShown("信息描述不能为空");
        // An empty description must be refused before any confirmation dialog appears, so no shown
        // dialog may hold `tv_cancel2`.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertEquals(null, d.findViewById(R.id.tv_cancel2));
    }

    @Test
    public void seeRepairDetailsAndRateFinishedOne() {
        loggedIn();
        // The `typeid` extra of 2 selects the list in which repairs 1601 and 1602 appear.
        Report_repair_RecordActivity records = open(Report_repair_RecordActivity.class, new Intent().putExtra("typeid", 2));
        RecyclerView list = records.findViewById(R.id.record_list);
        row(list, 1601).performClick();
        Order_Record_DetilaActivity detail = awaitScreen(Order_Record_DetilaActivity.class);
        // Details load asynchronously, so the test waits on the content text before reading the
        // contact phone.
        waitUntil("the repair details", () -> text(root(detail), R.id.content).equals("卫生间地漏堵塞"));
        assertEquals("13800000001", text(root(detail), R.id.phone));
        // The records screen stays underneath, so its list can still be used to open the rating
        // sheet of the finished repair 1602.
        row(list, 1602).findViewById(R.id.tv_recommend).performClick();
        Dialog sheet = dialogWith(R.id.tv_comment);
        View stars = sheet.findViewById(R.id.rb);
        // A down event and an up event share the down time `t`, near the right edge of the stars
        // (x = width − 1, y = 1), so a rating is set before the comment is sent.
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        ((TextView) sheet.findViewById(R.id.et_input_reason)).setText("师傅很快修好了");
        sheet.findViewById(R.id.tv_comment).performClick();
        awaitShown("评论成功");
        assertEquals("师傅很快修好了", repair(1602).getAsJsonObject("comment").get("comment").getAsString());
        // Commenting sets both the nested comment text and the `is_comment` flag on the repair.
        assertEquals(1, repair(1602).get("is_comment").getAsInt());
    }

    @Test
    public void remindAnOpenRepair() {
        loggedIn();
        Report_repair_RecordActivity records = open(Report_repair_RecordActivity.class, new Intent().putExtra("typeid", 2));
        row(records.findViewById(R.id.record_list), 1601).performClick();
        Order_Record_DetilaActivity detail = awaitScreen(Order_Record_DetilaActivity.class);
        // The timeline rows also hold an img_status (an ImageView), found first; the button is the list's sibling.
        android.view.ViewGroup body = (android.view.ViewGroup) detail.findViewById(R.id.list).getParent();
        Button remind = null;
        // Keeps the last direct child with that id and casts it to `Button`; a non-`Button` child
        // with that id would throw.
        for (int i = 0; i < body.getChildCount(); i++) if (body.getChildAt(i).getId() == R.id.img_status) remind = (Button) body.getChildAt(i);
        waitUntil("the repair details", () -> text(root(detail), R.id.content).equals("卫生间地漏堵塞"));
        // The button is copied into an effectively final local so the lambdas below can read it.
        Button button = remind;
        button.performClick();
        // Waits for a dialog that is still showing and holds `tv_cancel`, because the shown-dialog
        // list also keeps dismissed ones.
        waitUntil("the confirm dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_cancel) != null));
        Dialog ask = dialogWith(R.id.tv_cancel);
        assertEquals("确定提醒工作人员尽快处理吗？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // In this dialog `tv_cancel` confirms the reminder, as the reminded state awaited next
        // shows.
        ask.findViewById(R.id.tv_cancel).performClick();
        waitUntil("the reminded state", () -> "已催单".equals(button.getText().toString()));
        // After reminding, the button is disabled and the stored `is_reminder` flag is set, so the
        // repair cannot be reminded twice from this screen.
        assertEquals(false, button.isEnabled());
        assertEquals(1, repair(1601).get("is_reminder").getAsInt());
    }

    @Test
    public void repairerAsksForDelay() {
        // Logs in as the seeded repairer, whose order list holds repair 1603.
        loggedInAs("13800001600", "123456");
        Report_repair_OrderActivity orders = open(Report_repair_OrderActivity.class, new Intent());
        row(orders.findViewById(R.id.listview), 1603).performClick();
        Order_DetilaActivity detail = awaitScreen(Order_DetilaActivity.class);
        Button delay = detail.findViewById(R.id.bt_yanshi);
        // The delay button becomes visible only once the order details have loaded.
        waitUntil("the delay button", () -> delay.getVisibility() == View.VISIBLE);
        click(root(detail), R.id.bt_yanshi);
        Dialog ask = dialogWith(R.id.tv_ok);
        ((TextView) ask.findViewById(R.id.et_input_reason)).setText("配件需要两天到货");
        ask.findViewById(R.id.tv_ok).performClick();
        awaitShown("提交成功");
        // After a successful delay request the button is hidden.
        assertEquals(View.GONE, delay.getVisibility());
        assertNotEquals(0, repair(1603).get("delay_id").getAsInt());
        // The repair's `delay_id` points into `repair_delays`, where the typed reason is stored as
        // `desc`.
        assertEquals("配件需要两天到货", server.store.byId("repair_delays", repair(1603).get("delay_id").getAsInt()).get("desc").getAsString());
    }

    @Test
    public void repairerSubmitsResult() throws IOException {
        loggedInAs("13800001600", "123456");
        // Opens the order detail directly; `orderId` is passed as a String and `typeId` as an int.
        Order_DetilaActivity detail = open(Order_DetilaActivity.class, new Intent().putExtra("orderId", "1604").putExtra("typeId", 1));
        waitUntil("the complete button", () -> detail.findViewById(R.id.img_commit).getVisibility() == View.VISIBLE);
        click(root(detail), R.id.img_commit);
        Report_Finsh_CommetActivity result = awaitScreen(Report_Finsh_CommetActivity.class);
        type(root(result), R.id.et_input_reason, "已更换水龙头阀芯");
        pickPicture(result.findViewById(R.id.recycler));
        awaitShown("上传完成");
        click(root(result), R.id.layout_commit);
        awaitShown("提交成功");
        // Submitting the result returns to the order detail screen.
        awaitScreen(Order_DetilaActivity.class);
        JsonObject rep = repair(1604);
        assertEquals(7, rep.get("status").getAsInt());
        assertEquals("已更换水龙头阀芯", rep.getAsJsonObject("report").get("desc").getAsString());
        // The result report is nested in the repair, with exactly the one uploaded picture.
        assertEquals(1, rep.getAsJsonObject("report").getAsJsonArray("images").size());
    }

    @Test
    public void sendFeedbackAndSeeItListed() {
        loggedIn();
        AdviceActivty advice = open(AdviceActivty.class, new Intent());
        RecyclerView types = advice.findViewById(R.id.recycle_view_advice_type);
        // The form waits until the three feedback types have loaded, since the stored type depends
        // on them.
        waitUntil("the feedback types", () -> types.getAdapter().getItemCount() == 3);
        type(root(advice), R.id.et_input_reason, "希望增加夜间报修入口");
        type(root(advice), R.id.et_phone, "13800000001");
        click(root(advice), R.id.btn_commit);
        awaitShown("反馈提交成功");
        // A successful submission closes the feedback screen.
        waitUntil("the screen to close", advice::isFinishing);
        JsonObject sent = server.store.find("advices", "content", "希望增加夜间报修入口");
        // No type was tapped, so the stored type label is the one preselected by the screen.
        assertEquals("功能建议", sent.get("type_str").getAsString());

        MyConsultationActivity mine = open(MyConsultationActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.record_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("my feedback", () -> adapter.getData().size() > 0);
        // The list opened afterwards shows the sent feedback as its first row.
        assertEquals("希望增加夜间报修入口", ((MyConsultationBean.DataBeanX.DataBean) adapter.getData().get(0)).getContent());
    }
}
