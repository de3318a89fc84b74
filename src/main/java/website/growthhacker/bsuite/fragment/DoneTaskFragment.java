/*
 * Shows the signed-in employee's closed tasks in a RecyclerView. onCreateView builds the adapter
 * over taskList. onResume passes that list and adapter to ApiClient.loadList with the "done_tasks"
 * path and the session's employee code; the answer replaces the list's contents and redraws the
 * adapter. A tapped row reaches onTaskSelected, which toasts the task's text.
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

import website.growthhacker.bsuite.Model.Task;
import website.growthhacker.bsuite.R;
import website.growthhacker.bsuite.UserMainActivity;
import website.growthhacker.bsuite.adapter.MyDoneTaksAdapter;
import website.growthhacker.bsuite.utils.ApiClient;

/**
 * The Closed Task tab: the signed-in employee's closed tasks, fetched again each time the tab
 * comes back.
 */
public class DoneTaskFragment extends Fragment implements MyDoneTaksAdapter.MyDoneTaksAdapterListener {
    /**
     * Handed both to the adapter and to loadList, which clears and refills this same object.
     */
    private List<Task> taskList = new ArrayList<>();
    private MyDoneTaksAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        adapter = new MyDoneTaksAdapter(getContext(), taskList, this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on adapter being set by onCreateView, and on the host being a UserMainActivity,
        // since the cast throws otherwise.
        ApiClient.loadList(getContext(), "done_tasks", ((UserMainActivity) getActivity()).sharedPrefManager.getEmpCode(),
                Task[].class, taskList, adapter);
    }

    @Override
    public void onTaskSelected(Task done_item) {
        Toast.makeText(getContext(), done_item.getTask(), Toast.LENGTH_SHORT).show();
    }
}
