package com.example.milangame.Retrofit.Model.ResponseBankmethodSendOtp;

/**
 * Reply to SendOtp; the caller reads none of it.
 */
public class ResponseSendOtp{
}
