/*
 * Contact screen. On create it makes one request for app settings, and the first result item gives
 * a calling number and a chat number. Both are shown in labels and stored for the row taps. The
 * three rows launch outside apps: a chat intent tied to one app package, a chooser for an email
 * draft with fixed subject and body, and the dialer. The numbers start empty and change only after
 * a successful reply, so a tap before that passes an empty number.
 */
package com.example.milangame.Activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity {

    ImageView btn_back;

    LinearLayout llytwhatsapp,llytemail,llytcall;

    TextView tv_callingno,tv_whatsappno;

    /**
     * Filled from the first settings item and read at tap time by the call row.
     */
    String str_callingno="";

    /**
     * Filled from the first settings item and read at tap time by the chat row.
     */
    String str_whatsapp="";

    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    ApiServices apiServices= API_Config.getApiClient_ByPost();

    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        btn_back=findViewById(R.id.btn_back);
        llytwhatsapp=findViewById(R.id.llytwhatsapp);
        llytemail=findViewById(R.id.llytemail);
        llytcall=findViewById(R.id.llytcall);
        tv_callingno=findViewById(R.id.tv_callingno);
        tv_whatsappno=findViewById(R.id.tv_whatsappno);
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

        // Starts before the listeners are set. They read the number fields at tap time, so they
        // pick up values that arrive later.
        appLimitation();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llytwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with an smsto: URI addresses a chat to the number. setPackage
                // limits the intent to one app, and if that app is absent startActivity throws
                // ActivityNotFoundException, which is caught below.
                Uri uri = Uri.parse("smsto:" + str_whatsapp);
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.setPackage("com.whatsapp");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ContactUsActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        llytemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.fromParts builds the mailto URI, and the chooser lets the user pick which
                // app composes the draft.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","contact@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });

        llytcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number goes into a tel: URI, as MainActivity's dial does.
                intent.setData(Uri.parse("tel:" + str_callingno));
                startActivity(intent);
            }
        });
    }

    private void appLimitation() {
        progressDialog.show();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                progressDialog.dismiss();
                // Only the first result item is used; on an HTTP error or an empty list the
                // numbers stay empty.
                if (!response.isSuccessful() || response.body().getResult().isEmpty()) return;
                // The stored strings feed the tap handlers, and the labels below show the same
                // values.
                str_callingno=response.body().getResult().get(0).getCallingNumber();
                str_whatsapp=response.body().getResult().get(0).getWhatsappNumber();
                tv_callingno.setText(response.body().getResult().get(0).getCallingNumber());
                tv_whatsappno.setText(response.body().getResult().get(0).getWhatsappNumber());
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                // On failure the dialog closes and the numbers stay empty; the reason is shown.
                progressDialog.dismiss();
                Toast.makeText(ContactUsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
