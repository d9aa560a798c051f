/*
 * Gson target for the logout reply, holding a message read from the key messgae and a status that
 * reads false when absent.
 */
package com.example.milangame.Retrofit.Model.ResponseLogout;

import com.google.gson.annotations.SerializedName;

public class ResponseLogout{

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
