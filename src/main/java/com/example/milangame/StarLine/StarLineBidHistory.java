/*
 * Lets the user pick a from date and a to date, then fetches their Starline bid history for that
 * range into a RecyclerView. Both date labels start as today's date in yyyy-MM-dd form, and each
 * can be changed through a DatePickerDialog. The show button reads the two labels as they stand
 * and sends them with the stored user id. Each successful reply builds a fresh
 * StarLineBidHistoryAdapter, while error and failure replies only show a toast. The layout comes
 * from the overridable getLayout, so a subclass can reuse the same flow with its own screen.
 */
package com.example.milangame.StarLine;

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

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlineBidHistory.ResponseStarlineBidHistory;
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

public class StarLineBidHistory extends AppCompatActivity {

    LinearLayout llyt_fromdate,llyt_todate;
    ImageView btn_back;
    Button btn_showhistory;
    RecyclerView rec_bidhistory;
    PreferencesManager preferencesManager;
    String str_userid="";
    ProgressDialog progressDialog;
    TextView tv_fromdate,tv_todate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before initviews, so any layout a subclass returns must contain every view id
        // looked up there.
        setContentView(getLayout());
        initviews();
        initclicks();
    }

    /** The layout shown; StarLineWinHistory gives its own, with the same views. */
    protected int getLayout() {
        return R.layout.activity_star_line_bid_history;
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
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

    }

    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        llyt_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date each time, not on the date already shown in the
                // label.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(StarLineBidHistory.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 2 is written as 3. The
                        // parts are not zero-padded, which gives year-3-5 rather than the
                        // yyyy-MM-dd form used for the initial value.
                        tv_fromdate.setText(String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth));
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        // Sets the default from date to today. This runs once during setup, before any tap can
        // change it.
        String date_n = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        tv_fromdate.setText(date_n);

        llyt_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(StarLineBidHistory.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tv_todate.setText(String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth));
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        // Uses the same default for the to date, so a form left untouched asks for today's bids
        // only.
        String last_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        tv_todate.setText(last_date);

        btn_showhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels are read at click time, so the request uses whatever the pickers last
                // wrote.
                getStarLineBidHistory(str_userid,tv_fromdate.getText().toString(),tv_todate.getText().toString());
            }
        });
    }

    /**
     * Fetches a new ApiServices client on every call. It is protected so a subclass can call or
     * override this request.
     */
    protected void getStarLineBidHistory(String userid,String from_date, String to_date) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();
        apiServices.getStarLineBidHistory(userid,from_date,to_date).enqueue(new Callback<ResponseStarlineBidHistory>() {
            @Override
            public void onResponse(Call<ResponseStarlineBidHistory> call, Response<ResponseStarlineBidHistory> response) {
                progressDialog.dismiss();
                if ((response.isSuccessful())&&(response.body().isStatus())){
                    // Each successful reply replaces the old layout manager and adapter with new
                    // ones, so the list shows only the latest range.
                    rec_bidhistory.setLayoutManager(new LinearLayoutManager(StarLineBidHistory.this));
                    StarLineBidHistoryAdapter starLineBidHistoryAdapter=new StarLineBidHistoryAdapter(response.body().getResult(),StarLineBidHistory.this);
                    rec_bidhistory.setAdapter(starLineBidHistoryAdapter);
                }else {
                    // On an error status, the previous list, if there is one, stays on screen.
                    Toast.makeText(StarLineBidHistory.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseStarlineBidHistory> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(StarLineBidHistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
