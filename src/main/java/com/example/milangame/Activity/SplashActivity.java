/*
 * Shows the splash layout for two seconds, then routes by the stored login state. A Handler on the
 * main looper runs the check after 2000 ms: an empty stored user id opens LoginActivity, and any
 * other id opens MainActivity.
 */
package com.example.milangame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.app.PreferencesManager;

/**
 * Launcher: shows the splash image, then opens LoginActivity when no user is stored, else
 * MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    ImageView img_splash;
    PreferencesManager preferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        img_splash = findViewById(R.id.img_splash);

        preferencesManager = new PreferencesManager(SplashActivity.this);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user id is read when the delay ends, not when the screen is created.
                if (preferencesManager.getUser_ID().isEmpty()) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                // Finishing removes the splash, so pressing back on the next screen does not
                // return here.
                finish();
            }
        }, 2000);
    }
}
