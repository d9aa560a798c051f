/*
 * Holds the delete_status value of one user status entry as an unparsed String.
 */
package com.example.milangame.Retrofit.Model.responseCheckUserStatusApi;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("delete_status")
	private String deleteStatus;

	public String getDeleteStatus(){
		return deleteStatus;
	}
}
