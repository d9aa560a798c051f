/*
 * Holds the Gson-parsed reply to placing a bid in this game type: a message from "messgae" and a
 * boolean status flag.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlinePlacedBid;

import com.google.gson.annotations.SerializedName;

public class ResponseStarlinePlacedBid {

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("status")
	private boolean status;

	public String getMessgae(){
		return messgae;
	}

	public boolean isStatus(){
		return status;
	}
}
