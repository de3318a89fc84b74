/*
 * Shows DelegateTask employees in delegate_row_item rows and narrows them with a text filter on
 * name or email. The full list stays in deligateTaskList, while rows, counts and clicks read
 * deligateTaskListFiltered. The two start as the same list, and each published filter result
 * replaces only the filtered one. Tapping a row hands its employee to the listener.
 */
package website.growthhacker.bsuite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import website.growthhacker.bsuite.Model.DelegateTask;
import website.growthhacker.bsuite.R;

public class DelegateTaksAdapter extends RecyclerView.Adapter<DelegateTaksAdapter.MyViewHolder> implements Filterable{

    private Context context;
    private List<DelegateTask> deligateTaskList;
    /**
     * Whatever list is currently displayed: either the full list itself or a new list built by the
     * last filter run.
     */
    private List<DelegateTask> deligateTaskListFiltered;
    private DelegateAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView name, email, code;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            email = view.findViewById(R.id.email);
            code = view.findViewById(R.id.code);
            thumbnail = view.findViewById(R.id.thumbnail);

            // click event listener
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time, so after filtering the reported employee is
                    // the one visible in that row. The listener must be non-null.
                    listener.onDelegateSelected(deligateTaskListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }


    /**
     * The filtered field aliases the caller's list until the first filter result arrives.
     */
    public DelegateTaksAdapter(Context context, List<DelegateTask> deligateTaskList, DelegateAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.deligateTaskList = deligateTaskList;
        this.deligateTaskListFiltered = deligateTaskList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delegate_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DelegateTask delegate = deligateTaskListFiltered.get(position);
        holder.name.setText(delegate.getName());
        holder.email.setText(delegate.getEmail());
        // Prefixes the code for display; code "E12" shows as "Code E12", and a null code shows as
        // "Code null".
        holder.code.setText("Code "+delegate.getCode());



    }

    @Override
    public int getItemCount() {
        return deligateTaskListFiltered.size();
    }


    /**
     * Each call returns a new Filter. Android runs performFiltering off the main thread and then
     * publishResults on the main thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query must be non-null, since toString is called on it directly.
                String charString = charSequence.toString();
                List<DelegateTask> matches;
                // An empty query gives back the full list object itself, so clearing the search
                // restores every row.
                if (charString.isEmpty()) {
                    matches = deligateTaskList;
                } else {
                    List<DelegateTask> filteredList = new ArrayList<>();
                    // Scans the full list on every query, not the previous result, so a shorter
                    // query widens the matches again. Every row needs a non-null name and email,
                    // because both are dereferenced.
                    for (DelegateTask row : deligateTaskList) {

                        // keep rows whose name (case-insensitive) or email matches
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getEmail().contains(charSequence)) {
                            // Name matching ignores case but email matching does not: query "AN"
                            // matches a name containing "an" but not an email containing only
                            // "an".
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
                // Swaps in the new list and redraws all rows; the full list is never changed by
                // filtering.
                deligateTaskListFiltered = (ArrayList<DelegateTask>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the employee whose row was tapped.
     */
    public interface DelegateAdapterListener {
        void onDelegateSelected(DelegateTask delegate);
    }}
