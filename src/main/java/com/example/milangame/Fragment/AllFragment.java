/*
 * Shows the logged-in user's wallet transaction history as a list with swipe-to-refresh, loaded
 * from the deposit-history request. onCreateView finds the views, reads the stored user id, starts
 * the first load, and has each swipe start another. getWalletTransactionHistory shows a progress
 * dialog and queues the request. On a successful response whose status flag is true, it builds a
 * new WalletTransactionAdapter over the returned balance list. Otherwise it shows a toast. The
 * view and dialog fields set in onCreateView are shared with the callback, so a load must not
 * start before they are assigned.
 */
package com.example.milangame.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.Adapter.WalletTransactionAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseDepositHistory.ResponseDepositHistory;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFragment extends Fragment {

    RecyclerView rec_allhistory;
    WalletTransactionAdapter walletTransactionAdapter;
    SwipeRefreshLayout refresh;
    ProgressDialog progressDialog;
    /**
     * Created when the field is initialised, before any lifecycle method runs, and reused by every
     * load this fragment starts.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    PreferencesManager preferencesManager;
    /**
     * Stays empty until onCreateView reads the stored id; each request sends whatever value it
     * holds at that moment.
     */
    String str_userid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all, container, false);

        refresh = root.findViewById(R.id.refresh);
        rec_allhistory = root.findViewById(R.id.rec_allhistory);
        // Built from getContext(), which is non-null here because the fragment is attached while
        // its view is created.
        progressDialog = new ProgressDialog(getContext());
        preferencesManager = new PreferencesManager(getContext());
        str_userid = preferencesManager.getUser_ID();
        // Runs only after refresh, rec_allhistory, progressDialog and str_userid are assigned,
        // because the request and its callback read all four.
        getWalletTransactionHistory();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWalletTransactionHistory();
                // The swipe spinner is cleared at once rather than when the response arrives, so
                // the progress dialog is the only sign of a running load. Each swipe queues
                // another request, and each one that succeeds replaces the adapter when it
                // arrives.
                refresh.setRefreshing(false);
            }
        });

        return root;
    }

    private void getWalletTransactionHistory() {
        progressDialog.show();
        // enqueue runs the call in the background, and on Android Retrofit delivers the callbacks
        // on the main thread, so they can touch the views directly.
        apiServices.depositHistory(str_userid).enqueue(new Callback<ResponseDepositHistory>() {
            @Override
            public void onResponse(Call<ResponseDepositHistory> call, Response<ResponseDepositHistory> response) {
                // The fragment may have left its activity while the call ran; then there is
                // nothing left to update.
                if (getContext() == null) return;
                progressDialog.dismiss();
                if(response.isSuccessful())
                {
                    // The success branch assumes a non-null parsed body; the status flag then
                    // separates a usable list from a server-reported refusal.
                    if(response.body().isStatus())
                    {
                        // A fresh layout manager and adapter are installed on every successful
                        // load instead of updating the existing adapter's data.
                        rec_allhistory.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                        walletTransactionAdapter = new WalletTransactionAdapter(response.body().getBalance(),getContext());
                        rec_allhistory.setAdapter(walletTransactionAdapter);
                    }
                    else
                    {
                        // The server's own message text is shown when the status flag is false.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // an unsuccessful response carries no parsed body
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseDepositHistory> call, Throwable t) {
                // Same detached-fragment guard as in onResponse, so the dialog and toast are only
                // used while a context exists.
                if (getContext() == null) return;
                progressDialog.dismiss();
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
