/*
 * Shows the user's bids between two dates. initviews binds the views and reads the saved user id,
 * and both date labels start at today's date in yyyy-MM-dd form. Each date row opens a picker that
 * rewrites its label, and the show button sends the id and the current label texts in one request.
 * A good reply fills the RecyclerView with a new adapter. A failed call or a false status shows a
 * toast instead.
 */
package com.example.milangame.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Adapter.BidHistoryAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseBidHistory.ResponseBidHistory;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryActivity extends AppCompatActivity {
    ImageView btn_back;
    LinearLayout llyt_fromdate,llyt_todate;
    RecyclerView rec_bidhistory;
    TextView tv_fromdate,tv_todate;
    Button btn_showhistory;


    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    /**
     * Empty until initviews reads the saved user id. The click handler reads it at tap time and
     * sends it as the first argument of each history request.
     */
    String str_userid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout is called before initviews, so any layout it returns must hold every id looked
        // up there. Otherwise findViewById returns null and attaching a listener throws.
        setContentView(getLayout());
        // Must run before initsclicks, which attaches listeners to the views bound here.
        initviews();
        initsclicks();
    }

    /** The layout shown; WinHistoryActivity gives its own, with the same views. */
    protected int getLayout() {
        return R.layout.activity_bid_history;
    }

    private void initsclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llyt_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the date already shown in the
                // label.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(BidHistoryActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                        // DatePicker months are zero-based, hence month + 1. The parts are not
                        // zero-padded, so month index 2 and day 5 give a label ending in -3-5. The
                        // padded formatter text set below ends in -03-05.
                        tv_fromdate.setText(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(date));
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        // One formatter gives both labels today's date. A tap on show before any picking therefore
        // sends the same from and to date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        tv_fromdate.setText(dateFormat.format(new Date()));


        llyt_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(BidHistoryActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                        // Same zero-based month handling as the from-date picker, written to the
                        // to-date label.
                        tv_todate.setText(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(date));
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        tv_todate.setText(dateFormat.format(new Date()));
        btn_showhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the labels' current text, whatever the pickers last wrote. No check is
                // made that the from date precedes the to date.
                getBidHistory(str_userid,tv_fromdate.getText().toString(),tv_todate.getText().toString());
            }
        });
    }

    private void initviews() {
        btn_back=findViewById(R.id.btn_back);
        llyt_fromdate=findViewById(R.id.llyt_fromdate);
        llyt_todate=findViewById(R.id.llyt_todate);
        rec_bidhistory=findViewById(R.id.rec_bidhistory);
        tv_fromdate=findViewById(R.id.tv_fromdate);
        btn_showhistory=findViewById(R.id.btn_showhistory);
        tv_todate=findViewById(R.id.tv_todate);
        preferencesManager=new PreferencesManager(this);
        str_userid=preferencesManager.getUser_ID();
        // A single dialog is created here and reused for every request.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
    }

    /**
     * Protected so that a subclass can call or override it. Shows the shared dialog, then enqueues
     * the call. Retrofit on Android runs these callbacks on the main thread, so they can touch
     * views directly.
     */
    protected void getBidHistory(String user_id,String from_date,String to_date) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();
        apiServices.getBidHistory(user_id,from_date,to_date).enqueue(new Callback<ResponseBidHistory>() {
            @Override
            public void onResponse(Call<ResponseBidHistory> call, Response<ResponseBidHistory> response) {
                // Dismissed in both callbacks, so the dialog closes whatever the outcome.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()){
                    // Each good reply installs a new layout manager and a new adapter, which
                    // replaces the earlier list rather than adding to it.
                    rec_bidhistory.setLayoutManager(new LinearLayoutManager(BidHistoryActivity.this));
                    BidHistoryAdapter bidHistoryAdapter=new BidHistoryAdapter(response.body().getResult(),BidHistoryActivity.this);
                    rec_bidhistory.setAdapter(bidHistoryAdapter);
                }else {
                    // A false status and an HTTP error both reach this branch with the same toast.
                    // isSuccessful short-circuits before body() is read, and the earlier list
                    // stays shown.
                    Toast.makeText(BidHistoryActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBidHistory> call, Throwable t) {
                progressDialog.dismiss();
                // A network or parsing failure shows the throwable's message and leaves the list
                // unchanged.
                Toast.makeText(BidHistoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
