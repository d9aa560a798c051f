/*
 * Holds one user record returned by PIN verification, with identity, contact, address, credential
 * and status fields. All of them are strings copied unchanged from the JSON.
 */
package com.example.milangame.Retrofit.Model.ResponseVerifyPin;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("area")
	private String area;

	@SerializedName("pincode")
	private String pincode;

	@SerializedName("address")
	private String address;

	@SerializedName("address2")
	private String address2;

	@SerializedName("mobile")
	private String mobile;

	/**
	 * The otp, password and pin fields are filled only if the server includes those keys, and each
	 * stays null otherwise.
	 */
	@SerializedName("otp")
	private String otp;

	/**
	 * The four status fields hold strings, so callers compare them as text rather than as booleans
	 * or numbers.
	 */
	@SerializedName("transfer_status")
	private String transferStatus;

	@SerializedName("logout_status")
	private String logoutStatus;

	@SerializedName("password")
	private String password;

	@SerializedName("pin")
	private String pin;

	/**
	 * The login time is kept as the raw string from the JSON and is not parsed into a date type.
	 */
	@SerializedName("login_time")
	private String loginTime;

	@SerializedName("district")
	private String district;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	@SerializedName("betting_status")
	private String bettingStatus;

	@SerializedName("state")
	private String state;

	@SerializedName("email")
	private String email;

	/**
	 * This string "status" is separate from the boolean status flag on the wrapper class.
	 */
	@SerializedName("status")
	private String status;

	/**
	 * Every getter returns its field unchanged, and returns null for a key that is missing from
	 * the reply.
	 */
	public String getArea(){
		return area;
	}

	public String getDate(){
		return date;
	}

	public String getPincode(){
		return pincode;
	}

	public String getAddress(){
		return address;
	}

	public String getBettingStatus(){
		return bettingStatus;
	}

	public String getAddress2(){
		return address2;
	}

	public String getMobile(){
		return mobile;
	}

	public String getOtp(){
		return otp;
	}

	public String getTransferStatus(){
		return transferStatus;
	}

	public String getLogoutStatus(){
		return logoutStatus;
	}

	public String getPassword(){
		return password;
	}

	public String getPin(){
		return pin;
	}

	public String getLoginTime(){
		return loginTime;
	}

	public String getDistrict(){
		return district;
	}

	public String getName(){
		return name;
	}

	public String getId(){
		return id;
	}

	public String getState(){
		return state;
	}

	public String getEmail(){
		return email;
	}

	public String getStatus(){
		return status;
	}
}
