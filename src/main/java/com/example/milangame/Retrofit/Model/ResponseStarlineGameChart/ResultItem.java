/*
 * Holds one chart row: a row id, game id, open time, declare and result dates, and the pana, digit
 * and result values. Each value is a plain string taken straight from the JSON.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineGameChart;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("declare_date")
	private String declareDate;

	@SerializedName("pana")
	private String pana;

	/**
	 * This string field shares its name with the list field on the wrapper class, but each is
	 * bound to its own class.
	 */
	@SerializedName("result")
	private String result;

	@SerializedName("open_time")
	private String openTime;

	@SerializedName("result_date")
	private String resultDate;

	@SerializedName("game_id")
	private String gameId;

	@SerializedName("digit")
	private String digit;

	@SerializedName("id")
	private String id;

	public String getPana(){
		return pana;
	}

	public String getResult(){
		return result;
	}

	public String getDeclareDate(){
		return declareDate;
	}

	public String getResultDate(){
		return resultDate;
	}

	public String getOpenTime(){
		return openTime;
	}

	public String getId(){
		return id;
	}

	public String getGameId(){
		return gameId;
	}

	public String getDigit(){
		return digit;
	}
}
