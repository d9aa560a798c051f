/*
 * Holds one winning entry: a row id, user id, game id, game type, transaction id, pana, points,
 * amount, and both the entry date and the game date. Every value is stored as the string the JSON
 * provides.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineWinHistory;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Read from "txn_id", while the bid-history row reads its transaction id from "bid_txn_id".
	 */
	@SerializedName("txn_id")
	private String txnId;

	@SerializedName("game_type")
	private String gameType;

	@SerializedName("pana")
	private String pana;

	/**
	 * Read from "amount", whereas the bid-history row reads its equivalent value from
	 * "win_amount".
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("points")
	private String points;

	@SerializedName("game_date")
	private String gameDate;

	@SerializedName("game_id")
	private String gameId;

	@SerializedName("id")
	private String id;

	public String getPana(){
		return pana;
	}

	public String getTxnId(){
		return txnId;
	}

	public String getDate(){
		return date;
	}

	public String getAmount(){
		return amount;
	}

	public String getUserId(){
		return userId;
	}

	public String getId(){
		return id;
	}

	public String getGameType(){
		return gameType;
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
