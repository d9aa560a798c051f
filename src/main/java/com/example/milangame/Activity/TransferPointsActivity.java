/*
 * Lets the user send points from their wallet to another account identified by a mobile number.
 * Each time the screen resumes, and on pull-to-refresh, it reloads the balance into
 * tv_walletbalance and the transfer limits into two string fields, through separate asynchronous
 * calls. The submit handler checks the input against that displayed balance and those limits, and
 * only then calls fundTransfer. fundTransfer posts the user id, mobile number and points, and
 * reports the server's answer in a toast. The limit fields are state that appLimitation writes and
 * the submit handler reads.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseFundTransfer.ResponseFundTransfer;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.app.WalletBalance;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPointsActivity extends AppCompatActivity {

    EditText et_mobilno, et_points;
    ImageView btn_back;
    Button btn_submit;
    PreferencesManager preferencesManager;
    String str_userid = "";
    ProgressDialog progressDialog;
    TextView tv_walletbalance;
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    SwipeRefreshLayout refresh;
    /**
     * Both are parsed with Integer.parseInt in the submit check, so the server has to send them as
     * whole-number text.
     */
    String str_mintransferpoint, str_maxtransferpoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_points);

        initviews();
        initclicks();

        // Both loads are asynchronous, so the refresh indicator is cleared at once rather than
        // when their answers arrive; the balance callback overwrites tv_walletbalance whenever it
        // comes back.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new WalletBalance(getApplicationContext(), (data, position) -> tv_walletbalance.setText(data)).getWalletData();
                appLimitation();
                refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so this is where the screen's first balance and
        // limit load happens; it repeats each time the user comes back here.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
        appLimitation();
    }

    private void initviews() {
        refresh = findViewById(R.id.refresh);
        et_mobilno = findViewById(R.id.et_mobile);
        et_points = findViewById(R.id.et_points);
        btn_submit = findViewById(R.id.btn_submit);
        btn_back = findViewById(R.id.btn_back);
        preferencesManager = new PreferencesManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        // Read once during view setup; every transfer request sends this id.
        str_userid = preferencesManager.getUser_ID();
        tv_walletbalance = findViewById(R.id.tv_walletbalance);

    }

    private void initclicks() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: empty mobile, empty points,
                // non-numeric points, points above balance, limits missing, points outside limits.
                // For example, with a balance of 500 and limits 10 and 1000, entering 50 calls
                // fundTransfer, 5 shows the min/max toast, and 600 shows the insufficient balance
                // toast before the limits are looked at.
                if (et_mobilno.getText().toString().isEmpty()) {
                    et_mobilno.setError("Enter mobile number");
                    et_mobilno.requestFocus();
                } else if (et_points.getText().toString().isEmpty()) {
                    et_points.setError("Enter Points");
                    et_points.requestFocus();
                } else if (!et_points.getText().toString().matches("\\d{1,9}")) {
                    // Up to nine digits, so the value always fits the int parsed below.
                    et_points.setError("Enter valid Points");
                    et_points.requestFocus();
                } else {
                    String valuepoint = et_points.getText().toString();
                    int finalvalue = Integer.parseInt(valuepoint);
                    // Compares against the balance text as displayed, so the value WalletBalance
                    // last wrote has to parse as an int; an amount equal to the balance passes.
                    if (finalvalue <= Integer.parseInt(tv_walletbalance.getText().toString())) {
                        // The min/max come from appLimitation(); they stay null until that call
                        // has answered with them.
                        if (str_mintransferpoint == null || str_maxtransferpoints == null) {
                            Toast.makeText(TransferPointsActivity.this, "Transfer limits not loaded yet", Toast.LENGTH_SHORT).show();
                        } else if (finalvalue < Integer.parseInt(str_mintransferpoint) || finalvalue > Integer.parseInt(str_maxtransferpoints)) {
                            Toast.makeText(TransferPointsActivity.this, "Minimum " + str_mintransferpoint + "Maximum withdral" + str_maxtransferpoints + "Points Required for withdraw", Toast.LENGTH_SHORT).show();
                        } else {
                            fundTransfer();
                        }
                    } else {
                        Toast.makeText(TransferPointsActivity.this, "Insufficient wallet balance", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void fundTransfer() {
        // Shown here and dismissed in both callbacks, so it closes on every outcome of the call.
        progressDialog.show();

        // Sends the field texts as they are at call time. The displayed balance is not lowered
        // here; it changes only on the next resume or pull-to-refresh.
        apiServices.fundTransfer(str_userid, et_mobilno.getText().toString(), et_points.getText().toString()).enqueue(new Callback<ResponseFundTransfer>() {
            @Override
            public void onResponse(Call<ResponseFundTransfer> call, Response<ResponseFundTransfer> response) {
                progressDialog.dismiss();

                // A non-2xx response has a null body, so the else branch shows the HTTP message
                // then.
                if (response.isSuccessful() && response.body().isStatus()) {
                    Toast.makeText(TransferPointsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    Toast.makeText(TransferPointsActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseFundTransfer> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(TransferPointsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void appLimitation() {
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {

                // The limits stay unchanged on an HTTP error, a false status or an empty list, so
                // the previous values (or null) keep being used.
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {
                    // The transfer limits are taken from the transfer limit fields of the first
                    // result row.
                    str_mintransferpoint = response.body().getResult().get(0).getMinTransfer();
                    str_maxtransferpoints = response.body().getResult().get(0).getMaxTransfer();
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                // After a network failure the limits keep their earlier values, and the error text
                // is shown.
                Toast.makeText(TransferPointsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
