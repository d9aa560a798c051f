// Stand-in for the image slider library (com.smarteist:autoimageslider), which no registry here
// serves: the adapter a SliderView asks for its pages.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Makes the holder of one page, its view laid out in parent. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Shows the page at position in the holder. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** The number of pages. */
    public abstract int getCount();

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
