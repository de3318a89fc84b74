/*
 * Shows one of four fragments in frame_container, chosen from a bottom navigation bar, and at
 * startup asks for any read-storage or call-phone permission not yet granted. onCreate wires the
 * bar, sets the title and loads TaskFragment. Each later tab tap builds a fresh fragment, retitles
 * the action bar and goes through loadFragment. loadFragment replaces the container's content and
 * adds a back-stack entry whenever a fragment was already showing. The toolbar field is set in
 * onCreate and read by the tab listener, so tab callbacks depend on onCreate having run.
 */
package website.growthhacker.bsuite;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import website.growthhacker.bsuite.fragment.AttendanceFragment;
import website.growthhacker.bsuite.fragment.DoneTaskFragment;
import website.growthhacker.bsuite.fragment.ProfileFragment;
import website.growthhacker.bsuite.fragment.TaskFragment;
import website.growthhacker.bsuite.helper.BottomNavigationBehavior;
import website.growthhacker.bsuite.utils.SharedPrefManager;

public class UserMainActivity extends AppCompatActivity {
    /**
     * Request code sent with the permission request, so the result callback can tell this request
     * apart from others.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    private ActionBar toolbar;
    /**
     * Null until onCreate builds it with this activity as its context.
     */
    public SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main);
        sharedPrefManager = new SharedPrefManager(this);

        toolbar = getSupportActionBar();
        // Runs before the navigation is wired; any system permission dialog appears over the first
        // screen.
        checkAndRequestPermissions();

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // show the menu icons in their own colours
        navigation.setItemIconTintList(null);


            // The cast only works while the navigation view's layout params are CoordinatorLayout
            // ones, meaning it must sit directly inside a CoordinatorLayout; any other parent
            // throws ClassCastException here.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) navigation.getLayoutParams();
            layoutParams.setBehavior(new BottomNavigationBehavior());


        // Starts as "My Task", while tapping the same tab later sets "Task".
        toolbar.setTitle("My Task");
        // This first load stays off the back stack, so Back on the first screen leaves.
        loadFragment(new TaskFragment());
    }


    /**
     * Every tap, including a tap on the tab already shown, builds a new fragment and pushes a
     * back-stack entry. For example, start on Task, tap Profile, then Closed Task: Back returns to
     * Profile, then Task, then leaves the activity.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment fragment;
            switch (item.getItemId()) {
                case R.id.navigation_shop:
                    toolbar.setTitle("Task");
                    fragment = new TaskFragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_gifts:
                    toolbar.setTitle("Closed Task");
                    fragment = new DoneTaskFragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_cart:
                    toolbar.setTitle("Attendance");
                    fragment = new AttendanceFragment();
                    loadFragment(fragment);
                    return true;
                case R.id.navigation_profile:
                    toolbar.setTitle("Profile");
                    fragment = new ProfileFragment();
                    loadFragment(fragment);
                    return true;
            }
            // Returning false for an unknown item leaves the bar's selection where it was; true
            // marks the tapped item selected.
            return false;
        }
    };


    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container currently holds before adding the new
        // one.
        transaction.replace(R.id.frame_container, fragment);
        // Each swap after the first adds a back-stack entry, so Back steps through earlier tabs one
        // at a time.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_container) != null)
            transaction.addToBackStack(null);
        // commit is asynchronous, so the container check above reflects only transactions already
        // executed. Two calls made before the first one runs would both see an empty container and
        // add no back-stack entry.
        transaction.commit();
    }


    /**
     * Collects every permission not yet granted, storage first, then call-phone, and requests them
     * together in one dialog sequence. It returns true only when nothing needed asking; with both
     * missing, it requests the two-element array under code 1 and returns false.
     */
    private boolean checkAndRequestPermissions() {
        int callPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);



        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        // An empty list skips the request entirely, so a user who already granted both sees no
        // prompt.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;

    }}
