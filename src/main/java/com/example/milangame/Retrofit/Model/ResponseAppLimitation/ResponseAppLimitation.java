/*
 * Top-level envelope that Gson fills from the app-limits reply: a status flag, a message and a
 * list of ResultItem records from this same package.
 */
package com.example.milangame.Retrofit.Model.ResponseAppLimitation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAppLimitation{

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
