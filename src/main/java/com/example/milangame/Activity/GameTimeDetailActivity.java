/*
 * Shows one game's bet-type buttons and opens a shared form screen for whichever type is tapped.
 * The form receives the game id, date and open time from this screen's own launch intent, plus a
 * label naming the bet type. Jodi, Half Sangam and Full Sangam first compare the current time with
 * the open time through checkTimings, and show a toast instead of the form once that time has been
 * reached. The other four types open the form at any time. initview must run before initclicks,
 * because the listeners are attached to the views it looks up.
 */
package com.example.milangame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.app.HelperClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GameTimeDetailActivity extends AppCompatActivity {

    /**
     * Overwritten by the "gamename" extra in initview, so it becomes null if the launching intent
     * lacks that extra; onCreate then shows it in the title view.
     */
    String title="";
    ImageView btn_back;
    TextView txt_title;
    /**
     * One image button per bet type; each tap sends a different toolData label to the same form
     * activity.
     */
    ImageView tv_single,tv_jodi,tv_singlepana,tv_doublepana,tv_triplepana,tv_sangamhalf,tv_sangamfull;

    /**
     * Refreshed on every timed tap in the same hh:mm a pattern that checkTimings parses.
     */
    String currentTime;
    /**
     * Read once from the "opentime" extra; checkTimings parses it with the hh:mm a pattern, so the
     * extra must arrive in that form for the time gate to work.
     */
    String str_opentime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_time_detail);
        // Views must be found before initclicks attaches listeners to them, otherwise those fields
        // would still be null.
        initview();
        initclicks();
        txt_title.setText(title);
    }

    private void initview() {
        title = getIntent().getStringExtra("gamename");
        str_opentime = getIntent().getStringExtra("opentime");
        btn_back = findViewById(R.id.btn_back);
        txt_title = findViewById(R.id.txt_title);
        tv_single = findViewById(R.id.tv_single);
        tv_jodi = findViewById(R.id.tv_jodi);
        tv_singlepana = findViewById(R.id.tv_singlepana);
        tv_doublepana = findViewById(R.id.tv_doublepana);
        tv_triplepana = findViewById(R.id.tv_triplepana);
        tv_sangamhalf = findViewById(R.id.tv_sangamhalf);
        tv_sangamfull = findViewById(R.id.tv_sangamfull);
    }
    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Single Digit, Single Pana, Double Pana and Triple Pana skip checkTimings and open the
        // form whenever tapped.
        tv_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class);
                // The incoming key "id" is passed on as "gameid" and "game_date" as "gamedate";
                // every button below uses this same mapping.
                intent.putExtra("gameid", getIntent().getStringExtra("id"));
                intent.putExtra("gamedate", getIntent().getStringExtra("game_date"));
                intent.putExtra("toolData", "Single Digit");
                intent.putExtra("opentime",  getIntent().getStringExtra("opentime"));
                startActivity(intent);
            }
        });

        tv_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taken at the tap, so the check compares against the current time.
                currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
                // Example: at 10:30 AM with an open time of 11:00 AM, checkTimings returns false
                // and the form opens; at 11:15 AM it returns true and only the toast appears.
                if (checkTimings(currentTime, str_opentime)) {
                    Toast.makeText(GameTimeDetailActivity.this, "Service Not available", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                            .putExtra("toolData", "Jodi Digit")
                            .putExtra("gameid", getIntent().getStringExtra("id"))
                            .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                            .putExtra("opentime",  getIntent().getStringExtra("opentime")));

                }
            }
        });

        tv_singlepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                        .putExtra("toolData", "Single Pana")
                        .putExtra("gameid", getIntent().getStringExtra("id"))
                        .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                        .putExtra("opentime",  getIntent().getStringExtra("opentime")));
            }
        });
        tv_doublepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                        .putExtra("toolData", "Double Pana")
                        .putExtra("gameid", getIntent().getStringExtra("id"))
                        .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                        .putExtra("opentime",  getIntent().getStringExtra("opentime")));
            }
        });
        tv_triplepana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                        .putExtra("toolData", "Tripple Pana")
                        .putExtra("gameid", getIntent().getStringExtra("id"))
                        .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                        .putExtra("opentime",  getIntent().getStringExtra("opentime")));
            }
        });
        // Half Sangam repeats the Jodi time gate, so any change to that rule has to be made in all
        // three timed listeners.
        tv_sangamhalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
                if (checkTimings(currentTime, str_opentime)) {
                    Toast.makeText(GameTimeDetailActivity.this, "Service Not availble", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                            .putExtra("toolData", "Half Sangam")
                            .putExtra("gameid", getIntent().getStringExtra("id"))
                            .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                            .putExtra("opentime",  getIntent().getStringExtra("opentime")));
                }
            }
        });
        tv_sangamfull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
                if (checkTimings(currentTime, str_opentime)) {
                    Toast.makeText(GameTimeDetailActivity.this, "Service Not availble", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(GameTimeDetailActivity.this, GameDetailFormActivity.class)
                            .putExtra("toolData", "Full Sangam")
                            .putExtra("gameid", getIntent().getStringExtra("id"))
                            .putExtra("gamedate", getIntent().getStringExtra("game_date"))
                            .putExtra("opentime",  getIntent().getStringExtra("opentime")));
                }
            }
        });

    }
    // true once the open time is no longer after the current time
    static boolean checkTimings(String currentTime, String str_opentime) {
        // The pattern has no date part, so both strings parse onto the same day and only clock
        // time is compared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        // Starts false, so equal times leave it false and the method returns true, the same as an
        // open time that has already passed.
        boolean valid = false;
        try {
            Date date1 = simpleDateFormat.parse(currentTime);
            Date date2 = simpleDateFormat.parse(str_opentime);
            // Here valid means the open time is still ahead of now; the method returns the
            // negation of it.
            if (date2.after(date1)) {
                valid = true;

            } else if (date2.before(date1)) {
                valid = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not match the pattern yields false, which lets the timed buttons
            // open the form.
            return false;
        }
        // Example: an 11:00 AM open time against 10:30 AM now sets valid to true and returns
        // false; 11:00 AM against 11:00 AM leaves valid false and returns true.
        return !valid;
    }

}
