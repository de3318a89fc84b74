/*
 * Shows the signed-in employee's attendance records in a RecyclerView. onCreateView builds the
 * adapter over attendanceList. onResume passes that same list and adapter to ApiClient.loadList
 * with the "attendance" path and the session's employee code; the answer replaces the list's
 * contents and redraws the adapter. A tap on a row comes back through onAttendanceSelected, which
 * shows that record's location in a toast.
 */
package website.growthhacker.bsuite.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import website.growthhacker.bsuite.Model.Attendance;
import website.growthhacker.bsuite.R;
import website.growthhacker.bsuite.UserMainActivity;
import website.growthhacker.bsuite.adapter.MyAttendanceAdapter;
import website.growthhacker.bsuite.utils.ApiClient;

/**
 * The Attendance tab: the signed-in employee's attendance records, fetched again each time the
 * tab comes back.
 */
public class AttendanceFragment extends Fragment implements MyAttendanceAdapter.MyAttendanceAdapterListener {
    /**
     * The adapter and loadList are given this same list object, which loadList clears and refills
     * in place.
     */
    private List<Attendance> attendanceList = new ArrayList<>();
    private MyAttendanceAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        adapter = new MyAttendanceAdapter(getContext(), attendanceList, this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs onCreateView to have set adapter first, and the host must be a UserMainActivity,
        // since the cast throws for any other activity.
        ApiClient.loadList(getContext(), "attendance", ((UserMainActivity) getActivity()).sharedPrefManager.getEmpCode(),
                Attendance[].class, attendanceList, adapter);
    }

    @Override
    public void onAttendanceSelected(Attendance Attendance) {
        Toast.makeText(getContext(), Attendance.getLocation(), Toast.LENGTH_SHORT).show();
    }
}
