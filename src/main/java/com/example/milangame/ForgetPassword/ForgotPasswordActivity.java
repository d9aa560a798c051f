/*
 * Finishes the password reset. The screen prefills the mobile number from the "mobile" extra,
 * checks the new password and its confirmation, and then posts the number and password through
 * forgetPassword. A success status opens LoginActivity. Every reply that reaches onResponse toasts
 * the server's message, or the HTTP reason phrase when there is no body.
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

import com.example.milangame.Activity.LoginActivity;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseForgetPasswordEnterMobile.ResponseForgotPassword;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
   ImageView btn_back;
   EditText et_mobile, new_password,conform_password;
   Button  btn_submit;
   ImageView milanicon,kalyanicon,mahakalicon;
   LinearLayout llyt_fpmain;
   ProgressDialog progressDialog;
   /**
    * Built when the activity object is created, before onCreate, and reused for every submit from
    * this screen.
    */
   ApiServices apiServices= API_Config.getApiClient_ByPost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        //All view
        btn_back =findViewById(R.id.btn_back);
        et_mobile =findViewById(R.id.et_mobile);
        new_password =findViewById(R.id.new_password);
        conform_password =findViewById(R.id.conform_password);
        btn_submit =findViewById(R.id.btn_submit);
        mahakalicon =findViewById(R.id.mahakalicon);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        milanicon =findViewById(R.id.milanicon);
        kalyanicon =findViewById(R.id.kalyanicon);
        llyt_fpmain =findViewById(R.id.llyt_fpmain);
        //All view

        // All Click
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the extra is absent, the field shows empty text, and the mobile check below then
        // stops the submit.
        et_mobile.setText(getIntent().getStringExtra("mobile"));

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: mobile first, then new password, then whether the two
                // match. An empty confirmation is caught by the match check, because the new
                // password is already known to be non-empty.
                if (et_mobile.getText().toString().isEmpty()){
                    et_mobile.setError("Enter mobile number");
                    et_mobile.requestFocus();
                }else if (new_password.getText().toString().isEmpty()){
                    new_password.setError("Enter new password");
                    new_password.requestFocus();
                }else if (!new_password.getText().toString().equals(conform_password.getText().toString())){
                    conform_password.setError("Conform Password is not equal to New Password");
                    conform_password.requestFocus();
                }else {
                    forgetPassword();
                }
            }
        });
        // All Click
    }

    private void forgetPassword() {
        // Sends the confirmation text, which equals the new password once validation has passed.
        Call<ResponseForgotPassword> responseForgotPasswordCall=apiServices.forgetPassword(et_mobile.getText().toString(),conform_password.getText().toString());
        progressDialog.show();
        responseForgotPasswordCall.enqueue(new Callback<ResponseForgotPassword>() {
            @Override
            public void onResponse(Call<ResponseForgotPassword> call, Response<ResponseForgotPassword> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()){
                    //Move to Login
                    startActivity(new Intent(ForgotPasswordActivity.this,LoginActivity.class));
                }
                // Retrofit leaves the body null for non-2xx replies, so those show the HTTP reason
                // phrase instead of a server message.
                String message = response.body() != null ? response.body().getMessgae() : response.message();
                Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseForgotPassword> call, Throwable t) {
                progressDialog.dismiss();
                // Covers network and conversion failures, showing the throwable's message.
                Toast.makeText(ForgotPasswordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
