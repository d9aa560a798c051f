/*
 * Robolectric tests walk the account screens end to end. Each test builds an activity, types into
 * its fields and clicks its buttons, then asserts on the intent it starts, a toast, or a field
 * error, and on what PreferencesManager has stored. follow checks a started intent's class before
 * building that screen from it, so flows such as registration, OTP and home are walked one screen
 * at a time. OTP codes are taken from the server object, and the last test sets calls to answer
 * with HTTP errors to check each screen's failure path.
 */
package com.example.milangame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.milangame.Activity.LoginActivity;
import com.example.milangame.Activity.MainActivity;
import com.example.milangame.Activity.OtpVerificationActivity;
import com.example.milangame.Activity.PinVerificationActivity;
import com.example.milangame.Activity.RegistrationActivity;
import com.example.milangame.Activity.SplashActivity;
import com.example.milangame.ForgetPassword.EnterMobileActivity;
import com.example.milangame.ForgetPassword.ForgotPasswordActivity;
import com.example.milangame.ForgetPassword.VerifyOtpActivity;
import com.example.milangame.Retrofit.app.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Launch, log in, register with OTP, forgot password, PIN unlock; against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends TestSupport {

    /**
     * setup() drives the activity through create, start, resume and visible. Its views and click
     * listeners therefore exist before the test touches them.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Opens the screen the intent names, checking it is the expected one. */
    private static <T extends Activity> T follow(Intent intent, Class<T> type) {
        // The intent must name its component explicitly, since the check reads the class name from
        // it. A mismatch fails here instead of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one, and returns its intent. */
    private static Intent started(Activity activity) {
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // back the intent it found.
        Intent[] next = new Intent[1];
        // nextStarted is polled until it is non-null. The assignment inside the condition keeps
        // the intent that ended the wait.
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // A field without an error gives null rather than the string "null", so tests can tell "no
        // error" apart from an error text.
        return error == null ? null : error.toString();
    }

    private static PreferencesManager stored() {
        // A new manager over the application context reads what the activities wrote, so
        // assertions can check the stored user without holding an activity.
        return new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launchOpensLoginWithoutUserAndHomeWithStoredUser() {
        SplashActivity splash = open(SplashActivity.class);
        // Nothing starts before the main looper is advanced. Idling it three seconds runs the
        // splash screen's delayed step, which with no user stored starts login and finishes the
        // splash.
        assertNull(nextStarted(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once a user is stored, the same delay leads to home instead. The wait then checks that
        // home has loaded that user's balance of 1000.
        storeUser("1", "Test User", "9000000001");
        splash = open(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity home = follow(nextStarted(splash), MainActivity.class);
        TextView balance = home.findViewById(R.id.tv_walletbalance);
        waitFor(() -> "1000".equals(balance.getText().toString()));
    }

    @Test
    public void loginWithRightPasswordStoresUserAndOpensHomeWrongOneDoesNot() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, "9000000001");
        type(login, R.id.password, "secret2");
        // A wrong password gives the generic toast and starts nothing. The stored id stays the
        // empty string rather than null.
        click(login, R.id.btn_login);
        waitForToast("Somethings Went Wrong!");
        assertNull(nextStarted(login));
        assertEquals("", stored().getUser_ID());

        // The same screen retried with the right password starts home and stores both the id and
        // the mobile.
        type(login, R.id.password, "secret1");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("1", stored().getUser_ID());
        assertEquals("9000000001", stored().getMobile());
    }

    @Test
    public void registerThenOtpOpensHomeWithTheUserStored() {
        // Registration fills the name, mobile and password, and a successful submit moves on to
        // the OTP screen.
        RegistrationActivity registration = open(RegistrationActivity.class);
        type(registration, R.id.et_name, "New User");
        type(registration, R.id.et_mobile, "9000000003");
        type(registration, R.id.et_password, "secret3");
        click(registration, R.id.btn_register);
        OtpVerificationActivity otp = follow(started(registration), OtpVerificationActivity.class);

        ((OtpTextView) otp.findViewById(R.id.otp_view)).setOTP(server.otpFor("9000000003"));
        // The OTP field is set to the code the server issued for this mobile, so the submit
        // succeeds. The stored id is only checked to be non-empty, while the name and mobile must
        // match what registration typed.
        click(otp, R.id.btn_otp_submit);
        assertEquals(MainActivity.class.getName(), started(otp).getComponent().getClassName());
        assertTrue(!stored().getUser_ID().isEmpty());
        assertEquals("New User", stored().getUser_Name());
        assertEquals("9000000003", stored().getMobile());
    }

    @Test
    public void forgotPasswordByOtpSetsANewPasswordThatLogsIn() {
        EnterMobileActivity enter = open(EnterMobileActivity.class);
        type(enter, R.id.et_mobile, "9000000001");
        click(enter, R.id.btn_submit);
        // Submitting the mobile leads to OTP verification, and a correct OTP leads on to the reset
        // screen.
        VerifyOtpActivity verify = follow(started(enter), VerifyOtpActivity.class);

        ((OtpTextView) verify.findViewById(R.id.otp_view)).setOTP(server.otpFor("9000000001"));
        click(verify, R.id.btn_otp_submit);
        ForgotPasswordActivity reset = follow(started(verify), ForgotPasswordActivity.class);
        // The mobile travels through the intents, so the reset screen shows it prefilled.
        assertEquals("9000000001", ((EditText) reset.findViewById(R.id.et_mobile)).getText().toString());

        type(reset, R.id.new_password, "fresh1");
        type(reset, R.id.conform_password, "fresh1");
        click(reset, R.id.btn_submit);
        // After the reset, the old password secret1 fails with the generic toast and the new one,
        // fresh1, logs in as user 1.
        LoginActivity login = follow(started(reset), LoginActivity.class);
        type(login, R.id.mobile, "9000000001");
        type(login, R.id.password, "secret1");
        click(login, R.id.btn_login);
        waitForToast("Somethings Went Wrong!");
        type(login, R.id.password, "fresh1");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("1", stored().getUser_ID());
    }

    @Test
    public void pinKeypadWithBackspaceUnlocksAndAWrongPinClearsTheField() {
        // The PIN screen is built directly with its mobile extra, because no earlier screen in
        // this test starts it.
        PinVerificationActivity pin = Robolectric.buildActivity(PinVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PinVerificationActivity.class)
                        .putExtra("mobile", "9000000001")).setup().get();
        OtpTextView field = pin.findViewById(R.id.otp_view);
        click(pin, R.id.tv_five);
        click(pin, R.id.tv_six);
        click(pin, R.id.tv_seven);
        // Five, six, seven and then backspace leave "56", since backspace removes only the last
        // digit.
        click(pin, R.id.img_back);
        assertEquals("56", field.getOTP());
        click(pin, R.id.tv_seven);
        click(pin, R.id.tv_eight);
        // Pressing 7 and 8 makes "5678". A fourth digit triggers the check with no submit button,
        // and a wrong PIN clears the field and stores nothing.
        waitForToast("Incorrect Pin");
        assertEquals("", field.getOTP());
        assertEquals("", stored().getUser_ID());

        // With the field empty again, 1, 2, 3, 4 is the accepted PIN for this mobile: home starts
        // and user 1 is stored.
        click(pin, R.id.tv_one);
        click(pin, R.id.tv_two);
        click(pin, R.id.tv_three);
        click(pin, R.id.tv_four);
        assertEquals(MainActivity.class.getName(), started(pin).getComponent().getClassName());
        assertEquals("1", stored().getUser_ID());
    }

    @Test
    public void emptyFieldsAreFlaggedOneAtATime() {
        // Each form checks its fields in order and flags only the first empty one per click.
        // Filling that field and clicking again moves the error to the next field.
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btn_login);
        assertEquals("Enter Mobile Number", error(login, R.id.mobile));
        type(login, R.id.mobile, "9000000001");
        click(login, R.id.btn_login);
        assertEquals("Enter Password", error(login, R.id.password));

        RegistrationActivity registration = open(RegistrationActivity.class);
        click(registration, R.id.btn_register);
        assertEquals("Enter Name", error(registration, R.id.et_name));
        type(registration, R.id.et_name, "New User");
        click(registration, R.id.btn_register);
        assertEquals("Enter mobile number", error(registration, R.id.et_mobile));
        type(registration, R.id.et_mobile, "9000000003");
        click(registration, R.id.btn_register);
        assertEquals("Enter Password", error(registration, R.id.et_password));

        EnterMobileActivity enter = open(EnterMobileActivity.class);
        click(enter, R.id.btn_submit);
        assertEquals("Enter Mobile Number", error(enter, R.id.et_mobile));

        // The reset screen is opened directly with its mobile extra, as the OTP flow would pass
        // it.
        ForgotPasswordActivity reset = follow(new Intent(RuntimeEnvironment.getApplication(),
                ForgotPasswordActivity.class).putExtra("mobile", "9000000001"), ForgotPasswordActivity.class);
        click(reset, R.id.btn_submit);
        assertEquals("Enter new password", error(reset, R.id.new_password));
        type(reset, R.id.new_password, "fresh1");
        // The two passwords differ, fresh1 against fresh2. The mismatch is caught before any
        // request is sent and is flagged on the confirm field.
        type(reset, R.id.conform_password, "fresh2");
        click(reset, R.id.btn_submit);
        assertEquals("Conform Password is not equal to New Password", error(reset, R.id.conform_password));
        // None of the rejected forms started another screen.
        assertNull(nextStarted(login));
        assertNull(nextStarted(registration));
        assertNull(nextStarted(enter));
        assertNull(nextStarted(reset));
    }

    @Test
    public void accountScreensReportServerErrorsAndAMissingWhatsApp() {
        // Each named call is set to answer with HTTP_ERROR and an empty JSON object, so every
        // screen below takes its error branch.
        for (String call : new String[]{"Login1", "AppLimitations", "Register", "VerifyOTP", "ChangeForgetPassword", "VerifyPin"}) {
            answer(call, HTTP_ERROR, "{}");
        }
        LoginActivity login = open(LoginActivity.class);
        settle();
        type(login, R.id.mobile, "9000000001");
        type(login, R.id.password, "secret1");
        click(login, R.id.btn_login);
        waitForToast("Somethings Went Wrong!");
        assertEquals("", stored().getUser_ID());
        // With checkActivities(true), starting an intent that no installed activity handles
        // throws. The contact button is expected to report that with a toast rather than crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(login, R.id.llyt_admincontact);
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        // AppLimitations answers 200 with NO_ROWS again before registration opens, while Register
        // still answers with an error.
        answer("AppLimitations", 200, NO_ROWS);
        RegistrationActivity registration = open(RegistrationActivity.class);
        settle();
        type(registration, R.id.et_name, "New User");
        type(registration, R.id.et_mobile, "9000000003");
        type(registration, R.id.et_password, "secret3");
        click(registration, R.id.btn_register);
        waitForToast("Server Error");

        OtpVerificationActivity otp = follow(new Intent(RuntimeEnvironment.getApplication(), OtpVerificationActivity.class)
                .putExtra("mobile", "9000000001"), OtpVerificationActivity.class);
        ((OtpTextView) otp.findViewById(R.id.otp_view)).setOTP("1234");
        // Earlier toasts are cleared because "Server Error" was already shown by registration.
        // Without the reset, waitForToast could match that old toast instead of this submit's.
        ShadowToast.reset();
        click(otp, R.id.btn_otp_submit);
        waitForToast("Server Error");

        ForgotPasswordActivity reset = follow(new Intent(RuntimeEnvironment.getApplication(),
                ForgotPasswordActivity.class).putExtra("mobile", "9000000001"), ForgotPasswordActivity.class);
        type(reset, R.id.new_password, "fresh1");
        type(reset, R.id.conform_password, "fresh1");
        // Cleared for the same reason, so only the reset submit's own error can satisfy the wait.
        ShadowToast.reset();
        click(reset, R.id.btn_submit);
        waitForToast("Server Error");
        assertNull(nextStarted(reset));

        PinVerificationActivity pin = follow(new Intent(RuntimeEnvironment.getApplication(), PinVerificationActivity.class)
                .putExtra("mobile", "9000000001"), PinVerificationActivity.class);
        // With VerifyPin failing, even 1234, the PIN the keypad test accepts, is reported as
        // incorrect and nothing is stored.
        for (int key : new int[]{R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four}) {
            click(pin, key);
        }
        waitForToast("Incorrect Pin");
        assertEquals("", stored().getUser_ID());
    }
}
