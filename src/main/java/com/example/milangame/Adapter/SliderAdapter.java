/*
 * Feeds banner images to an auto image slider, one sliderlist page per ResultItem, loading each
 * image through Glide. The page count is the size of the list handed to the constructor, which is
 * kept as the same object.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseBanner.ResultItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    List<ResultItem> data;
    Context context;

    public SliderAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public SliderViewHolder onCreateViewHolder( ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.sliderlist, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder( SliderViewHolder viewHolder, final int position) {
        // Glide loads asynchronously into the page's ImageView, tied to the given context's
        // lifecycle. DiskCacheStrategy.ALL keeps both the source data and the decoded result on
        // disk, so rebinding a page can skip the network.
        Glide.with(context)
                .load(data.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.image);
    }


    @Override
    public int getCount() {
        return data.size();
    }


    public class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;

        /**
         * The ImageView is looked up once per page holder and reused on each bind.
         */
        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

    }
}
