/*
 * Shows a list of bid records, one item_bidhistory row per entry, filling six text views from the
 * ResultItem at the same position. The adapter keeps the list passed to its constructor as the
 * same object rather than a copy, and getItemCount reads its size on every call. So the list must
 * not be null, and changes the caller makes later appear only after a notify call.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseBidHistory.ResultItem;

import java.util.List;

public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.ViewHolder> {

    List<ResultItem> data;
    Context context;

    public BidHistoryAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_bidhistory, parent, false);
        return new BidHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_gamename.setText(data.get(position).getGameId());
        // Decorates raw values for display. A game type of "single" shows as "(single)", the pana
        // gets an "Open:" prefix, the points get a rupee sign and the session a "Session:" prefix.
        holder.tv_gametype.setText("("+data.get(position).getGameType()+")");
        holder.tv_panna.setText("Open:"+data.get(position).getPana());
        holder.win_amounts.setText("₹"+data.get(position).getPoints());
        holder.tv_session.setText("Session:"+data.get(position).getSession());
        holder.tv_date.setText(data.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         /**
          * These fields are filled once per holder so that onBindViewHolder can reuse them without
          * repeating findViewById on each bind.
          */
         TextView tv_panna,win_amounts,tv_session,tv_gamename,tv_date,tv_gametype;
        public ViewHolder( View itemView) {
            super(itemView);
            tv_gamename=itemView.findViewById(R.id.tv_gamename);
            win_amounts=itemView.findViewById(R.id.win_amounts);
            tv_session=itemView.findViewById(R.id.tv_session);
            tv_panna=itemView.findViewById(R.id.tv_panna);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_gametype=itemView.findViewById(R.id.tv_gametype);

        }
    }
}
