/*
 * Holds the Gson-parsed reply to PIN verification, made up of a list of user records plus a
 * message and a status flag. The message comes from "message", unlike the "messgae" key used by
 * most other replies.
 */
package com.example.milangame.Retrofit.Model.ResponseVerifyPin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVerifyPin {

	/**
	 * Null when the reply has no "result" key. Callers that read the first record need both a null
	 * check and a size check.
	 */
	@SerializedName("result")
	private List<ResultItem> result;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<ResultItem> getResult(){
		return result;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
