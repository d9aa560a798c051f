/*
 * Static helpers that turn dates into text.
 */
package com.example.milangame.Retrofit.app;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HelperClass {

    public static String getTodayDate() {
        // Yields the Date.toString form of the current moment in the default time zone.
        return Calendar.getInstance().getTime().toString();
    }

    public static String formatDate(String date,String requiredFormat){
        // requiredFormat is a SimpleDateFormat pattern; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat df = new SimpleDateFormat(requiredFormat, Locale.getDefault());
        // The date text goes through Date(String), which throws IllegalArgumentException when it
        // cannot parse it.
        return df.format(new Date(date));
    }
}
