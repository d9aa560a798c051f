/*
 * Shows the Starline lobby for the signed-in user. After binding views and wiring navigation, it
 * starts two asynchronous requests with the user id read from PreferencesManager: one fills eight
 * payout-rate text views and the other fills the games list. Both requests share one
 * ProgressDialog, which is shown before each call and dismissed in every callback branch. The list
 * adapter starts empty and is refilled through setData whenever the games request succeeds. That
 * request runs on creation, on pull-to-refresh and on any item click. The chart, bid history and
 * win history views open separate activities, and back finishes this one.
 */
package com.example.milangame.StarLine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.Adapter.StarlineGetGamesAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarLineGameRate.ResponseStarLineGameRate;
import com.example.milangame.Retrofit.Model.ResponseStarLineGameRate.ResultItem;
import com.example.milangame.Retrofit.Model.ResponseStarlineGetGames.ResponseStarlineGetGames;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayStarLineActivity extends AppCompatActivity {

    RecyclerView rec_starlinegame;
    StarlineGetGamesAdapter starlineGetGamesAdapter;
    ImageView btn_back,img_starlinechart;
    TextView singledigitvalue1,singledigitvalue2,singlepannadigitvalue1,singlepannadigitvalue2,
            doublepannadigitvalue1,doublepannadigitvalue2,triplepannadigitvalue1,triplepannadigitvalue2;
    LinearLayout llytstarlinebidhistory,llytstarlinewinhistory;
    PreferencesManager preferencesManager;
    /**
     * Set once in initviews and sent with every request this screen makes.
     */
    String str_userid="";
    /**
     * Built when the activity instance is constructed, before onCreate, so it depends only on
     * API_Config and not on any view or preference.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    ProgressDialog progressDialog;
    SwipeRefreshLayout swiprefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_star_line);
        // initviews must run first because it creates the dialog, user id and adapter that
        // initclicks and both requests use.
        initviews();
        initclicks();
        // Both requests are queued without waiting on each other, so their callbacks may arrive in
        // either order.
        starLineGameRate();
        getStarLineGames();
    }
    private void initviews() {
        btn_back=findViewById(R.id.btn_back);
        llytstarlinebidhistory=findViewById(R.id.llytstarlinebidhistory);
        llytstarlinewinhistory=findViewById(R.id.llytstarlinewinhistory);
        singledigitvalue1=findViewById(R.id.singledigitvalue1);
        singledigitvalue2=findViewById(R.id.singledigitvalue2);
        img_starlinechart=findViewById(R.id.img_starlinechart);
        singlepannadigitvalue1=findViewById(R.id.singlepannadigitvalue1);
        singlepannadigitvalue2=findViewById(R.id.singlepannadigitvalue2);
        doublepannadigitvalue1=findViewById(R.id.doublepannadigitvalue1);
        doublepannadigitvalue2=findViewById(R.id.doublepannadigitvalue2);
        triplepannadigitvalue1=findViewById(R.id.triplepannadigitvalue1);
        triplepannadigitvalue2=findViewById(R.id.triplepannadigitvalue2);
        swiprefreshLayout=findViewById(R.id.swiprefreshLayout);
        rec_starlinegame=findViewById(R.id.rec_starlinegame);
        preferencesManager=new PreferencesManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        str_userid=preferencesManager.getUser_ID();
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        // The click callback ignores which item and position were tapped and simply reloads the
        // whole list from the server.
        starlineGetGamesAdapter=new StarlineGetGamesAdapter(new ArrayList<>(), this, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(String item, int position) {
                getStarLineGames();
            }
        });
        // Vertical and not reversed, so the first result appears at the top.
        rec_starlinegame.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rec_starlinegame.setAdapter(starlineGetGamesAdapter);

    }

    private void initclicks() {

        swiprefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStarLineGames();
                // Stops the swipe spinner right after the request is queued, so progress during
                // the reload is shown only by the dialog.
                swiprefreshLayout.setRefreshing(false);
            }
        });
        img_starlinechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PlayStarLineActivity.this,StarlineChartActivity.class));
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llytstarlinebidhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PlayStarLineActivity.this,StarLineBidHistory.class));
            }
        });
        llytstarlinewinhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PlayStarLineActivity.this,StarLineWinHistory.class));
            }
        });
    }

    private void getStarLineGames() {
        // Dismissed as the first step of both callbacks, so a success, an error status and a
        // network failure all close it.
        progressDialog.show();
        apiServices.getStarlineGetGames(str_userid).enqueue(new Callback<ResponseStarlineGetGames>() {
            @Override
            public void onResponse(Call<ResponseStarlineGetGames> call, Response<ResponseStarlineGetGames> response) {
                progressDialog.dismiss();
                // Needs both an HTTP 2xx and a true status flag in the body. Any other outcome
                // shows the generic toast and leaves the current list unchanged.
                if ((response.isSuccessful())&&(response.body().isStatus())){

                    // The adapter is created in initviews before any request is sent, so this
                    // check passes in the flows shown here.
                    if (starlineGetGamesAdapter != null) {
                        starlineGetGamesAdapter.setData(response.body().getResult());
                    }
                }else {
                    Toast.makeText(PlayStarLineActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseStarlineGetGames> call, Throwable t) {
                progressDialog.dismiss();
                // Network and parsing errors land here, and the throwable's message is shown
                // exactly as it is.
                Toast.makeText(PlayStarLineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Reads the payout rates and uses only the first result entry, which carries two values for
     * each bet type: single digit, single pana, double pana and triple pana.
     */
    private void starLineGameRate() {
        progressDialog.show();
        apiServices.getStarLineGameRate(str_userid).enqueue(new Callback<ResponseStarLineGameRate>() {
            @Override
            public void onResponse(Call<ResponseStarLineGameRate> call, Response<ResponseStarLineGameRate> response) {
                progressDialog.dismiss();
                // Unlike the games call, this one also requires a non-empty result list, because
                // the lines below index entry 0.
                if ((response.isSuccessful())&&(response.body().isStatus())&&!response.body().getResult().isEmpty()){

                    // The result list holds at least one entry here.
                    singledigitvalue1.setText(response.body().getResult().get(0).getSingleDigit1());
                    singledigitvalue2.setText(response.body().getResult().get(0).getSingleDigit2());
                    singlepannadigitvalue1.setText(response.body().getResult().get(0).getSinglePana1());
                    singlepannadigitvalue2.setText(response.body().getResult().get(0).getSinglePana2());
                    doublepannadigitvalue1.setText(response.body().getResult().get(0).getDoublePana1());
                    doublepannadigitvalue2.setText(response.body().getResult().get(0).getDoublePana2());
                    triplepannadigitvalue1.setText(response.body().getResult().get(0).getTripplePana1());
                    triplepannadigitvalue2.setText(response.body().getResult().get(0).getTripplePana2());
                }else {
                    // HTTP errors, a false status and an empty result all end here, and the rate
                    // views keep whatever text the layout gave them.
                    Toast.makeText(PlayStarLineActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseStarLineGameRate> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PlayStarLineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
