/*
 * Shows win history items, one row each in the item_bidhistory layout. Each row shows the game id,
 * the game type in parentheses, the amount after a rupee sign, a session label and the date. The
 * list is held by reference and is only read, never changed, here.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseWinHistory.ResultItem;

import java.util.List;

public class WinHistoryAdapter extends RecyclerView.Adapter<WinHistoryAdapter.ViewHolder> {
    List<ResultItem> data;
    Context context;

    public WinHistoryAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public WinHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_bidhistory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinHistoryAdapter.ViewHolder holder, int position) {
        holder.tv_gamename.setText(data.get(position).getGameId());
        // Wraps the type in parentheses, so a type T shows as "(T)".
        holder.tv_gametype.setText("("+data.get(position).getGameType()+")");
        // Puts the rupee sign (U+20B9) directly before the amount, so an amount of 500 reads as
        // the sign followed by 500.
        holder.win_amounts.setText(""+"\u20B9"+data.get(position).getAmount());
        // No space follows the colon, so a session S shows as "Session:S".
        holder.tv_session.setText("Session:"+data.get(position).getSession());
        holder.tv_date.setText(data.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_transactionid,tv_gamename,win_amounts,tv_session,tv_panna,tv_date,tv_gametype;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup uses the id of the same name in item_bidhistory, and every view bound in
            // onBindViewHolder is found here.
            tv_gamename=itemView.findViewById(R.id.tv_gamename);
            win_amounts=itemView.findViewById(R.id.win_amounts);
            tv_session=itemView.findViewById(R.id.tv_session);
            tv_panna=itemView.findViewById(R.id.tv_panna);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_gametype=itemView.findViewById(R.id.tv_gametype);
        }
    }
}
