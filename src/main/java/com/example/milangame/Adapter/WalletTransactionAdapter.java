/*
 * Binds wallet ledger rows to RecyclerView items, each showing a comment, a date and a signed
 * rupee amount. The static onlyType filter builds a new list of the rows whose txn_type matches a
 * given type, ignoring case. Subclasses can pass that filtered list to this constructor.
 * onBindViewHolder then picks the sign, the amount field and the colour from each row's type.
 */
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
 * Lists every wallet ledger row, credits in green and debits in red.
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder> {
    /**
     * The list is kept as given, not copied; binding and getItemCount read it directly.
     */
    List<BalanceItem> data;
    Context context;

    public WalletTransactionAdapter(List<BalanceItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The rows of the ledger whose txn_type is the given one; CreditedAdapter and DebitAdapter list these.
     */
    static List<BalanceItem> onlyType(List<BalanceItem> data, String type) {
        List<BalanceItem> rows = new ArrayList<>();
        for (BalanceItem item : data) {
            // Matching ignores case, so "Credit" and "CREDIT" both pass for "credit". The input
            // list is left unchanged.
            if (item.getTxnType().equalsIgnoreCase(type)) {
                rows.add(item);
            }
        }
        return rows;
    }

    @Override
    public WalletTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against the parent without attaching it, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallettransactionhistory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletTransactionAdapter.ViewHolder holder, int position) {
        holder.tv_comment.setText(data.get(position).getTxnComment());
        holder.tv_date.setText(data.get(position).getTxnDate());
        // Only "credit" rows use txn_crdt with a plus sign. Every other type, including unknown
        // ones, is shown as a debit with txn_dbdt and a minus sign.
        if (data.get(position).getTxnType().equalsIgnoreCase("credit")) {
            holder.tv_amount.setText("+ \u20B9" + data.get(position).getTxnCrdt());
            holder.tv_amount.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            holder.tv_amount.setText("- \u20B9" + data.get(position).getTxnDbdt());
            holder.tv_amount.setTextColor(Color.parseColor("#e54032"));
        }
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
