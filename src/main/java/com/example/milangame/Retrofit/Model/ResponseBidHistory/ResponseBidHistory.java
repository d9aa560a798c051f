/*
 * Envelope for the bid-history reply; status is a primitive, so a reply lacking that key reads as
 * false rather than null.
 */
package com.example.milangame.Retrofit.Model.ResponseBidHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBidHistory{

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("result")
	private List<ResultItem> result;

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
