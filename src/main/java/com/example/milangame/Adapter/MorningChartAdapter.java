/*
 * Renders a results chart, one morning_chart_layout row per ResultItem. Each row shows the open
 * pana, a two-character pair built from the open and close digits, the close pana and the result
 * date. Every bind first resets the three result colours to black. It then turns the end and
 * middle red when the close pana is missing, and the whole row red when the pair is in a fixed
 * list. The pair lives in the jodidigit field and is rewritten on each bind.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseMorning.ResultItem;

import java.util.List;

public class MorningChartAdapter extends RecyclerView.Adapter<MorningChartAdapter.ViewHolder> {

    List<ResultItem> resultItems;
    Context context;
    String jodidigit;

    public MorningChartAdapter(List<ResultItem> resultItems, Context context) {
        this.resultItems = resultItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.morning_chart_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The digits are joined as strings, so an open digit of "3" and a close digit of "8" give
        // "38". An empty close digit leaves just "3", which matches no listed pair.
        jodidigit=resultItems.get(position).getOpenDigit()+resultItems.get(position).getCloseDigit();

        // tv_start and tv_end are set again below with placeholder handling, and that later call
        // is the text that stays.
        holder.tv_start.setText(resultItems.get(position).getOpenPana());
        holder.tv_middle.setText(jodidigit);
        holder.tv_end.setText(resultItems.get(position).getClosePana());
        holder.tv_date.setText(resultItems.get(position).getResultDate());

        if (resultItems.get(position).getOpenPana().equalsIgnoreCase("")) {
            holder.tv_start.setText("***");
        } else {
            holder.tv_start.setText(resultItems.get(position).getOpenPana());
        }

        // A recycled holder may still be red from an earlier row, so each bind starts from the
        // layout's black.
        holder.tv_start.setTextColor(Color.parseColor("#FF000000"));
        holder.tv_middle.setTextColor(Color.parseColor("#FF000000"));
        holder.tv_end.setTextColor(Color.parseColor("#FF000000"));

        // With no close pana yet, the end shows "***" and the end and middle turn red. The start
        // stays black unless the pair list also matches.
        if (resultItems.get(position).getClosePana().equalsIgnoreCase("")) {
            holder.tv_end.setText("***");
            holder.tv_end.setTextColor(Color.parseColor("#FFFF0000"));
            holder.tv_middle.setTextColor(Color.parseColor("#FFFF0000"));
        } else {
            holder.tv_end.setText(resultItems.get(position).getClosePana());
        }

        // Listed pairs turn the whole row red.
        if (jodidigit.equals("16") || jodidigit.equals("27") || jodidigit.equals("38") || jodidigit.equals("49") || jodidigit.equals("50")
                || jodidigit.equals("61") || jodidigit.equals("72") || jodidigit.equals("83") || jodidigit.equals("94")
                || jodidigit.equals("05") || jodidigit.equals("11") || jodidigit.equals("22") || jodidigit.equals("33") || jodidigit.equals("11")
                || jodidigit.equals("44") || jodidigit.equals("55") || jodidigit.equals("66") || jodidigit.equals("77") || jodidigit.equals("88")
                || jodidigit.equals("99") || jodidigit.equals("00")) {
            // For example, an open digit of 4 and a close digit of 9 give "49", which is listed,
            // so all three turn red; "12" is not listed and stays black.
            holder.tv_middle.setTextColor(Color.parseColor("#FFFF0000"));
            holder.tv_end.setTextColor(Color.parseColor("#FFFF0000"));
            holder.tv_start.setTextColor(Color.parseColor("#FFFF0000"));
        }
    }

    @Override
    public int getItemCount() {
        return resultItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_day, tv_start, tv_end,tv_middle;
        LinearLayout card;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            tv_date = itemView.findViewById(R.id.tv_data);
            tv_day = itemView.findViewById(R.id.day);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_end = itemView.findViewById(R.id.tv_end);
            tv_middle = itemView.findViewById(R.id.tv_middle);

        }
    }

}
