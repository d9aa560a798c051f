/*
 * Verifies the OTP in the reset flow. It receives the mobile number through the "mobile" extra,
 * collects a code from the OtpTextView, and posts both through forgetPasswordVerifyOtp. On a
 * success status it opens ForgotPasswordActivity with the same number. The submit button sends
 * whatever otpdata holds, which changes only when the view reports a completed code.
 */
package com.example.milangame.ForgetPassword;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseForgetPasswordVerifyOtp.ResponseForgotPasswordVerifyOtp;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpActivity extends AppCompatActivity {

    OtpTextView otp_view;
    Button btn_otp_submit;
    ImageView kalyanicon,milanicon,mahakalicon;
    LinearLayout llyt_fpmain;
    ProgressDialog progressDialog;

    /**
     * Both start empty. str_mobile is replaced in onCreate by the extra, and otpdata by the last
     * completed code.
     */
    String str_mobile="",otpdata="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        //All view
        otp_view =findViewById(R.id.otp_view);
        btn_otp_submit =findViewById(R.id.btn_otp_submit);
        kalyanicon =findViewById(R.id.kalyanicon);
        milanicon =findViewById(R.id.milanicon);
        llyt_fpmain =findViewById(R.id.llyt_fpmain);
        mahakalicon =findViewById(R.id.mahakalicon);

        // Read once here and reused for the request and the forwarded extra; it is null when the
        // launching intent has no "mobile" extra.
        str_mobile=getIntent().getStringExtra("mobile");

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

        //All view

        // All Click

        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // fired when user types something in the Otpbox
            }

            // Stores each completed code. Because the interaction callback is empty, later partial
            // edits do not clear the stored value, so a submit sends the last completed code.
            @Override
            public void onOTPComplete(String otp) {
               otpdata=otp;
            }
        });

        btn_otp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new POST client is built on every click, and nothing stops a second click
                // while a request is still running.
                ApiServices apiServices= API_Config.getApiClient_ByPost();
                Call<ResponseForgotPasswordVerifyOtp> responseForgotPasswordCall=apiServices.forgetPasswordVerifyOtp(str_mobile,otpdata);
                progressDialog.show();
                responseForgotPasswordCall.enqueue(new Callback<ResponseForgotPasswordVerifyOtp>() {
                    @Override
                    public void onResponse(Call<ResponseForgotPasswordVerifyOtp> call, Response<ResponseForgotPasswordVerifyOtp> response) {
                        progressDialog.dismiss();
                        // Both an HTTP 2xx reply and a true body status are needed to move on; any
                        // other reply keeps the user here with a toast.
                        if (response.isSuccessful() && response.body().isStatus()){
                            Toast.makeText(VerifyOtpActivity.this, "Otp Verify", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(VerifyOtpActivity.this,ForgotPasswordActivity.class).putExtra("mobile",str_mobile));
                        }else {
                            progressDialog.dismiss();
                            Toast.makeText(VerifyOtpActivity.this, "Otp Not sent", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseForgotPasswordVerifyOtp> call, Throwable t) {
                        // Network or conversion failures dismiss the dialog and show the
                        // throwable's message.
                        progressDialog.dismiss();
                        Toast.makeText(VerifyOtpActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        // All Click

    }
}
