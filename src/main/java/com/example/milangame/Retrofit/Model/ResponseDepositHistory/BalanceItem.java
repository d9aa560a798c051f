/*
 * One ledger row from the deposit-history reply, carrying the transaction id, date, type, comment,
 * credit and debit amounts and opening and closing balances, all kept as Strings exactly as Gson
 * reads them.
 */
package com.example.milangame.Retrofit.Model.ResponseDepositHistory;

import com.google.gson.annotations.SerializedName;

public class BalanceItem{

	@SerializedName("transaction_id")
	private String transactionId;

	/**
	 * Debit and credit come under separate keys; both are raw text that needs parsing before any
	 * arithmetic, and either is null if its key is absent.
	 */
	@SerializedName("txn_dbdt")
	private String txnDbdt;

	@SerializedName("txn_clbal")
	private String txnClbal;

	@SerializedName("txn_comment")
	private String txnComment;

	@SerializedName("txn_date")
	private String txnDate;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("transfer_user_id")
	private String transferUserId;

	@SerializedName("txn_type")
	private String txnType;

	@SerializedName("txn_crdt")
	private String txnCrdt;

	@SerializedName("id")
	private String id;

	/**
	 * Opening and closing balances are also text; nothing here ties them to the credit and debit
	 * values, so any consistency check belongs to the caller.
	 */
	@SerializedName("txn_opbal")
	private String txnOpbal;

	public String getTransactionId(){
		return transactionId;
	}

	public String getTxnDbdt(){
		return txnDbdt;
	}

	public String getTxnClbal(){
		return txnClbal;
	}

	public String getTxnComment(){
		return txnComment;
	}

	public String getTxnDate(){
		return txnDate;
	}

	public String getUserId(){
		return userId;
	}

	public String getTransferUserId(){
		return transferUserId;
	}

	public String getTxnType(){
		return txnType;
	}

	public String getTxnCrdt(){
		return txnCrdt;
	}

	public String getId(){
		return id;
	}

	public String getTxnOpbal(){
		return txnOpbal;
	}
}
