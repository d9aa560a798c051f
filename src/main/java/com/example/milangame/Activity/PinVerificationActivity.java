/*
 * Lets a user enter a PIN on an on-screen digit pad and checks it with the server for the mobile
 * number passed in the launching intent's "mobile" extra. Each digit key appends to the text held
 * by the OTP view, and the back image removes its last character. The view's listener receives the
 * full PIN in onOTPComplete, which sends the verifypin request. A successful reply with a true
 * status stores the first result's id, email and name, plus the mobile number, in
 * PreferencesManager and opens MainActivity. Any other reply clears the entry so the user can try
 * again.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseVerifyPin.ResponseVerifyPin;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinVerificationActivity extends AppCompatActivity {
    ImageView img_back;
    OtpTextView otp_view;
    TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six, tv_seven, tv_eight, tv_nine, tv_zero;
    String otpdata = "";
    /**
     * Set from the intent extra in onCreate and sent with every PIN check; getStringExtra gives
     * null if the launching intent has no "mobile" extra.
     */
    String str_mobile = "";

    ProgressDialog progressDialog;
    /**
     * Built during field initialisation, before onCreate runs, and shared by every verification
     * attempt on this screen.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    PreferencesManager preferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_verification);
        img_back = findViewById(R.id.img_back);
        otp_view = findViewById(R.id.otp_view);
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        tv_eight = findViewById(R.id.tv_eight);
        tv_nine = findViewById(R.id.tv_nine);
        tv_zero = findViewById(R.id.tv_zero);

        progressDialog = new ProgressDialog(this);

        str_mobile = getIntent().getStringExtra("mobile");

        preferencesManager = new PreferencesManager(PinVerificationActivity.this);

        // The keypad only changes the view's text, so this listener is the one place where a
        // verification request is sent.
        otp_view.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                // The callback dismisses the dialog on every path: success, rejected PIN or
                // network failure.
                progressDialog.show();

                apiServices.verifypin(str_mobile, otp).enqueue(new Callback<ResponseVerifyPin>() {
                    @Override
                    public void onResponse(Call<ResponseVerifyPin> call, Response<ResponseVerifyPin> response) {
                        // A non-2xx reply, whose body Retrofit leaves null, goes to the else
                        // branch.
                        if (response.isSuccessful() && response.body().isStatus()) {
                            progressDialog.dismiss();
                            // Only the first result entry is read, and the mobile saved below is
                            // the one that was sent, not one taken from the reply.
                            preferencesManager.setUser_ID(response.body().getResult().get(0).getId());
                            preferencesManager.setEmail(response.body().getResult().get(0).getEmail());
                            preferencesManager.setUser_Name(response.body().getResult().get(0).getName());
                            preferencesManager.setMobile(str_mobile);
                            // This activity is not finished, so it stays on the back stack below
                            // MainActivity.
                            startActivity(new Intent(PinVerificationActivity.this, MainActivity.class));
                        } else {
                            Toast.makeText(PinVerificationActivity.this, "Incorrect Pin", Toast.LENGTH_SHORT).show();
                            // Emptying the view gives a fresh attempt, because the keypad appends
                            // to whatever text the view already holds.
                            otp_view.setOTP("");
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseVerifyPin> call, Throwable t) {
                        progressDialog.dismiss();
                        // On a network failure the entered PIN stays in the view, unlike the
                        // rejected-PIN branch.
                        Toast.makeText(PinVerificationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed digits live only in otp_view, read back with getOTP and set again; for
                // example "12" plus this key becomes "123".
                otp_view.setOTP(otp_view.getOTP() + "1");
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "2");
            }
        });
        tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "3");
            }
        });
        tv_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "4");
            }
        });
        tv_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "5");
            }
        });
        tv_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "6");
            }
        });
        tv_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "7");
            }
        });
        tv_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "8");
            }
        });

        tv_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "9");
            }
        });

        tv_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setOTP(otp_view.getOTP() + "0");
            }
        });

        // Backspace: drops the last entered digit
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = otp_view.getOTP();
                char a[] = s.toCharArray();
                String res = "";
                // Copies every character but the last: for "123", end is 2, so res becomes "12".
                // For an empty entry, end is -1, the loop never runs and the view is set to an
                // empty string.
                int end = a.length - 1;
                for (int i = 0; i < end; i++) {
                    res += a[i];
                }
                otp_view.setOTP(res);
            }
        });


    }
}
