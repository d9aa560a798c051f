/*
 * Fetches the user's wallet balance from the server and hands it to a listener. getWalletData
 * reads the saved user id, sends it through the API client and enqueues the call, so the result
 * arrives later through a callback, not as a return value.
 */
package com.example.milangame.Retrofit.app;

import android.content.Context;
import android.widget.Toast;

import com.example.milangame.Retrofit.Model.ResponseUserWalletBalance.ResponseUserWalletBalance;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletBalance {

    private OnRecyclerItemClick listener;
    private Context context;

    public WalletBalance(Context context,OnRecyclerItemClick listener){
        this.listener=listener;
        this.context=context;
    }

    /**
     * Returns at once; the outcome shows up only through the listener or a toast.
     */
    public void getWalletData(){
        PreferencesManager preferencesManager = new PreferencesManager(context);
        String str_userid = preferencesManager.getUser_ID();

        ApiServices apiServices = API_Config.getApiClient_ByPost();

        Call<ResponseUserWalletBalance> call = apiServices.getWalletBalance(str_userid);
        // On Android, Retrofit runs enqueue off the calling thread and delivers callbacks on the
        // main thread, which the toasts rely on.
        call.enqueue(new Callback<ResponseUserWalletBalance>() {
            @Override
            public void onResponse(Call<ResponseUserWalletBalance> call, Response<ResponseUserWalletBalance> response) {
                // This runs on any HTTP reply; body() is null for error codes, so the listener is
                // called only for a successful one.
                if (response.isSuccessful()) {
                    listener.onItemClick(response.body().getBalance(),0);
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseUserWalletBalance> call, Throwable t) {
                // Network errors and failures while handling the reply end up here and only show a
                // toast; the listener is not called.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
