/*
 * Logs a user in with a mobile number and password. On success it opens MainActivity and stores
 * the returned user's id, email and name, plus the typed mobile, in PreferencesManager. At start
 * it also fetches the app limitation record to show a WhatsApp number, which is kept in a field
 * and used when the contact row is tapped. The sign-up and forgot-password links only open their
 * screens. Both network calls run asynchronously through Retrofit, so their results arrive in
 * callbacks after onCreate has returned.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.milangame.ForgetPassword.EnterMobileActivity;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseLogin.ResponseLogin;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {


    CardView btn_login;
    PreferencesManager preferencesManager;
    LinearLayout llyt_admincontact;
    TextView tv_forgot,tv_whatsappno;
    CardView signup_txt;
    ProgressDialog progressDialog;
    EditText mobile,password;
    /**
     * Both stay empty until applimitation's reply arrives, so tapping the contact row before then
     * builds an smsto: URI with no number.
     */
    String str_whatsapp="",str_contact="";

    /**
     * Created during field initialisation, before onCreate, and shared by the login and limitation
     * calls.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btn_login = findViewById(R.id.btn_login);
        mobile= findViewById(R.id.mobile);
        tv_forgot= findViewById(R.id.tv_forgot);
        password= findViewById(R.id.password);
        llyt_admincontact= findViewById(R.id.llyt_admincontact);
        tv_whatsappno= findViewById(R.id.tv_whatsappno);
        signup_txt = findViewById(R.id.signup_txt);

        progressDialog = new ProgressDialog(this);
        preferencesManager = new PreferencesManager(LoginActivity.this);
        // Fired before the listeners are attached; its reply can arrive at any later point, even
        // after a login tap.
        applimitation();

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so only the first empty field gets the error and focus,
                // and no request is made until both fields are filled.
                if (mobile.getText().toString().isEmpty()) {
                    mobile.setError("Enter Mobile Number");
                    mobile.requestFocus();
                } else if (password.getText().toString().isEmpty()) {
                    password.setError("Enter Password");
                    password.requestFocus();
                } else {
                    // Both callbacks dismiss the dialog first, so it closes on every outcome.
                    progressDialog.show();
                    apiServices.login(mobile.getText().toString(), password.getText().toString()).enqueue(new Callback<ResponseLogin>() {
                        @Override
                        public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                            progressDialog.dismiss();
                            // A non-2xx reply has a null body, so it is read only after
                            // isSuccessful.
                            if (response.isSuccessful() && response.body().isStatus()) {
                                Toast.makeText(LoginActivity.this, "Login Success", Toast.LENGTH_SHORT).show();
                                // startActivity only queues the launch, so the preference writes
                                // below still complete in this callback. LoginActivity is not
                                // finished and stays on the back stack under MainActivity.
                                startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("mobile", mobile.getText().toString()));
                                // Only the first row of the result list is stored.
                                preferencesManager.setUser_ID(response.body().getResult().get(0).getId());
                                preferencesManager.setEmail(response.body().getResult().get(0).getEmail());
                                preferencesManager.setUser_Name(response.body().getResult().get(0).getName());
                                preferencesManager.setMobile(mobile.getText().toString());

                            } else {
                                Toast.makeText(LoginActivity.this, "Somethings Went Wrong!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseLogin> call, Throwable t) {
                            progressDialog.dismiss();
                            // Network and parsing failures show the raw throwable message.
                            Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });


                }
            }
        });

        llyt_admincontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number from applimitation goes into an smsto: URI, and setPackage limits the
                // send intent to WhatsApp.
                Uri sms_uri = Uri.parse("smsto:" + str_whatsapp);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, sms_uri);
                sendIntent.setPackage("com.whatsapp");
                // Without WhatsApp, no activity matches the package-restricted intent, so
                // startActivity throws and a toast is shown instead.
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(LoginActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        signup_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this,RegistrationActivity.class));
            }
        });
        tv_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, EnterMobileActivity.class));
            }
        });
    }

    private void applimitation() {
        // The number shown in, and used by, the contact row comes from this call.
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                // Only the first result row is used; a null body or an empty list leaves the
                // numbers empty.
                if (!response.isSuccessful() || response.body().getResult().isEmpty()) return;
                str_contact = response.body().getResult().get(0).getCallingNumber();
                str_whatsapp = response.body().getResult().get(0).getWhatsappNumber();
                tv_whatsappno.setText(response.body().getResult().get(0).getWhatsappNumber());

            }

            // A failed fetch is ignored, leaving the contact number empty and the text view
            // unchanged.
            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {

            }
        });
    }
}
