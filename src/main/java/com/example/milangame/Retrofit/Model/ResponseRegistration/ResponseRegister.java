package com.example.milangame.Retrofit.Model.ResponseRegistration;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to Register: a message and a flag; a missing "status" reads as false.
 */
public class ResponseRegister{

	/**
	 * This is null when the reply carries no "message" key.
	 */
	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	/**
	 * It can return null; see the field.
	 */
	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
