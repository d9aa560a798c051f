package com.example.milangame.Activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.milangame.Adapter.WinHistoryAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseWinHistory.ResponseWinHistory;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bid history screen's date range, listing the wins the server returns for that range instead
 * of the bids.
 */
public class WinHistoryActivity extends BidHistoryActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_win_history;
    }

    /**
     * Called by the show history button: sends the user id and the two date strings, and on
     * success replaces the list adapter with a new one built from the result.
     */
    @Override
    protected void getBidHistory(String user_id,String from_date,String to_date) {
        // A fresh client is built on every request.
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();
        apiServices.getWinHistory(user_id,from_date,to_date).enqueue(new Callback<ResponseWinHistory>() {
            @Override
            public void onResponse(Call<ResponseWinHistory> call, Response<ResponseWinHistory> response) {
                progressDialog.dismiss();
                // Only a successful reply with status true replaces the list. An error or an empty
                // result keeps the previous range's rows on screen.
                if (response.isSuccessful() && response.body().isStatus()){
                    // A new layout manager and a new adapter are set on each success, so nothing
                    // from the earlier result is reused.
                    rec_bidhistory.setLayoutManager(new LinearLayoutManager(WinHistoryActivity.this));
                    WinHistoryAdapter winHistoryAdapter=new WinHistoryAdapter(response.body().getResult(),WinHistoryActivity.this);
                    rec_bidhistory.setAdapter(winHistoryAdapter);
                }else {
                    // HTTP errors and a false status both show this same message.
                    Toast.makeText(WinHistoryActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseWinHistory> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(WinHistoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
