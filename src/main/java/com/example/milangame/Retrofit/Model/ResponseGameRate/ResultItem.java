/*
 * One rate row parsed by Gson, with values suffixed 1 and 2 for single digit, jodi digit, single,
 * double and triple pana, half sangam and full sangam, plus an id and a date. Every value is a
 * String, so callers convert before using it as a number, and a missing key leaves null.
 */
package com.example.milangame.Retrofit.Model.ResponseGameRate;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

    /**
     * Fields are declared in no particular grouping; Gson matches on the key string, so reordering
     * declarations or getters changes nothing.
     */
    @SerializedName("jodi_digit1")
    private String jodiDigit1;

    @SerializedName("half_sangam2")
    private String halfSangam2;

    @SerializedName("half_sangam1")
    private String halfSangam1;

    @SerializedName("date")
    private String date;

    /**
     * The key text "tripple_pana1" and "tripple_pana2" is what binds these fields; changing that
     * annotation text, not the Java name, is what would stop them being filled.
     */
    @SerializedName("tripple_pana1")
    private String tripplePana1;

    @SerializedName("jodi_digit2")
    private String jodiDigit2;

    @SerializedName("single_digit2")
    private String singleDigit2;

    @SerializedName("single_pana2")
    private String singlePana2;

    @SerializedName("tripple_pana2")
    private String tripplePana2;

    @SerializedName("full_sangam1")
    private String fullSangam1;

    @SerializedName("single_digit1")
    private String singleDigit1;

    @SerializedName("double_pana2")
    private String doublePana2;

    @SerializedName("full_sangam2")
    private String fullSangam2;

    @SerializedName("id")
    private String id;

    @SerializedName("double_pana1")
    private String doublePana1;

    @SerializedName("single_pana1")
    private String singlePana1;

    /**
     * Only getters follow; the fields get their values solely through Gson's reflection during
     * parsing, and nothing in this class changes them afterward.
     */
    public String getHalfSangam2(){
        return halfSangam2;
    }

    public String getDate(){
        return date;
    }

    public String getHalfSangam1(){
        return halfSangam1;
    }

    public String getDoublePana1(){
        return doublePana1;
    }

    public String getFullSangam1(){
        return fullSangam1;
    }

    public String getFullSangam2(){
        return fullSangam2;
    }

    public String getSinglePana1(){
        return singlePana1;
    }

    public String getSinglePana2(){
        return singlePana2;
    }

    public String getSingleDigit2(){
        return singleDigit2;
    }

    public String getTripplePana1(){
        return tripplePana1;
    }

    public String getTripplePana2(){
        return tripplePana2;
    }

    public String getJodiDigit1(){
        return jodiDigit1;
    }

    public String getSingleDigit1(){
        return singleDigit1;
    }

    public String getJodiDigit2(){
        return jodiDigit2;
    }

    public String getDoublePana2(){
        return doublePana2;
    }

    public String getId(){
        return id;
    }
}
