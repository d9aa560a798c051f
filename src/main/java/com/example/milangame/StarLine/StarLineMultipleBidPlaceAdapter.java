/*
 * Holds the activity's queue of pending bids and shows each one as a row with its points and
 * chosen value. The activity appends with setData, removes with removeData after a row's cancel
 * icon reports its points and position through OnRecyclerItemClick, and empties the queue with
 * clearData after a successful submit. It also reads the live list through getDataList to build
 * the request.
 */
package com.example.milangame.StarLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.StarLineMultipleBidPlaceModel;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;

import java.util.ArrayList;

public class StarLineMultipleBidPlaceAdapter extends RecyclerView.Adapter<StarLineMultipleBidPlaceAdapter.ViewHolder> {
    ArrayList<StarLineMultipleBidPlaceModel> data;
    Context context;
    private OnRecyclerItemClick onRecyclerItemClick;

    public StarLineMultipleBidPlaceAdapter(ArrayList<StarLineMultipleBidPlaceModel> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.itemmultiplebidplace,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {

        holder.tv_pointsvalue.setText(data.get(pos).getTv_pointsvalue());
        holder.tv_digitvalue.setText(data.get(pos).getValue());

        // The listener keeps the position from bind time; removeData refreshes every row, so the
        // rows that remain are bound again with their new positions.
        holder.img_cancel.setOnClickListener(view -> {
            onRecyclerItemClick.onItemClick(data.get(pos).getTv_pointsvalue(),pos);
        });
    }

    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_digitvalue,tv_pannavalue,tv_pointsvalue;
        ImageView img_cancel;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_digitvalue=itemView.findViewById(R.id.tv_digitvalue);
            tv_pointsvalue=itemView.findViewById(R.id.tv_pointsvalue);
            tv_pannavalue=itemView.findViewById(R.id.tv_pannavalue);
            img_cancel=itemView.findViewById(R.id.img_cancel);

        }
    }

    public void setData(StarLineMultipleBidPlaceModel list) {
        data.add(list);
        // Only the new last row is announced, so the rows already shown keep their bindings.
        notifyItemInserted(data.size() - 1);
    }


    /**
     * Returns the adapter's own list rather than a copy, so the caller sees any later changes.
     */
    public ArrayList<StarLineMultipleBidPlaceModel> getDataList() {
        return data;
    }

    /**
     * The activity uses this count to hide the submit-all button once the last row has been
     * removed.
     */
    public int getDataSize() {
        return data.size();
    }
}
