/*
 * One game entry from the games list: name, hname, id, date, status, market status, open and close
 * times, and open and close digit and pana, all as Strings, plus an int delay time.
 */
package com.example.milangame.Retrofit.Model.ResponseGetGames;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("close_digit")
	private String closeDigit;

	@SerializedName("close_pana")
	private String closePana;

	@SerializedName("close_time")
	private String closeTime;

	@SerializedName("date")
	private String date;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	@SerializedName("market_status")
	private String marketStatus;

	@SerializedName("hname")
	private String hname;
	@SerializedName("status")
	private String status;

	@SerializedName("open_digit")
	private String openDigit;
	/**
	 * Open and close times are raw text; comparing them with the current time requires the caller
	 * to parse them first.
	 */
	@SerializedName("open_time")
	private String openTime;
	@SerializedName("open_pana")
	private String openPana;

	public String getDate(){
		return date;
	}

	public String getCloseDigit(){
		return closeDigit;
	}

	public String getOpenDigit(){
		return openDigit;
	}
	public String getOpenTime(){
		return openTime;
	}

	public String getCloseTime(){
		return closeTime;
	}

	public String getOpenPana(){
		return openPana;
	}

	public String getClosePana(){
		return closePana;
	}

	public String getName(){
		return name;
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
	public int getDelayTime() {
		return delayTime;
	}

	/**
	 * delayTime is the only non-String field: a missing "delay_time" key leaves 0, and a value
	 * Gson cannot read as an int makes the whole reply fail to parse.
	 */
	@SerializedName("delay_time")
private  int delayTime;
}
