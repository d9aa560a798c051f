/*
 * Minimal Gson reply for a password change: a success flag that defaults to false when absent,
 * plus the server message.
 */
package com.example.milangame.Retrofit.Model.ResponseChangePassword;

import com.google.gson.annotations.SerializedName;

public class ResponseChangePassword{

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("status")
	private boolean status;

	public String getMessgae(){
		return messgae;
	}

	public boolean isStatus(){
		return status;
	}
}
