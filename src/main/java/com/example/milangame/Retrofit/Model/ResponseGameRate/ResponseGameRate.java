/*
 * Envelope for the game-rate reply, holding a status flag, a message and a list of rate rows;
 * ResultItem here is this package's class, distinct from same-named classes in other packages.
 */
package com.example.milangame.Retrofit.Model.ResponseGameRate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGameRate {

    @SerializedName("messgae")
    private String messgae;

    @SerializedName("result")
    private List<ResultItem> result;

    @SerializedName("status")
    private boolean status;

    public List<ResultItem> getResult() {
        return result;
    }

    public String getMessgae() {
        return messgae;
    }

    public boolean isStatus() {
        return status;
    }
}
