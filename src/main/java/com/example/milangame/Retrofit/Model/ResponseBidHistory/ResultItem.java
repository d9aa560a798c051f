/*
 * One placed bid from the bid-history reply, bound by Gson from snake_case keys onto private
 * fields and exposed through read-only getters. All eleven values, including points and
 * win_amount, stay as Strings, so numeric work needs explicit parsing and a key missing from a row
 * yields null.
 */
package com.example.milangame.Retrofit.Model.ResponseBidHistory;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	@SerializedName("date")
	private String date;

	@SerializedName("bid_txn_id")
	private String bidTxnId;

	@SerializedName("game_type")
	private String gameType;

	@SerializedName("game_date")
	private String gameDate;

	@SerializedName("points")
	private String points;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("session")
	private String session;

	@SerializedName("game_id")
	private String gameId;

	@SerializedName("id")
	private String id;

	@SerializedName("win_amount")
	private String winAmount;
	/**
	 * pana is declared after the others, but Gson binds by key rather than by order, so its
	 * position has no effect.
	 */
	@SerializedName("pana")
	private String pana;

	public String getPana() {
		return pana;
	}

	public String getDate(){
		return date;
	}

	public String getUserId(){
		return userId;
	}

	public String getSession(){
		return session;
	}

	public String getBidTxnId(){
		return bidTxnId;
	}

	public String getId(){
		return id;
	}

	public String getGameType(){
		return gameType;
	}

	public String getWinAmount(){
		return winAmount;
	}

	public String getGameDate(){
		return gameDate;
	}

	public String getGameId(){
		return gameId;
	}

	public String getPoints(){
		return points;
	}


}
