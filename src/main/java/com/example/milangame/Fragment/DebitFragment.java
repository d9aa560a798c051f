/*
 * Shows the user's debited entries as a list with swipe-to-refresh, fed by the same
 * deposit-history request as the other two history fragments and rendered by DebitAdapter.
 * onCreateView wires the views, reads the stored user id, starts the first load, and has each
 * swipe repeat it. getDebitedAmount shows a progress dialog and queues the request. A successful
 * response with a true status flag gets a new adapter over the returned balance list. A false flag
 * or HTTP error shows a fixed "Data Not Found" toast, and a network failure shows the exception
 * message.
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

import com.example.milangame.Adapter.DebitAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseDepositHistory.ResponseDepositHistory;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DebitFragment extends Fragment {

    RecyclerView rec_debit;
    DebitAdapter debitAdapter;
    SwipeRefreshLayout refresh;
    ProgressDialog progressDialog;
    /**
     * Created at field initialisation, so it exists before onCreateView and is reused for every
     * load.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    PreferencesManager preferencesManager;
    /**
     * Empty until onCreateView copies the stored user id into it.
     */
    String str_userid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root =  inflater.inflate(R.layout.fragment_debit, container, false);

        refresh = root.findViewById(R.id.refresh);
        rec_debit = root.findViewById(R.id.rec_debit);
        preferencesManager = new PreferencesManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        str_userid = preferencesManager.getUser_ID();
        // Called only after all fields the request and callback use have been assigned.
        getDebitedAmount();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDebitedAmount();
                // The spinner is dismissed right away; completion is signalled only by the
                // progress dialog.
                refresh.setRefreshing(false);
            }
        });

        return root;
    }

    private void getDebitedAmount() {
        progressDialog.show();
        // Same request as CreditFragment and AllFragment; the debit view differs only in the
        // adapter it builds.
        apiServices.depositHistory(str_userid).enqueue(new Callback<ResponseDepositHistory>() {
            @Override
            public void onResponse(Call<ResponseDepositHistory> call, Response<ResponseDepositHistory> response) {
                // The fragment may have left its activity while the call ran; then there is
                // nothing left to update.
                if (getContext() == null) return;
                progressDialog.dismiss();
                if(response.isSuccessful())
                {
                    if(response.body().isStatus())
                    {
                        // The one-argument LinearLayoutManager constructor defaults to a vertical,
                        // non-reversed list, so this matches the explicit form used in the other
                        // two fragments.
                        rec_debit.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new adapter replaces the previous one on every successful load,
                        // including loads started by a swipe.
                        debitAdapter = new DebitAdapter(response.body().getBalance(),getContext());
                        rec_debit.setAdapter(debitAdapter);
                    }
                    else
                    {
                        // A false status flag and an HTTP error both end in this same fixed
                        // message.
                        Toast.makeText(getContext(), "Data Not Found", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getContext(), "Data Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseDepositHistory> call, Throwable t) {
                // Skips dialog and toast handling when the fragment has already been detached.
                if (getContext() == null) return;
                progressDialog.dismiss();
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
