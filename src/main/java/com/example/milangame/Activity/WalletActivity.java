/*
 * Serves as the wallet menu: four cards open the transfer, add-funds, withdraw and deposit-history
 * screens, and the back button closes it. On creation and on every resume it runs
 * checkUserStatusApi, which asks the server about the stored user. If the first result row marks
 * the account as deleted, it clears the stored user id, opens LoginActivity and finishes.
 * Otherwise it chains to getUserProfile, whose answer replaces transactionstatus, a field that
 * starts from the value kept in PreferencesManager.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.example.milangame.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {

    CardView card_transferpoint,card_addfund,card_withdral,card_deposit;
    ImageView btn_back;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    /**
     * status and transactionstatus start from the values saved in preferences, read in initviews;
     * in this class only transactionstatus is later replaced from the server.
     */
    String str_userid = "",status = "",transactionstatus="";
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        initviews();
        initclicks();
        checkUserStatusApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUserStatusApi();
    }

    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        card_transferpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Opens the transfer screen without passing any data; that screen reads the
                    // user id itself from PreferencesManager.
                    startActivity(new Intent(WalletActivity.this, TransferPointsActivity.class));

            }
        });

        card_addfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, AddFundsActivity.class));
            }
        });

        card_withdral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, WithdrawFundsActivity.class));
            }
        });

        card_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, DepositHistoryActivity.class));
            }
        });
    }

    private void initviews() {
        btn_back = findViewById(R.id.btn_back);
        card_transferpoint = findViewById(R.id.card_transferpoint);
        card_addfund = findViewById(R.id.card_addfund);
        card_withdral = findViewById(R.id.card_withdral);
        card_deposit = findViewById(R.id.card_deposit);

        preferencesManager = new PreferencesManager(this);
        str_userid = preferencesManager.getUser_ID();
        status = preferencesManager.getstatus();
        transactionstatus = preferencesManager.gettransfer_status();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
    }

    /**
     * Runs after checkUserStatusApi has found the account not deleted; it shows the dialog again,
     * because that call dismissed its own before chaining here.
     */
    public void getUserProfile() {
        progressDialog.show();
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {

                    // Takes the transfer status from the first result row; it is kept in the field
                    // only and not written back to preferences here.
                    transactionstatus = response.body().getResult().get(0).getTransferStatus();

                } else {
                    Toast.makeText(WalletActivity.this, "Data not found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(WalletActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkUserStatusApi() {
        // The dialog stays up until this answer arrives. On the non-deleted path getUserProfile
        // shows it again, so the wait carries on through the profile call.
        progressDialog.show();
        apiServices.checkUserStatus(str_userid).enqueue(new Callback<ResponseCheckUserStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckUserStatus> call, Response<ResponseCheckUserStatus> response) {
                progressDialog.dismiss();
                // The body is read only after isSuccessful(); on an HTTP error it is null.
                if (response.isSuccessful() && response.body().isStatus()) {
                    // The deleted flag arrives as text and is compared ignoring case, so "TRUE"
                    // also counts; any other value, "false" included, leads on to the profile
                    // load.
                    if (response.body().getResult().get(0).getDeleteStatus().equalsIgnoreCase("true")) {
                        Toast.makeText(WalletActivity.this, "Please contact to Admin !", Toast.LENGTH_SHORT).show();
                        // The stored id is cleared before login opens, so later reads of
                        // getUser_ID return an empty string until it is set again.
                        preferencesManager.setUser_ID("");
                        Intent intent = new Intent(WalletActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so pressing back from
                        // login does not return to the wallet.
                        finish();
                    } else {
                        getUserProfile();
                    }
                } else {
                    Toast.makeText(WalletActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckUserStatus> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(WalletActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
