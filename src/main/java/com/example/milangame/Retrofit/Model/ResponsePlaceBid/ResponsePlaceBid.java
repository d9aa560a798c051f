/*
 * Holds the Gson-parsed reply to placing a bid: a message read from the JSON key "messgae" and a
 * boolean status flag.
 */
package com.example.milangame.Retrofit.Model.ResponsePlaceBid;

import com.google.gson.annotations.SerializedName;

public class ResponsePlaceBid {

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
