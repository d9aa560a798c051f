package com.example.milangame.Retrofit.Model.ResponseWithdrawRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to WithdrawRequest; only the message is read.
 */
public class ResponseWithdrawRequest{

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}
}
