/*
 * Holds the Gson-parsed reply to a profile update: a message from "messgae" and a boolean status
 * flag.
 */
package com.example.milangame.Retrofit.Model.ResponseUpdateprofile;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateprofile {

	@SerializedName("messgae")
	private String messgae;

	@SerializedName("status")
	private boolean status;

	public String getMessgae(){
		return messgae;
	}

	public boolean isStatus(){
		return status;
	}
}
