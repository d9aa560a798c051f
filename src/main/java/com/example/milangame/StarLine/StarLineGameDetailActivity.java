/*
 * Shows one Starline game's title and four bet-type buttons, each of which opens
 * StarLineGameformActivity with a label for the chosen type. The title comes from the launching
 * intent's gamename extra. The game id and date are read from the id and game_date extras only
 * when a button is tapped, then forwarded under the keys gameid and gamedate.
 */
package com.example.milangame.StarLine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;

public class StarLineGameDetailActivity extends AppCompatActivity {

    ImageView btn_back,img_singledigit,img_singlepana,img_doublepana,img_triplepana;
    TextView txt_title;
    String str_title="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_game_detail);
        initviews();
        initclicks();
        // Must run before the title is set on the next line, because str_title is filled only
        // here. initclicks can come first because its listeners read the intent only when tapped.
        handleintent();
        txt_title.setText(str_title);

    }

    private void handleintent() {
        // If the intent has no gamename extra, this is null, and null is what the title view is
        // given.
        str_title=getIntent().getStringExtra("gamename");

    }

    private void initviews() {
        btn_back=findViewById(R.id.btn_back);
        img_singledigit=findViewById(R.id.img_singledigit);
        img_singlepana=findViewById(R.id.img_singlepana);
        img_doublepana=findViewById(R.id.img_doublepana);
        img_triplepana=findViewById(R.id.img_triplepana);
        txt_title=findViewById(R.id.txt_title);

    }

    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_singlepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toolData tells the form which bet type was picked, and the four listeners differ
                // only in this label.
                startActivity(new Intent(StarLineGameDetailActivity.this, StarLineGameformActivity.class)
                .putExtra("toolData","Single Pana")
                        .putExtra("gameid",getIntent().getStringExtra("id"))
                        .putExtra("gamedate",getIntent().getStringExtra("game_date"))
                );
            }
        });
        img_singledigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StarLineGameDetailActivity.this, StarLineGameformActivity.class)
                        .putExtra("toolData","Single Digit")
                        .putExtra("gameid",getIntent().getStringExtra("id"))
                        .putExtra("gamedate",getIntent().getStringExtra("game_date"))
                );
            }
        });
        img_doublepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StarLineGameDetailActivity.this, StarLineGameformActivity.class)
                        .putExtra("toolData","Double Pana")
                        .putExtra("gameid",getIntent().getStringExtra("id"))
                        .putExtra("gamedate",getIntent().getStringExtra("game_date"))
                );
            }
        });
        img_triplepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any code that matches on this label has to use the exact string Tripple Pana.
                startActivity(new Intent(StarLineGameDetailActivity.this, StarLineGameformActivity.class)
                        .putExtra("toolData","Tripple Pana")
                        .putExtra("gameid",getIntent().getStringExtra("id"))
                        .putExtra("gamedate",getIntent().getStringExtra("game_date"))
                );
            }
        });
    }
}
