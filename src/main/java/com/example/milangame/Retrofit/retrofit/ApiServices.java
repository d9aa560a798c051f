/*
 * Declares the game server's HTTP endpoints for Retrofit. Each method maps to a POST on a path
 * under Appapi/, resolved against the base URL from API_Config, and returns a Call typed to a
 * response model that Gson parses. All but one method send form-encoded fields keyed by their
 * @Field names. A returned Call does nothing until execute or enqueue runs it, and a Call runs
 * only once, so a retry needs clone. Null field arguments are left out of the request body.
 */
package com.example.milangame.Retrofit.retrofit;

import com.example.milangame.Retrofit.Model.ResponseAddBank.ResponseAddBank;
import com.example.milangame.Retrofit.Model.ResponseAddGooglepay.ResponseAddGooglepay;
import com.example.milangame.Retrofit.Model.ResponseAddPaytm.ResponseAddPaytm;
import com.example.milangame.Retrofit.Model.ResponseAddPhonePay.ResponseAddPhonepay;
import com.example.milangame.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.example.milangame.Retrofit.Model.ResponseBankmethodSendOtp.ResponseSendOtp;
import com.example.milangame.Retrofit.Model.ResponseBanner.ResponseBanner;
import com.example.milangame.Retrofit.Model.ResponseBidHistory.ResponseBidHistory;
import com.example.milangame.Retrofit.Model.ResponseChangePassword.ResponseChangePassword;
import com.example.milangame.Retrofit.Model.ResponseDepositHistory.ResponseDepositHistory;
import com.example.milangame.Retrofit.Model.ResponseForgetPasswordEnterMobile.ResponseForgotPassword;
import com.example.milangame.Retrofit.Model.ResponseForgetPasswordVerifyOtp.ResponseForgotPasswordVerifyOtp;
import com.example.milangame.Retrofit.Model.ResponseFundTransfer.ResponseFundTransfer;
import com.example.milangame.Retrofit.Model.ResponseGameRate.ResponseGameRate;
import com.example.milangame.Retrofit.Model.ResponseGameStatus.ResponseGameStatus;
import com.example.milangame.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.example.milangame.Retrofit.Model.ResponseGetPaymentDetails.ResponseGetPaymentDetails;
import com.example.milangame.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.example.milangame.Retrofit.Model.ResponseLogin.ResponseLogin;
import com.example.milangame.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.example.milangame.Retrofit.Model.ResponseMorning.ResponseMorningChart;
import com.example.milangame.Retrofit.Model.ResponseOtpVerification.ResponseOtpVerification;
import com.example.milangame.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.example.milangame.Retrofit.Model.ResponseRegistration.ResponseRegister;
import com.example.milangame.Retrofit.Model.ResponseStarLineGameRate.ResponseStarLineGameRate;
import com.example.milangame.Retrofit.Model.ResponseStarlineBidHistory.ResponseStarlineBidHistory;
import com.example.milangame.Retrofit.Model.ResponseStarlineGameStatus.ResponseStarlineGameStatus;
import com.example.milangame.Retrofit.Model.ResponseStarlineGetGames.ResponseStarlineGetGames;
import com.example.milangame.Retrofit.Model.ResponseStarlinePlacedBid.ResponseStarlinePlacedBid;
import com.example.milangame.Retrofit.Model.ResponseStarlineWinHistory.ResponseStarlineWinHistory;
import com.example.milangame.Retrofit.Model.ResponseUpdateprofile.ResponseUpdateprofile;
import com.example.milangame.Retrofit.Model.ResponseUserWalletBalance.ResponseUserWalletBalance;
import com.example.milangame.Retrofit.Model.ResponseVerifyPin.ResponseVerifyPin;
import com.example.milangame.Retrofit.Model.ResponseWalletRecharge.ResponseWalletRecharge;
import com.example.milangame.Retrofit.Model.ResponseWinHistory.ResponseWinHistory;
import com.example.milangame.Retrofit.Model.ResponseWithdrawFundHistory.ResponseWithdrawFundHistory;
import com.example.milangame.Retrofit.Model.ResponseWithdrawRequest.ResponseWithdrawRequest;
import com.example.milangame.Retrofit.Model.responseChartApi.ResponseChartApi;
import com.example.milangame.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiServices {

    /**
     * Sends name, mobile, password and referal, and shares the Register path and response model
     * with registerwithpin.
     */
    @FormUrlEncoded
    @POST("Appapi/Register")
    Call<ResponseRegister> register(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("referal") String referal
    );
    /**
     * Same Register path, but the body sends pin in place of referal alongside name, mobile and
     * password.
     */
    @FormUrlEncoded
    @POST("Appapi/Register")
    Call<ResponseRegister> registerwithpin(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("pin") String pin,
            @Field("password") String password
    );

    /**
     * login posts to Login1 and loginwithpin posts to Login; both send mobile and password and
     * parse the same ResponseLogin model.
     */
    @FormUrlEncoded
    @POST("Appapi/Login1")
    Call<ResponseLogin> login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("Appapi/Login")
    Call<ResponseLogin> loginwithpin(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * Sends only the mobile number; forgetPassword below reuses the ResponseForgotPassword model
     * for its reply.
     */
    @FormUrlEncoded
    @POST("Appapi/ForgetPassword")
    Call<ResponseForgotPassword> forgotPasswordEntermobile(
            @Field("mobile") String mobile
    );

    /**
     * Pairs an OTP with the mobile number and has its own response model, unlike the other two
     * forgot-password endpoints.
     */
    @FormUrlEncoded
    @POST("Appapi/ForgetPasswordVerifyOtp")
    Call<ResponseForgotPasswordVerifyOtp> forgetPasswordVerifyOtp(
            @Field("mobile") String mobile,
            @Field("otp") String otp
    );

    /**
     * Posts the new password with the mobile number and sends no OTP field.
     */
    @FormUrlEncoded
    @POST("Appapi/ChangeForgetPassword")
    Call<ResponseForgotPassword> forgetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * VerifyOTP and VerifyPin each pair mobile with one code field, otp or pin, and return
     * separate models.
     */
    @FormUrlEncoded
    @POST("Appapi/VerifyOTP")
    Call<ResponseOtpVerification> verifyotp(
            @Field("mobile") String mobile,
            @Field("otp") String otp
    );
    @FormUrlEncoded
    @POST("Appapi/VerifyPin")
    Call<ResponseVerifyPin> verifypin(
            @Field("mobile") String mobile,
            @Field("pin") String pin
    );

    /**
     * Banner, GetGames and GameRates take only user_id.
     */
    @FormUrlEncoded
    @POST("Appapi/Banner")
    Call<ResponseBanner> getbanner(
            @Field("user_id") String  user_id
    );

    @FormUrlEncoded
    @POST("Appapi/GetGames")
    Call<ResponseGetGames> getgames(
            @Field("user_id") String  user_id
    );

    /**
     * Status is requested per game, so game_id is sent along with user_id.
     */
    @FormUrlEncoded
    @POST("Appapi/GameStatus")
    Call<ResponseGameStatus> gamestatus(
            @Field("user_id") String  user_id,
            @Field("game_id") String  game_id
    );

    @FormUrlEncoded
    @POST("Appapi/GameRates")
    Call<ResponseGameRate> gamerates(
            @Field("user_id") String  user_id
    );

    /**
     * The JSONArray is not serialised by Gson. Retrofit turns a non-String field into its
     * toString() text, so the server gets the array as JSON text under the single data key. No
     * separate user_id field is sent, so any user data has to be inside the array.
     */
    @FormUrlEncoded
    @POST("Appapi/PlacedBid")
    Call<ResponsePlaceBid> placebid(
            @Field("data") JSONArray data
    );

    @FormUrlEncoded
    @POST("Appapi/GetUserDetails")
    Call<ResponseGetUserProfile> getUserProfile(
            @Field("user_id") String  user_id
    );

    @FormUrlEncoded
    @POST("Appapi/UserWalletBalance")
    Call<ResponseUserWalletBalance> getWalletBalance(
            @Field("user_id") String  user_id
    );

    /**
     * from and to are sent exactly as passed, so the interface sets no date format or order
     * between them.
     */
    @FormUrlEncoded
    @POST("Appapi/BidHistory")
    Call<ResponseBidHistory> getBidHistory(
            @Field("user_id") String  user_id,
            @Field("from") String  from,
            @Field("to") String  to
    );

    /**
     * Takes the same user_id, from and to triple as the bid history.
     */
    @FormUrlEncoded
    @POST("Appapi/WinHistory")
    Call<ResponseWinHistory> getWinHistory(
            @Field("user_id") String  user_id,
            @Field("from") String  from,
            @Field("to") String  to
    );

    /**
     * amount is a String, so nothing here checks that it is numeric, and payment_mode is passed
     * through as given.
     */
    @FormUrlEncoded
    @POST("Appapi/WithdrawRequest")
    Call<ResponseWithdrawRequest> getWithdrawRequest(
            @Field("user_id") String  user_id,
            @Field("amount") String  amount,
            @Field("payment_mode") String  payment_mode
    );

    /**
     * The withdraw and deposit histories take only user_id and have no from/to range, unlike the
     * bid and win histories.
     */
    @FormUrlEncoded
    @POST("Appapi/WithdrawFundHistory")
    Call<ResponseWithdrawFundHistory>withdrawalHistory(
            @Field("user_id") String  user_id
    );

    @FormUrlEncoded
    @POST("Appapi/WalletTransaction")
    Call<ResponseDepositHistory> depositHistory(
            @Field("user_id") String  user_id
    );

    @POST("Appapi/AppLimitations")
    Call<ResponseAppLimitation>getAppLimitation();

    @FormUrlEncoded
    @POST("Appapi/UpdateProfile")
    Call<ResponseUpdateprofile> updateprofile(
            @Field("user_id") String  user_id,
            @Field("mobile") String  mobile,
            @Field("email") String  email
    );

    @FormUrlEncoded
    @POST("Appapi/ChangePassword")
    Call<ResponseChangePassword> changepass(
            @Field("user_id") String  user_id,
            @Field("opass") String  opass,
            @Field("npass") String  npass
    );

  /**
   * Besides the caller's user_id, it sends a mobile number and an amount, both as unchecked
   * strings.
   */
  @FormUrlEncoded
@POST("Appapi/FundTransfer")
Call<ResponseFundTransfer> fundTransfer(
        @Field("user_id") String  user_id,
        @Field("mobile") String  mobile,
        @Field("amount") String  amount
  );


    /**
     * WalletRecharge sends only user_id and the amount as a string.
     */
    @FormUrlEncoded
    @POST("Appapi/WalletRecharge")
    Call<ResponseWalletRecharge>addfund(
            @Field("user_id") String  user_id,
            @Field("amount") String  amount
    );

    /**
     * AddPhonepe, AddGooglePay and addPaytm share one shape: user_id, one payment-handle field
     * named for the service, and otp.
     */
    @FormUrlEncoded
    @POST("Appapi/AddPhonepe")
    Call<ResponseAddPhonepay>addPhonepe(
            @Field("user_id") String  user_id,
            @Field("phonepe") String  phonepe,
            @Field("otp") String  otp
    );

    @FormUrlEncoded
    @POST("Appapi/AddGooglePay")
    Call<ResponseAddGooglepay>addGooglePay(
            @Field("user_id") String  user_id,
            @Field("google_pay") String  google_pay,
            @Field("otp") String  otp
    );

    /**
     * The path segment addPaytm is sent with its letter case exactly as written.
     */
    @FormUrlEncoded
    @POST("Appapi/addPaytm")
    Call<ResponseAddPaytm> addPaytm(
            @Field("user_id") String  user_id,
            @Field("paytm") String  paytm,
            @Field("otp") String  otp
    );

    /**
     * Sends five account fields plus user_id and otp. All of them are strings, so values such as
     * account_no keep any leading zeros.
     */
    @FormUrlEncoded
    @POST("Appapi/AddBank")
    Call<ResponseAddBank> addBank(
            @Field("user_id") String  user_id,
            @Field("bank_name") String  bank_name,
            @Field("branch") String  branch,
            @Field("account_holder_name") String  account_holder_name,
            @Field("account_no") String  account_no,
            @Field("ifsc_code") String  ifsc_code,
            @Field("otp") String  otp
    );

    /**
     * SendOtp takes only user_id; the add-payment methods above each carry an otp field of their
     * own.
     */
    @FormUrlEncoded
    @POST("Appapi/SendOtp")
    Call<ResponseSendOtp> sendOtp(
            @Field("user_id") String  user_id
    );

    /**
     * Payment details are fetched by user_id alone.
     */
    @FormUrlEncoded
    @POST("Appapi/GetPaymentDetails")
    Call<ResponseGetPaymentDetails> getPaymentDetails(
            @Field("user_id") String  user_id
    );
  /**
   * Logout and VerifyUser post only user_id; VerifyUser replies with a ResponseCheckUserStatus
   * model.
   */
  @FormUrlEncoded
  @POST("Appapi/Logout")
  Call<ResponseLogout> logout(
          @Field("user_id") String  user_id
  );
  @FormUrlEncoded
  @POST("Appapi/VerifyUser")
  Call<ResponseCheckUserStatus> checkUserStatus(
          @Field("user_id") String  user_id
  );
    /**
     * Posts user_id and game_id to GameChart and parses the reply into ResponseMorningChart.
     */
    @FormUrlEncoded
    @POST("Appapi/GameChart")
    Call<ResponseMorningChart> GameChart(
            @Field("user_id") String  user_id,
            @Field("game_id") String  game_id
    );
  /**
   * The Starline endpoints mirror the main-game ones under Starline-prefixed paths, each with its
   * own response model.
   */
  @FormUrlEncoded
  @POST("Appapi/StarlineGetGames")
  Call<ResponseStarlineGetGames> getStarlineGetGames(
          @Field("user_id") String  user_id
  );

  @FormUrlEncoded
  @POST("Appapi/StarlineGameRates")
  Call<ResponseStarLineGameRate> getStarLineGameRate(
          @Field("user_id") String  user_id
  );

  /**
   * Like gamestatus, this is a per-game request, so game_id goes with user_id.
   */
  @FormUrlEncoded
  @POST("Appapi/StarlineGameStatus")
  Call<ResponseStarlineGameStatus> starlineGameStatus(
          @Field("user_id") String  user_id,
          @Field("game_id") String  game_id
  );
  /**
   * Sends the JSONArray the same way as placebid, as JSON text in one data field.
   */
  @FormUrlEncoded
  @POST("Appapi/StarlinePlacedBid")
  Call<ResponseStarlinePlacedBid> starlinePlacebid(
          @Field("data") JSONArray data
  );

    /**
     * Uses the same user_id, from and to triple as the main bid history, against the Starline
     * path.
     */
    @FormUrlEncoded
    @POST("Appapi/StarlineBidHistory")
    Call<ResponseStarlineBidHistory> getStarLineBidHistory(
            @Field("user_id") String  user_id,
            @Field("from") String  from,
            @Field("to") String  to
    );


    /**
     * The Starline win history takes the same range fields, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("Appapi/StarlineWinHistory")
    Call<ResponseStarlineWinHistory> getStarLineWinHistory(
            @Field("user_id") String  user_id,
            @Field("from") String  from,
            @Field("to") String  to
    );


  /**
   * Unlike GameChart, the Starline chart sends no game_id, only user_id.
   */
  @FormUrlEncoded
  @POST("Appapi/StarlineGameChart")
  Call<ResponseChartApi> starlineGameChart(
          @Field("user_id") String  user_id
  );

}
