/*
 * Holds a Gson-parsed game-rate reply, made up of a list of rate rows plus a message and a status
 * flag. Gson fills the private fields by reflection, so no setters or constructor are needed.
 */
package com.example.milangame.Retrofit.Model.ResponseStarLineGameRate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStarLineGameRate {

	/**
	 * Stays null if the JSON has no "result" key, because Gson leaves absent fields at their
	 * defaults.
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
