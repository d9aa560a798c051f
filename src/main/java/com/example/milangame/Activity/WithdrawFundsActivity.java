/*
 * Lets the user request a withdrawal of points to a payment app chosen in a spinner, and lists
 * earlier withdrawals. appLimitation loads the minimum and maximum amounts and the open and close
 * times into string fields and shows the time window in two TextViews, while WalletBalance fills
 * tv_walletbalance. The submit handler checks the points against the displayed balance, then the
 * limits, then whether the current HH:mm lies inside the window. Only then does it call
 * requestWithdraw, which lowers the shown balance by the requested amount when the server accepts.
 * The history list is loaded on creation and on pull-to-refresh, not on resume.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.Adapter.WithdrawalHistoryAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseWithdrawFundHistory.ResponseWithdrawFundHistory;
import com.example.milangame.Retrofit.Model.ResponseWithdrawRequest.ResponseWithdrawRequest;
import com.example.milangame.Retrofit.app.HelperClass;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.app.WalletBalance;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawFundsActivity extends AppCompatActivity {

    ImageView btn_back;
    EditText et_points;
    RecyclerView rec_withdrawalhistory;
    LinearLayout btn_submit;
    TextView tv_walletbalance, stime, ctime;
    Spinner typespinner;
    String paymenttype = "";
    String str_userid = "";
    /**
     * Kept as text and parsed with Integer.parseInt at submit; the empty default is what the
     * submit handler treats as not yet loaded.
     */
    String str_minwithdraw = "", str_maxwithdraw = "";
    /**
     * checkTimings parses only the leading HH:mm of these strings; an empty or unparseable value
     * makes it return false, and that submit sends nothing.
     */
    String str_withdrawalopentime = "";
    String str_withdrawalclosetime = "";
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    SwipeRefreshLayout refresh;
    /**
     * Set on each submit that gets past the limit check, then compared with the window.
     */
    String currentTime;
    ApiServices apiServices = API_Config.getApiClient_ByPost();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_funds);

        initviews();
        initsclicks();
        getWithdrawalHistory();


        // Reloads history, limits and balance together; all three are asynchronous, so the
        // indicator is switched off straight away rather than when they finish.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWithdrawalHistory();
                appLimitation();
                new WalletBalance(getApplicationContext(), (data, position) -> tv_walletbalance.setText(data)).getWalletData();
                refresh.setRefreshing(false);
            }
        });
        appLimitation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs right after onCreate and on every return to this screen, so the balance
        // and the limits are reloaded whenever it comes back into view.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
        appLimitation();
    }

    private void initsclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_points.getText().toString().isEmpty()) {
                    et_points.setError("Enter Points");
                    et_points.requestFocus();
                } else if (!et_points.getText().toString().matches("\\d{1,9}")) {
                    // Up to nine digits, so the value always fits the int parsed below.
                    et_points.setError("Enter valid Points");
                    et_points.requestFocus();
                } else {
                    String valuepoint = et_points.getText().toString();
                    int finalvalue = Integer.parseInt(valuepoint);
                    // An amount equal to the displayed balance passes. With a balance of 500,
                    // entering 500 goes on to the limit check, while 501 shows the insufficient
                    // balance toast.
                    if (finalvalue <= Integer.parseInt(tv_walletbalance.getText().toString())) {
                        // Min/max start as "" and stay so until appLimitation has answered with
                        // them.
                        if (str_minwithdraw.isEmpty() || str_maxwithdraw.isEmpty()) {
                            Toast.makeText(WithdrawFundsActivity.this, "Withdraw limits not loaded yet", Toast.LENGTH_SHORT).show();
                        } else if (finalvalue < Integer.parseInt(str_minwithdraw) || finalvalue > Integer.parseInt(str_maxwithdraw)) {
                            Toast.makeText(WithdrawFundsActivity.this, "Minimum" + str_minwithdraw + "Points Required for withdraw", Toast.LENGTH_SHORT).show();
                        } else {
                            // The current time is taken at each submit; the trailing space is
                            // ignored because parsing stops after "HH:mm".
                            currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "HH:mm ");
                            // Together the two calls require open <= now <= close, with both ends
                            // included. With open "10:00", close "18:00" and now "12:30", the
                            // first call has start 12:30 and end 10:00; 10:00 is not after 12:30,
                            // so it returns true. The second has start 18:00 and end 12:30, again
                            // true, so requestWithdraw runs. At "19:00" the second call sees 19:00
                            // after 18:00 and returns false. Outside the window nothing is sent
                            // and no message is shown.
                            if (checkTimings(currentTime, str_withdrawalopentime)) {
                                if (checkTimings(str_withdrawalclosetime, currentTime)) {
                                    requestWithdraw();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(WithdrawFundsActivity.this, "Insufficient wallet balance", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void initviews() {
        refresh = findViewById(R.id.refresh);
        btn_back = findViewById(R.id.btn_back);
        tv_walletbalance = findViewById(R.id.tv_walletbalance);
        et_points = findViewById(R.id.et_points);
        typespinner = findViewById(R.id.typespinner);
        btn_submit = findViewById(R.id.btn_submit);
        stime = findViewById(R.id.stime);
        ctime = findViewById(R.id.ctime);
        rec_withdrawalhistory = findViewById(R.id.rec_withdrawalhistory);
        preferencesManager = new PreferencesManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        str_userid = preferencesManager.getUser_ID();

        // The labels double as the payment type sent to the server: paymenttype holds arr[i] for
        // the selected position and is sent exactly as written.
        final String[] arr = {"Paytm", "Googlepay", "Phonepe", "Other"};
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typespinner.setAdapter(adapter);
        typespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                paymenttype = arr[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // True when endtime is not later than starttime; false if either cannot be parsed.
    private boolean checkTimings(String starttime, String endtime) {
        // Both strings are parsed onto the same default day, so only hours and minutes are
        // compared. Equal times do not count as later, so the method returns true for them.
        String pattern = "HH:mm";
        // A new formatter is made on each call, and it parses both strings with the same default
        // locale and time zone, so the two dates can be compared.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date startTime;
        Date endTime;
        boolean valid;
        try {
            startTime = sdf.parse(starttime);
            endTime = sdf.parse(endtime);
            valid = endTime.after(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return !valid;
    }


    private void requestWithdraw() {
        // Read before the call, so the same amount is both sent and later subtracted in
        // updateWalletBalance even if the field is edited while the request is pending.
        String points = et_points.getText().toString();
        progressDialog.show();
        apiServices.getWithdrawRequest(str_userid, points, paymenttype).enqueue(new Callback<ResponseWithdrawRequest>() {
            @Override
            public void onResponse(Call<ResponseWithdrawRequest> call, Response<ResponseWithdrawRequest> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    // The balance shown is reduced only once the server has taken the request;
                    // the next WalletBalance load overwrites it.
                    updateWalletBalance(points);
                    Toast.makeText(WithdrawFundsActivity.this, response.body().getMessage() + "done", Toast.LENGTH_SHORT).show();
                } else {
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    Toast.makeText(WithdrawFundsActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseWithdrawRequest> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(WithdrawFundsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateWalletBalance(String bidpoint) {
        // Example: a displayed "500" and a request of "120" give 500.0 - 120.0 = 380.0, shown as
        // "380"; the cast drops any fraction toward zero.
        Double currentWalletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        // Shown as a whole number, as the submit check parses it with Integer.parseInt.
        tv_walletbalance.setText("" + (int) (currentWalletBalance - Double.parseDouble(bidpoint)));
    }

    private void getWithdrawalHistory() {
        // Only the history load shows the dialog; appLimitation and the balance load run without
        // it.
        progressDialog.show();
        apiServices.withdrawalHistory(str_userid).enqueue(new Callback<ResponseWithdrawFundHistory>() {
            @Override
            public void onResponse(Call<ResponseWithdrawFundHistory> call, Response<ResponseWithdrawFundHistory> response) {
                progressDialog.dismiss();
                // Short-circuit &&, so body() is read only for a successful response.
                if (response.isSuccessful() && response.body().isStatus()) {
                    // A fresh layout manager and adapter are set on every successful load, so the
                    // list is replaced rather than added to.
                    rec_withdrawalhistory.setLayoutManager(new LinearLayoutManager(WithdrawFundsActivity.this));
                    WithdrawalHistoryAdapter withdrawalHistoryAdapter = new WithdrawalHistoryAdapter(response.body().getResult(), getApplicationContext());
                    rec_withdrawalhistory.setAdapter(withdrawalHistoryAdapter);
                } else {
                    Toast.makeText(WithdrawFundsActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseWithdrawFundHistory> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(WithdrawFundsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void appLimitation() {
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                // A failed, false-status or empty answer leaves the previous limits and window
                // text in place, or their empty defaults if none has arrived yet.
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {
                    // All four limits and the displayed window come from the first result row.
                    str_withdrawalopentime = response.body().getResult().get(0).getWithdrawOpenTime();
                    str_withdrawalclosetime = response.body().getResult().get(0).getWithdrawCloseTime();
                    str_minwithdraw = response.body().getResult().get(0).getMinWithdrawal();
                    str_maxwithdraw = response.body().getResult().get(0).getMaxWithdrawal();
                    stime.setText(response.body().getResult().get(0).getWithdrawOpenTime() + " To ");
                    ctime.setText(response.body().getResult().get(0).getWithdrawCloseTime());
                }
            }

            // A network failure changes nothing and shows no message; if the limits never arrive,
            // the submit handler keeps answering that they are not loaded.
            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {

            }
        });
    }

}
