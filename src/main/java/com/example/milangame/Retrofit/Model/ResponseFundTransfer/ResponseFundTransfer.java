package com.example.milangame.Retrofit.Model.ResponseFundTransfer;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to FundTransfer: a message and a flag.
 */
public class ResponseFundTransfer{

	@SerializedName("message")
	private String message;

	/**
	 * Being primitive, this is never null; an absent key gives false.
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
