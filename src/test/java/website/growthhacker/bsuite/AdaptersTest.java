/*
 * Robolectric tests for the list adapters. Each test binds an adapter to a RecyclerView that is
 * measured and laid out by hand, then reads row texts, backgrounds and countdowns, clicks rows and
 * buttons, and runs filters. Rows are built from JSON through Gson. Taps are recorded by passing
 * selected::add as the listener, and the intent a close button starts is read back from the
 * activity's shadow in assertStarted. Countdowns are checked by advancing the main looper's clock.
 */
package website.growthhacker.bsuite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import website.growthhacker.bsuite.Model.Aday;
import website.growthhacker.bsuite.Model.Attendance;
import website.growthhacker.bsuite.Model.Bday;
import website.growthhacker.bsuite.Model.DelegateTask;
import website.growthhacker.bsuite.Model.Task;
import website.growthhacker.bsuite.Model.TaskDoneItem;
import website.growthhacker.bsuite.adapter.AdayAdapter;
import website.growthhacker.bsuite.adapter.AttendanceAdapter;
import website.growthhacker.bsuite.adapter.BdayAdapter;
import website.growthhacker.bsuite.adapter.DelegateTaksAdapter;
import website.growthhacker.bsuite.adapter.MyAttendanceAdapter;
import website.growthhacker.bsuite.adapter.MyDoneTaksAdapter;
import website.growthhacker.bsuite.adapter.MyTaksAdapter;
import website.growthhacker.bsuite.adapter.TaskAdapter;
import website.growthhacker.bsuite.adapter.TaskDoneAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * PAST has long gone and FUTURE lies far ahead. Whenever the tests run, a row due at PAST
     * therefore reads "Time's up!!" and a row due at FUTURE shows a running count with days.
     */
    private static final String PAST = "2001-01-01 10:00:00", FUTURE = "2099-01-01 10:00:00";
    private Activity activity;
    /**
     * Every listener call from every adapter lands here in call order. JUnit builds a new test
     * object for each test, so the list starts empty each time.
     */
    private final List<Object> selected = new ArrayList<>();

    @Before
    public void setUp() {
        // A plain Activity serves as the adapters' context and records the intents that close
        // buttons start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Gson fills fields by reflection, so models without setters can still be built. Its default
     * parsing accepts the single quotes and bare keys used in these strings.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Three rows with distinct id, code, name and task. Row 0 is past due and open, row 1 is due
     * in 2099 but has status late, and row 2 is due in 2099 and open. The method is generic so the
     * same data fills both Task and TaskDoneItem. The ArrayList wrapper lets a test remove rows,
     * which the fixed-size Arrays.asList list would reject.
     */
    private static <T> List<T> tasks(Class<T> type) {
        return new ArrayList<>(Arrays.asList(
                json("{id:'1',emp_code:'E1',emp_name:'Asha',task:'Send report',final_date:'2001-01-01',final_time:'" + PAST + "',create_time:'2000-12-01 09:00:00',t_status:'open'}", type),
                json("{id:'2',emp_code:'E2',emp_name:'Ravi',task:'Call vendor',final_date:'2099-01-01',final_time:'" + FUTURE + "',create_time:'2000-12-02 09:00:00',t_status:'late'}", type),
                json("{id:'3',emp_code:'E3',emp_name:'Mira',task:'Book room',final_date:'2099-01-01',final_time:'" + FUTURE + "',create_time:'2000-12-03 09:00:00',t_status:'open'}", type)));
    }

    /**
     * Two records that differ in location, date and name, so each row's texts show which record it
     * was bound to.
     */
    private static List<Attendance> attendance() {
        return Arrays.asList(json("{location:'Head office',date:'2026-12-14',emp_name:'Asha'}", Attendance.class),
                json("{location:'Client site',date:'2026-12-15',emp_name:'Ravi'}", Attendance.class));
    }

    /**
     * Without a layout manager a RecyclerView lays out no rows. The layout call afterwards creates
     * the view holders that row() looks up.
     */
    private RecyclerView bind(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    /**
     * A list built here is not attached to a window, so it is measured and laid out at a fixed 480
     * by 8000 pixels. Idling the main looper then runs any work the layout posted.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Only positions produced by the last layout have a view holder. Any other position
        // returns null and this line throws NullPointerException, so after data changes a test
        // calls layout first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static int background(RecyclerView list, int position) {
        // The cast assumes a plain ColorDrawable background; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) row(list, position).getBackground()).getColor();
    }

    /** A countdown that ran out shows white on red. */
    private static boolean markedExpired(RecyclerView list, int position, int id) {
        TextView countdown = row(list, position).findViewById(id);
        // Either sign counts as expired. A row reused from an expired one must therefore reset
        // both its text colour and its background to pass the later assertFalse checks.
        return countdown.getCurrentTextColor() == Color.WHITE || countdown.getBackground() instanceof ColorDrawable;
    }

    /** Lets five seconds pass and tells whether the countdown changed meanwhile. */
    static boolean ticks(TextView countdown) {
        String before = countdown.getText().toString();
        // idleFor advances the main looper's clock by five seconds and runs everything posted
        // within that span before the text is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return !before.equals(countdown.getText().toString());
    }

    /** Runs the adapter's text filter, waits for its result and lays the list out again. */
    private static void filter(RecyclerView list, String query) throws InterruptedException {
        // Filtering runs on a worker thread, but the result and this listener are delivered on the
        // main thread. waitFor keeps idling the main looper so that delivery can happen.
        AtomicBoolean done = new AtomicBoolean();
        ((Filterable) list.getAdapter()).getFilter().filter(query, count -> done.set(true));
        BackendTest.waitFor(done::get);
        // Publishing only notifies the adapter; the rows are rebuilt by a new layout.
        layout(list);
    }

    @Test
    public void cardAdaptersShowTheirEntries() {
        // Aday and Bday have constructors, so no JSON is needed. Checking position 1 shows that
        // each row is bound to its own entry, not to the first.
        RecyclerView anniversaries = bind(new AdayAdapter(activity, Arrays.asList(
                new Aday("Asha", "asha@example.com", "5550100", "2026-12-14", null, null),
                new Aday("Ravi", "ravi@example.com", "5550101", "2026-12-15", null, null))));
        assertEquals("Ravi", text(anniversaries, 1, R.id.aname));
        assertEquals("ravi@example.com", text(anniversaries, 1, R.id.aemail));
        assertEquals("2026-12-15", text(anniversaries, 1, R.id.a_date));

        RecyclerView birthdays = bind(new BdayAdapter(activity, Arrays.asList(
                new Bday("Mira", "mira@example.com", "5550102", "2026-12-16", null, null, "30", 1),
                new Bday("Dev", "dev@example.com", "5550103", "2026-12-17", null, null, "31", 2))));
        assertEquals("Dev", text(birthdays, 1, R.id.cname));
        assertEquals("dev@example.com", text(birthdays, 1, R.id.cemail));
        assertEquals("2026-12-17", text(birthdays, 1, R.id.b_date));
    }

    @Test
    public void attendanceAdaptersShowRecordsAndReportTaps() {
        // With selected::add as the listener, tapping a row appends its record to selected.
        RecyclerView all = bind(new AttendanceAdapter(activity, attendance(), selected::add));
        assertEquals("Client site", text(all, 1, R.id.location));
        assertEquals("2026-12-15", text(all, 1, R.id.date));
        assertEquals("Ravi", text(all, 1, R.id.user));
        row(all, 1).performClick();

        RecyclerView mine = bind(new MyAttendanceAdapter(activity, attendance(), selected::add));
        assertEquals("Head office", text(mine, 0, R.id.location));
        assertEquals("2026-12-14", text(mine, 0, R.id.date));
        row(mine, 0).performClick();
        // Both adapters report into the same list: the tap on row 1 of the first list and on row 0
        // of the second give Client site, then Head office.
        assertEquals(Arrays.asList("Client site", "Head office"),
                Arrays.asList(((Attendance) selected.get(0)).getLocation(), ((Attendance) selected.get(1)).getLocation()));
    }

    @Test
    public void delegateAdapterShowsFiltersAndReportsTaps() throws InterruptedException {
        // The two delegates differ in name and email domain. "RAVI" therefore needs the name to
        // match regardless of case, and "corp" can only match through the email.
        List<DelegateTask> delegates = new ArrayList<>(Arrays.asList(
                json("{emp_name:'Asha Rao',emp_code:'E1',emp_email:'asha@example.com'}", DelegateTask.class),
                json("{emp_name:'Ravi Kumar',emp_code:'E2',emp_email:'ravi@corp.example'}", DelegateTask.class)));
        RecyclerView list = bind(new DelegateTaksAdapter(activity, delegates, selected::add));
        assertEquals("Ravi Kumar", text(list, 1, R.id.name));
        assertEquals("ravi@corp.example", text(list, 1, R.id.email));
        // The code is shown after a "Code " prefix.
        assertEquals("Code E2", text(list, 1, R.id.code));

        // Android filters on a worker thread: the rows shown stay until the result is published on the main one.
        ReflectionHelpers.callInstanceMethod(((Filterable) list.getAdapter()).getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "RAVI"));
        // ReflectionHelpers is needed because performFiltering is protected. The result it
        // computes is never published, so the count stays at 2.
        assertEquals(2, list.getAdapter().getItemCount());
        filter(list, "RAVI");
        assertEquals(1, list.getAdapter().getItemCount());
        filter(list, "corp");
        assertEquals("Ravi Kumar", text(list, 0, R.id.name));
        row(list, 0).performClick();
        // After filtering, position 0 holds the second original entry, so the tap must report
        // delegates.get(1), not delegates.get(0).
        assertEquals(delegates.get(1), selected.get(0));
        // An empty query brings back every entry.
        filter(list, "");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void myTaskRowsCountDownOrSayTimesUpAndCloseStartsCloseMyTask() {
        // Row 0 is due at PAST, so it reads "Time's up!!"; row 1 is due at FUTURE, so it shows a
        // running count that includes days.
        List<Task> tasks = tasks(Task.class);
        RecyclerView list = bind(new MyTaksAdapter(activity, tasks, selected::add));
        assertEquals("Send report", text(list, 0, R.id.task));
        assertEquals(PAST, text(list, 0, R.id.ftime));
        assertEquals("Time's up!!", text(list, 0, R.id.rem));
        assertTrue(text(list, 1, R.id.rem).contains("Day "));

        // A row tap and a close-button tap do different things. The row reports its task to the
        // listener. The button starts CloseMyTask with the task's id, code and text as extras,
        // here 2, E2 and Call vendor.
        row(list, 1).performClick();
        assertEquals(tasks.get(1), selected.get(0));
        row(list, 1).findViewById(R.id.close).performClick();
        assertStarted(CloseMyTask.class, "2", "E2", "Call vendor");

        // Removing the expired row makes the next layout rebind the holders to the two future
        // tasks, and neither holder may keep the expired look.
        assertTrue(markedExpired(list, 0, R.id.rem));
        tasks.remove(0);
        list.getAdapter().notifyDataSetChanged();
        layout(list);
        assertFalse(markedExpired(list, 0, R.id.rem));
        assertFalse(markedExpired(list, 1, R.id.rem));
    }

    @Test
    public void myDoneTaskRowsShowTheTaskAndReportTaps() {
        List<Task> tasks = tasks(Task.class);
        RecyclerView list = bind(new MyDoneTaksAdapter(activity, tasks, selected::add));
        assertEquals("Call vendor", text(list, 1, R.id.task));
        assertEquals(FUTURE, text(list, 1, R.id.ftime));
        row(list, 1).performClick();
        assertEquals(tasks.get(1), selected.get(0));
    }

    @Test
    public void taskAdapterAlternatesRowsCountsDownFiltersAndCloseStartsTaskClose() throws InterruptedException {
        List<Task> tasks = tasks(Task.class);
        // TaskAdapter uses its own view ids, and it also shows the creation time and status as
        // they are stored.
        RecyclerView list = bind(new TaskAdapter(activity, tasks, selected::add));
        assertEquals("Call vendor", text(list, 1, R.id.t_task));
        assertEquals("2000-12-02 09:00:00", text(list, 1, R.id.create_date));
        assertEquals(FUTURE, text(list, 1, R.id.t_final));
        assertEquals("late", text(list, 1, R.id.t_status));
        assertEquals("Time's up!!", text(list, 0, R.id.timer));
        assertTrue(text(list, 1, R.id.timer).contains("Day "));
        // Backgrounds alternate by position, so rows 0 and 2 match and row 1 differs.
        assertNotEquals(background(list, 0), background(list, 1));
        assertEquals(background(list, 0), background(list, 2));

        // This close button starts TaskClose rather than CloseMyTask, with the same three extras.
        row(list, 1).findViewById(R.id.t_close).performClick();
        assertStarted(TaskClose.class, "2", "E2", "Call vendor");

        // "BOOK" matches only Book room, whose deadline is in 2099. Position 0 was last shown as
        // the expired task, so its holder must drop the expired look when rebound.
        filter(list, "BOOK");
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(markedExpired(list, 0, R.id.timer));
        row(list, 0).performClick();
        assertEquals(tasks.get(2), selected.get(0));
        filter(list, "");
        assertEquals(3, list.getAdapter().getItemCount());

        // After the adapter is detached, the countdown of row 1 (due in 2099) must stop changing.
        TextView countdown = row(list, 1).findViewById(R.id.timer);
        list.setAdapter(null);
        assertFalse(ticks(countdown));
    }

    @Test
    public void taskDoneAdapterAlternatesRowsFiltersAndReportsTaps() throws InterruptedException {
        // TaskDoneItem is filled from the same JSON as Task.
        List<TaskDoneItem> done = tasks(TaskDoneItem.class);
        RecyclerView list = bind(new TaskDoneAdapter(activity, done, selected::add));
        assertEquals("Call vendor", text(list, 1, R.id.task));
        assertEquals("Ravi", text(list, 1, R.id.taskassign));
        assertEquals("E2", text(list, 1, R.id.empcode));
        assertEquals(FUTURE, text(list, 1, R.id.taskfinish));
        assertNotEquals(background(list, 0), background(list, 1));
        assertEquals(background(list, 0), background(list, 2));

        // The lowercase "call" matches only "Call vendor", so the filter ignores case.
        filter(list, "call");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals(done.get(1), selected.get(0));
        filter(list, "");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * getNextStartedActivity removes the oldest intent not yet read, so each call checks the next
     * screen that was started.
     */
    private void assertStarted(Class<?> screen, String id, String code, String task) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("employee_id"));
        assertEquals(code, started.getStringExtra("employee_code"));
        assertEquals(task, started.getStringExtra("task"));
    }
}
