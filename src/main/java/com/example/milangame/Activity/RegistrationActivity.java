/*
 * Collects a name, mobile, password and optional referral code and sends them to the register
 * endpoint. When the reply reports success, it moves to OtpVerificationActivity with the mobile as
 * the "mobile" extra. On creation it also requests app settings through appLimitation, whose
 * callback fills in the WhatsApp and calling numbers used by the support actions; until that reply
 * arrives, both stay empty strings. Validation stops at the first empty required field, checked in
 * the order name, mobile, password, so only one error shows at a time.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseRegistration.ResponseRegister;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity {
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    EditText et_name, et_mobile, et_password, et_referral, et_mpin;
    ImageView mahakalicon, milanicon;
    /**
     * str_whatsapp and str_contact are written only in the appLimitation callback, which Retrofit
     * runs on the main thread, and are read by the WhatsApp handler and contactto.
     */
    String str_whatsapp = "";
    String str_contact = "";
    LinearLayout llyt_whatsapp, lvmasterlogin;
    CardView btn_register, sigin_txt;
    TextView tv_milanwhatsapp, tv_milancantact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        sigin_txt = findViewById(R.id.sigin_txt);
        btn_register = findViewById(R.id.btn_register);
        llyt_whatsapp = findViewById(R.id.llyt_whatsapp);
        lvmasterlogin = findViewById(R.id.lvmasterlogin);
        et_name = findViewById(R.id.et_name);
        et_referral = findViewById(R.id.et_referral);
        et_mobile = findViewById(R.id.et_mobile);
        mahakalicon = findViewById(R.id.mahakalicon);
        milanicon = findViewById(R.id.milanicon);
        et_password = findViewById(R.id.et_password);
        tv_milanwhatsapp = findViewById(R.id.tv_milanwhatsapp);

        preferencesManager = new PreferencesManager(RegistrationActivity.this);

        progressDialog = new ProgressDialog(this);

        // The request is asynchronous, so a tap on the WhatsApp row before the reply arrives uses
        // an empty number.
        appLimitation();

        lvmasterlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on an http URI lets the system pick a browser to open the page.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://portal.example/app/master/"));
                startActivity(intent);
            }
        });

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_name.getText().toString().isEmpty()) {
                    et_name.setError("Enter Name");
                    et_name.requestFocus();
                    return;
                }

                if (et_mobile.getText().toString().isEmpty()) {
                    et_mobile.setError("Enter mobile number");
                    et_mobile.requestFocus();
                    return;
                }

                if (et_password.getText().toString().isEmpty()) {
                    et_password.setError("Enter Password");
                    et_password.requestFocus();
                    return;
                }

                // The referral field is not checked, so an empty string is sent when it is left
                // blank.
                apiServices.register(et_name.getText().toString(), et_mobile.getText().toString(), et_password.getText().toString(), et_referral.getText().toString()).enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        // A non-2xx reply has a null body, so it is read only after isSuccessful.
                        if (response.isSuccessful() && response.body().isStatus()) {
                            Toast.makeText(RegistrationActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(RegistrationActivity.this, OtpVerificationActivity.class);
                            // The mobile is read from the field again when the callback runs, so
                            // it is whatever the field holds at that moment.
                            intent.putExtra("mobile", et_mobile.getText().toString());
                            startActivity(intent);
                            // Finishing removes registration from the back stack, so going back
                            // from OTP verification does not return here.
                            RegistrationActivity.this.finish();
                        } else {
                            // A reply with a body but a false status shows the server's message; a
                            // non-2xx reply falls back to the HTTP reason text.
                            String message = response.body() != null ? response.body().getMessage() : response.message();
                            Toast.makeText(RegistrationActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        Toast.makeText(RegistrationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

        sigin_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is started without finishing this activity, so registration stays below it
                // on the back stack.
                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        // Opens a WhatsApp chat with the support number
        llyt_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with an smsto: URI, limited to WhatsApp by setPackage, opens a
                // chat addressed to that number; if no app can handle it, startActivity throws
                // ActivityNotFoundException, which is caught below.
                Uri uri = Uri.parse("smsto:" + str_whatsapp);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sendIntent.setPackage("com.whatsapp");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(RegistrationActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user places the call and
     * no call permission is needed.
     */
    private void contactto() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + str_contact));
        startActivity(intent);
    }
    /**
     * Fetches the WhatsApp and calling numbers from the first result entry; on failure, a false
     * status or an empty list the numbers stay empty.
     */
    private void appLimitation() {
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {
                    str_whatsapp = response.body().getResult().get(0).getWhatsappNumber();
                    str_contact = response.body().getResult().get(0).getCallingNumber();
                    // Only the WhatsApp number is shown on screen; the calling number is kept for
                    // contactto.
                    tv_milanwhatsapp.setText(response.body().getResult().get(0).getWhatsappNumber());
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {

            }
        });
    }
}
