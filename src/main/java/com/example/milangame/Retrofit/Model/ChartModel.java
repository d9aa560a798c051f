/*
 * Holds a pana string and a digit string, set in the constructor and exposed only through getters.
 */
package com.example.milangame.Retrofit.Model;

public class ChartModel {

    String pana;
    String digit;

    public String getPana() {
        return pana;
    }

    public String getDigit() {
        return digit;
    }

    public ChartModel(String pana, String digit) {
        this.pana = pana;
        this.digit = digit;
    }
}
