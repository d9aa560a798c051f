/*
 * Holds one listed game: its id, two name fields, an open time, a date, a market status, a status,
 * and the pana and digit values. All of them stay raw strings.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineGetGames;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("hname")
	private String hname;

	@SerializedName("pana")
	private String pana;

	@SerializedName("name")
	private String name;

	@SerializedName("market_status")
	private String marketStatus;

	@SerializedName("open_time")
	private String openTime;

	@SerializedName("digit")
	private String digit;

	@SerializedName("id")
	private String id;

	/**
	 * This "status" is a string, unlike the boolean "status" on the wrapper, so comparisons
	 * against it must use string values.
	 */
	@SerializedName("status")
	private String status;

	public String getDate(){
		return date;
	}

	public String getPana(){
		return pana;
	}

	public String getName(){
		return name;
	}

	public String getOpenTime(){
		return openTime;
	}

	public String getId(){
		return id;
	}

	public String getMarketStatus(){
		return marketStatus;
	}

	public String getHname(){
		return hname;
	}

	public String getStatus(){
		return status;
	}

	public String getDigit(){
		return digit;
	}
}
