/*
 * Drives the home screen: a pull-to-refresh game list, a banner slider, a navigation drawer of
 * account screens and a few quick-action tiles. onCreate binds views, reads the cached user id and
 * wires clicks. It then asks the server whether the account is flagged as deleted. Only an
 * unflagged account goes on to load games, banners and app-wide limits; a flagged one is sent back
 * to login. onResume refreshes the wallet balance and the user profile, whose status and transfer
 * flags decide which drawer items show and whether the transfer screens open. Each apiServices
 * request here shows the shared progress dialog, dismisses it when it completes, and reports
 * network failures as toasts.
 */
package com.example.milangame.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.milangame.Adapter.GetGamesAdapter;
import com.example.milangame.Adapter.SliderAdapter;
import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseBanner.ResponseBanner;
import com.example.milangame.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.example.milangame.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.example.milangame.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.example.milangame.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;
import com.example.milangame.Retrofit.app.OnRecyclerItemClick;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.app.WalletBalance;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.Retrofit.retrofit.ApiServices;
import com.example.milangame.StarLine.PlayStarLineActivity;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity  {
    CardView cardshyam_whatsapp, cardshyam_contact, card_kalyancontact, card_kalyanaddfund, card_shyamaddfund;
    TextView tv_openwebsite;
    ImageView btn_menu, img_userpic, img_transaction;
    GetGamesAdapter getGamesAdapter;
    LinearLayout llyt_top, llyt_milancantact, llyt_kalyanplaystarline, llyt_playstarline, draw_home, draw_userprofile, draw_wallet,
            draw_addfund, draw_withdrawfund, draw_transferpoint, draw_bankmethod, draw_winhistory, draw_bidhistory, draw_gamerate,
            draw_share, draw_contactus, draw_rating, draw_changepassword, draw_howtoplay, draw_logoutbtn,llytwallet,
            llytwhatsapp, llytcontact, llyt_kalyanwhatsapp, llyt_commingsoon,llytaddfund;
    private TextView title, tv_walletbalance, tv_name, tv_mobile, tv_usermobile, tv_username, tv_callingno, tv_whatsappno, tv_shyamplaystarline, tv_whatsapp, tv_calling, tv_ruleregulation;
    PreferencesManager preferencesManager;
    RecyclerView rec_gametime;
    DrawerLayout drawer;
    /**
     * User data from preferences plus server flags. str_status and str_transferpoint stay empty
     * until getUserProfile succeeds. Until then the transfer and bank-method items answer with the
     * not-allowed toast. str_whatsappno and str_callingno stay empty until AppLimitation succeeds.
     */
    String str_userid = "", str_username = "", str_usermobile = "", str_email = "", str_status = "",
            status = "", str_transferpoint = "", str_whatsappno = "", str_callingno = "";
    View view1, view2, view3;
    /**
     * One dialog shared by every request method in this class. Each request shows it on start and
     * dismisses it on response or failure, so when requests overlap, the first to finish hides it.
     */
    ProgressDialog progressDialog;
    LinearLayout draw_gamechart, draw_mornchart;
    SwipeRefreshLayout swiprefreshLayout;
    private RelativeLayout rlyt_shyamdetails;

    SliderAdapter sliderAdapter;
    SliderView slider;
    /**
     * Built when the activity object is constructed, before onCreate; every server call in this
     * class goes through it.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    private LinearLayout llyt_withdraw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initViews must run first: the click wiring needs bound views, and the requests need the
        // progress dialog and str_userid from preferences.
        initViews();
        initClicks();
        // Banners are requested here and again after the status check passes, so for an allowed
        // account the slider is built twice.
        sliderview();
        checkUserStatusApi();
        // A pull reruns only the status check, which on success reloads games, banners and limits;
        // the wallet and profile are refreshed only in onResume.
        swiprefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                checkUserStatusApi();
                // The pull indicator is cleared at once rather than when the request ends. The
                // progress dialog shown by checkUserStatusApi covers the wait instead.
                swiprefreshLayout.setRefreshing(false);
            }
        });
        // Displays the user id read from preferences by initViews, followed by a fixed suffix.
        Toast.makeText(MainActivity.this, str_userid + "user_id", Toast.LENGTH_SHORT).show();
    }


    /**
     * Reads the delete status from the first result entry. A value of "true" in any letter case,
     * e.g. "TRUE", clears the stored user id and replaces this screen with login. Any other value
     * loads games, banners and app limits. A non-successful or false-status reply only shows a
     * toast and loads nothing.
     */
    private void checkUserStatusApi() {
        progressDialog.show();
        apiServices.checkUserStatus(str_userid).enqueue(new Callback<ResponseCheckUserStatus>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCheckUserStatus> call, @NonNull Response<ResponseCheckUserStatus> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    String status = response.body().getResult().get(0).getDeleteStatus();
                    if (status.equalsIgnoreCase("true")) {
                        Toast.makeText(MainActivity.this, "Please contact to Admin !", Toast.LENGTH_SHORT).show();
                        preferencesManager.setUser_ID("");
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so pressing back on the
                        // login screen does not return here.
                        finish();
                    } else {
                        getGamesrec();
                        sliderview();
                        AppLimitation();
                    }
                } else {
                    // Neither games nor limits are loaded on this path; a pull to refresh retries
                    // the whole chain.
                    Toast.makeText(MainActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCheckUserStatus> call, Throwable t) {
                // A network failure also skips loading games, banners and limits.
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Runs after onCreate and each time the screen returns to the front, so the balance and
     * profile flags are refreshed after visiting wallet, fund or transfer screens. The balance
     * callback writes the received text straight into the label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new WalletBalance(MainActivity.this, (data, position) -> {
            tv_walletbalance.setText(data);
        }).getWalletData();

        getUserProfile();
    }

    /**
     * Must follow initViews, since each listener is set on a view bound there. Most drawer items
     * close the drawer before starting their screen, so it is shut on return. Contact us and share
     * start their targets without closing it.
     */
    private void initClicks() {
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.START opens the drawer from the layout's start edge, which is the left
                // in left-to-right locales.
                drawer.openDrawer(Gravity.START);
            }
        });

        // The view bound as llytcontact opens the rules screen.
        llytcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(MainActivity.this, RulesActivity.class));
            }
        });

        draw_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is this screen, so the item only closes the drawer.
                drawer.closeDrawer(Gravity.START);
            }
        });

        draw_userprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            }
        });

        draw_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, WalletActivity.class));
            }
        });

        draw_addfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, AddFundsActivity.class));
            }
        });

        draw_withdrawfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, WithdrawFundsActivity.class));
            }
        });

        draw_transferpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gated on the profile's transfer flag, compared case-sensitively with "true".
                // "True", "false" or the initial empty value shows the refusal toast and leaves
                // the drawer open.
                if (str_transferpoint.equals("true")) {
                    drawer.closeDrawer(Gravity.START);
                    startActivity(new Intent(MainActivity.this, TransferPointsActivity.class));
                } else {
                    Toast.makeText(MainActivity.this, "Transfer Not Allowed Contact To Admin!", Toast.LENGTH_SHORT).show();
                }
            }

        });

        draw_bankmethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same transfer flag as the transfer item, so bank methods open only when
                // transfers are allowed.
                if (str_transferpoint.equals("true")) {
                    drawer.closeDrawer(Gravity.START);
                    startActivity(new Intent(MainActivity.this, BankMethodActivity.class));
                } else {
                    Toast.makeText(MainActivity.this, "Transfer Not Allowed Contact To Admin!", Toast.LENGTH_SHORT).show();
                }
            }

        });

        draw_winhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, WinHistoryActivity.class));
            }
        });

        draw_bidhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, BidHistoryActivity.class));
            }
        });

        draw_gamerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, GameRateActivity.class));
            }
        });

        draw_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends fixed promotional text to whichever app accepts plain text through
                // ACTION_SEND; no chooser is built here.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "BEST ONLINE MATKA PLAY  SUNRISE GAMES ONLINE WITH HIGHEST RATE SAME DAY WITHDRAWAL OF YOUR WINNING MATKA AMOUNT\n\nMINIMUM DEPOSIT:-     Rs 100\nMINIMUM WITHDRAWAL:-  Rs 100\nMAXIMUM WITHDRAWAL:-  NO LIMITS\n \n\nWebsite Link :- https://sunrisegames.example/");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        draw_contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
            }
        });

        draw_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                try {
                    // Tries the store app's market scheme first. If no app handles it,
                    // startActivity throws ActivityNotFoundException, and the same package page is
                    // opened over https instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        draw_changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));
            }
        });

        draw_howtoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                startActivity(new Intent(MainActivity.this, HowToPlayActivity.class));
            }
        });

        // Asks for confirmation before calling the logout API. The local user id is cleared only
        // when the server replies with a true status. On failure or a false status the user stays
        // logged in on this screen and is told so.
        draw_logoutbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawer(Gravity.START);
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Logout")
                        .setMessage("\nAre you sure you want to exit?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                progressDialog.show();
                                apiServices.logout(str_userid).enqueue(new Callback<ResponseLogout>() {
                                    @Override
                                    public void onResponse(@NonNull Call<ResponseLogout> call, @NonNull retrofit2.Response<ResponseLogout> response) {
                                        progressDialog.dismiss();
                                        if (response.isSuccessful() && response.body().isStatus()) {
                                            preferencesManager.setUser_ID("");
                                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Toast.makeText(MainActivity.this, "Logout failed", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ResponseLogout> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show().setCanceledOnTouchOutside(false);

            }
        });


        llyt_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick tile for the same withdraw screen that the drawer item opens, without
                // touching the drawer.
                startActivity(new Intent(MainActivity.this, WithdrawFundsActivity.class)
                );
            }
        });


        llyt_playstarline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playStarline();
            }
        });


        llytaddfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               addFund();
            }
        });


    }

    /**
     * Binds views, prepares the shared progress dialog and reads the cached user data. The
     * RecyclerView gets an empty adapter that is filled later by getGamesrec.
     */
    private void initViews() {
        swiprefreshLayout = findViewById(R.id.swiprefreshLayout);
        drawer = findViewById(R.id.drawer);
        btn_menu = findViewById(R.id.btn_menu);
        rec_gametime = findViewById(R.id.rec_gametime);
        llytwhatsapp = findViewById(R.id.llytwhatsapp);
        llytcontact = findViewById(R.id.llytcontact);
        slider = findViewById(R.id.slider);
        title = findViewById(R.id.title);
        tv_callingno = findViewById(R.id.tv_callingno);
        tv_whatsappno = findViewById(R.id.tv_whatsappno);
        llyt_milancantact = findViewById(R.id.llyt_milancantact);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        llytwallet = findViewById(R.id.llytwallet);
        llyt_withdraw = findViewById(R.id.llyt_withdraw);
        draw_home = findViewById(R.id.draw_home);
        draw_userprofile = findViewById(R.id.draw_userprofile);
        draw_wallet = findViewById(R.id.draw_wallet);
        draw_addfund = findViewById(R.id.draw_addfund);
        draw_withdrawfund = findViewById(R.id.draw_withdrawfund);
        draw_transferpoint = findViewById(R.id.draw_transferpoint);
        draw_bankmethod = findViewById(R.id.draw_bankmethod);
        draw_winhistory = findViewById(R.id.draw_winhistory);
        draw_bidhistory = findViewById(R.id.draw_bidhistory);
        draw_gamerate = findViewById(R.id.draw_gamerate);
        draw_share = findViewById(R.id.draw_share);
        draw_contactus = findViewById(R.id.draw_contactus);
        draw_rating = findViewById(R.id.draw_rating);
        draw_changepassword = findViewById(R.id.draw_changepassword);
        draw_howtoplay = findViewById(R.id.draw_howtoplay);
        draw_logoutbtn = findViewById(R.id.draw_logoutbtn);
        tv_name = findViewById(R.id.tv_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_walletbalance = findViewById(R.id.tv_walletbalance);
        // Must exist before any request method runs, since each one calls show on it.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Please wait...");
        preferencesManager = new PreferencesManager(this);
        str_username = preferencesManager.getUser_Name();
        str_usermobile = preferencesManager.getMobile();
        str_email = preferencesManager.getEmail();
        // str_userid is read once here and sent with every user request; it is not reread
        // elsewhere in this class.
        str_userid = preferencesManager.getUser_ID();
        status = preferencesManager.getstatus();
        str_usermobile = preferencesManager.getMobile();
        str_username = preferencesManager.getUser_Name();
        llyt_playstarline = findViewById(R.id.llyt_playstarline);
        llyt_commingsoon = findViewById(R.id.llyt_commingsoon);
        llytaddfund = findViewById(R.id.llytaddfund);
        // The adapter starts empty. Its item-click callback ignores the clicked data and position
        // and reloads the whole game list from the server.
        getGamesAdapter = new GetGamesAdapter(new ArrayList<>(), this, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(String data, int value) {
                getGamesrec();
            }
        });

        // Vertical, non-reversed list; the application context is enough for the layout manager.
        rec_gametime.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rec_gametime.setAdapter(getGamesAdapter);


    }

    /**
     * Fetches banners for the user. On a successful true-status reply it builds a new adapter from
     * the result and starts auto-cycling every 3 seconds. A failed or false-status reply leaves
     * the previous slider as it was and shows no message; only a network failure shows a toast.
     */
    private void sliderview() {
        progressDialog.show();
        apiServices.getbanner(str_userid).enqueue(new Callback<ResponseBanner>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBanner> call, @NonNull Response<ResponseBanner> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    sliderAdapter = new SliderAdapter(response.body().getResult(), MainActivity.this);
                    slider.setAutoCycleDirection(0);
                    slider.setSliderAdapter(sliderAdapter);
                    slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                    slider.setAutoCycle(true);
                    slider.startAutoCycle();
                }
            }

            @Override
            public void onFailure(Call<ResponseBanner> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the game list and hands it to the adapter created in initViews, replacing its data. It
     * is public and is also called back from that adapter's item clicks. If the reply is
     * successful but has a false status, the toast shows the body's message. If the reply is not
     * successful, the toast shows the HTTP reason text.
     */
    public void getGamesrec() {
        progressDialog.show();
        apiServices.getgames(str_userid).enqueue(new Callback<ResponseGetGames>() {
            @Override
            public void onResponse(@NonNull Call<ResponseGetGames> call,
                                   @NonNull Response<ResponseGetGames> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    if (getGamesAdapter != null) {
                        getGamesAdapter.setData(response.body().getResult());
                    }
                } else {
                    String message = response.body() != null ? response.body().getMessgae() : response.message();
                    Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetGames> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back asks for confirmation. Only Yes passes to the default handling, which finishes this
        // activity; No just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("Are you sure you want to close application?")


                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        MainActivity.super.onBackPressed();
                    }
                }).create().show();
    }


    /**
     * Fetches app-wide limits that are not tied to a user and copies the first result entry into
     * preferences. These are the deposit, withdrawal, transfer and bid bounds, the withdraw open
     * and close times, the global betting status and the two contact numbers. Writing happens only
     * when the reply is successful, has a true status and holds at least one entry. Otherwise the
     * stored values keep their previous contents.
     */
    public void AppLimitation() {

        progressDialog.show();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAppLimitation> call, @NonNull Response<ResponseAppLimitation> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus() && !response.body().getResult().isEmpty()) {
                    preferencesManager.setmin_deposite(response.body().getResult().get(0).getMinDeposite());
                    preferencesManager.setmax_deposite(response.body().getResult().get(0).getMaxDeposite());
                    preferencesManager.setmin_withdrawal(response.body().getResult().get(0).getMinWithdrawal());
                    preferencesManager.setmax_withdrawal(response.body().getResult().get(0).getMaxWithdrawal());
                    preferencesManager.setmin_transfer(response.body().getResult().get(0).getMinTransfer());
                    preferencesManager.setmax_transfer(response.body().getResult().get(0).getMaxTransfer());
                    preferencesManager.setmax_bid(response.body().getResult().get(0).getMaxBid());
                    preferencesManager.setmin_bid(response.body().getResult().get(0).getMinBid());
                    preferencesManager.setwithdraw_open_time(response.body().getResult().get(0).getWithdrawOpenTime());
                    preferencesManager.setwithdraw_close_time(response.body().getResult().get(0).getWithdrawCloseTime());
                    preferencesManager.setglobal_batting_status(response.body().getResult().get(0).getGlobalBattingStatus());
                    preferencesManager.setwhatsapp_number(response.body().getResult().get(0).getWhatsappNumber());
                    preferencesManager.setcalling_number(response.body().getResult().get(0).getCallingNumber());
                    // The contact numbers are also kept in fields; contactto dials str_callingno.
                    str_whatsappno = response.body().getResult().get(0).getWhatsappNumber();
                    str_callingno = response.body().getResult().get(0).getCallingNumber();

                } else {
                    // A true-status reply with an empty result list also lands here, and the toast
                    // then shows the body's message.
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAppLimitation> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the account status and transfer flag from the first profile entry, then applies the
     * status to the drawer through getVisibledata. On an unsuccessful reply both fields keep their
     * last values, so drawer visibility and transfer gating stay as they were.
     */
    public void getUserProfile() {
        progressDialog.show();
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(@NonNull Call<ResponseGetUserProfile> call, @NonNull Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    str_status = response.body().getResult().get(0).getStatus();
                    str_transferpoint = response.body().getResult().get(0).getTransferStatus();
                    getVisibledata();
                } else {
                    Toast.makeText(MainActivity.this, "Data not found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows or hides the money and history drawer items, the divider views and the wallet tile
     * together, based on str_status. Only the exact string "true" shows them; "false" or "TRUE"
     * hides them all. The coming-soon layout is hidden in both branches.
     */
    public void getVisibledata() {
        if (str_status.equals("true")) {
            draw_wallet.setVisibility(View.VISIBLE);
            draw_addfund.setVisibility(View.VISIBLE);
            draw_withdrawfund.setVisibility(View.VISIBLE);
            draw_transferpoint.setVisibility(View.VISIBLE);
            draw_bankmethod.setVisibility(View.VISIBLE);
            draw_winhistory.setVisibility(View.VISIBLE);
            draw_bidhistory.setVisibility(View.VISIBLE);
            draw_gamerate.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            llyt_commingsoon.setVisibility(View.GONE);
            llytwallet.setVisibility(View.VISIBLE);

        } else {
            draw_wallet.setVisibility(View.GONE);
            draw_addfund.setVisibility(View.GONE);
            draw_withdrawfund.setVisibility(View.GONE);
            draw_transferpoint.setVisibility(View.GONE);
            draw_bankmethod.setVisibility(View.GONE);
            draw_winhistory.setVisibility(View.GONE);
            draw_bidhistory.setVisibility(View.GONE);
            draw_gamerate.setVisibility(View.GONE);
            llyt_commingsoon.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            llytwallet.setVisibility(View.GONE);

        }
    }


    /**
     * Opens the dialer with str_callingno filled in through a tel: URI. ACTION_DIAL does not place
     * the call, so no call permission is needed.
     */
    private void contactto() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + str_callingno));
        startActivity(callIntent);
    }

    /**
     * Same target as the drawer's add-fund item, reached from the home tile without touching the
     * drawer.
     */
    private void addFund() {

        Intent intent = new Intent(MainActivity.this, AddFundsActivity.class);
        startActivity(intent);
    }

    /**
     * Starts the star line play screen with no extras.
     */
    private void playStarline() {
        Intent intent = new Intent(MainActivity.this, PlayStarLineActivity.class);
        startActivity(intent);
    }
}
