package com.example.milangame.Retrofit.Model.ResponseBanner;

import com.google.gson.annotations.SerializedName;

/**
 * One banner; image is the picture's URL.
 */
public class ResultItem{

	/**
	 * Gson fills this from the "image" key and leaves it null when the reply has no such key.
	 */
	@SerializedName("image")
	private String image;

	public String getImage(){
		return image;
	}
}
