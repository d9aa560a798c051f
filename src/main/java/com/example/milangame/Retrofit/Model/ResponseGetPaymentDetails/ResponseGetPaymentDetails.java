/*
 * Maps a payment-details JSON reply through Gson: the reply's status flag and message sit beside a
 * result list of ResultItem records from this package.
 */
package com.example.milangame.Retrofit.Model.ResponseGetPaymentDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetPaymentDetails{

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
