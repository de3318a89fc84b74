/*
 * Binds Aday items to RecyclerView cards inflated from latest_anny_card. Each card shows name,
 * email and aAday, and Picasso loads the aCard value into the card's image. The adapter keeps a
 * reference to the caller's list, so the row count follows that list's size. After the caller
 * changes the list, it must notify the adapter.
 */
package website.growthhacker.bsuite.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import website.growthhacker.bsuite.Model.Aday;
import website.growthhacker.bsuite.R;

public class AdayAdapter extends RecyclerView.Adapter<AdayAdapter.MyViewHolder> {
    private Context mContext;
    private List<Aday> adayList;
    private LatestbdayAdapterListener listener;

    /**
     * Looks up the card's views once per inflated row, so rebinding a recycled row does no further
     * view searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView aName, aEmail, aAday;
        public ImageView aCard;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.anny_bday);
            aName = view.findViewById(R.id.aname);
            aEmail = view.findViewById(R.id.aemail);
            aAday = view.findViewById(R.id.a_date);
            aCard = view.findViewById(R.id.anny_image);


        }
    }

    public AdayAdapter(Context mContext, List<Aday> adayList) {
        this.mContext = mContext;
        this.adayList = adayList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_anny_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Aday aday = adayList.get(position);

        // Picasso loads asynchronously and cancels any earlier request for the same ImageView, so
        // a recycled row doesn't end up showing a stale image from its previous item.
        Picasso.with(mContext).load(aday.getaCard()).into(holder.aCard);
        holder.aName.setText(aday.getaName());
        holder.aEmail.setText(aday.getaEmail());
        holder.aAday.setText(aday.getaAday());


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.aCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return adayList.size();
    }

    /**
     * Callback shape for a chosen card: an int id plus the card's image view.
     */
    public interface LatestbdayAdapterListener {
        void onCardSelected(int bdayid, ImageView cardimg);
    }
}
