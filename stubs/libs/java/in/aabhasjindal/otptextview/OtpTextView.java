// Stand-in for the OTP view library (in.aabhasjindal:otptextview), which no registry here serves:
// a box of 4 digits (one number field), typed or set with setOTP, that reports each change and a
// complete code to its OTPListener.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {

    /** Digits in a code: the app's OTPs and PINs are 4 digits. */
    public static final int LENGTH = 4;

    private final EditText field;
    private OTPListener listener;
    private String last = "";

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Fixed at 4 digits in one field here; the library takes its length from a layout
        // attribute and shows one box per digit.
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        field.setGravity(Gravity.CENTER);
        field.setEms(LENGTH + 2);
        field.setLetterSpacing(0.5f);
        field.setHint("- - - -");
        setGravity(Gravity.CENTER);
        addView(field, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Setting the same digits again (e.g. a key past the full length) is no change.
                if (code.equals(last)) {
                    return;
                }
                last = code;
                if (listener != null) {
                    listener.onInteractionListener();
                    if (code.length() == LENGTH) {
                        listener.onOTPComplete(code);
                    }
                }
            }
        });
    }

    public void setOtpListener(OTPListener listener) {
        this.listener = listener;
    }

    /** The digits entered so far. */
    public String getOTP() {
        return field.getText().toString();
    }

    /** Sets the digits (cut to the length), as typing them would. */
    public void setOTP(String otp) {
        field.setText(otp);
        field.setSelection(field.length());
    }
}
