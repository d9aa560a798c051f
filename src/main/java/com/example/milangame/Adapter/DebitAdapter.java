package com.example.milangame.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseDepositHistory.BalanceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the whole wallet ledger and lists only its debit rows.
 */
public class DebitAdapter extends RecyclerView.Adapter<DebitAdapter.ViewHolder> {
    List<BalanceItem> data = new ArrayList<>();
    Context context;

    public DebitAdapter(List<BalanceItem> data, Context context) {
        for (BalanceItem item : data) {
            if (item.getTxnType().equalsIgnoreCase("debit")) {
                this.data.add(item);
            }
        }
        this.context = context;
    }

    @Override
    public DebitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallettransactionhistory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DebitAdapter.ViewHolder holder, int position) {
        holder.tv_comment.setText(data.get(position).getTxnComment());
        holder.tv_date.setText(data.get(position).getTxnDate());
        holder.tv_amount.setText("- \u20B9" + data.get(position).getTxnDbdt());
        holder.tv_amount.setTextColor(Color.parseColor("#e54032"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment, tv_date, tv_amount;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
