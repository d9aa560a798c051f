/*
 * Server base address and image address; IMAGE_URL is not final, so code can reassign it.
 */
package com.example.milangame.Retrofit.app;

public class Constraint {

    public static final String BASE_URL = "https://api.example/app/";
    public static  String IMAGE_URL = "https://api.example/app/";

}
