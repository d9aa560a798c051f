/*
 * Gson reply for a game-status request, reduced to a success flag and the message under the
 * "messgae" key.
 */
package com.example.milangame.Retrofit.Model.ResponseGameStatus;

import com.google.gson.annotations.SerializedName;

public class ResponseGameStatus{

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
