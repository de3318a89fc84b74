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
import website.growthhacker.bsuite.adapter.MyTaksAdapter;
import website.growthhacker.bsuite.utils.ApiClient;

/**
 * The Task tab: the signed-in employee's open tasks. They are fetched again each time the tab
 * comes back, so a task closed meanwhile is gone.
 */
public class TaskFragment extends Fragment implements MyTaksAdapter.MyTaksAdapterListener {
    private List<Task> taskList = new ArrayList<>();
    private MyTaksAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        adapter = new MyTaksAdapter(getContext(), taskList, this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient.loadList(getContext(), "tasks", ((UserMainActivity) getActivity()).sharedPrefManager.getEmpCode(),
                Task[].class, taskList, adapter);
    }

    @Override
    public void onDestroyView() {
        // Releasing the rows stops their countdowns, which would otherwise hold this screen.
        ((RecyclerView) getView()).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onTaskSelected(Task alltasks) {
        Toast.makeText(getContext(), alltasks.getTask(), Toast.LENGTH_SHORT).show();
    }
}
