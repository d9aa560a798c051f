/*
 * Maps the OTP-verification JSON reply via Gson into a boolean status, a message from the key
 * messgae, and a result list of ResultItem user records.
 */
package com.example.milangame.Retrofit.Model.ResponseOtpVerification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOtpVerification{

	@SerializedName("result")
	private List<ResultItem> result;

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("status")
	private boolean status;

	public List<ResultItem> getResult(){
		return result;
	}

	public String getMessgae(){
		return messgae;
	}

	public boolean isStatus(){
		return status;
	}
}
