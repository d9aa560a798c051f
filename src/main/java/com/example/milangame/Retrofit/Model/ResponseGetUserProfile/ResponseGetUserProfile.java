/*
 * Wraps a user-profile JSON reply for Gson: a boolean status, a message, and a result list of this
 * package's ResultItem profile records.
 */
package com.example.milangame.Retrofit.Model.ResponseGetUserProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetUserProfile{

	@SerializedName("result")
	private List<ResultItem> result;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<ResultItem> getResult(){
		return result;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
