/*
 * Lets the user top up their wallet by paying through a UPI app and then reporting the amount to
 * the server. On create, on resume and on swipe-to-refresh, appLimitation fetches the payee UPI
 * id, the minimum and maximum deposit and a WhatsApp contact number into fields that the other
 * handlers read. The proceed button checks the entered points against those limits and passes the
 * amount to UPIPayment. UPIPayment starts an EasyUpiPayment flow with this activity as the status
 * listener. Only a SUCCESS status calls addFund, which sends the user id and the entered text to
 * the addfund endpoint; every other outcome just shows a toast.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseWalletRecharge.ResponseWalletRecharge;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;
import com.shreyaspatil.easyupipayment.EasyUpiPayment;
import com.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import com.shreyaspatil.easyupipayment.model.PaymentApp;
import com.shreyaspatil.easyupipayment.model.TransactionDetails;

import java.util.Calendar;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentStatusListener so the UPI library reports the transaction outcome back through
 * onTransactionCompleted and onTransactionCancelled.
 */
public class AddFundsActivity extends AppCompatActivity implements PaymentStatusListener {
    EditText et_addfund;
    ImageView btn_back;
    LinearLayout btn_proceed;

    SwipeRefreshLayout refresh;

    /**
     * Read from PreferencesManager in initviews and sent with each addFund request.
     */
    String str_userid = "";
    ProgressDialog progressDialog;
    PreferencesManager preferencesManager;
    /**
     * Set from the entered text only after it passes the range check, and formatted with
     * String.valueOf for the payment request, so 500 becomes "500.0".
     */
    double amount_to_add = 0;
    int UPI_PAYMENT = 1;

    private EasyUpiPayment easyUpiPayment;
    String sellect = "gpay";
    RadioGroup radiogroup;

    /**
     * Payee UPI id from the first appLimitation result; it stays empty until that call succeeds.
     */
    String str_merchentid = "";

    String str_minwthdraw = "";
    /**
     * Kept as strings and parsed on each proceed click; null until appLimitation succeeds, which
     * the proceed handler checks before parsing.
     */
    String str_mindeposit;
    String str_maxdeposit;

    LinearLayout llytwhatsapp;
    TextView tv_upi_id;

    String str_whatsapp = "";
    String transactionId;

