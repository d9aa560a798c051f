/*
 * Callback taking a text value and an index; WalletBalance passes the balance with index 0.
 */
package com.example.milangame.Retrofit.app;

public interface OnRecyclerItemClick {

    public void onItemClick(String description, int position);
}
