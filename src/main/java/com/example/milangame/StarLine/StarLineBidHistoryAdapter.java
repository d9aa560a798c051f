/*
 * Binds each bid history entry to one item_bidhistory row and formats the game type, pana and
 * points for display. It keeps the list reference passed to the constructor and reads entries by
 * position on each bind.
 */
package com.example.milangame.StarLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlineBidHistory.ResultItem;

import java.util.List;

public class StarLineBidHistoryAdapter extends RecyclerView.Adapter<StarLineBidHistoryAdapter.ViewHolder> {
    List<ResultItem> data;
    Context context;

    public StarLineBidHistoryAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_bidhistory,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name view is filled from the entry's game id field.
        holder.tv_gamename.setText(data.get(position).getGameId());
        // The game type is wrapped in parentheses, so a type X shows as (X), and the pana on the
        // next line gets an Open: prefix.
        holder.tv_gametype.setText("("+data.get(position).getGameType()+")");
        holder.tv_panna.setText("Open:" +data.get(position).getPana());
        // Points are shown with a rupee sign in front and no number formatting.
        holder.win_amounts.setText("₹"+data.get(position).getPoints());
        holder.tv_date.setText(data.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so later changes to that list appear only
        // after the adapter is notified.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView tv_gamename,win_amounts,tv_session,tv_panna,tv_date,tv_gametype;

        public ViewHolder(View itemView) {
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
