/*
 * Lists open Task records, each row showing the task text, its final time, a live countdown to
 * that time and a close control that opens the CloseMyTask screen. Binding parses the final time,
 * stores the milliseconds left in adapter fields and starts a per-holder CountDownTimer that
 * rewrites the rem view every second. That timer is cancelled before a holder is rebound and when
 * it is recycled, so one countdown drives each row. Tapping elsewhere on a row passes its Task to
 * the listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import website.growthhacker.bsuite.CloseMyTask;
import website.growthhacker.bsuite.Model.Task;
import website.growthhacker.bsuite.R;

public class MyTaksAdapter extends RecyclerView.Adapter<MyTaksAdapter.MyViewHolder>  {

    private Context context;
    private List<Task> TaskList;
    private List<Task> TaskListFiltered;
    private MyTaksAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView task, close, rem, ftime;
        public ImageView thumbnail;
        /**
         * The countdown writing into this holder's rem view; null until the holder's first bind.
         */
        CountDownTimer timer;



        public MyViewHolder(View v) {
            super(v);
            task = (TextView)v.findViewById(R.id.task);
            rem = (TextView)v.findViewById(R.id.rem);
            ftime = (TextView)v.findViewById(R.id.ftime);
            close = (TextView)v.findViewById(R.id.close);
            thumbnail = (ImageView)v.findViewById(R.id.thumbnail);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onTaskSelected(TaskListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    public MyTaksAdapter(Context context, List<Task> TaskList, MyTaksAdapterListener listener){
        this.context =context;
        this.listener =listener;
        this.TaskList =TaskList;
        this.TaskListFiltered =TaskList;
    }

    @Override
    public  MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_task_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Scratch values for the bind in progress. Each onBindViewHolder overwrites them, and the new
     * timer copies diff when it is built, so later binds leave running timers alone.
     */
    long NewLong;
    long oldLong;
    long diff;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Task task = TaskListFiltered.get(position);

        //Reminder Timer
        String date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        String date2 = task.getFinal_time();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            oldLong = d1.getTime();
            NewLong = d2.getTime();
            // Milliseconds until the deadline. A final time 1 hour 30 minutes ahead gives 5400000,
            // and a passed deadline gives a negative value.
            diff = NewLong - oldLong;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.task.setText(task.getTask());
        holder.ftime.setText(task.getFinal_time());


        //Reminder Timer
        if (holder.timer != null) {
            // Cancelling first stops the holder's previous timer from writing another task's
            // countdown into this row.
            holder.timer.cancel();
        }
        // A recycled row whose time ran out gets the plain look of its siblings back.
        holder.rem.setTextColor(holder.ftime.getTextColors());
        holder.rem.setBackground(null);
        // With a diff of zero or less, CountDownTimer.start calls onFinish at once, so an overdue
        // task shows the red "Time's up!!" immediately. Otherwise onTick runs about once a second
        // with the milliseconds left.
        holder.timer = new CountDownTimer(diff,1000) {
            @Override
            public void onTick(long l) {
                // Each field is what remains after removing the larger units, with no zero
                // padding. For 90061000 ms the day is 1, hours are 25 minus 24, minutes 1501 minus
                // 1500 and seconds 90061 minus 90060, giving "1Day 1:1:1".
                String dText = "" + TimeUnit.MILLISECONDS.toDays(l) + "Day " + (TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l))) + ":"
                        + (TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l))) + ":"+
                        (TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                holder.rem.setText(dText);
            }
            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                holder.rem.setText("Time's up!!");
                holder.rem.setTextColor(Color.WHITE);
                holder.rem.setBackgroundColor(Color.RED);
            }
        }.start();

        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new close listener is installed on every bind, so the extras describe the task
                // the row shows now; the employee_id extra carries the task's id.
                Intent taskclose = new Intent(context, CloseMyTask.class);
                taskclose.putExtra("employee_id",task.getId());
                taskclose.putExtra("employee_code",task.getEmp_code());
                taskclose.putExtra("task",task.getTask());

                context.startActivity(taskclose);
            }
        });

    }





    @Override
    public int getItemCount() {
        return TaskListFiltered.size();
    }

    // A row handed back to the pool, or released with its screen, stops its countdown.
    @Override
    public void onViewRecycled(MyViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }








    public interface MyTaksAdapterListener {

        void onTaskSelected(Task alltasks);

    }

}
