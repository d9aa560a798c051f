/*
 * One chart row groups the AllResultItem entries found under all_result for a single result_date
 * string.
 */
package com.example.milangame.Retrofit.Model.responseChartApi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultItem {

	@SerializedName("result_date")
	private String resultDate;

	/**
	 * Null when all_result is absent.
	 */
	@SerializedName("all_result")
	private List<AllResultItem> allResult;

	public List<AllResultItem> getAllResult(){
		return allResult;
	}

	public String getResultDate(){
		return resultDate;
	}
}