    ApiServices apiServices = API_Config.getApiClient_ByPost();
    /**
     * Picks the UPI app in UPIPayment: "1" maps to GOOGLE_PAY, "2" to PAYTM, and "3" leaves the
     * app null.
     */
    String paymentoption = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_funds);
        initviews();
        initclicks();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                appLimitation();
                // The spinner is stopped at once, and the progress dialog shown by appLimitation
                // covers the request instead.
                refresh.setRefreshing(false);
            }
        });
        appLimitation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the limits again each time the activity returns to the foreground, for example
        // after the UPI app hands control back.
        appLimitation();
    }

    private void initviews() {
        refresh = findViewById(R.id.refresh);
        btn_back = findViewById(R.id.btn_back);
        et_addfund = findViewById(R.id.et_addfund);
        btn_proceed = findViewById(R.id.btn_proceed);
        preferencesManager = new PreferencesManager(this);
        str_userid = preferencesManager.getUser_ID();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

        radiogroup = findViewById(R.id.radiogroup);
        llytwhatsapp = findViewById(R.id.llytwhatsapp);

        tv_upi_id = findViewById(R.id.tv_upi_id);

        // Checked before the listener below is attached, so the listener does not run for it;
        // sellect and paymentoption are set to match this default by hand.
        radiogroup.check(R.id.gpay);
        paymentoption = "1";

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.gpay) {

                    sellect = "gpay";
                    paymentoption = "1";
                } else if (checkedId == R.id.phonpe) {
                    sellect = "phonepe";
                    paymentoption = "2";
                } else {
                    sellect = "all";
                    paymentoption = "3";
                }
            }
        });
    }

    private void UPIPayment() {
        Calendar calendar = Calendar.getInstance();
        // Multiplies the current millisecond (0 to 999) by 216000, so the result stays under 216
        // million and fits an int; at 5 ms it gives 1080000 and an id like TID1080000 followed by
        // 11 random digits.
        int milliSeconds = 60 * 60 * 60 * calendar.get(Calendar.MILLISECOND);
        transactionId = "TID" + milliSeconds + generateID();

        PaymentApp upiApp = null;
        if (paymentoption.equals("1")) {
            upiApp = PaymentApp.GOOGLE_PAY;
        } else if (paymentoption.equals("2")) {
            upiApp = PaymentApp.PAYTM;
        }

        Log.e("Payment Option Tom", "" + paymentoption);

        // The same id is used as both the transaction id and the reference id.
        EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(this)
                .with(upiApp)
                .setPayeeVpa(str_merchentid)
                .setPayeeName("Star Play")
                .setTransactionId(transactionId)
                .setTransactionRefId(transactionId)
                .setDescription("Add in Star Play")
                .setAmount(String.valueOf(amount_to_add));

        try {
            Uri uri = new Uri.Builder().build();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);

            Intent chooser = Intent.createChooser(intent, "Pay with");

            // The payment is built and started only when the chooser intent resolves to an
            // activity; otherwise the user gets a toast and no payment starts.
            if (chooser.resolveActivity(getPackageManager()) != null) {
                easyUpiPayment = builder.build();
                easyUpiPayment.setPaymentStatusListener(this);
                easyUpiPayment.startPayment();
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from building or starting the payment is shown as a toast instead of
            // closing the activity.
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onTransactionCancelled() {
        Toast.makeText(this, "Cancelled by user", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        // Only SUCCESS credits the wallet; FAILURE and SUBMITTED only notify the user, and any
        // other status is ignored.
        switch (transactionDetails.getTransactionStatus()) {
            case SUCCESS:
                onTransactionSuccess();
                break;
            case FAILURE:
                onTransactionFailed();
                break;
            case SUBMITTED:
                onTransactionSubmitted();
                break;
        }
    }

    private void onTransactionSuccess() {
        addFund();
    }

    private void onTransactionSubmitted() {
        Toast.makeText(this, "Pending | Submitted", Toast.LENGTH_LONG).show();
    }

    private void onTransactionFailed() {
        Toast.makeText(this, "Failed", Toast.LENGTH_LONG).show();
    }

    private void initclicks() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llytwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The smsto URI carries the number from appLimitation and, with the package set to
                // WhatsApp, opens a chat with that number; when WhatsApp is absent, startActivity
                // throws and a toast is shown.
                Uri uri = Uri.parse("smsto:" + str_whatsapp);
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.setPackage("com.whatsapp");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AddFundsActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (et_addfund.getText().toString().isEmpty()) {
                    et_addfund.setError("Enter Points");
                    et_addfund.requestFocus();
                } else if (!et_addfund.getText().toString().matches("\\d{1,9}")) {
                    // Up to nine digits, so the value always fits the int parsed below.
                    et_addfund.setError("Enter valid Points");
                    et_addfund.requestFocus();
                } else {
                    String valuepoint = et_addfund.getText().toString();
                    int finalvalue = Integer.parseInt(valuepoint);
                    // The limits stay null until appLimitation() has answered with them.
                    if (str_mindeposit == null || str_maxdeposit == null) {
                        Toast.makeText(AddFundsActivity.this, "Deposit limits not loaded yet", Toast.LENGTH_SHORT).show();
                    } else if (finalvalue >= Integer.parseInt(str_mindeposit) && finalvalue <= Integer.parseInt(str_maxdeposit)) {
                        amount_to_add = Double.parseDouble(et_addfund.getText().toString());
                        UPIPayment();
                    } else {
                        Toast.makeText(AddFundsActivity.this, "Minimum " + str_mindeposit + "Points Required for AddFund", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void addFund() {
        progressDialog.show();
        // Sends the current text of the input field, not amount_to_add, so the credited value is
        // whatever the field holds when the payment result arrives.
        apiServices.addfund(str_userid, et_addfund.getText().toString()).enqueue(new Callback<ResponseWalletRecharge>() {
            @Override
            public void onResponse(Call<ResponseWalletRecharge> call, Response<ResponseWalletRecharge> response) {
                progressDialog.dismiss();
                // On failure it prefers the server's message from the body and falls back to the
                // HTTP status message when there is no body.
                if (response.isSuccessful() && response.body().isStatus()) {
                    Toast.makeText(AddFundsActivity.this, "Wallet Recharge Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    String message = response.body() != null ? response.body().getMessgae() : response.message();
                    Toast.makeText(AddFundsActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletRecharge> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(AddFundsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void appLimitation() {
        progressDialog.show();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                progressDialog.dismiss();

                // Only the first result entry is used; on an empty list or a false status the
                // previous values are kept, so the limits stay null if no call has succeeded yet.
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {
                    str_merchentid = response.body().getResult().get(0).getGoogleUpi();
                    tv_upi_id.setText(response.body().getResult().get(0).getGoogleUpi());
                    str_mindeposit = response.body().getResult().get(0).getMinDeposite();
                    str_maxdeposit = response.body().getResult().get(0).getMaxDeposite();
                    str_whatsapp = response.body().getResult().get(0).getWhatsappNumber();
                } else {
                    Toast.makeText(AddFundsActivity.this, "Upi id not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(AddFundsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Random 11-digit number whose first digit is never zero
    public long generateID() {
        Random rnd = new Random();
        char[] digits = new char[11];
        // nextInt(9) + '1' yields '1' to '9', so the 11-character string keeps all its digits when
        // parsed; the largest possible value, 99999999999, fits in a long.
        digits[0] = (char) (rnd.nextInt(9) + '1');
        for (int i = 1; i < digits.length; i++) {
            digits[i] = (char) (rnd.nextInt(10) + '0');
        }
        return Long.parseLong(new String(digits));
    }
}
