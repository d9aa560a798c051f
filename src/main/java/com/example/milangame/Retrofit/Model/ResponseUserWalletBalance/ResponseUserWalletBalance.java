/*
 * Holds the Gson-parsed wallet-balance reply: a balance, a message and a status flag. Unlike the
 * sibling replies, it reads its message from the key "message".
 */
package com.example.milangame.Retrofit.Model.ResponseUserWalletBalance;

import com.google.gson.annotations.SerializedName;

public class ResponseUserWalletBalance {

	/**
	 * Kept as a string, so callers must parse it before doing any arithmetic and must guard
	 * against null when the key is absent.
	 */
	@SerializedName("balance")
	private String balance;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getBalance(){
		return balance;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
