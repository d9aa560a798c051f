/*
 * Holds one placed bid: a row id, user id, game id, game type, transaction id, pana, points, win
 * amount, and both the bid date and the game date. Every value stays a string exactly as the JSON
 * carries it.
 */
package com.example.milangame.Retrofit.Model.ResponseStarlineBidHistory;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Read from "bid_txn_id", whereas the win-history row reads its transaction id from "txn_id".
	 */
	@SerializedName("bid_txn_id")
	private String bidTxnId;

	@SerializedName("game_type")
	private String gameType;

	@SerializedName("pana")
	private String pana;

	/**
	 * Kept as a string, so any arithmetic needs the caller to parse it and to handle null or
	 * non-numeric text.
	 */
	@SerializedName("win_amount")
	private String winAmount;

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

	public String getDate(){
		return date;
	}

	public String getUserId(){
		return userId;
	}

	public String getBidTxnId(){
		return bidTxnId;
	}

	public String getGameType(){
		return gameType;
	}

	public String getId(){
		return id;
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
