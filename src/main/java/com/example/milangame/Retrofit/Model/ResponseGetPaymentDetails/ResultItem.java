/*
 * Holds one payment-details record as Gson fills it, one String per JSON key, with getters as the
 * only access since there are no setters.
 */
package com.example.milangame.Retrofit.Model.ResponseGetPaymentDetails;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("account_no")
	private String accountNo;

	@SerializedName("phonepe")
	private String phonepe;

	@SerializedName("date")
	private String date;

	@SerializedName("account_holder_name")
	private String accountHolderName;

	@SerializedName("google_pay")
	private String googlePay;

	@SerializedName("bank_name")
	private String bankName;

	@SerializedName("paytm")
	private String paytm;

	/**
	 * The id arrives as a String; Gson's String adapter also accepts a JSON number here, so
	 * numeric ids still deserialize.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("branch")
	private String branch;

	/**
	 * Any key absent from the JSON leaves its field null, so callers must null-check before
	 * displaying values such as this user id.
	 */
	@SerializedName("user_id")
	private String userId;

	@SerializedName("ifsc_code")
	private String ifscCode;

	public String getIfscCode(){
		return ifscCode;
	}

	public String getDate(){
		return date;
	}

	public String getPhonepe(){
		return phonepe;
	}

	public String getUserId(){
		return userId;
	}

	public String getAccountHolderName(){
		return accountHolderName;
	}

	public String getGooglePay(){
		return googlePay;
	}

	public String getBankName(){
		return bankName;
	}

	public String getPaytm(){
		return paytm;
	}

	public String getId(){
		return id;
	}

	public String getBranch(){
		return branch;
	}

	public String getAccountNo(){
		return accountNo;
	}
}
