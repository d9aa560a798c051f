/*
 * Maps a chart JSON reply via Gson into a status flag, a message read from the key messgae, and a
 * result list of this package's ResultItem rows.
 */
package com.example.milangame.Retrofit.Model.ResponseMorning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMorningChart{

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
