/*
 * Binds Attendance records to rows from attendance_item, showing location, date and employee name.
 * Tapping a row sends that row's record to the listener. Rows are read from
 * AttendanceListFiltered, which the constructor points at the same list as AttendanceList, so the
 * caller's changes to that list show after a notify.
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

import website.growthhacker.bsuite.Model.Attendance;
import website.growthhacker.bsuite.R;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.MyViewHolder> {

    private Context context;
    private List<Attendance> AttendanceList;
    /**
     * Both fields start as the same list object; rows, counts and clicks all go through this one.
     */
    private List<Attendance> AttendanceListFiltered;
    private AttendanceAdapterListener listener;

    /**
     * Holds the row's text and image views and sets the click handler once when the row is
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView location, date, user, close;
        public ImageView thumbnail;
        CountDownTimer timer;

        public MyViewHolder(View view) {
            super(view);

            location = view.findViewById(R.id.location);
            date = view.findViewById(R.id.date);
            user = view.findViewById(R.id.user);
            thumbnail = view.findViewById(R.id.thumbnail);


            // click event listener
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, not bind time, so the record reported is
                    // the one currently bound to this row. The listener must be non-null or the
                    // click throws.
                    listener.onAttendanceSelected(AttendanceListFiltered.get(getAdapterPosition()));
                }
            });

        }



    }


    /**
     * The listener is stored as given and used on every row click.
     */
    public AttendanceAdapter(Context context, List<Attendance> AttendanceList, AttendanceAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.AttendanceList = AttendanceList;
        this.AttendanceListFiltered = AttendanceList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only the three text fields are written on bind; the thumbnail keeps whatever its layout
        // or a previous bind left.
        final Attendance Attendance = AttendanceListFiltered.get(position);

        holder.location.setText(Attendance.getLocation());
        holder.date.setText(Attendance.getDate());
        holder.user.setText(Attendance.getEmp_name());

    }

    @Override
    public int getItemCount() {
        return AttendanceListFiltered.size();
    }


    public interface AttendanceAdapterListener {
        void onAttendanceSelected(Attendance Attendance);
    }

}
