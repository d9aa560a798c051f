/*
 * Gson fills this holder from a withdraw fund history reply; result uses the ResultItem of this
 * same package, since no other ResultItem is imported.
 */
package com.example.milangame.Retrofit.Model.ResponseWithdrawFundHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWithdrawFundHistory {

	@SerializedName("result")
	private List<ResultItem> result;

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("status")
	private boolean status;

	/**
	 * Null if the reply lacks the result key.
	 */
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
