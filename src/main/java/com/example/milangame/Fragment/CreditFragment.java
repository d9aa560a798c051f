/*
 * Shows the user's credited entries as a list with swipe-to-refresh, using the same
 * deposit-history request as AllFragment and DebitFragment. The only difference is that the result
 * is handed to CreditedAdapter. onCreateView wires the views, reads the stored user id and starts
 * the first load, and each swipe starts another. getCreditedAmount shows a progress dialog and
 * queues the request. A successful response with a true status flag installs a new adapter over
 * the returned balance list. A false flag or an HTTP error both produce the same fixed toast, and
 * a network failure shows the exception text.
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

import com.example.milangame.Adapter.CreditedAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseDepositHistory.ResponseDepositHistory;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditFragment extends Fragment {

    RecyclerView rec_credit;
    CreditedAdapter creditedAdapter;
    SwipeRefreshLayout refresh;
    ProgressDialog progressDialog;
    /**
     * Built at field initialisation and shared by every load this fragment starts.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    PreferencesManager preferencesManager;
    /**
     * Filled from preferences in onCreateView before the first request; until then it is empty.
     */
    String str_userid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_credit, container, false);

        refresh = root.findViewById(R.id.refresh);
        rec_credit = root.findViewById(R.id.rec_credit);
        // getActivity() is used here while AllFragment uses getContext(); while the fragment is
        // attached both give the hosting activity.
        preferencesManager = new PreferencesManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        str_userid = preferencesManager.getUser_ID();
        // Must follow the findViewById calls and the dialog and id assignments, since the request
        // and its callback use those fields.
        getCreditedAmount();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCreditedAmount();
                // Clears the swipe spinner immediately, without waiting for the queued request;
                // the progress dialog remains the load indicator.
                refresh.setRefreshing(false);
            }
        });

        return root;
    }

    private void getCreditedAmount() {
        progressDialog.show();
        // Sends the same request as the other history fragments; any credit-only selection would
        // have to happen in CreditedAdapter, since nothing here filters the list.
        apiServices.depositHistory(str_userid).enqueue(new Callback<ResponseDepositHistory>() {
            @Override
            public void onResponse(Call<ResponseDepositHistory> call, Response<ResponseDepositHistory> response) {
                // The fragment may have left its activity while the call ran; then there is
                // nothing left to update.
                if (getContext() == null) return;
                // The dialog is dismissed, as in onFailure; the dialog object is kept and shown
                // again on the next load.
                progressDialog.dismiss();
                if(response.isSuccessful())
                {
                    // The body is dereferenced without a null check once the HTTP status is
                    // successful.
                    if(response.body().isStatus())
                    {
                        // Each successful load installs a new vertical layout manager and a new
                        // adapter, replacing whatever list was shown before.
                        rec_credit.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                        creditedAdapter = new CreditedAdapter(response.body().getBalance(),getContext());
                        rec_credit.setAdapter(creditedAdapter);
                    }
                    else
                    {
                        // Unlike AllFragment, the server's message is not shown; a false status
                        // flag produces this fixed text.
                        Toast.makeText(getContext(), "Data Not found", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // An HTTP error produces the same fixed text as a false status flag, so the
                    // two cases look the same to the user.
                    Toast.makeText(getContext(), "Data Not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseDepositHistory> call, Throwable t) {
                // Stops here if the fragment is no longer attached when the request fails.
                if (getContext() == null) return;
                progressDialog.dismiss();
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
