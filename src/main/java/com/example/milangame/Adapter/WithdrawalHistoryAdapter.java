/*
 * Shows withdrawal history rows. Payment mode, date and remark are set on every bind. The status
 * string then decides how the transaction id, status label and amount are shown. Accepted rows use
 * one colour, while Rejected rows (labelled "Failed") and Pending rows share a second colour.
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
import com.example.milangame.Retrofit.Model.ResponseWithdrawFundHistory.ResultItem;

import java.util.List;

public class WithdrawalHistoryAdapter extends RecyclerView.Adapter<WithdrawalHistoryAdapter.ViewHolder> {
    List<ResultItem> data;
    Context context;

    public WithdrawalHistoryAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public WithdrawalHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_withdrawalhistory, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull WithdrawalHistoryAdapter.ViewHolder holder, int position) {
        // These three fields are set the same way whatever the status, with fixed "Payment Mode: "
        // and "Remark: " prefixes; the remark comes from the item's reason.
        holder.tv_paymentmode.setText("Payment Mode: "+data.get(position).getPaymentMode());
        holder.tv_date.setText(data.get(position).getDate());
        holder.tv_remark.setText("Remark: "+data.get(position).getReason());


        // Status is compared ignoring case, so "ACCEPTED" and "accepted" both match. A status
        // matching none of the three branches leaves the id, status and amount views as a recycled
        // holder last had them.
        if (data.get(position).getStatus().equalsIgnoreCase("Accepted")) {
            holder.tv_transactionid.setText(data.get(position).getTxnId());
            holder.tv_transactionid.setTextColor(Color.parseColor("#4CAF50"));
            holder.tv_status.setText("Accepted");
            holder.tv_status.setTextColor(Color.parseColor("#4CAF50"));
            // The amount appears after the rupee sign, so 250 reads as the sign followed by 250.
            holder.tv_ammount.setText("\u20B9"+data.get(position).getAmount());
            holder.tv_ammount.setTextColor(Color.parseColor("#4CAF50"));
        } else if (data.get(position).getStatus().equalsIgnoreCase("Rejected")) {
            holder.tv_transactionid.setText(data.get(position).getTxnId());
            holder.tv_transactionid.setTextColor(Color.parseColor("#e54032"));
            // The server's "Rejected" is shown to the user as "Failed", in the same colour as
            // Pending.
            holder.tv_status.setText("Failed");
            holder.tv_status.setTextColor(Color.parseColor("#e54032"));
            holder.tv_ammount.setText("\u20B9"+data.get(position).getAmount());
            holder.tv_ammount.setTextColor(Color.parseColor("#e54032"));
        }else if (data.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.tv_transactionid.setText(data.get(position).getTxnId());
            holder.tv_transactionid.setTextColor(Color.parseColor("#e54032"));
            holder.tv_status.setText("Pending");
            holder.tv_status.setTextColor(Color.parseColor("#e54032"));
            holder.tv_ammount.setText("\u20B9"+data.get(position).getAmount());
            holder.tv_ammount.setTextColor(Color.parseColor("#e54032"));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_transactionid,tv_paymentmode,tv_date,tv_ammount,tv_status,tv_remark;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup uses the id of the same name in item_withdrawalhistory, and every view
            // bound above is found here.
            tv_transactionid=itemView.findViewById(R.id.tv_transactionid);
            tv_paymentmode=itemView.findViewById(R.id.tv_paymentmode);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_ammount=itemView.findViewById(R.id.tv_ammount);
            tv_status=itemView.findViewById(R.id.tv_status);
            tv_remark=itemView.findViewById(R.id.tv_remark);
        }
    }
}
