/*
 * Shows the send-OTP layout and finds its mobile field and send button, but attaches no listeners,
 * so tapping the button does nothing on this screen.
 */
package com.example.milangame.Activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;

public class SendOtpUsingFireBaseActivity extends AppCompatActivity {
    EditText et_mobile;
    Button btn_sendotp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_otp_using_fire_base);
        et_mobile = findViewById(R.id.et_mobile);
        btn_sendotp = findViewById(R.id.btn_sendotp);
    }
}
