/*
 * Gson fills a user status check reply; unlike the other replies in this package, it reads the key
 * message rather than messgae, alongside a ResultItem list.
 */
package com.example.milangame.Retrofit.Model.responseCheckUserStatusApi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCheckUserStatus {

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
