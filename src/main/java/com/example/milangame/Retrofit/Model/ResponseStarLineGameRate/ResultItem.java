/*
 * Holds one game-rate row: an id, a date, and two numbered values each for single digit, single
 * pana, double pana and triple pana. Every value is kept as the raw JSON string, and none is
 * parsed into a number here.
 */
package com.example.milangame.Retrofit.Model.ResponseStarLineGameRate;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	/**
	 * Gson matches on the annotation, not the field name, so the Java field can be renamed freely.
	 * The key "tripple_pana2" must stay spelled exactly as the server sends it.
	 */
	@SerializedName("tripple_pana2")
	private String tripplePana2;

	@SerializedName("double_pana2")
	private String doublePana2;

	@SerializedName("tripple_pana1")
	private String tripplePana1;

	@SerializedName("double_pana1")
	private String doublePana1;

	@SerializedName("id")
	private String id;

	@SerializedName("single_digit2")
	private String singleDigit2;

	@SerializedName("single_digit1")
	private String singleDigit1;

	@SerializedName("single_pana2")
	private String singlePana2;

	@SerializedName("single_pana1")
	private String singlePana1;

	/**
	 * Each getter returns the stored string unchanged, and gives null for any key missing from the
	 * reply.
	 */
	public String getDate(){
		return date;
	}

	public String getTripplePana2(){
		return tripplePana2;
	}

	public String getDoublePana2(){
		return doublePana2;
	}

	public String getTripplePana1(){
		return tripplePana1;
	}

	public String getDoublePana1(){
		return doublePana1;
	}

	public String getId(){
		return id;
	}

	public String getSingleDigit2(){
		return singleDigit2;
	}

	public String getSingleDigit1(){
		return singleDigit1;
	}

	public String getSinglePana2(){
		return singlePana2;
	}

	public String getSinglePana1(){
		return singlePana1;
	}
}
