// Stand-in for the OtpView library (not served): told of each change of the code typed into an
// OtpTextView, and of the code once it has all its digits.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    void onInteractionListener();

    void onOTPComplete(String otp);
}
