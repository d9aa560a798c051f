/*
 * Loads the Starline result chart for the stored user and lists it, fetching once on creation and
 * again on each swipe-to-refresh. getStarlinehistory posts the user id and shows a progress dialog
 * while it waits. On a successful reply it replaces the list's adapter with a new one built from
 * the returned results.
 */
package com.example.milangame.StarLine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.Adapter.StarlinechartAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.responseChartApi.ResponseChartApi;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineChartActivity extends AppCompatActivity {

    ImageView btn_back;
    RecyclerView rec_starlinechart;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    String str_userid="";
    ApiServices apiServices;
    StarlinechartAdapter starlinechartAdapter;
    SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_chart);
        initAll();
    }

    private void initAll() {

        apiServices= API_Config.getApiClient_ByPost();
        initviews();
        initclicks();
        // The fetch comes after initviews, because the call needs the user id and the progress
        // dialog that initviews sets up.
        getStarlinehistory();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStarlinehistory();
                // The swipe spinner stops at once, since the request runs asynchronously and the
                // progress dialog covers the wait.
                refresh.setRefreshing(false);
            }
        });

    }

    private void initclicks() {
        btn_back.setOnClickListener(v -> {
            finish();
        });
    }

    private void initviews() {
        refresh=findViewById(R.id.refresh);
        btn_back=findViewById(R.id.btn_back);
        rec_starlinechart=findViewById(R.id.rec_starlinechart);
        preferencesManager=new PreferencesManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        // Read once at creation, so every refresh reuses this id.
        str_userid=preferencesManager.getUser_ID();

    }

    private void getStarlinehistory() {
        progressDialog.show();
        apiServices.starlineGameChart(str_userid).enqueue(new Callback<ResponseChartApi>() {
            @Override
            public void onResponse(Call<ResponseChartApi> call, Response<ResponseChartApi> response) {
                progressDialog.dismiss();
                // A failed HTTP code and a false status both lead to the "Data Not Found" toast,
                // and any list from an earlier load stays on screen.
                if (response.isSuccessful()&&response.body().isStatus()){

                    // Each successful load builds a new adapter and layout manager, which replace
                    // the previous ones.
                    starlinechartAdapter=new StarlinechartAdapter(response.body().getResult(),getApplicationContext());
                    rec_starlinechart.setLayoutManager(new LinearLayoutManager(StarlineChartActivity.this));
                    rec_starlinechart.setAdapter(starlinechartAdapter);

                }
                else {
                    Toast.makeText(StarlineChartActivity.this,"Data Not Found",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseChartApi> call, Throwable t) {
                progressDialog.dismiss();
                // On failure the throwable's message is shown and the current list is left
                // unchanged.
                Toast.makeText(StarlineChartActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
