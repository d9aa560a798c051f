/*
 * Shows chart entries as chart_item_layout rows, each with a pana and a digit text view taken from
 * the ChartModel at the same position. The row count follows the size of the list handed to the
 * constructor, which is kept as the same object rather than copied.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ChartModel;

import java.util.List;

public class ChartItemAdapter extends RecyclerView.Adapter<ChartItemAdapter.AdapterViewHolder> {

    List<ChartModel> items;
    Context context;

    public ChartItemAdapter(Context context, List<ChartModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.chart_item_layout, parent, false);
        return new ChartItemAdapter.AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        // Binding is purely positional, so list index i always fills row i; reordering the list
        // without a notify call leaves stale text on screen.
        holder.tv_pana.setText(items.get(position).getPana());
        holder.tv_digit.setText(items.get(position).getDigit());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder{
        TextView tv_pana,tv_digit;
        /**
         * Both views are looked up once here, so each later rebind of this holder only calls
         * setText.
         */
        public AdapterViewHolder(View itemView) {
            super(itemView);

            tv_pana=itemView.findViewById(R.id.tv_pana);
            tv_digit=itemView.findViewById(R.id.tv_digit);
        }
    }
}
