/*
 * Shows a list of Starline win results, one row per item, using the bid-history row layout, and
 * binds the game id, game type, amount and date of each result.
 */
package com.example.milangame.StarLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlineWinHistory.ResultItem;

import java.util.List;

public class StarLineWinHistoryAdapter extends RecyclerView.Adapter<StarLineWinHistoryAdapter.ViewHolder> {
    List<ResultItem> data;
    Context context;

    public StarLineWinHistoryAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_bidhistory,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The game id fills the name field, the type is wrapped in parentheses and the amount gets
        // a rupee sign; for example, type "Single Digit" with amount "100" shows "(Single Digit)"
        // and "₹100".
        holder.tv_gamename.setText(data.get(position).getGameId());
        holder.tv_gametype.setText("("+data.get(position).getGameType()+")");
        holder.win_amounts.setText("₹"+data.get(position).getAmount());
        holder.tv_date.setText(data.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is used as it is, and its size is the row count.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_gamename,win_amounts,tv_session,tv_panna,tv_date,tv_transactionid,tv_gametype;
        public ViewHolder(@NonNull View itemView) {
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
