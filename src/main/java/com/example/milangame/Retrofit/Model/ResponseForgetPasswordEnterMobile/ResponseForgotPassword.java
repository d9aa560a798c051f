/*
 * Gson target for the forgot-password reply: a boolean status that is false when the key is
 * missing, and the text under the "messgae" key.
 */
package com.example.milangame.Retrofit.Model.ResponseForgetPasswordEnterMobile;

import com.google.gson.annotations.SerializedName;

public class ResponseForgotPassword {

    @SerializedName("messgae")
    private String messgae;

    @SerializedName("status")
    private boolean status;

    public String getMessgae() {
        return messgae;
    }

    public boolean isStatus() {
        return status;
    }
}
