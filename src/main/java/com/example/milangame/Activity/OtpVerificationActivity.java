/*
 * Verifies a one-time code for the mobile number passed in the "mobile" extra. On success it
 * stores the returned user's profile and status flags in PreferencesManager and opens
 * MainActivity. The OTP widget's completion callback copies the entered code into otpdata, and the
 * submit button sends the mobile number and that stored code to verifyotp. A rejected code shows
 * the server's message, or the HTTP message when there is no body.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseOtpVerification.ResponseOtpVerification;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity {
    Button btn_otp_submit;
    OtpTextView otp_view;
    ProgressDialog progressDialog;
    PreferencesManager preferencesManager;
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    String str_mobile="";
    /**
     * Set only when the widget reports a complete code; until then, submit sends the empty initial
     * value.
     */
    String otpdata="";
    String str_name="";
    String str_email="";
    ImageView milanicon,shyamicon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp_verification);
        btn_otp_submit= findViewById(R.id.btn_otp_submit);
        otp_view = findViewById(R.id.otp_view);
        milanicon = findViewById(R.id.milanicon);
        shyamicon = findViewById(R.id.shyamicon);

        str_mobile = getIntent().getStringExtra("mobile");
        progressDialog = new ProgressDialog(this);

        preferencesManager = new PreferencesManager(OtpVerificationActivity.this);
        Toast.makeText(this, str_mobile, Toast.LENGTH_SHORT).show();
        // onInteractionListener is left empty, so partial input is not tracked and only a
        // completed code updates otpdata.
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }


            @Override
            public void onOTPComplete(String otp) {
                otpdata = otp;
            }
        });

        btn_otp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit is not blocked while the code is incomplete; the request is still made
                // and the server decides.
                progressDialog.show();
                apiServices.verifyotp(str_mobile, otpdata).enqueue(new Callback<ResponseOtpVerification>() {
                    @Override
                    public void onResponse(Call<ResponseOtpVerification> call, Response<ResponseOtpVerification> response) {
                        // Both checks are needed: body() is null for non-2xx replies, and a 2xx
                        // reply can still carry a false status.
                        if (response.isSuccessful() && response.body().isStatus()) {
                            progressDialog.dismiss();
                            // Only the first result row is read; besides the fields login stores,
                            // this also saves the betting, transfer and account status flags.
                            preferencesManager.setUser_ID(response.body().getResult().get(0).getId());
                            preferencesManager.setEmail(response.body().getResult().get(0).getEmail());
                            preferencesManager.setUser_Name(response.body().getResult().get(0).getName());
                            preferencesManager.setMobile(str_mobile);
                            preferencesManager.setglobal_batting_status(response.body().getResult().get(0).getBettingStatus());
                            preferencesManager.settransfer_status(response.body().getResult().get(0).getTransferStatus());
                            preferencesManager.setstatus(response.body().getResult().get(0).getStatus());
                            // This activity is not finished, so backing out of MainActivity
                            // returns here.
                            startActivity(new Intent(OtpVerificationActivity.this,MainActivity.class));


                        } else {
                            progressDialog.dismiss();
                            // This branch also runs for non-2xx replies, where the body is null,
                            // so the HTTP message is shown then.
                            String message = response.body() != null ? response.body().getMessgae() : response.message();
                            Toast.makeText(OtpVerificationActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseOtpVerification> call, Throwable t) {
                        // Network errors and unreadable bodies land here and show the throwable's
                        // message.
                        progressDialog.dismiss();
                        Toast.makeText(OtpVerificationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });
            }
        });
    }
}
