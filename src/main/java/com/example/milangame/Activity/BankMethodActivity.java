/*
 * Second screen of adding a payout method: the user picks a bank account or one of three
 * mobile-number methods, fills that form, and is sent on to BankMethodVerifyOptActivity. onCreate
 * binds the views, registers the click handlers, then fetches the user's saved payment details to
 * prefill every form. Tapping a card opens its own form and closes the other three. A form that
 * passes its empty-field checks requests an OTP for the stored user id, then starts the verify
 * screen with a "key" extra naming the method plus the entered values, which that screen reads
 * back by the same extra names.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseBankmethodSendOtp.ResponseSendOtp;
import com.example.milangame.Retrofit.Model.ResponseGetPaymentDetails.ResponseGetPaymentDetails;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankMethodActivity extends AppCompatActivity {

    CardView card_aadbank, card_addpaytm, card_addphonepay, card_addgooglepay;
    LinearLayout llytaddbank, llytaddpaytm, llytaddphonepay, llytaddgooglepay;
    ImageView btn_back;
    TextView tv_addbank, tv_cancelbank, tv_addpaytm, tv_cancelpaytm, tv_addgooglepay,
            tv_addphonepay, tv_cancelgooglepay, tv_cencelphonepay;

    /**
     * Built once per activity instance; both network calls in this screen, the OTP request and the
     * details fetch, go through this client.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    /**
     * Filled in initviews from PreferencesManager and sent by both requests, so initviews must run
     * before either of them.
     */
    String str_userid = "";
    /**
     * One dialog is shared by both requests; every callback path dismisses it before showing its
     * result.
     */
    ProgressDialog progressDialog;
    EditText et_accountholdername, et_accountno, et_branchname, et_ifsccode, et_bankname,
            et_paytmmobile, et_googlepaymobile, et_phonepaymobile;
    PreferencesManager preferencesManager;

    /**
     * The order matters: initviews assigns the widgets and the user id that initclicks and
     * getPaymentDetails read, so running either of those first would hit unassigned fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_method);
        initviews();
        initclicks();
        getPaymentDetails();

    }

    /**
     * Binds every widget by id and reads the user id once, so a change to the stored id is not
     * seen here until the activity is created again.
     */
    private void initviews() {
        btn_back = findViewById(R.id.btn_back);
        card_aadbank = findViewById(R.id.card_aadbank);
        card_addpaytm = findViewById(R.id.card_addpaytm);
        card_addphonepay = findViewById(R.id.card_addphonepay);
        card_addgooglepay = findViewById(R.id.card_addgooglepay);
        llytaddbank = findViewById(R.id.llytaddbank);
        llytaddpaytm = findViewById(R.id.llytaddpaytm);
        llytaddphonepay = findViewById(R.id.llytaddphonepay);
        llytaddgooglepay = findViewById(R.id.llytaddgooglepay);
        et_bankname = findViewById(R.id.et_bankname);
        et_branchname = findViewById(R.id.et_branchname);
        et_accountno = findViewById(R.id.et_accountno);
        et_accountholdername = findViewById(R.id.et_accountholdername);
        et_ifsccode = findViewById(R.id.et_ifsccode);
        et_paytmmobile = findViewById(R.id.et_paytmmobile);
        et_phonepaymobile = findViewById(R.id.et_phonepaymobile);
        et_googlepaymobile = findViewById(R.id.et_googlepaymobile);
        tv_cancelbank = findViewById(R.id.tv_cancelbank);
        tv_cancelpaytm = findViewById(R.id.tv_cancelpaytm);
        tv_cancelgooglepay = findViewById(R.id.tv_cancelgooglepay);
        tv_cencelphonepay = findViewById(R.id.tv_cencelphonepay);
        tv_addbank = findViewById(R.id.tv_addbank);
        tv_addpaytm = findViewById(R.id.tv_addpaytm);
        tv_addgooglepay = findViewById(R.id.tv_addgooglepay);
        tv_addphonepay = findViewById(R.id.tv_addphonepay);
        preferencesManager = new PreferencesManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        str_userid = preferencesManager.getUser_ID();
    }

    /**
     * Only registers listeners; no request is made here, and each handler runs on the main thread
     * when its view is tapped.
     */
    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each card sets all four forms explicitly, so opening one closes whichever was open; for
        // example, with the paytm form open, tapping this card makes the bank form VISIBLE and the
        // paytm form GONE.
        card_aadbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddbank.setVisibility(View.VISIBLE);
                llytaddpaytm.setVisibility(View.GONE);
                llytaddphonepay.setVisibility(View.GONE);
                llytaddgooglepay.setVisibility(View.GONE);
            }
        });
        card_addpaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddbank.setVisibility(View.GONE);
                llytaddpaytm.setVisibility(View.VISIBLE);
                llytaddphonepay.setVisibility(View.GONE);
                llytaddgooglepay.setVisibility(View.GONE);
            }
        });
        card_addphonepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddbank.setVisibility(View.GONE);
                llytaddpaytm.setVisibility(View.GONE);
                llytaddphonepay.setVisibility(View.VISIBLE);
                llytaddgooglepay.setVisibility(View.GONE);
            }
        });
        card_addgooglepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddgooglepay.setVisibility(View.VISIBLE);
                llytaddbank.setVisibility(View.GONE);
                llytaddpaytm.setVisibility(View.GONE);
                llytaddphonepay.setVisibility(View.GONE);
            }
        });
        // Cancel only hides the form; the typed text stays in its fields and reappears when the
        // card is tapped again.
        tv_cancelbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddbank.setVisibility(View.GONE);
            }
        });
        tv_cancelpaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddpaytm.setVisibility(View.GONE);
            }
        });
        tv_cancelgooglepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddgooglepay.setVisibility(View.GONE);
            }
        });
        tv_cencelphonepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytaddphonepay.setVisibility(View.GONE);
            }
        });
        // Fields are checked in order: bank name, branch, holder name, account number, IFSC code.
        // The first empty one gets the error and focus and nothing is sent; for example, a filled
        // bank name with an empty branch flags only the branch. Only emptiness is tested, so a
        // single space passes.
        tv_addbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_bankname.getText().toString().isEmpty()) {
                    et_bankname.setError("Enter bank name");
                    et_bankname.requestFocus();
                } else if (et_branchname.getText().toString().isEmpty()) {
                    et_branchname.setError("Enter branch");
                    et_branchname.requestFocus();
                } else if (et_accountholdername.getText().toString().isEmpty()) {
                    et_accountholdername.setError("Enter Account Holder Name");
                    et_accountholdername.requestFocus();
                } else if (et_accountno.getText().toString().isEmpty()) {
                    et_accountno.setError("Enter Account number");
                    et_accountno.requestFocus();
                } else if (et_ifsccode.getText().toString().isEmpty()) {
                    et_ifsccode.setError("Enter IFSC code");
                    et_ifsccode.requestFocus();
                } else {
                    // sendotp only enqueues the request and returns at once, so the verify screen
                    // starts without waiting for the OTP reply.
                    sendotp();
                    llytaddbank.setVisibility(View.GONE);
                    // These extra names must match what BankMethodVerifyOptActivity.handleintent
                    // reads, and "name" carries the bank name. The "key" value decides which add
                    // request that screen makes.
                    startActivity(new Intent(BankMethodActivity.this, BankMethodVerifyOptActivity.class)
                    .putExtra("key", "addbank")
                    .putExtra("name",et_bankname.getText().toString())
                    .putExtra("branchname",et_branchname.getText().toString())
                    .putExtra("accountholdername",et_accountholdername.getText().toString())
                    .putExtra("accountnumber",et_accountno.getText().toString())
                    .putExtra("ifsccode",et_ifsccode.getText().toString()));
                }
            }
        });

        // The three mobile-number forms follow one pattern: a single emptiness check, then the OTP
        // request and navigation carrying the key and the number.
        tv_addpaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_paytmmobile.getText().toString().isEmpty()) {
                    et_paytmmobile.setError("Enter Mobile Number");
                    et_paytmmobile.requestFocus();
                } else {
                    sendotp();
                    startActivity(new Intent(BankMethodActivity.this, BankMethodVerifyOptActivity.class)
                            .putExtra("key", "addpaytm")
                            .putExtra("paytmmobile",et_paytmmobile.getText().toString()));
                    llytaddpaytm.setVisibility(View.GONE);

                }
            }
        });
        tv_addphonepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_phonepaymobile.getText().toString().isEmpty()) {
                    et_phonepaymobile.setError("Enter Mobile Number");
                    et_phonepaymobile.requestFocus();
                } else {
                    sendotp();
                    llytaddphonepay.setVisibility(View.GONE);
                    startActivity(new Intent(BankMethodActivity.this, BankMethodVerifyOptActivity.class)
                            .putExtra("key", "addphonepay")
                            .putExtra("phonepaymobile",et_phonepaymobile.getText().toString()));

                }
            }
        });

        tv_addgooglepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_googlepaymobile.getText().toString().isEmpty()) {
                    et_googlepaymobile.setError("Enter Mobile Number");
                    et_googlepaymobile.requestFocus();
                } else {
                    sendotp();
                    llytaddgooglepay.setVisibility(View.GONE);
                    startActivity(new Intent(BankMethodActivity.this, BankMethodVerifyOptActivity.class)
                            .putExtra("key", "addgooglepay")
                            .putExtra("googlepaymobile",et_googlepaymobile.getText().toString()));

                }
            }
        });
    }

    /**
     * Shows the dialog and posts the user id. Retrofit calls onResponse for any HTTP reply, error
     * codes included, and this callback shows the same "Send otp" toast for all of them. onFailure
     * covers network or conversion errors and shows the throwable's message.
     */
    private void sendotp() {
        progressDialog.show();
        apiServices.sendOtp(str_userid).enqueue(new Callback<ResponseSendOtp>() {
            @Override
            public void onResponse(Call<ResponseSendOtp> call, Response<ResponseSendOtp> response) {
                progressDialog.dismiss();
                Toast.makeText(BankMethodActivity.this, "Send otp", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseSendOtp> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BankMethodActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the saved methods for the user id and copies one record into all eight form fields,
     * replacing whatever text they held. Because it runs from onCreate, the forms open prefilled.
     */
    private void getPaymentDetails() {
        progressDialog.show();
        apiServices.getPaymentDetails(str_userid).enqueue(new Callback<ResponseGetPaymentDetails>() {
            @Override
            public void onResponse(Call<ResponseGetPaymentDetails> call, Response<ResponseGetPaymentDetails> response) {
                progressDialog.dismiss();

                // All three checks must hold before the body is used: a user with no saved
                // details may get a true status with an empty list.
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {

                    // Only the first record is read; any further records in the list are ignored.
                    et_bankname.setText(response.body().getResult().get(0).getBankName());
                    et_accountholdername.setText(response.body().getResult().get(0).getAccountHolderName());
                    et_accountno.setText(response.body().getResult().get(0).getAccountNo());
                    et_branchname.setText(response.body().getResult().get(0).getBranch());
                    et_ifsccode.setText(response.body().getResult().get(0).getIfscCode());
                    et_googlepaymobile.setText(response.body().getResult().get(0).getGooglePay());
                    et_paytmmobile.setText(response.body().getResult().get(0).getPaytm());
                    et_phonepaymobile.setText(response.body().getResult().get(0).getPhonepe());
                }
            }

            // On failure the fields keep whatever they held, which is empty on first load, and the
            // error message is toasted.
            @Override
            public void onFailure(Call<ResponseGetPaymentDetails> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BankMethodActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }


}
