/*
 * Envelope for the deposit-history reply; unlike the other envelopes its list sits under the
 * "balance" key and holds BalanceItem rows, with status and message beside it.
 */
package com.example.milangame.Retrofit.Model.ResponseDepositHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDepositHistory{

	@SerializedName("balance")
	private List<BalanceItem> balance;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<BalanceItem> getBalance(){
		return balance;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
