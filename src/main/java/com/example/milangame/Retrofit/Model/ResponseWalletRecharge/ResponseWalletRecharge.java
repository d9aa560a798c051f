/*
 * Gson fills this holder from a wallet recharge reply; absent keys leave messgae null and status
 * false.
 */
package com.example.milangame.Retrofit.Model.ResponseWalletRecharge;

import com.google.gson.annotations.SerializedName;

public class ResponseWalletRecharge {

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
