package com.example.milangame.Adapter;

import android.content.Context;

import com.example.milangame.Retrofit.Model.ResponseDepositHistory.BalanceItem;

import java.util.List;

/**
 * Gets the whole wallet ledger and lists only its credit rows.
 */
public class CreditedAdapter extends WalletTransactionAdapter {

    public CreditedAdapter(List<BalanceItem> data, Context context) {
        // onlyType runs before super and returns a new list. The adapter holds only credit rows,
        // and the caller's list is left unchanged.
        super(onlyType(data, "credit"), context);
    }
}
