/*
 * Holds a Gson-parsed game-chart reply, made up of a list of result rows plus a message and a
 * status flag. A missing "status" key reads as false, because false is the boolean default.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineGameChart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStarlineGameChart {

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
