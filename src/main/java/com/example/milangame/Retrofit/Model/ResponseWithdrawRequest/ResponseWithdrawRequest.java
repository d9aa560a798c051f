package com.example.milangame.Retrofit.Model.ResponseWithdrawRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to WithdrawRequest: a message and a flag.
 */
public class ResponseWithdrawRequest{

	@SerializedName("message")
	private String message;

	/**
	 * A reply without "status" reads as false, so it looks like a refusal.
	 */
	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
