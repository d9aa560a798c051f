/*
 * Envelope for the banner reply, read by Gson into a status flag, a message bound to the "messgae"
 * key and a list of ResultItem entries from this package.
 */
package com.example.milangame.Retrofit.Model.ResponseBanner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBanner{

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
