/*
 * Carries one user-profile record as Gson reads it, every field a String keyed by the JSON name in
 * its annotation. The fields and keys match the login and OTP-verification ResultItem classes, yet
 * Java treats them as separate types, so a record from one reply cannot be passed where another
 * package's ResultItem is expected.
 */
package com.example.milangame.Retrofit.Model.ResponseGetUserProfile;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("address2")
	private String address2;

	@SerializedName("area")
	private String area;

	@SerializedName("date")
	private String date;

	@SerializedName("pincode")
	private String pincode;

	/**
	 * Flags such as betting_status stay raw text; any meaning given to their values is left to the
	 * calling code.
	 */
	@SerializedName("betting_status")
	private String bettingStatus;

	@SerializedName("state")
	private String state;

	@SerializedName("password")
	private String password;

	/**
	 * This status is a String per record, unlike the boolean status on ResponseGetUserProfile, so
	 * compare it as text.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("logout_status")
	private String logoutStatus;

	@SerializedName("address")
	private String address;

	@SerializedName("id")
	private String id;

	@SerializedName("login_time")
	private String loginTime;

	@SerializedName("otp")
	private String otp;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("pin")
	private String pin;

	@SerializedName("transfer_status")
	private String transferStatus;

	@SerializedName("name")
	private String name;

	@SerializedName("district")
	private String district;

	@SerializedName("email")
	private String email;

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
