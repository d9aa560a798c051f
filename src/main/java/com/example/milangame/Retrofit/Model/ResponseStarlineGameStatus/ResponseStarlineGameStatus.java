/*
 * Holds the Gson-parsed game-status reply, which carries only a message from "messgae" and a
 * boolean status flag.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineGameStatus;

import com.google.gson.annotations.SerializedName;

public class ResponseStarlineGameStatus {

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
