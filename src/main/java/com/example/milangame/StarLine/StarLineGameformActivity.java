/*
 * Lets the user queue several Starline bids for one game and then send them together. The game
 * mode from the launching intent decides which input row is shown and checked: a single digit or a
 * three-character panna. Each valid entry becomes a row in StarLineMultipleBidPlaceAdapter, and
 * its points are deducted from the balance shown in tv_walletbalance. That TextView is the shared
 * running balance: the points watcher, queueing, removing a row and the wallet fetch in onResume
 * all read or write it. The submit-all button turns the adapter's list into JSON with getJsonArray
 * and posts it in one call, and the queue is cleared only when the reply has a true status.
 */
package com.example.milangame.StarLine;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseStarlinePlacedBid.ResponseStarlinePlacedBid;
import com.example.milangame.Retrofit.Model.StarLineMultipleBidPlaceModel;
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

public class StarLineGameformActivity extends AppCompatActivity {

    ImageView btn_back;
    /**
     * tv_walletbalance text is parsed as a double wherever a balance is needed, so it must hold a
     * plain number.
     */
    TextView txt_title,todayDate,tv_walletbalance,et_points_error;
    /**
     * str_userid is filled from preferences in initviews, and the other three come from the
     * intent; all four are copied into each queued bid.
     */
    String str_tool="",str_userid="",str_gameid="",str_gamedate="";
    EditText et_digits,et_points,et_openpanna;
    LinearLayout llytdigit,llytopenpanna;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    Button btn_submitgame,btn_submit;
    ApiServices apiServices;
    RecyclerView rec_multiplebidplace;
    StarLineMultipleBidPlaceAdapter starLineMultipleBidPlaceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_gameform);
        initAll();
    }

    private void initAll() {

        apiServices=API_Config.getApiClient_ByPost();
        // Order matters: the intent extras must be read and the views bound before the mode switch
        // below touches them.
        handleintent();
        initviews();
        initclicks();

        todayDate.setText(HelperClass.formatDate(HelperClass.getTodayDate(),"dd-MMM-yyyy"));

        // Single Digit limits the digit field to one character and hides the panna row, while the
        // three panna modes limit the panna field to three characters and hide the digit row. A
        // mode that matches none of the four leaves both rows visible and sets no filter.
        if (str_tool.equalsIgnoreCase("Single Digit")){
            txt_title.setText("Single Digit");
            et_digits.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
            llytopenpanna.setVisibility(View.GONE);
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
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the balance is fetched again after returning to this
        // screen, and the callback overwrites the text that the local deductions had been
        // adjusting.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
    }

    /**
     * These values are copied into every queued bid. The caller must supply "toolData", "gameid" and
     * "gamedate".
     */
    private void handleintent() {

        str_tool=getIntent().getStringExtra("toolData");
        str_gameid=getIntent().getStringExtra("gameid");
        str_gamedate=getIntent().getStringExtra("gamedate");

    }

    /**
     * Builds one JSON object per queued bid, in list order, with six keys taken from the model; an
     * empty list gives an empty array. If a put throws, the stack trace is printed and the objects
     * added so far are returned.
     */
    private JSONArray getJsonArray(ArrayList<StarLineMultipleBidPlaceModel> dataList) {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("str_gamedate",dataList.get(i).getStr_gamedate());
                object.put("str_gameid",dataList.get(i).getStr_gameid());
                object.put("str_tool",dataList.get(i).getStr_tool());
                object.put("str_userid",dataList.get(i).getStr_userid());
                object.put("tv_pointsvalue",dataList.get(i).getTv_pointsvalue());
                object.put("value",dataList.get(i).getValue());
                array.put(object);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    private void initviews() {
        btn_back=findViewById(R.id.btn_back);
        txt_title=findViewById(R.id.txt_title);
        et_digits=findViewById(R.id.et_digit);
        et_points=findViewById(R.id.et_points);
        llytdigit=findViewById(R.id.llytdigit);
        tv_walletbalance=findViewById(R.id.tv_walletbalance);
        et_openpanna=findViewById(R.id.et_openpanna);
        llytopenpanna=findViewById(R.id.llytopenpanna);
        et_points_error=findViewById(R.id.et_points_error);
        todayDate=findViewById(R.id.todayDate);
        preferencesManager=new PreferencesManager(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        // Read once here, so each queued bid carries the user id stored when the screen was
        // created.
        str_userid=preferencesManager.getUser_ID();
        btn_submitgame=findViewById(R.id.btn_submitgame);
        btn_submit=findViewById(R.id.btn_submit);
        rec_multiplebidplace=findViewById(R.id.rec_multiplebidplace);
        // Tapping an item's cancel icon removes that row and gives its points (data) back to the
        // displayed balance. The submit-all button is hidden once the queue is empty.
        starLineMultipleBidPlaceAdapter=new StarLineMultipleBidPlaceAdapter(new ArrayList<StarLineMultipleBidPlaceModel>(),
                StarLineGameformActivity.this, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(String data, int position) {
                starLineMultipleBidPlaceAdapter.removeData(position);
                // The "-" prefix turns the deduction into a refund: a balance of 75.0 and row
                // points of "25" give 75.0 - (-25.0) = 100.0.
                updateWalletBalance("-"+data);
                if (starLineMultipleBidPlaceAdapter.getDataSize()<=0){
                    btn_submitgame.setVisibility(View.GONE);
                }
            }
        });
        rec_multiplebidplace.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        rec_multiplebidplace.setAdapter(starLineMultipleBidPlaceAdapter);


    }

    private void initclicks() {

        btn_back.setOnClickListener(v -> finish());
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the inline error while the typed points exceed the shown balance; an empty
                // field, or one starting with '.', skips the parse and hides the error. For
                // example, with a balance of "50", typing "60" shows the error and typing "40"
                // hides it.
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
            // Both callbacks dismiss the dialog, so it closes whether the call returns a reply or
            // fails.
            progressDialog.show();
            // The whole queue goes out as one array, read from the adapter's list at the moment of
            // the click.
            apiServices.starlinePlacebid(getJsonArray(starLineMultipleBidPlaceAdapter.getDataList())).enqueue(new Callback<ResponseStarlinePlacedBid>() {
                @Override
                public void onResponse(Call<ResponseStarlinePlacedBid> call, Response<ResponseStarlinePlacedBid> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()&&response.body().isStatus()){
                        // Success needs both an HTTP success code and a true status in the body;
                        // only then are the local queue, its list and the submit-all button
                        // cleared away.
                        starLineMultipleBidPlaceAdapter.clearData();
                        btn_submitgame.setVisibility(View.GONE);
                        rec_multiplebidplace.setVisibility(View.GONE);
                        Toast.makeText(StarLineGameformActivity.this,""+response.body().getMessgae(),Toast.LENGTH_SHORT).show();
                    }else
                    {
                        // error responses carry no parsed body
                        String message = response.body() != null ? response.body().getMessgae() : response.message();
                        Toast.makeText(StarLineGameformActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseStarlinePlacedBid> call, Throwable t) {
                    // On a network failure the queue and the reduced balance are left as they
                    // were.
                    progressDialog.dismiss();
                    Toast.makeText(StarLineGameformActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        });

        // Each mode checks, in order: the value field is non-empty, points are non-empty and not a
        // lone ".", and points do not exceed the displayed balance. Only then is the bid queued
        // locally.
        btn_submit.setOnClickListener(view -> {

            // Single Digit reads et_digits, while the three panna modes run the same checks
            // against et_openpanna; for any other mode the click does nothing.
            if (str_tool.equalsIgnoreCase("Single Digit")){
                if (et_digits.getText().toString().isEmpty()){
                    et_digits.setError("Enter Digits");
                    et_digits.requestFocus();
                }
                else if (et_points.getText().toString().isEmpty()||et_points.getText().toString().equals(".")){
                    et_points.setError("Enter Digits");
                    et_points.requestFocus();
                }
                else if (Double.parseDouble(et_points.getText().toString())>Double.parseDouble(tv_walletbalance.getText().toString())){
                    Toast.makeText(StarLineGameformActivity.this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
                }
                else {
                    starLinePlaceBid(et_digits.getText().toString());
                }
            }else if (str_tool.equalsIgnoreCase("Single Pana")){

                if (et_openpanna.getText().toString().isEmpty()){
                    et_openpanna.setError("Enter Digits");
                    et_openpanna.requestFocus();
                }
                else if (et_points.getText().toString().isEmpty()||et_points.getText().toString().equals(".")){
                    et_points.setError("Enter Digits");
                    et_points.requestFocus();
                }
                else if (Double.parseDouble(et_points.getText().toString())>Double.parseDouble(tv_walletbalance.getText().toString())){
                    Toast.makeText(StarLineGameformActivity.this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
                }
                else {
                    starLinePlaceBid(et_openpanna.getText().toString());
                }

            }else if (str_tool.equalsIgnoreCase("Double Pana")){
                if (et_openpanna.getText().toString().isEmpty()){
                    et_openpanna.setError("Enter Digits");
                    et_openpanna.requestFocus();
                }
                else if (et_points.getText().toString().isEmpty()||et_points.getText().toString().equals(".")){
                    et_points.setError("Enter Digits");
                    et_points.requestFocus();
                }
                else if (Double.parseDouble(et_points.getText().toString())>Double.parseDouble(tv_walletbalance.getText().toString())){
                    Toast.makeText(StarLineGameformActivity.this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
                }
                else {
                    starLinePlaceBid(et_openpanna.getText().toString());
                }

            }else if (str_tool.equalsIgnoreCase("Tripple Pana")){
                if (et_openpanna.getText().toString().isEmpty()){
                    et_openpanna.setError("Enter Digits");
                    et_openpanna.requestFocus();
                }
                else if (et_points.getText().toString().isEmpty()||et_points.getText().toString().equals(".")){
                    et_points.setError("Enter Digits");
                    et_points.requestFocus();
                }
                else if (Double.parseDouble(et_points.getText().toString())>Double.parseDouble(tv_walletbalance.getText().toString())){
                    Toast.makeText(StarLineGameformActivity.this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
                }
                else {
                    starLinePlaceBid(et_openpanna.getText().toString());
                }

            }
        });

    }

    private void starLinePlaceBid(String value) {

            // The points are deducted before the bid is queued: a balance of "100" with points
            // "25" leaves "75.0", because the result is written out as a double.
            updateWalletBalance(et_points.getText().toString());
            btn_submitgame.setVisibility(View.VISIBLE);
            rec_multiplebidplace.setVisibility(View.VISIBLE);

            // Appends a model holding the current user, game, date, points, mode and chosen value;
            // entering the same value twice queues two separate rows.
            starLineMultipleBidPlaceAdapter.setData(new StarLineMultipleBidPlaceModel(
                    str_userid,
                    str_gameid,
                    str_gamedate,
                    et_points.getText().toString(),
                    str_tool,
                    value));
            // Only the value fields are cleared, and the points field keeps its text, so the next
            // entry starts with the same amount.
            et_digits.setText("");
            et_openpanna.setText("");


    }

    /**
     * Subtracts bidpoint from the shown balance, and a negative bidpoint adds to it; both the
     * current text and bidpoint must parse as doubles.
     */
    private void updateWalletBalance(String bidpoint) {
        Double currentWalletBalance=Double.parseDouble(tv_walletbalance.getText().toString());
        tv_walletbalance.setText(""+(currentWalletBalance-Double.parseDouble(bidpoint)));
    }
}
