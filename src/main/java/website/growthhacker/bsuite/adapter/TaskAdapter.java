/*
 * Lists Task records in alternating plain and colorful rows. Each row shows the text, creation
 * time, final time, status and a live countdown to the final time, plus a close control that opens
 * the TaskClose screen. getFilter's Filter builds a sublist of TaskList by task text, and
 * publishResults swaps it into filteredTaskList, which binding, counting and clicks all read. Each
 * bind cancels the holder's previous CountDownTimer and starts a new one from the milliseconds
 * left, and recycling cancels it too. A row tap passes that row's Task to the listener.
 */
package website.growthhacker.bsuite.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import website.growthhacker.bsuite.Model.Task;
import website.growthhacker.bsuite.R;
import website.growthhacker.bsuite.TaskClose;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> implements Filterable {

    private Context context;
    private List<Task> TaskList;
    private List<Task> filteredTaskList;
    private TaskAdapterListener listener;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than TYPE_ROW inflates the colorful layout.
     */
    private static final int TYPE_ROW = 0;
    private static final int TYPE_ROW_COLORFUL = 1;

    // Even rows use the colorful layout
    @Override
    public int getItemViewType(int position) {
        // Position 0 gets TYPE_ROW_COLORFUL, position 1 TYPE_ROW, and so on. Because the type
        // follows position, a filter that shifts rows also changes which layout a task appears in.
        if (position % 2 == 0) {
            return TYPE_ROW_COLORFUL;
        } else {
            return TYPE_ROW;
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView t_task, create_date, t_final, t_date;
        public TextView tv_timer, t_status, t_close;
        /**
         * The countdown writing into tv_timer; null until the holder's first bind.
         */
        CountDownTimer timer;
        public TaskViewHolder(View v) {
            super(v);
            t_task = (TextView)v.findViewById(R.id.t_task);
            create_date = (TextView)v.findViewById(R.id.create_date);

            t_final = (TextView)v.findViewById(R.id.t_final);
            tv_timer = (TextView)v.findViewById(R.id.timer);
            t_status = (TextView)v.findViewById(R.id.t_status);

            t_close = (TextView)v.findViewById(R.id.t_close);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTaskSelected(filteredTaskList.get(getAdapterPosition()));
                }
            });
        }
    }

    public TaskAdapter(Context context, List<Task> TaskList, TaskAdapterListener listener){
        this.context =context;
        this.listener =listener;
        this.TaskList =TaskList;
        this.filteredTaskList =TaskList;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ROW) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task, parent, false);
            return new TaskViewHolder(v1);
        } else {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_colorful, parent, false);
            return new TaskViewHolder(v2);
        }
    }

    /**
     * Per-bind scratch values. diff is read once, when the new timer is built, so the next bind's
     * overwrite leaves running timers unchanged.
     */
    long NewLong;
    long oldLong;
    long diff;

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position) {

        final Task task = filteredTaskList.get(position);
        //Remide Counter Code Now Start

        String date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        String date2 = task.getFinal_time();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            oldLong = d1.getTime();
            NewLong = d2.getTime();
            // Milliseconds left until the final time, negative once the deadline has passed.
            diff = NewLong - oldLong;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.t_task.setText(task.getTask());
        holder.create_date.setText(task.getCreate_time());
        holder.t_final.setText(task.getFinal_time());
        holder.t_status.setText(task.getT_status());

        // The final date shows only until the timer's first tick replaces it with the countdown
        // text.
        holder.tv_timer.setText(task.getFinal_date());

        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // A recycled row whose time ran out gets the plain look of its siblings back.
        holder.tv_timer.setTextColor(holder.t_final.getTextColors());
        holder.tv_timer.setBackground(null);
        // A diff of zero or less makes start call onFinish immediately, so overdue tasks turn red
        // as soon as they are bound.
        holder.timer = new CountDownTimer(diff,1000) {
            @Override
            public void onTick(long l) {
                // For 3725000 ms, hours are 1 minus 0, minutes 62 minus 60 and seconds 3725 minus
                // 3720, so the text reads "0Day 1:2:5".
                String dText = "" + TimeUnit.MILLISECONDS.toDays(l) + "Day " + (TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l))) + ":"
                        + (TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l))) + ":"+
                        (TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                    holder.tv_timer.setText(dText);


            }
            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                holder.tv_timer.setText("Time's up!!");
                holder.tv_timer.setTextColor(Color.WHITE);
                holder.tv_timer.setBackgroundColor(Color.RED);
            }
        }.start();


        //Remide Counter Code Now End

        holder.t_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind installs a new close listener that holds this row's task, so the
                // extras match the task shown; employee_id carries the task's id.
                Intent taskclose = new Intent(context, TaskClose.class);
                taskclose.putExtra("employee_id",task.getId());
                taskclose.putExtra("employee_code",task.getEmp_code());
                taskclose.putExtra("task",task.getTask());

                context.startActivity(taskclose);
            }
        });


    }

    @Override
    public int getItemCount() {

        return filteredTaskList.size();
    }

    // A row handed back to the pool, or released with its screen, stops its countdown.
    @Override
    public void onViewRecycled(TaskViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the Filter's worker thread. An empty query returns TaskList itself, so
                // clearing the search restores every task in its original order.
                String charString = charSequence.toString();
                List<Task> matches;
                if (charString.isEmpty()) {
                    matches = TaskList;
                } else {
                    // A fresh list per query, so results already published to filteredTaskList are
                    // left unchanged by a later search.
                    List<Task> filteredList = new ArrayList<>();
                    for (Task row : TaskList) {

                        // case-insensitive match on the task text
                        if (row.getTask().toLowerCase().contains(charString.toLowerCase())) {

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
                // Runs on the UI thread. Replacing the list and calling notifyDataSetChanged
                // rebinds every visible row, which restarts their countdowns and reassigns layouts
                // by new position.
                filteredTaskList = (ArrayList<Task>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface TaskAdapterListener {
        void onTaskSelected(Task alltasks);
    }
}
