/*
 * Final step of adding a payout method: receives the method key and entered values from
 * BankMethodActivity, collects the OTP, and posts both to the matching add endpoint. handleintent
 * copies the extras into fields, and the OtpTextView listener stores the code once every box is
 * filled. The submit button dispatches on str_key to one of four add methods, each of which shows
 * the dialog, sends the user id, the values and the OTP, then toasts the server message on success
 * or a generic prompt otherwise. The screen stays open after any result, so the user can submit
 * again.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAddBank.ResponseAddBank;
import com.example.milangame.Retrofit.Model.ResponseAddGooglepay.ResponseAddGooglepay;
import com.example.milangame.Retrofit.Model.ResponseAddPaytm.ResponseAddPaytm;
import com.example.milangame.Retrofit.Model.ResponseAddPhonePay.ResponseAddPhonepay;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankMethodVerifyOptActivity extends AppCompatActivity {

    Button btn_otp_submit;
    PreferencesManager preferencesManager;
    OtpTextView otp_view;
    /**
     * Holds the last complete code reported by the OTP view; until one is reported it keeps its
     * initial value.
     */
    String otpdata = "";
    ProgressDialog progressDialog;
    /**
     * The value fields come from intent extras, and only those for the chosen key are present.
     * getStringExtra returns null for a missing extra, so the others become null after
     * handleintent.
     */
    String str_googlepaymobile = "";
    String str_phonepemobile = "";
    String str_paytmmobile = "";
    String str_bankname = "";
    String str_branchname = "";
    String str_accountholdername = "";
    String str_accountno = "";
    String str_ifsccode = "";
    String str_userid = "";
    String str_key = "";
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    /**
     * initviews must run before initclicks because the listeners attach to the views it binds.
     * str_key is read only when submit is tapped, so setting it afterwards in handleintent is in
     * time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_method_verify_opt);
        initviews();
        initclicks();
        handleintent();

    }

    /**
     * Reads every extra name regardless of key; for example, key "addpaytm" fills str_paytmmobile
     * and leaves the bank and other mobile fields null.
     */
    private void handleintent() {
        str_key = getIntent().getStringExtra("key");
        str_phonepemobile = getIntent().getStringExtra("phonepaymobile");
        str_googlepaymobile = getIntent().getStringExtra("googlepaymobile");
        str_paytmmobile = getIntent().getStringExtra("paytmmobile");
        str_bankname = getIntent().getStringExtra("name");
        str_branchname = getIntent().getStringExtra("branchname");
        str_accountholdername = getIntent().getStringExtra("accountholdername");
        str_accountno = getIntent().getStringExtra("accountnumber");
        str_ifsccode = getIntent().getStringExtra("ifsccode");
    }

    private void initclicks() {
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                otpdata = otp;

            }
        });
        // The key is compared without regard to case against the four values BankMethodActivity
        // sends. A key matching none of them makes the tap do nothing.
        btn_otp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_key.equalsIgnoreCase("addbank")) {
                    addBank();
                } else if (str_key.equalsIgnoreCase("addpaytm")) {
                    addPaytm();
                } else if (str_key.equalsIgnoreCase("addphonepay")) {
                    addPhonepay();
                } else if (str_key.equalsIgnoreCase("addgooglepay")) {
                    addGooglepay();
                }
            }
        });
    }

    private void initviews() {
        otp_view = findViewById(R.id.otp_view);
        btn_otp_submit = findViewById(R.id.btn_otp_submit);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        preferencesManager = new PreferencesManager(this);
        str_userid = preferencesManager.getUser_ID();
    }

    /**
     * The argument order must match the parameter order of ApiServices.addBank, since each value
     * is passed positionally with the OTP last.
     */
    private void addBank() {
        progressDialog.show();
        apiServices.addBank(str_userid, str_bankname, str_branchname, str_accountholdername,
                str_accountno, str_ifsccode, otpdata).enqueue(new Callback<ResponseAddBank>() {
            @Override
            public void onResponse(Call<ResponseAddBank> call, Response<ResponseAddBank> response) {
                progressDialog.dismiss();
                // Success needs both an HTTP 2xx reply and a true status in the body, and the
                // toast text comes from the server. Any other reply shows the generic prompt.
                if (response.isSuccessful() && response.body().isStatus()) {
                    Toast.makeText(BankMethodVerifyOptActivity.this,
                            response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(BankMethodVerifyOptActivity.this,
                            "Please Enter Opt", Toast.LENGTH_SHORT).show();
                }
            }

            // Network or conversion errors show the exception message. The OTP and values are
            // kept, so tapping submit retries the same request.
            @Override
            public void onFailure(Call<ResponseAddBank> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BankMethodVerifyOptActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as addBank, with the paytm mobile number as the only value besides the user id and
     * OTP.
     */
    private void addPaytm() {
        progressDialog.show();
        apiServices.addPaytm(str_userid, str_paytmmobile, otpdata)
                .enqueue(new Callback<ResponseAddPaytm>() {
                    @Override
                    public void onResponse(Call<ResponseAddPaytm> call, Response<ResponseAddPaytm> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.body().isStatus()) {
                            Toast.makeText(BankMethodVerifyOptActivity.this, response.body().
                                    getMessage(),Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BankMethodVerifyOptActivity.this,
                                    "Please Enter Opt", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAddPaytm> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(BankMethodVerifyOptActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow for the phonepay number. Its value comes from the "phonepaymobile" extra.
     */
    private void addPhonepay() {
        progressDialog.show();
        apiServices.addPhonepe(str_userid, str_phonepemobile, otpdata)
                .enqueue(new Callback<ResponseAddPhonepay>() {
                    @Override
                    public void onResponse(Call<ResponseAddPhonepay> call, Response<ResponseAddPhonepay> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.body().isStatus()) {
                            Toast.makeText(BankMethodVerifyOptActivity.this, response.body().
                                    getMessage(),Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BankMethodVerifyOptActivity.this,
                                    "Please Enter Opt", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAddPhonepay> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(BankMethodVerifyOptActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow for the googlepay number, sent with the user id and whatever code otpdata holds at
     * the time of the tap.
     */
    private void addGooglepay() {
        progressDialog.show();
        apiServices.addGooglePay(str_userid, str_googlepaymobile, otpdata)
                .enqueue(new Callback<ResponseAddGooglepay>() {
                    @Override
                    public void onResponse(Call<ResponseAddGooglepay> call, Response<ResponseAddGooglepay> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.body().isStatus()) {
                            Toast.makeText(BankMethodVerifyOptActivity.this, response.body().
                                    getMessage(),Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BankMethodVerifyOptActivity.this,
                                    "Please Enter Opt", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAddGooglepay> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(BankMethodVerifyOptActivity.this, t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
