/*
 * Holds a Gson-parsed reply listing the available games, with a list of game rows plus a message
 * and a status flag. Callers read the list only after checking the status flag.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineGetGames;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStarlineGetGames {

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
