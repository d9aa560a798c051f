/*
 * Lists games with open and close times and results, shows whether each market is open, and routes
 * taps. The chart icon opens MorningChartActivity. The game-time area either runs a profile check
 * before opening GameTimeDetailActivity, reports the game id through OnRecyclerItemClick, or
 * vibrates. Each ViewHolder constructor rebuilds adapter-wide state: the vibrator, preferences,
 * the stored user id and status, and a progress dialog. The profile request goes through
 * Retrofit's enqueue, and its callback dismisses the dialog and opens the activity only when the
 * server's status is "true". setData and clearData change the list in place and redraw every row.
 */
package com.example.milangame.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Activity.GameTimeDetailActivity;
import com.example.milangame.Activity.MorningChartActivity;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseGetGames.ResultItem;
import com.example.milangame.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.example.milangame.Retrofit.app.HelperClass;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGamesAdapter extends RecyclerView.Adapter<GetGamesAdapter.ViewHolder> {
    List<ResultItem> data;
    Context context;
    private OnRecyclerItemClick onRecyclerItemClick;
    Vibrator vibrator;
    Thread thread;
    Timer timer;
    PreferencesManager preferencesManager;
    /**
     * str_status is first read from preferences by a holder, then overwritten by each successful
     * profile response.
     */
    String str_userid="",str_status="";
    ProgressDialog progressDialog;
    /**
     * Holds the delay time of whichever row was bound last, because every bind overwrites it.
     */
    int delayTiming;

    public GetGamesAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_open.setText("Open:"+data.get(position).getOpenTime());
        holder.tv_close.setText("Close:"+data.get(position).getCloseTime());
        holder.tv_gamename.setText(data.get(position).getName());
        delayTiming=data.get(position).getDelayTime();
        // Passes the game's id, date, name and open time to the chart screen.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the context is not an Activity.
        holder.tv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MorningChartActivity.class);
                intent.putExtra("id",data.get(position).getId());
                intent.putExtra("game_date",data.get(position).getDate());
                intent.putExtra("gamename",data.get(position).getName());
                intent.putExtra("opentime",data.get(position).getOpenTime());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        });
        // An empty result shows as a placeholder: three asterisks for a pana and one for a digit.
        // A game with no result yet therefore reads "***" and "*". Comparing with ""
        // case-insensitively amounts to an emptiness check, and a null value would throw.
        if (data.get(position).getOpenPana().equalsIgnoreCase("")) {
            holder.tv_openpanna.setText("***");
        } else {
            holder.tv_openpanna.setText(data.get(position).getOpenPana());
        }
        if (data.get(position).getOpenDigit().equalsIgnoreCase("")) {
            holder.tv_opendigit.setText("*");
        } else {
            holder.tv_opendigit.setText(data.get(position).getOpenDigit());
        }
        if (data.get(position).getCloseDigit().equalsIgnoreCase("")) {
            holder.tv_closedigit.setText("*");
        } else {
            holder.tv_closedigit.setText(data.get(position).getCloseDigit());
        }
        if (data.get(position).getClosePana().equalsIgnoreCase("")) {
            holder.tv_closepanna.setText("***");
        } else {
            holder.tv_closepanna.setText(data.get(position).getClosePana());
        }
        // The market state arrives as a string. Only "true" shows the open marker, while anything
        // else, such as "false", shows the red "Closed" label. Both branches set both views
        // because holders are reused across rows.
        if (data.get(position).getMarketStatus().equals("true")) {
            holder.openmarket.setVisibility(View.VISIBLE);
            holder.marketstatus.setVisibility(View.GONE);
        } else {
            holder.marketstatus.setText("Closed");
            holder.marketstatus.setVisibility(View.VISIBLE);
            holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
            holder.openmarket.setVisibility(View.GONE);
        }
        holder.llytgametime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time is taken at click time, so a row that stays on screen compares
                // against the current clock.
                String currentTime= HelperClass.formatDate(HelperClass.getTodayDate(),"hh:mm a");
                // There are three outcomes. If the market is open and the current time is before
                // the close time, checkStatus runs. If the market is open but the time is at or
                // after close, onItemClick gets the id and 0. If the market is closed, the phone
                // vibrates for 500 ms.
                if (data.get(position).getMarketStatus().equals("true")) {
                // For example, a current time of "10:15 AM" against a close of "11:30 AM" gives
                // true, so the profile check runs.
                if (checkTimings(currentTime,data.get(position).getCloseTime())){
                    // getBindingAdapterPosition returns the holder's position at click time, while
                    // the other branches use the position captured when the row was bound.
                    checkStatus(holder, holder.getBindingAdapterPosition());
                } else {
                    onRecyclerItemClick.onItemClick(data.get(position).getId(),0);
                }
                } else {
                    vibrator.vibrate(500);
                }
            }
        });
    }

    /**
     * Shows the dialog unless the activity is finishing, then asks the server for the user's
     * profile. Because context is cast to Activity here, the adapter must be built with an
     * Activity context or the cast throws ClassCastException.
     */
    private void checkStatus(ViewHolder holder, int position){
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The body is read only after an HTTP success. The first result's status
                    // decides the outcome, and any value other than "true" leaves the user on the
                    // list with no message.
                    if (response.body().isStatus()) {
                        str_status=response.body().getResult().get(0).getStatus();
                        if(str_status.equals("true")){
                            Intent intent = new Intent(context, GameTimeDetailActivity.class);
                            intent.putExtra("id",data.get(position).getId());
                            intent.putExtra("game_date",data.get(position).getDate());
                            intent.putExtra("gamename",data.get(position).getName());
                            intent.putExtra("opentime",data.get(position).getOpenTime());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                // On a network or conversion failure, the dialog is closed and the throwable's
                // message is shown as a toast.
                progressDialog.dismiss();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_open, tv_close, tv_gamename, openmarket, marketstatus,tv_openpanna,tv_opendigit,tv_closedigit,tv_closepanna;
        ImageView tv_img1;
        LinearLayout llytgametime,sl_top,sl_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            openmarket = itemView.findViewById(R.id.openmarket);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_img1 = itemView.findViewById(R.id.tv_img1);
            tv_close = itemView.findViewById(R.id.tv_close);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            marketstatus = itemView.findViewById(R.id.marketstatus);
            llytgametime = itemView.findViewById(R.id.llytgametime);
            tv_openpanna = itemView.findViewById(R.id.tv_openpanna);
            tv_opendigit = itemView.findViewById(R.id.tv_opendigit);
            tv_closedigit = itemView.findViewById(R.id.tv_closedigit);
            tv_closepanna = itemView.findViewById(R.id.tv_closepanna);
            sl_top = itemView.findViewById(R.id.sl_top);
            sl_bottom = itemView.findViewById(R.id.sl_top);

            // These lines run for every holder created, so the shared fields are rebuilt each
            // time. The dialog shown by checkStatus is the one made by the most recently created
            // holder.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            preferencesManager = new PreferencesManager(context.getApplicationContext());
            str_status = preferencesManager.getstatus();
            str_userid = preferencesManager.getUser_ID();
            progressDialog = new ProgressDialog(context);
        }
    }

    /**
     * Parses both strings as 12-hour times of day, which puts them on the same day. It returns
     * true only when the start is strictly earlier than the end, so "11:30 AM" against "11:30 AM"
     * gives false. A string that fails to parse also gives false, after its stack trace is
     * printed.
     */
    private boolean checkTimings(String starttime, String endtime) {

        String pattern = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date openhour = sdf.parse(starttime);
            Date closehour = sdf.parse(endtime);
            if(openhour.before(closehour))
                return true;
            else
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empties the list in place. Since the adapter holds the caller's own list object, the
     * caller's list is emptied too.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the current list before copying in the new one. Passing the adapter's own list object
     * would therefore leave it empty.
     */
    public void setData(List<ResultItem> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
}
