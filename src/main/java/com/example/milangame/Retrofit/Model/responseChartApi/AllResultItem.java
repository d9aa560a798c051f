/*
 * Gson fills one chart entry with its pana, digit and game_time values, each kept as an unparsed
 * String.
 */
package com.example.milangame.Retrofit.Model.responseChartApi;

import com.google.gson.annotations.SerializedName;

public class AllResultItem {

	@SerializedName("pana")
	private String pana;

	/**
	 * Maps the JSON key game_time.
	 */
	@SerializedName("game_time")
	private String gameTime;

	@SerializedName("digit")
	private String digit;

	public String getPana(){
		return pana;
	}

	public String getGameTime(){
		return gameTime;
	}

	public String getDigit(){
		return digit;
	}
}
