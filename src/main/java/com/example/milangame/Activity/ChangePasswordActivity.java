/*
 * Lets the signed-in user change their password. The button checks the three fields in order and
 * stops at the first one that fails, setting an error and focus on it. Only when all checks pass
 * does it send the stored user id with the old and new passwords. A true status opens the login
 * screen and shows the server message. Otherwise the server message, or the HTTP reason when there
 * is no body, is shown as a toast.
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
import com.example.milangame.Retrofit.Model.ResponseChangePassword.ResponseChangePassword;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;
import com.google.android.material.textfield.TextInputEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    ImageView btn_back;
    Button btn_changepassword;

    TextInputEditText oldpassword,newpassword,confirmpassword;

    PreferencesManager preferencesManager;

    ProgressDialog progressDialog;
    /**
     * Empty until initViews reads the saved user id, which is sent with each change request.
     */
    String str_userid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must run before the listeners are attached, because they use the views bound here.
        initViews();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: old password empty, new password empty, then an exact
                // string match of confirm against new. Case and spaces count in that match. An
                // empty confirm fails when new is non-empty, and only the first failing field gets
                // an error.
                if (oldpassword.getText().toString().isEmpty()){
                    oldpassword.setError("Enter Old password !");
                    oldpassword.requestFocus();
                }else if (newpassword.getText().toString().isEmpty()){
                    newpassword.setError("Enter new password ");
                    newpassword.requestFocus();
                }else if (!confirmpassword.getText().toString().equals(newpassword.getText().toString())){
                    confirmpassword.setError("Confirm password not equal to New password");
                    confirmpassword.requestFocus();
                }else {
                    // changepassword reads the field texts again at send time, so the values sent
                    // are those that were just validated.
                    changepassword();
                }
            }
        });
    }

    private void initViews() {
        btn_back=findViewById(R.id.btn_back);
        oldpassword=findViewById(R.id.oldpassword);
        newpassword=findViewById(R.id.newpassword);
        confirmpassword=findViewById(R.id.confirmpassword);
        btn_changepassword=findViewById(R.id.btn_changepassword);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        preferencesManager=new PreferencesManager(this);
        str_userid=preferencesManager.getUser_ID();
    }

    private void changepassword() {
        ApiServices apiServices= API_Config.getApiClient_ByPost();
        // Shown before the call is enqueued and dismissed in both callbacks.
        progressDialog.show();
        apiServices.changepass(str_userid,oldpassword.getText().toString(),newpassword.getText().toString()).enqueue(new Callback<ResponseChangePassword>() {
            @Override
            public void onResponse(Call<ResponseChangePassword> call, Response<ResponseChangePassword> response) {
                progressDialog.dismiss();
                // A non-2xx reply has a null body, so it is read only after isSuccessful.
                if (response.isSuccessful() && response.body().isStatus()){
                    // This activity is not finished here, so it stays on the back stack below the
                    // login screen.
                    startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                    Toast.makeText(ChangePasswordActivity.this, response.body().getMessgae(), Toast.LENGTH_SHORT).show();
                }else {
                    // When there is no body, this falls back to the reason phrase from the HTTP
                    // status line.
                    String message = response.body() != null ? response.body().getMessgae() : response.message();
                    Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseChangePassword> call, Throwable t) {
                progressDialog.dismiss();
                // A network failure shows the throwable's message, and the fields keep what was
                // typed.
                Toast.makeText(ChangePasswordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
