/*
 * Holds one chart row as Gson fills it: each open and close phase has its own digit, pana, result
 * and declare-date field, all kept as Strings, beside the row's id, game id and result date.
 */
package com.example.milangame.Retrofit.Model.ResponseMorning;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("open_digit")
	private String openDigit;

	@SerializedName("close_result")
	private String closeResult;

	@SerializedName("id")
	private String id;

	@SerializedName("close_declare_date")
	private String closeDeclareDate;

	/**
	 * Dates stay as the raw strings from the JSON; no parsing happens here, so any formatting or
	 * comparison falls to callers.
	 */
	@SerializedName("result_date")
	private String resultDate;

	@SerializedName("close_digit")
	private String closeDigit;

	/**
	 * The game_id value is kept as given and is not checked against anything here.
	 */
	@SerializedName("game_id")
	private String gameId;

	@SerializedName("open_declare_date")
	private String openDeclareDate;

	@SerializedName("open_pana")
	private String openPana;

	@SerializedName("close_pana")
	private String closePana;

	@SerializedName("open_result")
	private String openResult;

	public String getOpenPana(){
		return openPana;
	}

	public String getCloseDigit(){
		return closeDigit;
	}

	public String getOpenDigit(){
		return openDigit;
	}

	public String getResultDate(){
		return resultDate;
	}

	public String getClosePana(){
		return closePana;
	}

	public String getId(){
		return id;
	}

	public String getOpenResult(){
		return openResult;
	}

	public String getCloseResult(){
		return closeResult;
	}

	public String getOpenDeclareDate(){
		return openDeclareDate;
	}

	public String getCloseDeclareDate(){
		return closeDeclareDate;
	}

	public String getGameId(){
		return gameId;
	}
}
