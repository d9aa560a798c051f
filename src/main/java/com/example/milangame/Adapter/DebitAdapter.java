package com.example.milangame.Adapter;

import android.content.Context;

import com.example.milangame.Retrofit.Model.ResponseDepositHistory.BalanceItem;

import java.util.List;

/**
 * Gets the whole wallet ledger and lists only its debit rows.
 */
public class DebitAdapter extends WalletTransactionAdapter {

    public DebitAdapter(List<BalanceItem> data, Context context) {
        // onlyType runs before super and returns a new list. The adapter holds only debit rows,
        // and the caller's list is left unchanged.
        super(onlyType(data, "debit"), context);
    }
}
