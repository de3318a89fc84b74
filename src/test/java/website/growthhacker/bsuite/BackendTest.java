/*
 * Runs UserMainActivity against a BackendStub loaded with RECORDS, with E1 saved as the session's
 * employee code. Tests switch tabs through the bottom navigation, then poll with waitFor until the
 * shown RecyclerView holds the expected number of rows. Polling is needed because Volley answers
 * on its own threads and delivers on the main looper, which Robolectric runs only when idled. The
 * close test follows a task from a row's close button through CloseMyTask and back into both tabs.
 */
package website.growthhacker.bsuite;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import website.growthhacker.bsuite.utils.SharedPrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tabs and the close screen against the backend stand-in, on the port that base_url names. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * E1 owns two open tasks, one closed task and one attendance record. Every E2 entry must stay
     * out of the lists, which the row counts check.
     */
    private static final String RECORDS = "{"
            + "tasks: [{id: '1', emp_code: 'E1', task: 'Send report', final_time: '2099-01-01 10:00:00'},"
            + "        {id: '2', emp_code: 'E1', task: 'Call vendor', final_time: '2099-01-02 10:00:00'},"
            + "        {id: '3', emp_code: 'E2', task: 'Not mine', final_time: '2099-01-03 10:00:00'}],"
            + "done_tasks: [{id: '4', emp_code: 'E1', task: 'Book room', final_time: '2001-01-01 10:00:00'},"
            + "             {id: '5', emp_code: 'E2', task: 'Not mine either', final_time: '2001-01-01 10:00:00'}],"
            + "attendance: [{emp_code: 'E1', emp_name: 'Asha', location: 'Head office', date: '2026-12-14'},"
            + "             {emp_code: 'E2', emp_name: 'Ravi', location: 'Client site', date: '2026-12-15'}]}";
    private BackendStub backend;
    private ActivityController<UserMainActivity> controller;

    /**
     * Polls every 10 ms and idles the main looper each time so that posted responses get
     * delivered. It fails with "timed out" after ten seconds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Before
    public void setUp() throws IOException {
        // Saved before the activity is built, so the fragments' first requests already carry E1.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).saveEmpCode(RuntimeEnvironment.getApplication(), "E1");
        // Reading the port from base_url means the app's own request URLs reach BackendStub.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        backend = new BackendStub(port, new StringReader(RECORDS));
        // setup takes the activity through create, start and resume, so the first tab's request is
        // already under way when a test begins.
        controller = Robolectric.buildActivity(UserMainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Each test starts a new BackendStub on the same port, so the previous one is stopped
        // here.
        backend.stop();
    }

    /** Opens a tab and waits for its list to hold the records it is expected to. */
    private List<String> tab(int item, int textId, int expected) throws InterruptedException {
        ((BottomNavigationView) controller.get().findViewById(R.id.navigation)).setSelectedItemId(item);
        // Runs the work the selection posted before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(textId, expected);
    }

    private List<String> shown(int textId, int expected) throws InterruptedException {
        // The list can be missing, or can still hold the previous tab's rows, so the wait is on
        // the exact count.
        waitFor(() -> {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            return list != null && list.getAdapter().getItemCount() == expected;
        });
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        AdaptersTest.layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < expected; i++) {
            texts.add(AdaptersTest.text(list, i, textId));
        }
        return texts;
    }

    @Test
    public void eachTabShowsJustTheSessionEmployeesRecords() throws InterruptedException {
        // Only E1's records appear: two of the three tasks, one of the two closed tasks and one of
        // the two attendance records.
        assertEquals(List.of("Send report", "Call vendor"), shown(R.id.task, 2));
        assertEquals(List.of("Book room"), tab(R.id.navigation_gifts, R.id.task, 1));
        assertEquals(List.of("Head office"), tab(R.id.navigation_cart, R.id.location, 1));
    }

    @Test
    public void closingATaskMovesItFromTheTaskTabToTheClosedTaskTab() throws InterruptedException {
        shown(R.id.task, 2);
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        AdaptersTest.row(list, 0).findViewById(R.id.close).performClick();
        Intent close = shadowOf(controller.get()).getNextStartedActivity();

        // Pausing the main screen now and resuming it later mirrors leaving for the close screen
        // and coming back. The resume is what makes the tabs load again in onResume.
        controller.pause();
        CloseMyTask screen = Robolectric.buildActivity(CloseMyTask.class, close).setup().get();
        assertEquals("Send report", ((TextView) screen.findViewById(R.id.task)).getText().toString());
        screen.findViewById(R.id.close).performClick();
        // The screen finishes only in the success callback, so waiting on isFinishing waits for
        // the backend's answer.
        waitFor(screen::isFinishing);
        assertEquals("Task closed", ShadowToast.getTextOfLatestToast());

        controller.resume();
        // The open list has lost Send report, and the closed list has gained it after Book room.
        assertEquals(List.of("Call vendor"), shown(R.id.task, 1));
        assertEquals(List.of("Book room", "Send report"), tab(R.id.navigation_gifts, R.id.task, 2));
    }

    @Test
    public void closingTheScreenStopsTheCountdowns() throws InterruptedException {
        shown(R.id.task, 2);
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        // Row 0 is due in 2099, so its countdown would keep changing if it were still running.
        TextView countdown = AdaptersTest.row(list, 0).findViewById(R.id.rem);
        controller.pause().stop().destroy();
        assertFalse(AdaptersTest.ticks(countdown));
    }

    @Test
    public void aTabWhoseRequestFailsShowsTheMessage() throws InterruptedException {
        // With the server stopped, the request fails: the tab keeps zero rows and the failure
        // toast appears.
        backend.stop();
        tab(R.id.navigation_cart, R.id.location, 0);
        waitFor(() -> "Request failed, try again".equals(ShadowToast.getTextOfLatestToast()));
    }
}
