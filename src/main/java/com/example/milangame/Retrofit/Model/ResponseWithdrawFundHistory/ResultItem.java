/*
 * Gson fills these six string fields from one withdrawal history record's JSON keys, and each
 * getter only returns its field. A key missing from the reply leaves its field null.
 */
package com.example.milangame.Retrofit.Model.ResponseWithdrawFundHistory;

import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal request; status is "Pending", "Accepted" or "Rejected".
 */
public class ResultItem{

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("date")
	private String date;

	@SerializedName("reason")
	private String reason;

	@SerializedName("status")
	private String status;

	@SerializedName("txn_id")
	private String txnId;

	/**
	 * Kept as the string the JSON carries. Nothing here parses it into a number.
	 */
	@SerializedName("amount")
	private String amount;

	public String getPaymentMode(){
		return paymentMode;
	}

	public String getDate(){
		return date;
	}

	public String getReason(){
		return reason;
	}

	public String getStatus(){
		return status;
	}

	public String getTxnId(){
		return txnId;
	}

	public String getAmount(){
		return amount;
	}
}
