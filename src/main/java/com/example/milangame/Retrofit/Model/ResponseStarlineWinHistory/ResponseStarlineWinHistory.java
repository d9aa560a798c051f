/*
 * Holds a Gson-parsed win-history reply, made up of a list of winning entries plus a message and a
 * status flag. Its ResultItem is the class of the same name in this package.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineWinHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStarlineWinHistory {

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
