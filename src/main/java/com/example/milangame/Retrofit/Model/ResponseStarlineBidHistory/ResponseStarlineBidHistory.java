/*
 * Holds a Gson-parsed bid-history reply, made up of a list of past bids plus a message and a
 * status flag. Its ResultItem is the class of the same name in this package, not the one in any
 * other model package.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineBidHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStarlineBidHistory {

	/**
	 * Null when the reply has no "result" array; it is empty when the array is present but empty.
	 */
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
