/*
 * Holds one user record from the login reply, each JSON key bound to a String field by its
 * annotation and exposed only through a getter. Gson sets the private fields reflectively, so the
 * field names may change freely but each annotation value must keep matching the server's key.
 */
package com.example.milangame.Retrofit.Model.ResponseLogin;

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

	@SerializedName("betting_status")
	private String bettingStatus;

	@SerializedName("state")
	private String state;

	@SerializedName("password")
	private String password;

	/**
	 * A JSON boolean or number under status still lands here as text, since Gson's String adapter
	 * converts those tokens to strings.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("logout_status")
	private String logoutStatus;

	@SerializedName("address")
	private String address;

	/**
	 * A key missing from the reply leaves its field null rather than empty, which callers reading
	 * id or any other getter must allow for.
	 */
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
