/*
 * Holds the bids being assembled before placement, showing each entry's digit value and points
 * with a cancel icon. The adapter works directly on the ArrayList it receives. setData appends one
 * entry with an insert animation, removeData and clearData change the list and redraw everything,
 * and getDataList returns the same object, so callers share every change. A cancel tap only
 * reports the entry's points and position through OnRecyclerItemClick, and nothing is removed
 * until the caller calls removeData.
 */
package com.example.milangame.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.MultipleBidPlaceModel;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;

import java.util.ArrayList;

public class MultipleBidPlaceAdapter extends RecyclerView.Adapter<MultipleBidPlaceAdapter.Viewholder> {
    ArrayList<MultipleBidPlaceModel> data;
    Context context;
    private OnRecyclerItemClick onRecyclerItemClick;

    public MultipleBidPlaceAdapter(ArrayList<MultipleBidPlaceModel> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemmultiplebidplace, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int pos) {
        holder.tv_pointsvalue.setText(data.get(pos).getTv_pointsvalue());
        holder.tv_digitvalue.setText(data.get(pos).getValue());

        // The listener captures pos at bind time. Because removeData rebinds all rows, listeners
        // get fresh positions: after removing index 1 of 3, the former index 2 reports 1.
        holder.img_cancel.setOnClickListener(view -> {
            onRecyclerItemClick.onItemClick(data.get(pos).getTv_pointsvalue(), pos);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_digitvalue, tv_pointsvalue,tv_pannavalue;
        ImageView img_cancel;

        public Viewholder(View itemView) {
            super(itemView);
            tv_digitvalue = itemView.findViewById(R.id.tv_digitvalue);
            tv_pointsvalue = itemView.findViewById(R.id.tv_pointsvalue);
            tv_pannavalue = itemView.findViewById(R.id.tv_pannavalue);
            img_cancel = itemView.findViewById(R.id.img_cancel);
        }
    }

    /**
     * Removes by index, so an index outside the list throws IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds a single entry at the end. If the list held 2 entries, it grows to 3 and position 2 is
     * announced as inserted.
     */
    public void setData(MultipleBidPlaceModel list) {
        data.add(list);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Returns the live list rather than a copy, so edits made through it bypass the adapter's
     * notify calls.
     */
    public ArrayList<MultipleBidPlaceModel> getDataList(){
        return this.data;
    }

    public int getDataSize() {
        return data.size();
    }
}
