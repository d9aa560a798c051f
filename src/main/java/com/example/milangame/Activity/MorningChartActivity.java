/*
 * Loads a game's result chart for the logged-in user and shows it in a seven-column grid. The user
 * id comes from PreferencesManager, and the game id and title come from the launching intent's
 * "id" and "gamename" extras. GetChart sends both ids to GameChart while a progress dialog is
 * shown. A true status fills the grid through MorningChartAdapter; otherwise the server's message
 * is toasted.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Adapter.MorningChartAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseMorning.ResponseMorningChart;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MorningChartActivity extends AppCompatActivity {

    ImageView btn_back;
    TextView Title;
    RecyclerView morning_chart,morning_chart2;
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    ProgressDialog progressDialog;
    String user_id = "", game_id = "",title="";
    PreferencesManager preferencesManager;
    MorningChartAdapter morningChartAdapter;
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning_chart);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        preferencesManager = new PreferencesManager(this);
        user_id = preferencesManager.getUser_ID();
        btn_back = findViewById(R.id.btn_back);
        Title = findViewById(R.id.Title);
        morning_chart = findViewById(R.id.morning_chart);
        title = getIntent().getStringExtra("gamename");
        // Read before GetChart runs, since the request is built from it.
        game_id = getIntent().getStringExtra("id");

        Title.setText(title);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GetChart();

    }

    private void GetChart() {
        progressDialog.show();
        apiServices.GameChart(user_id, game_id).enqueue(new Callback<ResponseMorningChart>() {
            @Override
            public void onResponse(Call<ResponseMorningChart> call, Response<ResponseMorningChart> response) {
                progressDialog.dismiss();
                // A non-2xx reply has a null body, so the first body read throws; the catch then
                // toasts the exception message rather than letting it propagate.
                try {
                    if (response.body().isStatus()) {
                        // Seven columns per row, so the adapter's list is laid out in rows of
                        // seven cells in list order.
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 7);
                        morning_chart.setLayoutManager(layoutManager);
                        // Tells the RecyclerView that item changes do not change its own size,
                        // which spares a full layout pass.
                        morning_chart.setHasFixedSize(true);
                        // A new adapter is built on every successful reply, holding the whole
                        // result list.
                        morningChartAdapter = new MorningChartAdapter(response.body().getResult(), MorningChartActivity.this);
                        morning_chart.setAdapter(morningChartAdapter);
                    } else {
                        Toast.makeText(MorningChartActivity.this, response.body().getMessgae(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // The dialog was already dismissed at the top of onResponse; calling dismiss
                    // again has no further effect.
                    progressDialog.dismiss();
                    Toast.makeText(MorningChartActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseMorningChart> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MorningChartActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
