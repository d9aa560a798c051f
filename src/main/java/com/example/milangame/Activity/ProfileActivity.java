/*
 * Shows the signed-in user's name, mobile and email from PreferencesManager and lets the user
 * change the mobile and email. The two EditTexts start filled in, but they become focusable and
 * editable only after the edit image is tapped, which also reveals the submit button. Submit sends
 * the stored user id with the current field text to updateprofile and shows either the server's
 * message or the HTTP status text. The str_ fields are read once in onCreate, so the header
 * TextViews keep the values they had when the screen opened.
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

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseUpdateprofile.ResponseUpdateprofile;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {
    EditText et_mobile, et_email;
    ImageView img_edit, btn_back;
    Button btn_submit;
    PreferencesManager preferencesManager;
    /**
     * User id sent with each update request; the PIN verification screen writes it to preferences
     * after a successful login.
     */
    String str_userid = "";
    String str_username = "";
    String str_usermobile = "";
    String str_email = "";
    TextView tv_name, tv_mobile;

    ProgressDialog progressDialog;

    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        btn_back = findViewById(R.id.btn_back);
        img_edit = findViewById(R.id.img_edit);
        et_mobile = findViewById(R.id.et_mobile);
        et_email = findViewById(R.id.et_email);
        tv_name = findViewById(R.id.tv_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        btn_submit = findViewById(R.id.btn_submit);
        progressDialog = new ProgressDialog(this);

        preferencesManager = new PreferencesManager(ProfileActivity.this);
        str_username = preferencesManager.getUser_Name();
        str_usermobile = preferencesManager.getMobile();
        str_email = preferencesManager.getEmail();
        str_userid = preferencesManager.getUser_ID();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever activity opened this one.
                finish();
            }
        });

        // tv_mobile and et_mobile both start with the stored mobile; only the EditText changes
        // when the user edits it.
        tv_name.setText(str_username);
        tv_mobile.setText(str_usermobile);
        et_email.setText(str_email);
        et_mobile.setText(str_usermobile);

        // Makes the fields editable and shows the submit button
        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_submit.setVisibility(View.VISIBLE);
                et_mobile.setClickable(true);
                et_mobile.setCursorVisible(true);
                et_mobile.setFocusable(true);
                et_mobile.setFocusableInTouchMode(true);
                et_email.setClickable(true);
                et_email.setCursorVisible(true);
                et_email.setFocusable(true);
                et_email.setFocusableInTouchMode(true);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();

                // The field text is sent as typed, with no check for empty input, together with
                // the user id loaded in onCreate.
                apiServices.updateprofile(str_userid, et_mobile.getText().toString(), et_email.getText().toString()).enqueue(new Callback<ResponseUpdateprofile>() {
                    @Override
                    public void onResponse(Call<ResponseUpdateprofile> call, Response<ResponseUpdateprofile> response) {
                        // Dismissed first so the dialog closes whether or not the reply has a
                        // body.
                        progressDialog.dismiss();
                        // A non-2xx reply has a null body, so its HTTP message is shown instead.
                        // The stored preferences are not updated.
                        String message = response.body() != null ? response.body().getMessgae() : response.message();
                        Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<ResponseUpdateprofile> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(ProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }
}
