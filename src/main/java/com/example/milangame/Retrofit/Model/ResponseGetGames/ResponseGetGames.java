/*
 * Envelope for the games list reply: Gson fills the status flag, the message and a list of
 * per-game ResultItem entries from this package.
 */
package com.example.milangame.Retrofit.Model.ResponseGetGames;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetGames{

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
