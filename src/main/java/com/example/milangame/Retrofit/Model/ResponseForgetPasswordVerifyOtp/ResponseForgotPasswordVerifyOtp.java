package com.example.milangame.Retrofit.Model.ResponseForgetPasswordVerifyOtp;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to ForgetPasswordVerifyOtp; only the flag is read.
 */
public class ResponseForgotPasswordVerifyOtp{

	/**
	 * If the reply has no "status" key, this stays false and reads as a failed check.
	 */
	@SerializedName("status")
	private boolean status;

	public boolean isStatus(){
		return status;
	}
}
