/*
 * Lists completed TaskDoneItem records in alternating plain and colorful rows that show the task
 * text, employee name, employee code and final time, with a text filter over the task text and a
 * tap callback. Both list fields start as the caller's list. getFilter's Filter computes a sublist
 * from TaskList, and publishResults makes it the filteredTaskList that binding, counting and
 * clicks read. Rows carry no timers, so binding only copies text.
 */
package website.growthhacker.bsuite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import website.growthhacker.bsuite.Model.TaskDoneItem;
import website.growthhacker.bsuite.R;

public class TaskDoneAdapter extends RecyclerView.Adapter<TaskDoneAdapter.TaskViewHolder> implements Filterable {

    private Context context;
    private List<TaskDoneItem> TaskList;
    private List<TaskDoneItem> filteredTaskList;
    private TaskDoneAdapterListener listener;

    /**
     * Codes shared by getItemViewType and onCreateViewHolder; any value other than TYPE_ROW gets
     * the colorful layout.
     */
    private static final int TYPE_ROW = 0;
    private static final int TYPE_ROW_COLORFUL = 1;

    // Even rows use the colorful layout
    @Override
    public int getItemViewType(int position) {
        // For five rows, the layouts run colorful, plain, colorful, plain, colorful.
        if (position % 2 == 0) {
            return TYPE_ROW_COLORFUL;
        } else {
            return TYPE_ROW;
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView task, taskassign,empcode, taskfinish;

        public TaskViewHolder(View v) {
            super(v);
            task = (TextView)v.findViewById(R.id.task);
            taskassign = (TextView)v.findViewById(R.id.taskassign);
            empcode = (TextView)v.findViewById(R.id.empcode);
            taskfinish = (TextView)v.findViewById(R.id.taskfinish);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, so after a filter the callback
                    // gets the item at that place in the filtered list, not in the full list.
                    listener.onTaskSelected(filteredTaskList.get(getAdapterPosition()));
                }
            });
        }
    }

    public TaskDoneAdapter(Context context, List<TaskDoneItem> TaskList, TaskDoneAdapterListener listener){
        this.context =context;
        this.listener =listener;
        this.TaskList =TaskList;
        this.filteredTaskList =TaskList;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == TYPE_ROW) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_done_task, parent, false);
            return new TaskViewHolder(v1);
        } else {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_done_task_colorful, parent, false);
            return new TaskViewHolder(v2);
        }
    }



    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {

        final TaskDoneItem task = filteredTaskList.get(position);

        holder.task.setText(task.getTask());
        // The taskassign view shows the employee name and empcode the employee code; unlike
        // TaskAdapter's rows, these have no countdown.
        holder.taskassign.setText(task.getEmp_name());
        holder.empcode.setText(task.getEmp_code());
        holder.taskfinish.setText(task.getFinal_time());

    }

    @Override
    public int getItemCount() {

        return filteredTaskList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<TaskDoneItem> matches;
                // An empty query hands back TaskList itself rather than a copy, restoring the full
                // list in its original order.
                if (charString.isEmpty()) {
                    matches = TaskList;
                } else {
                    List<TaskDoneItem> filteredList = new ArrayList<>();
                    for (TaskDoneItem row : TaskList) {

                        // case-insensitive match on the task text
                        if (row.getTask().toLowerCase().contains(charString.toLowerCase())) {

                            // Matches keep TaskList's order. A query of "rep" also keeps tasks
                            // whose text contains "Rep" or "REP".
                            filteredList.add(row);
                        }
                    }
                    matches = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the list and then calling notifyDataSetChanged redraws every row, so
                // view types are recomputed from the new positions.
                filteredTaskList = (ArrayList<TaskDoneItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface TaskDoneAdapterListener {
        void onTaskSelected(TaskDoneItem done_item);
    }
}
