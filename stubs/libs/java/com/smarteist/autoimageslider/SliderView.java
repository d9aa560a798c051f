// Stand-in for the image slider library (com.smarteist:autoimageslider), which no registry here
// serves: shows its adapter's pages one at a time and, with auto cycle on, moves to the next (or,
// for a direction other than 0, the previous) page every scroll time, wrapping around.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private int direction;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                int count = adapter.getCount();
                // Any direction other than 0 steps back here; the library also has a
                // back-and-forth direction, which this stub never bounces.
                showPage((position + (direction == 0 ? 1 : count - 1)) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 moves forward through the pages, any other value backward. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holder = null;
        if (adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            handler.removeCallbacks(cycle);
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        position = page;
        adapter.onBindViewHolder(holder, page);
    }
}
