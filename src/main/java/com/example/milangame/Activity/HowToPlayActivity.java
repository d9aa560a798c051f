/*
 * Shows the how-to-play screen: the back button finishes it, and the play button opens
 * PlayYouTubeVideoActivity with no extras.
 */
package com.example.milangame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;

public class HowToPlayActivity extends AppCompatActivity {

    /**
     * The two icons are looked up in onCreate but given no listeners or other behaviour here.
     */
    ImageView btn_back,kalyanicon,milanicon;
    Button btn_playyoutube;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_how_to_play);
        btn_back = findViewById(R.id.btn_back);
        btn_playyoutube = findViewById(R.id.btn_playyoutube);
        kalyanicon = findViewById(R.id.kalyanicon);
        milanicon = findViewById(R.id.milanicon);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_playyoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HowToPlayActivity.this, PlayYouTubeVideoActivity.class));
            }
        });

    }

}
