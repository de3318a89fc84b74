/*
 * Drives UserMainActivity under Robolectric: the tab it opens on, the permissions it requests at
 * start, tab switching through the bottom navigation, back handling, the profile's employee
 * fields, and the navigation bar's hide-on-scroll behaviour. setUp builds a fresh activity for
 * each test, and shown() first runs pending main-looper work so that fragment changes are applied
 * before the container is read.
 */
package website.growthhacker.bsuite;

import android.Manifest;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import website.growthhacker.bsuite.fragment.AttendanceFragment;
import website.growthhacker.bsuite.fragment.DoneTaskFragment;
import website.growthhacker.bsuite.fragment.ProfileFragment;
import website.growthhacker.bsuite.fragment.TaskFragment;
import website.growthhacker.bsuite.utils.SharedPrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserMainActivityTest {
    private UserMainActivity activity;
    private BottomNavigationView navigation;

    @Before
    public void setUp() {
        // setup() takes the activity through its whole start-up, so the first tab, the title and
        // the permission request already exist before any test runs.
        activity = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        navigation = activity.findViewById(R.id.navigation);
    }

    private Fragment shown() {
        // Fragment transactions run on the main looper. If the looper is not drained here,
        // findFragmentById can still return the fragment that was there before the last tab
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void opensOnMyTaskAndAsksForBothPermissions() {
        assertEquals("My Task", title());
        assertTrue(shown() instanceof TaskFragment);
        // Both sides are sets, so the order of the request does not matter. Only the last request
        // is read, so both permissions must be asked for in a single call.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE)),
                new HashSet<>(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)));
    }

    @Test
    public void eachTabLoadsItsFragmentAndTitle() {
        // The item ids do not match the labels: navigation_gifts gives Closed Task,
        // navigation_cart gives Attendance and navigation_shop gives Task. Shop comes last so that
        // the loop also checks that going back to Task from Profile works.
        int[] items = {R.id.navigation_gifts, R.id.navigation_cart, R.id.navigation_profile, R.id.navigation_shop};
        String[] titles = {"Closed Task", "Attendance", "Profile", "Task"};
        Class<?>[] fragments = {DoneTaskFragment.class, AttendanceFragment.class, ProfileFragment.class, TaskFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            assertEquals(titles[i], title());
            assertEquals(fragments[i], shown().getClass());
        }
    }

    @Test
    public void backStepsThroughEarlierTabsThenLeaves() {
        navigation.setSelectedItemId(R.id.navigation_cart);
        // Applies the Attendance transaction before back is pressed, so the first back press acts
        // on a committed tab change.
        shown();
        activity.onBackPressed();
        assertTrue(shown() instanceof TaskFragment);
        assertFalse(activity.isFinishing());
        // With only the first tab left, the second back press finishes the activity instead of
        // changing the fragment.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheSavedEmployee() {
        SharedPrefManager session = new SharedPrefManager(activity);
        // The employee values are saved before the profile tab is selected, so they are already
        // stored when the profile fragment builds its view.
        session.saveEmp(activity, "Asha Rao");
        session.saveEmpEmail(activity, "asha@example.com");
        session.saveEmpCode(activity, "E100");
        session.saveEmpPh(activity, "5550100");
        navigation.setSelectedItemId(R.id.navigation_profile);
        View profile = shown().getView();
        assertEquals("Asha Rao", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("asha@example.com", ((TextView) profile.findViewById(R.id.email)).getText().toString());
        assertEquals("E100", ((TextView) profile.findViewById(R.id.code)).getText().toString());
        assertEquals("5550100", ((TextView) profile.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void navigationSlidesAwayOnScrollDownAndBackOnScrollUp() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) navigation.getLayoutParams()).getBehavior();
        CoordinatorLayout parent = (CoordinatorLayout) navigation.getParent();
        // The layout gives the bar a height of 100, and that height limits how far it can slide: a
        // scroll of 30 moves it to 30, a further 500 stops at 100, and -500 brings it back to 0.
        navigation.layout(0, 0, 480, 100);
        assertTrue(behavior.onStartNestedScroll(parent, navigation, parent, parent, ViewCompat.SCROLL_AXIS_VERTICAL, 0));
        // Only vertical nested scrolls are accepted, so a horizontal scroll leaves the bar where
        // it is.
        assertFalse(behavior.onStartNestedScroll(parent, navigation, parent, parent, ViewCompat.SCROLL_AXIS_HORIZONTAL, 0));
        behavior.onNestedPreScroll(parent, navigation, parent, 0, 30, new int[2], 0);
        assertEquals(30f, navigation.getTranslationY(), 0f);
        behavior.onNestedPreScroll(parent, navigation, parent, 0, 500, new int[2], 0);
        assertEquals(100f, navigation.getTranslationY(), 0f);
        behavior.onNestedPreScroll(parent, navigation, parent, 0, -500, new int[2], 0);
        assertEquals(0f, navigation.getTranslationY(), 0f);
    }
}
