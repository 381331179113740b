// Stand-in for the OtpView library (not served): a field for a one-time code of a fixed number of
// digits (the layout's "length" attribute where the app declares it, 4 otherwise). It holds one
// digits-only text field; the listener hears of every change, and of the whole code once it is
// complete.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {

    private static final int DEFAULT_LENGTH = 4;

    private final EditText field;
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        length = lengthAttribute(context, attrs);
        // One EditText stands in for the library's row of separate boxes, one per digit; the
        // digits are only spread out by letter spacing, and the dash hint marks the empty places.
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.setGravity(Gravity.CENTER);
        field.setLetterSpacing(0.5f);
        field.setHint(new String(new char[length]).replace('\0', '-'));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    // Both callbacks fire only once a listener is set, and the complete code is
                    // sent each time the text reaches the full length, including again after it
                    // has been edited.
                    if (text.length() == length) {
                        otpListener.onOTPComplete(text.toString());
                    }
                }
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static int lengthAttribute(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("length", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return DEFAULT_LENGTH;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return Math.max(1, values.getInt(0, DEFAULT_LENGTH));
        } finally {
            values.recycle();
        }
    }

    public String getOTP() {
        return field.getText().toString();
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }
}
