/*
 * Lets the user queue several bids for one game and bet type, then sends them all in one request.
 * initAll reads the intent extras, binds the views and wires the clicks. It also picks the session
 * from the open time and shows only the inputs the bet type needs. Each submit click validates the
 * fields and points, adds a row to the recycler's adapter and takes the points off the displayed
 * wallet balance; removing a row gives them back. The submit-game button sends the adapter's list
 * as a JSON array and clears it on success.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Adapter.MultipleBidPlaceAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.MultipleBidPlaceModel;
import com.example.milangame.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.example.milangame.Retrofit.app.HelperClass;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.app.WalletBalance;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bid form of a main market for one bet type. Bids are queued with their session and placed
 * together in one request.
 */
public class GameDetailFormActivity extends AppCompatActivity {

    ImageView btn_back;
    /**
     * tv_walletbalance's text is the working balance. The points checks parse it as a number and
     * updateWalletBalance rewrites it, so it has to hold text that parseDouble accepts.
     */
    TextView txt_title,todayDate,tv_walletbalance,et_points_error,tv_digits;
    /**
     * str_session holds "Open" or "Close" and is copied into each queued bid; str_minbid and
     * str_maxbid are parsed as numbers on every checkPoints call.
     */
    String str_tool="",str_userid="",str_gameid="",str_gamedate="",str_opentime="",str_session="",str_minbid="",str_maxbid="";
    String currentTime;
    EditText et_digits,et_points,et_openpanna,et_opendigit,et_closedigit,et_closepanna,et_sangumopenpanna;
    LinearLayout llytdigit,llytopenpanna,llyt_session,llytsangumopendigit,llytsangumopenpanna,llytclosedigit,llytclosepanna;
    RadioButton btn_openradio,btn_closeradio;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    Button btn_submitgame,btn_submit;
    ApiServices apiServices;
    RecyclerView rec_multiplebidplace;
    MultipleBidPlaceAdapter multipleBidPlaceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initAll because initviews looks up its views.
        setContentView(R.layout.activity_game_detailform);
        initAll();
    }

    private void initAll() {

        apiServices=API_Config.getApiClient_ByPost();
        // handleintent runs before the branches below read str_tool and str_opentime, and
        // initviews runs before initclicks so that the listeners attach to bound views.
        handleintent();
        initviews();
        initclicks();

        todayDate.setText(HelperClass.formatDate(HelperClass.getTodayDate(),"dd-MMM-yyyy"));

        // Once the open time has passed only the Close session is left.
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        if (GameTimeDetailActivity.checkTimings(currentTime, str_opentime)) {
            // Disabling the Open radio blocks taps on it; the click handler also checks the time
            // again, for a screen left open past the opening time.
            btn_openradio.setEnabled(false);
            btn_closeradio.setChecked(true);
            str_session="Close";
        } else {
            btn_openradio.setChecked(true);
            str_session="Open";
        }

        // Jodi and Full Sangam have no session to choose; the sangams take two values.
        if (str_tool.equalsIgnoreCase("Single Digit")){
            // The tool strings are compared ignoring case only, so the sender's spelling,
            // including "Tripple Pana", must match. A tool with no branch keeps the layout as
            // inflated.
            txt_title.setText("Single Digit");
            // LengthFilter caps the digit entry at one character; Jodi uses two and the pannas
            // three. Only the length is capped, not the characters.
            et_digits.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
            llytopenpanna.setVisibility(View.GONE);
        }else if (str_tool.equalsIgnoreCase("Jodi Digit")){
            txt_title.setText("Jodi Digit");
            tv_digits.setText("Jodi Digit");
            et_digits.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });
            llytopenpanna.setVisibility(View.GONE);
            llyt_session.setVisibility(View.GONE);
        }else if (str_tool.equalsIgnoreCase("Single Pana")){
            txt_title.setText("Single Panna");
            et_openpanna.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            llytdigit.setVisibility(View.GONE);
        }else if (str_tool.equalsIgnoreCase("Double Pana")){
            txt_title.setText("Double Panna");
            et_openpanna.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            llytdigit.setVisibility(View.GONE);
        }else if (str_tool.equalsIgnoreCase("Tripple Pana")){
            txt_title.setText("Triple Panna");
            et_openpanna.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            llytdigit.setVisibility(View.GONE);
        }else if (str_tool.equalsIgnoreCase("Half Sangam")){
            txt_title.setText("Half Sangam");
            llytdigit.setVisibility(View.GONE);
            llytopenpanna.setVisibility(View.GONE);
            // halfSangamViews runs after str_session has been set above, so the Half Sangam inputs
            // match the session picked from the clock.
            halfSangamViews();
        }else if (str_tool.equalsIgnoreCase("Full Sangam")){
            txt_title.setText("Full Sangam");
            llytdigit.setVisibility(View.GONE);
            llytopenpanna.setVisibility(View.GONE);
            llyt_session.setVisibility(View.GONE);
            // Full Sangam reuses the sangam open panna and close panna fields, and the submit
            // click joins them into a value such as "123-456".
            llytsangumopenpanna.setVisibility(View.VISIBLE);
            llytclosepanna.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Half Sangam takes the open digit and close panna in the Open session, and the open panna
     * and close digit in the Close session.
     */
    private void halfSangamViews() {
        // Any session other than "Open" gets the Close layout. For example, Close hides the open
        // digit and close panna and shows the open panna and close digit.
        boolean open=str_session.equals("Open");
        llytsangumopendigit.setVisibility(open ? View.VISIBLE : View.GONE);
        llytclosepanna.setVisibility(open ? View.VISIBLE : View.GONE);
        llytsangumopenpanna.setVisibility(open ? View.GONE : View.VISIBLE);
        llytclosedigit.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As in the starline form, this overwrites any local deductions made by
        // updateWalletBalance for bids not yet submitted.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
    }

    private void handleintent() {

        // These extras are read once; str_opentime is compared with the clock at start and again
        // on each Open tap.
        str_tool=getIntent().getStringExtra("toolData");
        str_gameid=getIntent().getStringExtra("gameid");
        str_gamedate=getIntent().getStringExtra("gamedate");
        str_opentime=getIntent().getStringExtra("opentime");

    }

    /**
     * Builds one JSON object per queued bid: the starline form's keys plus "session".
     */
    private JSONArray getJsonArray(ArrayList<MultipleBidPlaceModel> dataList) {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("str_gamedate",dataList.get(i).getStr_gamedate());
                object.put("str_gameid",dataList.get(i).getStr_gameid());
                object.put("str_tool",dataList.get(i).getStr_tool());
                object.put("str_userid",dataList.get(i).getStr_userid());
                object.put("tv_pointsvalue",dataList.get(i).getTv_pointsvalue());
                object.put("session",dataList.get(i).getSession());
                object.put("value",dataList.get(i).getValue());
                array.put(object);
            }

        } catch (JSONException e) {
            // The try wraps the whole loop, so an exception leaves the array with only the bids
            // put before it, and that shorter array is still returned.
            e.printStackTrace();
        }
        return array;
    }

    private void initviews() {
        btn_back=findViewById(R.id.btn_back);
        txt_title=findViewById(R.id.txt_title);
        et_digits=findViewById(R.id.et_digit);
        tv_digits=findViewById(R.id.tv_digits);
        et_points=findViewById(R.id.et_points);
        llytdigit=findViewById(R.id.llytdigit);
        tv_walletbalance=findViewById(R.id.tv_walletbalance);
        et_openpanna=findViewById(R.id.et_openpanna);
        llytopenpanna=findViewById(R.id.llytopenpanna);
        et_opendigit=findViewById(R.id.et_opendigit);
        llytsangumopendigit=findViewById(R.id.llytsangumopendigit);
        et_sangumopenpanna=findViewById(R.id.et_sangumopenpanna);
        llytsangumopenpanna=findViewById(R.id.llytsangumopenpanna);
        et_closedigit=findViewById(R.id.et_closedigit);
        llytclosedigit=findViewById(R.id.llytclosedigit);
        et_closepanna=findViewById(R.id.et_closepanna);
        llytclosepanna=findViewById(R.id.llytclosepanna);
        llyt_session=findViewById(R.id.llyt_session);
        btn_openradio=findViewById(R.id.btn_openradio);
        btn_closeradio=findViewById(R.id.btn_closeradio);
        et_points_error=findViewById(R.id.et_points_error);
        todayDate=findViewById(R.id.todayDate);
        // The preferences object has to exist before the user id and bid limits are read below.
        preferencesManager=new PreferencesManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        str_userid=preferencesManager.getUser_ID();
        // Stored by MainActivity from the app limitations.
        str_minbid=preferencesManager.getmin_bid();
        str_maxbid=preferencesManager.getmax_bid();
        btn_submitgame=findViewById(R.id.btn_submitgame);
        btn_submit=findViewById(R.id.btn_submit);
        rec_multiplebidplace=findViewById(R.id.rec_multiplebidplace);
        // The adapter starts empty. Its list is the queue that the submit-game button sends.
        multipleBidPlaceAdapter=new MultipleBidPlaceAdapter(new ArrayList<MultipleBidPlaceModel>(),
                GameDetailFormActivity.this, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(String data, int position) {
                // data is the removed bid's points, given back to the displayed balance.
                multipleBidPlaceAdapter.removeData(position);
                // updateWalletBalance subtracts its argument, so the "-" prefix adds the points
                // back: a balance of 90 with a removed bid of "10" gives 90 - (-10) = 100.0.
                updateWalletBalance("-"+data);
                // Once the last queued bid is gone, the send button is hidden, so it cannot send
                // an empty list.
                if (multipleBidPlaceAdapter.getDataSize()<=0){
                    btn_submitgame.setVisibility(View.GONE);
                }
            }
        });
        rec_multiplebidplace.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        rec_multiplebidplace.setAdapter(multipleBidPlaceAdapter);


    }

    private void initclicks() {

        btn_back.setOnClickListener(v -> finish());
        btn_openradio.setOnClickListener(v -> {
            // The same rule as GameTimeDetailActivity, at the tap: no Open session bids once it
            // has opened.
            currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
            if (GameTimeDetailActivity.checkTimings(currentTime, str_opentime)) {
                btn_closeradio.setChecked(true);
                Toast.makeText(GameDetailFormActivity.this, "Open session is closed", Toast.LENGTH_SHORT).show();
            } else {
                str_session="Open";
            }
            // Half Sangam's fields depend on the session, so they are redrawn after each radio
            // tap.
            if (str_tool.equalsIgnoreCase("Half Sangam")) halfSangamViews();
        });
        btn_closeradio.setOnClickListener(v -> {
            str_session="Close";
            if (str_tool.equalsIgnoreCase("Half Sangam")) halfSangamViews();
        });
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that starts with '.' is skipped, so a lone "." never reaches parseDouble.
                // With a balance of 100, typing 150 shows the error and typing 50 hides it. This
                // only warns; checkPoints is what blocks a bid.
                if (charSequence.length()>0&&charSequence.charAt(0)!='.'&&Double.parseDouble(charSequence.toString())>Double.parseDouble(tv_walletbalance.getText().toString())){
                    et_points_error.setVisibility(View.VISIBLE);
                }else {
                    et_points_error.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btn_submitgame.setOnClickListener(v ->
        {
            // The dialog is shown before the call is queued, and both callbacks dismiss it.
            progressDialog.show();
            apiServices.placebid(getJsonArray(multipleBidPlaceAdapter.getDataList())).enqueue(new Callback<ResponsePlaceBid>() {
                @Override
                public void onResponse(Call<ResponsePlaceBid> call, Response<ResponsePlaceBid> response) {
                    progressDialog.dismiss();
                    // Success needs both an HTTP success code and a true status in the body.
                    if (response.isSuccessful()&&response.body().isStatus()){
                        // On success the queue is emptied and hidden. The displayed balance keeps
                        // its local deductions.
                        multipleBidPlaceAdapter.clearData();
                        btn_submitgame.setVisibility(View.GONE);
                        rec_multiplebidplace.setVisibility(View.GONE);
                        Toast.makeText(GameDetailFormActivity.this,""+response.body().getMessgae(),Toast.LENGTH_SHORT).show();
                    }else
                    {
                        // error responses carry no parsed body
                        String message = response.body() != null ? response.body().getMessgae() : response.message();
                        // On a failed reply the queued bids stay in the list, so the same set can
                        // be sent again.
                        Toast.makeText(GameDetailFormActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponsePlaceBid> call, Throwable t) {
                    progressDialog.dismiss();
                    // A network failure also keeps the queue.
                    Toast.makeText(GameDetailFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        });

        // Each mode checks its value fields first; checkPoints then checks the points.
        btn_submit.setOnClickListener(view -> {

            if (str_tool.equalsIgnoreCase("Single Digit")||str_tool.equalsIgnoreCase("Jodi Digit")){
                // Fields are checked in order and only the first empty one gets the error and
                // focus. checkPoints runs only once every value field is filled, so the points
                // check always comes last.
                if (et_digits.getText().toString().isEmpty()){
                    et_digits.setError("Enter Digits");
                    et_digits.requestFocus();
                }
                else if (checkPoints()){
                    placeBid(et_digits.getText().toString());
                }
            }else if (str_tool.equalsIgnoreCase("Single Pana")||str_tool.equalsIgnoreCase("Double Pana")||str_tool.equalsIgnoreCase("Tripple Pana")){
                if (et_openpanna.getText().toString().isEmpty()){
                    et_openpanna.setError("Enter Digits");
                    et_openpanna.requestFocus();
                }
                else if (checkPoints()){
                    placeBid(et_openpanna.getText().toString());
                }
            }else if (str_tool.equalsIgnoreCase("Half Sangam")&&str_session.equals("Open")){
                if (et_opendigit.getText().toString().isEmpty()){
                    et_opendigit.setError("Enter Digits");
                    et_opendigit.requestFocus();
                }
                else if (et_closepanna.getText().toString().isEmpty()){
                    et_closepanna.setError("Enter Digits");
                    et_closepanna.requestFocus();
                }
                else if (checkPoints()){
                    // The Open-session value is the open digit and the close panna joined by '-',
                    // for example "5" and "123" give "5-123".
                    placeBid(et_opendigit.getText().toString()+"-"+et_closepanna.getText().toString());
                }
            }else if (str_tool.equalsIgnoreCase("Half Sangam")){
                // This branch is reached for Half Sangam in any session but Open. The value is the
                // open panna then the close digit, for example "123-5".
                if (et_sangumopenpanna.getText().toString().isEmpty()){
                    et_sangumopenpanna.setError("Enter Digits");
                    et_sangumopenpanna.requestFocus();
                }
                else if (et_closedigit.getText().toString().isEmpty()){
                    et_closedigit.setError("Enter Digits");
                    et_closedigit.requestFocus();
                }
                else if (checkPoints()){
                    placeBid(et_sangumopenpanna.getText().toString()+"-"+et_closedigit.getText().toString());
                }
            }else if (str_tool.equalsIgnoreCase("Full Sangam")){
                if (et_sangumopenpanna.getText().toString().isEmpty()){
                    et_sangumopenpanna.setError("Enter Digits");
                    et_sangumopenpanna.requestFocus();
                }
                else if (et_closepanna.getText().toString().isEmpty()){
                    et_closepanna.setError("Enter Digits");
                    et_closepanna.requestFocus();
                }
                else if (checkPoints()){
                    placeBid(et_sangumopenpanna.getText().toString()+"-"+et_closepanna.getText().toString());
                }
            }
        });

    }

    /**
     * Points must be given, within the displayed balance, and within the stored min and max bid.
     */
    private boolean checkPoints() {
        // A lone "." counts as empty because parseDouble(".") would throw a NumberFormatException.
        if (et_points.getText().toString().isEmpty()||et_points.getText().toString().equals(".")){
            et_points.setError("Enter Points");
            et_points.requestFocus();
            return false;
        }
        double points=Double.parseDouble(et_points.getText().toString());
        // The comparison uses the displayed balance, which already has the queued bids taken off.
        // With 100 loaded and 60 queued it shows 40, so a further bid of 50 is refused.
        if (points>Double.parseDouble(tv_walletbalance.getText().toString())){
            Toast.makeText(GameDetailFormActivity.this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Both bounds are inclusive: with a min of 10 and a max of 1000, both 10 and 1000 pass but
        // 9.5 fails.
        if (points<Double.parseDouble(str_minbid)||points>Double.parseDouble(str_maxbid)){
            Toast.makeText(GameDetailFormActivity.this, "Bid points must be between "+str_minbid+" and "+str_maxbid, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Queues a bid locally without calling the server. The displayed balance drops right away.
     */
    private void placeBid(String value) {

            // The balance drops as soon as the bid is queued. et_points is not cleared afterwards,
            // so the same points carry over to the next bid.
            updateWalletBalance(et_points.getText().toString());
            btn_submitgame.setVisibility(View.VISIBLE);
            rec_multiplebidplace.setVisibility(View.VISIBLE);

            // The session is copied into the model now, so a later radio change does not alter
            // bids already queued.
            multipleBidPlaceAdapter.setData(new MultipleBidPlaceModel(
                    str_userid,
                    str_gameid,
                    str_gamedate,
                    et_points.getText().toString(),
                    str_tool,
                    str_session,
                    value));
            // Every value field is cleared whatever the tool, ready for the next entry.
            et_digits.setText("");
            et_openpanna.setText("");
            et_opendigit.setText("");
            et_closedigit.setText("");
            et_closepanna.setText("");
            et_sangumopenpanna.setText("");


    }

    private void updateWalletBalance(String bidpoint) {
        // The result is written back in Double's string form, so "100" becomes "90.0" after a
        // 10-point bid; parseDouble reads that form on the next call.
        Double currentWalletBalance=Double.parseDouble(tv_walletbalance.getText().toString());
        tv_walletbalance.setText(""+(currentWalletBalance-Double.parseDouble(bidpoint)));
    }
}
