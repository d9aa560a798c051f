/*
 * Shows the game rates for the stored user. initViews binds fourteen labels, two per kind (single
 * digit, jodi, single panna, double panna, triple panna, half sangam and full sangam), and reads
 * the user id. gamerate then sends one request. The first result item of a good reply fills every
 * label from its matching getter. Any other outcome leaves the layout text in place and shows a
 * toast.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseGameRate.ResponseGameRate;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRateActivity extends AppCompatActivity {
    ImageView btn_back;
    PreferencesManager preferencesManager;
    /**
     * Labels pair up by suffix 1 and 2, and each is filled from the getter with the same kind and
     * suffix on the first result item.
     */
    TextView singledigitvalue1,singledigitvalue2,jodidigitvalue1,jodidigitvalue2,singlepannadigitvalue1,singlepannadigitvalue2,
    doublepannadigitvalue1,doublepannadigitvalue2,triplepannadigitvalue1,triplepannadigitvalue2,sangamhalfdigitvalue1,sangamhalfdigitvalue2,
            sangamfulldigitvalue1,sangamfulldigitvalue2;
    /**
     * Empty until initViews reads the saved user id, which is the only argument of the rates
     * request.
     */
    String str_userid="";
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);

        // Must come before gamerate, which uses the dialog and user id set up here, and whose
        // callback writes the bound labels.
        initViews();
        // Runs on every onCreate, so a recreated activity, for example after rotation, sends the
        // request again.
        gamerate();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        btn_back=findViewById(R.id.btn_back);
        singledigitvalue1=findViewById(R.id.singledigitvalue1);
        singledigitvalue2=findViewById(R.id.singledigitvalue2);
        jodidigitvalue1=findViewById(R.id.jodidigitvalue1);
        jodidigitvalue2=findViewById(R.id.jodidigitvalue2);
        singlepannadigitvalue1=findViewById(R.id.singlepannadigitvalue1);
        singlepannadigitvalue2=findViewById(R.id.singlepannadigitvalue2);
        doublepannadigitvalue1=findViewById(R.id.doublepannadigitvalue1);
        doublepannadigitvalue2=findViewById(R.id.doublepannadigitvalue2);
        triplepannadigitvalue1=findViewById(R.id.triplepannadigitvalue1);
        triplepannadigitvalue2=findViewById(R.id.triplepannadigitvalue2);
        sangamhalfdigitvalue1=findViewById(R.id.sangamhalfdigitvalue1);
        sangamhalfdigitvalue2=findViewById(R.id.sangamhalfdigitvalue2);
        sangamfulldigitvalue1=findViewById(R.id.sangamfulldigitvalue1);
        sangamfulldigitvalue2=findViewById(R.id.sangamfulldigitvalue2);
        preferencesManager=new PreferencesManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        str_userid=preferencesManager.getUser_ID();
    }

    private void gamerate() {
        ApiServices apiServices= API_Config.getApiClient_ByPost();
        // Shown before enqueueing and dismissed in both callbacks.
        progressDialog.show();
        apiServices.gamerates(str_userid).enqueue(new Callback<ResponseGameRate>() {
            @Override
            public void onResponse(Call<ResponseGameRate> call, Response<ResponseGameRate> response) {
                progressDialog.dismiss();
                // The body is read only after isSuccessful, and the first item only when there is
                // one.
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()){
                    // Items after index 0 are ignored. Each value goes straight into setText, so a
                    // null getter result shows as an empty label.
                    singledigitvalue1.setText(response.body().getResult().get(0).getSingleDigit1());
                    singledigitvalue2.setText(response.body().getResult().get(0).getSingleDigit2());
                    jodidigitvalue1.setText(response.body().getResult().get(0).getJodiDigit1());
                    jodidigitvalue2.setText(response.body().getResult().get(0).getJodiDigit2());
                    singlepannadigitvalue1.setText(response.body().getResult().get(0).getSinglePana1());
                    singlepannadigitvalue2.setText(response.body().getResult().get(0).getSinglePana2());
                    doublepannadigitvalue1.setText(response.body().getResult().get(0).getDoublePana1());
                    doublepannadigitvalue2.setText(response.body().getResult().get(0).getDoublePana2());
                    triplepannadigitvalue1.setText(response.body().getResult().get(0).getTripplePana1());
                    triplepannadigitvalue2.setText(response.body().getResult().get(0).getTripplePana2());
                    sangamhalfdigitvalue1.setText(response.body().getResult().get(0).getHalfSangam1());
                    sangamhalfdigitvalue2.setText(response.body().getResult().get(0).getHalfSangam2());
                    sangamfulldigitvalue1.setText(response.body().getResult().get(0).getFullSangam1());
                    sangamfulldigitvalue2.setText(response.body().getResult().get(0).getFullSangam2());
                }else {
                    // On a false status, an empty list or an HTTP error the message is shown and
                    // the labels keep their layout text.
                    String message = response.body() != null ? response.body().getMessgae() : response.message();
                    // On an HTTP error the body is null, and the reason phrase from the status
                    // line is shown instead.
                    Toast.makeText(GameRateActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGameRate> call, Throwable t) {
                // A network or parsing failure shows the throwable's message, and the labels keep
                // their layout text.
                progressDialog.dismiss();
                Toast.makeText(GameRateActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
