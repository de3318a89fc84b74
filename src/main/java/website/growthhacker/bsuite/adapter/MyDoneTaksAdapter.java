/*
 * Shows finished Task records in a RecyclerView, one my_done_task_item row each with the task text
 * and its final time, and passes a tapped row's Task to a listener supplied by the caller. The
 * constructor points both list fields at the caller's list. Binding, counting and clicks all read
 * TaskListFiltered, so a change to that list shows once the caller notifies the adapter.
 */
package website.growthhacker.bsuite.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import website.growthhacker.bsuite.Model.Task;
import website.growthhacker.bsuite.R;

public class MyDoneTaksAdapter extends RecyclerView.Adapter<MyDoneTaksAdapter.MyViewHolder>  {

    private Context context;
    private List<Task> TaskList;
    private List<Task> TaskListFiltered;
    private MyDoneTaksAdapterListener listener;

    /**
     * Holds the row's views. The click listener is attached once per holder and looks up the
     * position only when the row is tapped, so a recycled holder reports the Task it shows at that
     * moment rather than the one it was created for.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView task, rem, ftime;
        public ImageView thumbnail;
        CountDownTimer timer;

        public MyViewHolder(View v) {
            super(v);
            task = (TextView)v.findViewById(R.id.task);
            ftime = (TextView)v.findViewById(R.id.ftime);
            thumbnail = (ImageView)v.findViewById(R.id.thumbnail);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onTaskSelected(TaskListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    public MyDoneTaksAdapter(Context context, List<Task> TaskList, MyDoneTaksAdapterListener listener){
        this.context =context;
        this.listener =listener;
        this.TaskList =TaskList;
        this.TaskListFiltered =TaskList;
    }

    @Override
    public  MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_done_task_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the task text and final time are written, and the final time is shown as the raw
        // string stored in the Task.
        final Task task = TaskListFiltered.get(position);

        holder.task.setText(task.getTask());
        holder.ftime.setText(task.getFinal_time());

    }





    @Override
    public int getItemCount() {
        return TaskListFiltered.size();
    }









    public interface MyDoneTaksAdapterListener {

        void onTaskSelected(Task done_item);

    }

}
