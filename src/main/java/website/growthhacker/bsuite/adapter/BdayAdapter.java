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

import website.growthhacker.bsuite.Model.Bday;
import website.growthhacker.bsuite.R;

/**
 * Shows Bday entries as cards. It holds the caller's list itself, not a copy, so changes to that
 * list appear only after a notify call.
 */
public class BdayAdapter extends RecyclerView.Adapter<BdayAdapter.MyViewHolder> {
    private Context mContext;
    private List<Bday> bdayList;
    private LatestbdayAdapterListener listener;
    long diff, curLong, bdayLong;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView cName, cEmail, cBday;
        public ImageView cCard;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_bday);
            cName = view.findViewById(R.id.cname);
            cEmail = view.findViewById(R.id.cemail);
            cBday = view.findViewById(R.id.b_date);
            cCard = view.findViewById(R.id.bday_image);


        }
    }

    public BdayAdapter(Context mContext, List<Bday> bdayList) {
        this.mContext = mContext;
        this.bdayList = bdayList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_bday_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Bday bday = bdayList.get(position);

        // The image URL comes from cCard. A new load into a recycled ImageView replaces the
        // earlier request for that view.
        Picasso.with(mContext).load(bday.getcCard()).into(holder.cCard);
        holder.cName.setText(bday.getcName());
        holder.cEmail.setText(bday.getcEmail());
        holder.cBday.setText(bday.getcBday());


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.cCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which must not be null.
        return bdayList.size();
    }

    public interface LatestbdayAdapterListener {
        void onCardSelected(int bdayid, ImageView cardimg);
    }
}
