/*
 * Shows one row per starline game with its open time, result digit and open or closed state, and
 * decides what a tap on a row does. Tapping an open market whose open time is still ahead of the
 * device clock starts StarLineGameDetailActivity with the game's time, id, date and name. Tapping
 * an open market whose time has passed reports the item id to the OnRecyclerItemClick callback.
 * Tapping a closed market vibrates the device. The vibrator is fetched in the ViewHolder
 * constructor, and setData refills the shared list in place and redraws all rows.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlineGetGames.ResultItem;
import com.example.milangame.Retrofit.app.HelperClass;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;
import com.example.milangame.StarLine.StarLineGameDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StarlineGetGamesAdapter extends RecyclerView.Adapter<StarlineGetGamesAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, so setData clears and refills the caller's own list
     * object.
     */
    List<ResultItem> data;
    Context context;
    private OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Assigned in each ViewHolder constructor, so it is already set before any row can be clicked.
     */
    Vibrator vibrator;

    public StarlineGetGamesAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_starlinegetgames, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_gametime.setText(data.get(position).getOpenTime());
        // An empty digit means no result has been posted yet, so the placeholder "xxx-x" is shown
        // in its place.
        if (data.get(position).getDigit().equalsIgnoreCase("")){
            holder.tv_digit.setText("xxx-x");
        }else {
            holder.tv_digit.setText(data.get(position).getDigit());
        }

        // Only the string "true", in any letter case, counts as open; every other value, including
        // "false" or "", takes the Closed branch.
        if (data.get(position).getMarketStatus().equalsIgnoreCase("true")){
            //Open
            holder.openmarket.setVisibility(View.VISIBLE);
            // Both branches set both views, because a recycled holder still carries the visibility
            // from the row it showed before.
            holder.tv_marketstatus.setVisibility(View.GONE);

        }else {
            //Close
            holder.openmarket.setVisibility(View.GONE);
            holder.tv_marketstatus.setVisibility(View.VISIBLE);
            // The closed label's text and colour are set on every bind, because the open branch
            // leaves them untouched.
            holder.tv_marketstatus.setText("Closed");
            holder.tv_marketstatus.setTextColor(Color.parseColor("#e54032"));
        }

        holder.llytstarlinegame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at click time, so a row bound earlier compares against the current clock.
                String currentTime =  HelperClass.formatDate(HelperClass.getTodayDate(),"hh:mm a");
                if (data.get(position).getMarketStatus().equalsIgnoreCase("true")){
                    // Passes the current time first and the open time second, so this is true only
                    // while now is strictly before the open time. For example, 10:15 AM against
                    // 11:00 AM opens the detail screen, while 11:00 AM against 11:00 AM goes to
                    // the callback.
                    if (checkTimings(currentTime,data.get(position).getOpenTime())){
                        // Open
                        Intent intent =new Intent(context, StarLineGameDetailActivity.class);
                        intent.putExtra("time",data.get(position).getOpenTime());
                        intent.putExtra("id", data.get(position).getId());
                        intent.putExtra("game_date",data.get(position).getDate());
                        intent.putExtra("gamename",data.get(position).getName());
                        // Lets startActivity succeed when the stored context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else {
                        // Close
                        onRecyclerItemClick.onItemClick(data.get(position).getId(),0);
                    }

                }else {
                    //Vibrate for 2 seconds
                    vibrator.vibrate(2000);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_marketstatus,tv_digit,openmarket,tv_gametime;
        LinearLayout llytstarlinegame;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_marketstatus=itemView.findViewById(R.id.tv_marketstatus);
            tv_digit=itemView.findViewById(R.id.tv_digit);
            openmarket=itemView.findViewById(R.id.openmarket);
            tv_gametime=itemView.findViewById(R.id.tv_gametime);
            llytstarlinegame=itemView.findViewById(R.id.llytstarlinegame);
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * Parses both strings with the "hh:mm a" pattern and the default locale. Each parse yields
     * only a time of day on the same base day, so the comparison ignores dates. The result is true
     * only when the first time is strictly earlier. It is false when the times are equal, when the
     * first is later, or when either string fails to parse; for example, "09:30 PM" against "10:00
     * PM" gives true.
     */
    private boolean checkTimings(String starttime,String endtime) {
        String pattern = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date openTime = sdf.parse(starttime);
            Date closeTime = sdf.parse(endtime);
            if (openTime.before(closeTime)) {
                return true;
            } else {

                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * This method is used to set a list in Recyclerview
     * @param list
     * Data add in list
     */

    public void setData(List<ResultItem> list) {
        // The clear runs before addAll, so passing the adapter's own list object leaves it empty.
        data.clear();
        data.addAll(list);
        // Redraws every row, because no per-item change positions are known.
        notifyDataSetChanged();
    }
}
