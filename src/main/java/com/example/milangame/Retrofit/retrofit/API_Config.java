/*
 * Builds an ApiServices client whose endpoint paths resolve against the static URL.
 */
package com.example.milangame.Retrofit.retrofit;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API_Config {

    /**
     * The server's base URL; a test or the start points it at a local server.
     */
    public  static String URL = "https://game-server.example/";

    public static ApiServices getApiClient_ByPost() {

        // Every call builds a new OkHttp client with 120-second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).build();
        // Retrofit rejects a base URL whose path lacks a trailing slash, and lenient Gson accepts
        // loosely formed JSON.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(getUrl()).addConverterFactory(GsonConverterFactory.create
                (new GsonBuilder().setLenient().create())).client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(ApiServices.class);
    }

    /**
     * URL is read on each build, so reassigning it only affects clients created afterwards.
     */
    private static String getUrl() {
        return URL;
    }
}
