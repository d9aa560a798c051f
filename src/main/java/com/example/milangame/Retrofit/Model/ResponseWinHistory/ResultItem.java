/*
 * Gson fills one win history entry from JSON, keeping every value, amounts and dates included, as
 * the raw String the server sent, so any arithmetic or date logic must parse it first.
 */
package com.example.milangame.Retrofit.Model.ResponseWinHistory;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("amount")
	private String amount;

	/**
	 * SerializedName ties the snake case JSON key txn_id to this camel case field; user_id,
	 * game_id, game_date and game_type map the same way.
	 */
	@SerializedName("txn_id")
	private String txnId;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("game_id")
	private String gameId;

	@SerializedName("id")
	private String id;

	@SerializedName("game_date")
	private String gameDate;

	@SerializedName("session")
	private String session;

	@SerializedName("game_type")
	private String gameType;

	public String getTxnId(){
		return txnId;
	}

	public String getDate() {
		return date;
	}

	public String getAmount() {
		return amount;
	}

	public String getUserId() {
		return userId;
	}

	public String getSession() {
		return session;
	}

	public String getId() {
		return id;
	}

	public String getGameType() {
		return gameType;
	}

	public String getGameDate(){
		return gameDate;
	}

	public String getGameId() {
		return gameId;
	}
}
