// Stand-in for the OTP view library (in.aabhasjindal:otptextview), which no registry here serves:
// the listener OtpTextView tells about each change and about a complete code.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** Called on every change of the digits. */
    void onInteractionListener();

    /** Called when the digits reach the full length. */
    void onOTPComplete(String otp);
}
