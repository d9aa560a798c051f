package com.example.milangame.Retrofit.Model.ResponseAddBank;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to AddBank: a message and a flag.
 */
public class ResponseAddBank{

	@SerializedName("message")
	private String message;

	/**
	 * Gson leaves status false and message null when the keys are absent.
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
