/*
 * Stores user profile values and wallet and bid limits as Strings in one private SharedPreferences
 * file, each under its own key constant. Callers either build an instance directly or share the
 * static one from getInstance; both open the same named file, so a value written through one is
 * read through the other. Every setter writes with apply, while clear uses commit and reports
 * success. Every getter returns an empty string when its key was never written or after clear.
 */
package com.example.milangame.Retrofit.app;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {


    /**
     * Backing store opened in the constructor; every getter and setter goes through it.
     */
    private final SharedPreferences mPref;

    /**
     * Public and not final, so outside code can reassign it; getInstance rebuilds it whenever it
     * is null.
     */
    public static PreferencesManager sInstance;
    /**
     * File name passed to getSharedPreferences; changing it would leave values saved earlier in
     * the old file unread.
     */
    private static final String PREF_NAME = "com.example.milangames";
    /**
     * These key strings must stay stable, since renaming one hides whatever is already stored
     * under the old key.
     */
    private static final String Full_Name = "Full_Name";
    private static final String User_Name = "User_Name";
    private static final String calling_number = "calling_number";
    private static final String whatsapp_number = "whatsapp_number";
    private static final String Email = "Email";
    private static final String betting_status = "betting_status";
    private static final String transfer_status = "transfer_status";
    private static final String max_bid = "max_bid";
    private static final String withdraw_open_time = "withdraw_open_time";
    private static final String withdraw_close_time = "withdraw_close_time";
    private static final String status = "status";
    private static final String global_batting_status = "global_batting_status";
    private static final String User_ID = "User_ID";
    private static final String Mobile = "Mobile";
    private static final String min_deposite = "min_deposite";
    private static final String max_deposite = "max_deposite";
    private static final String min_withdrawal = "min_withdrawal";
    private static final String max_withdrawal = "max_withdrawal";
    private static final String min_transfer = "min_transfer";
    private static final String max_transfer = "max_transfer";
    private static final String min_bid = "min_bid";

    /**
     * Building an object directly skips the shared instance but opens the same file, as
     * WalletBalance does.
     */
    public PreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Initialize instance of SharedPref.
     *
     * @param context context
     */
    public synchronized static void initializeInstance(Context context) {
        // Only the first call creates the instance; later calls ignore their context.
        if (sInstance == null) {
            sInstance = new PreferencesManager(context);
        }
    }

    /**
     * Get a getInstance of SharedPreference.
     *
     * @param context : Context
     */
    public synchronized static PreferencesManager getInstance(Context context) {
        // Same lazy creation as initializeInstance, so calling that first is optional;
        // synchronized stops two threads from each creating an instance.
        if (sInstance == null) {
            sInstance = new PreferencesManager(context);
        }
        return sInstance;
    }

    /**
     * Clears all shared preferences
     **/
    public boolean clear() {
        // commit writes synchronously and returns false if the write fails, unlike the setters'
        // apply; it removes every key, so each getter then falls back to an empty string.
        return mPref.edit().clear().commit();
    }


    public void setFull_Name(String id) {
        // apply updates the in-memory copy at once and saves to disk in the background, so a
        // getter called right after sees the new value before it reaches disk.
        mPref.edit().putString(Full_Name, id).apply();
    }

    public String getFull_Name() {
        // With an empty string as the default, a name never saved and a name saved as empty look
        // the same.
        return mPref.getString(Full_Name, "");
    }

    public void setUser_Name(String id) {
        mPref.edit().putString(User_Name, id).apply();
    }

    public String getUser_Name() {
        return mPref.getString(User_Name, "");
    }

    public void setcalling_number(String id) {
        mPref.edit().putString(calling_number, id).apply();
    }

    public String getcalling_number() {
        return mPref.getString(calling_number, "");
    }

    public void setwhatsapp_number(String id) {
        mPref.edit().putString(whatsapp_number, id).apply();
    }

    public String getwhatsapp_number() {
        return mPref.getString(whatsapp_number, "");
    }

    public void setEmail(String id) {
        mPref.edit().putString(Email, id).apply();
    }

    public String getEmail() {
        return mPref.getString(Email, "");
    }

    public void setbetting_status(String id) {
        mPref.edit().putString(betting_status, id).apply();
    }

    public String getbetting_status() {
        return mPref.getString(betting_status, "");
    }

    public void settransfer_status(String id) {
        mPref.edit().putString(transfer_status, id).apply();
    }

    public String gettransfer_status() {
        return mPref.getString(transfer_status, "");
    }

    /**
     * Limits such as max_bid are stored as text, so any numeric use needs parsing, and the empty
     * default is not a number.
     */
    public void setmax_bid(String id) {
        mPref.edit().putString(max_bid, id).apply();
    }

    public String getmax_bid() {
        return mPref.getString(max_bid, "");
    }

    /**
     * Withdraw times are stored exactly as given, with no format check.
     */
    public void setwithdraw_open_time(String id) {
        mPref.edit().putString(withdraw_open_time, id).apply();
    }

    public String getwithdraw_open_time() {
        return mPref.getString(withdraw_open_time, "");
    }

    public void setwithdraw_close_time(String id) {
        mPref.edit().putString(withdraw_close_time, id).apply();
    }

    public String getwithdraw_close_time() {
        return mPref.getString(withdraw_close_time, "");
    }

    public void setstatus(String id) {
        mPref.edit().putString(status, id).apply();
    }

    public String getstatus() {
        return mPref.getString(status, "");
    }

    /**
     * Kept under its own key, separate from betting_status and status; each is read and written on
     * its own.
     */
    public void setglobal_batting_status(String id) {
        mPref.edit().putString(global_batting_status, id).apply();
    }

    public String getglobal_batting_status() {
        return mPref.getString(global_batting_status, "");
    }

    public void setUser_ID(String id) {
        mPref.edit().putString(User_ID, id).apply();
    }

    /**
     * WalletBalance sends this id to request the balance, so it sends an empty id if none was ever
     * saved.
     */
    public String getUser_ID() {
        return mPref.getString(User_ID, "");
    }

    public void setMobile(String id) {
        mPref.edit().putString(Mobile, id).apply();
    }

    public String getMobile() {
        return mPref.getString(Mobile, "");
    }

    /**
     * Minimum and maximum values are stored independently; nothing here keeps a minimum at or
     * below its maximum.
     */
    public void setmin_deposite(String id) {
        mPref.edit().putString(min_deposite, id).apply();
    }

    public String getmin_deposite() {
        return mPref.getString(min_deposite, "");
    }

    public void setmax_deposite(String id) {
        mPref.edit().putString(max_deposite, id).apply();
    }

    public String getmax_deposite() {
        return mPref.getString(max_deposite, "");
    }

    public void setmin_withdrawal(String id) {
        mPref.edit().putString(min_withdrawal, id).apply();
    }

    public String getmin_withdrawal() {
        return mPref.getString(min_withdrawal, "");
    }

    public void setmax_withdrawal(String id) {
        mPref.edit().putString(max_withdrawal, id).apply();
    }

    public String getmax_withdrawal() {
        return mPref.getString(max_withdrawal, "");
    }

    public void setmin_transfer(String id) {
        mPref.edit().putString(min_transfer, id).apply();
    }

    public String getmin_transfer() {
        return mPref.getString(min_transfer, "");
    }

    public void setmax_transfer(String id) {
        mPref.edit().putString(max_transfer, id).apply();
    }

    public String getmax_transfer() {
        return mPref.getString(max_transfer, "");
    }

    public void setmin_bid(String id) {
        mPref.edit().putString(min_bid, id).apply();
    }

    public String getmin_bid() {
        return mPref.getString(min_bid, "");
    }
}
