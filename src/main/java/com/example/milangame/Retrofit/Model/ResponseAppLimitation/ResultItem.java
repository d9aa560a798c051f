/*
 * Holds one record of app-wide settings parsed by Gson: contact numbers, UPI identifiers, minimum
 * and maximum amounts for bids, deposits, transfers and withdrawals, withdrawal open and close
 * times and a global status string. Every value is kept as a String exactly as received, so
 * callers parse amounts or times themselves. Any key absent from the JSON leaves its getter
 * returning null.
 */
package com.example.milangame.Retrofit.Model.ResponseAppLimitation;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("calling_number")
	private String callingNumber;

	@SerializedName("min_transfer")
	private String minTransfer;

	@SerializedName("max_withdrawal")
	private String maxWithdrawal;

	@SerializedName("google_upi")
	private String googleUpi;

	@SerializedName("global_batting_status")
	private String globalBattingStatus;

	@SerializedName("max_transfer")
	private String maxTransfer;

	@SerializedName("withdraw_open_time")
	private String withdrawOpenTime;

	@SerializedName("phonepe_upi")
	private String phonepeUpi;

	/**
	 * The key text "min_deposite" and "max_deposite" must match the server keys character for
	 * character; the Java field names can change freely because only the annotation string drives
	 * binding.
	 */
	@SerializedName("min_deposite")
	private String minDeposite;

	@SerializedName("max_bid")
	private String maxBid;

	@SerializedName("other_upi")
	private String otherUpi;

	@SerializedName("max_deposite")
	private String maxDeposite;

	@SerializedName("min_withdrawal")
	private String minWithdrawal;

	@SerializedName("withdraw_close_time")
	private String withdrawCloseTime;

	/**
	 * Bid limits arrive as text such as "10", so code comparing a bid against them must convert
	 * the value itself and handle null or non-numeric input.
	 */
	@SerializedName("min_bid")
	private String minBid;

	@SerializedName("whatsapp_number")
	private String whatsappNumber;

	public String getCallingNumber(){
		return callingNumber;
	}

	public String getMinTransfer(){
		return minTransfer;
	}

	public String getMaxWithdrawal(){
		return maxWithdrawal;
	}

	public String getGoogleUpi(){
		return googleUpi;
	}

	public String getGlobalBattingStatus(){
		return globalBattingStatus;
	}

	public String getMaxTransfer(){
		return maxTransfer;
	}

	public String getWithdrawOpenTime(){
		return withdrawOpenTime;
	}

	public String getPhonepeUpi(){
		return phonepeUpi;
	}

	public String getMinDeposite(){
		return minDeposite;
	}

	public String getMaxBid(){
		return maxBid;
	}

	public String getOtherUpi(){
		return otherUpi;
	}

	public String getMaxDeposite(){
		return maxDeposite;
	}

	public String getMinWithdrawal(){
		return minWithdrawal;
	}

	public String getWithdrawCloseTime(){
		return withdrawCloseTime;
	}

	public String getMinBid(){
		return minBid;
	}

	public String getWhatsappNumber(){
		return whatsappNumber;
	}
}
