/*
 * Starts the password reset flow. It takes a mobile number, posts it through
 * forgotPasswordEntermobile, and on a success status opens VerifyOtpActivity with the number in
 * the "mobile" extra. The progress dialog is shown before the request is queued and dismissed in
 * both callbacks. The activity stays on the back stack, so pressing back from the OTP screen
 * returns here.
 */
package com.example.milangame.ForgetPassword;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseForgetPasswordEnterMobile.ResponseForgotPassword;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterMobileActivity extends AppCompatActivity {
   ImageView btn_back;
   Button btn_submit;
   EditText et_mobile;
   ImageView milanicon,kalyanicon,mahakalicon;
   LinearLayout llyt_fpmain;
   ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_mobile);

        // All View
        btn_back =findViewById(R.id.btn_back);
        btn_submit =findViewById(R.id.btn_submit);
        et_mobile =findViewById(R.id.et_mobile);
        milanicon =findViewById(R.id.milanicon);
        kalyanicon =findViewById(R.id.kalyanicon);
        mahakalicon =findViewById(R.id.mahakalicon);
        llyt_fpmain =findViewById(R.id.llyt_fpmain);
        // Created once in onCreate and reused for every submit, so repeated requests show and
        // dismiss the same dialog.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        // All View

        // All Click
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so any non-empty text is sent as the number.
                if (et_mobile.getText().toString().isEmpty()){
                    et_mobile.setError("Enter Mobile Number");
                    et_mobile.requestFocus();
                }else {
                    // Call foget Password verify mobile
                    forgotPassword();
                }
            }
        });

        // All Click

    }

    /**
     * Builds a new POST client per call and runs the request asynchronously; Retrofit delivers
     * both callbacks on the main thread, where the dialog and toasts are touched.
     */
    private void forgotPassword() {
        ApiServices apiServices= API_Config.getApiClient_ByPost();
        progressDialog.show();
        Call<ResponseForgotPassword> responseForgotPasswordCall=apiServices.forgotPasswordEntermobile(et_mobile.getText().toString());
        responseForgotPasswordCall.enqueue(new Callback<ResponseForgotPassword>() {
            @Override
            public void onResponse(Call<ResponseForgotPassword> call, Response<ResponseForgotPassword> response) {
                progressDialog.dismiss();
                // Success needs both an HTTP 2xx reply and a true status in the body. Every other
                // reply, including a server refusal, shows the same invalid-number toast.
                if (response.isSuccessful() && response.body().isStatus()){
                    Toast.makeText(EnterMobileActivity.this, "Otp Send ..", Toast.LENGTH_SHORT).show();
                    // Reads the field again at response time, so the text present when the reply
                    // arrives is what gets forwarded.
                    startActivity(new Intent(EnterMobileActivity.this,VerifyOtpActivity.class).putExtra("mobile",et_mobile.getText().toString()));
                }else {
                    Toast.makeText(EnterMobileActivity.this, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ResponseForgotPassword> call, Throwable t) {
                progressDialog.dismiss();
                // Network or conversion errors land here, and the toast shows the throwable's own
                // message.
                Toast.makeText(EnterMobileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
