/*
 * Reuses the starline bid history screen with its own layout, and overrides only the request step.
 * The inherited button and date fields feed the win history call. The reply fills the inherited
 * list, and the inherited progress dialog covers the wait.
 */
package com.example.milangame.StarLine;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlineWinHistory.ResponseStarlineWinHistory;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The starline bid history screen's date range, listing starline wins for the stored user id
 * within it instead of the bids.
 */
public class StarLineWinHistory extends StarLineBidHistory {

    @Override
    protected int getLayout() {
        return R.layout.activity_star_line_win_history;
    }

    /**
     * Called by the show history button; a new adapter replaces the old one on each successful
     * reply.
     */
    @Override
    protected void getStarLineBidHistory(String userid,String from_date, String to_date) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        // Shown before the call is queued. Both callbacks dismiss it, so it closes on a good
        // reply, on an error reply and on a transport failure alike.
        progressDialog.show();
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread. That is why the callbacks can touch the list and show
        // toasts directly.
        apiServices.getStarLineWinHistory(userid,from_date,to_date).enqueue(new Callback<ResponseStarlineWinHistory>() {
            @Override
            public void onResponse(Call<ResponseStarlineWinHistory> call, Response<ResponseStarlineWinHistory> response) {
                progressDialog.dismiss();
                // The && short-circuits, so body() is only read when the reply is successful; an
                // unsuccessful reply has a null body. A successful reply whose status is false
                // also falls into the else branch and gets the same toast.
                if ((response.isSuccessful())&&(response.body().isStatus())){
                    // The layout manager is set again on every good reply, together with a new
                    // adapter.
                    rec_bidhistory.setLayoutManager(new LinearLayoutManager(StarLineWinHistory.this));
                    StarLineWinHistoryAdapter starLineWinHistoryAdapter=new StarLineWinHistoryAdapter(response.body().getResult(),StarLineWinHistory.this);
                    rec_bidhistory.setAdapter(starLineWinHistoryAdapter);
                }else {
                    Toast.makeText(StarLineWinHistory.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseStarlineWinHistory> call, Throwable t) {
                progressDialog.dismiss();
                // Transport failures show the throwable's own message rather than the fixed text
                // used for an empty or failed reply.
                Toast.makeText(StarLineWinHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
