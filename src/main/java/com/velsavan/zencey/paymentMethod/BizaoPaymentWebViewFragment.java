/*
 * Runs one payment screen that charges the amount stored in the shared App.getSinltonPojo()
 * object, either by mobile money or by bank card, through a payment gateway reached with
 * ApiClient.apiClientBizao(). Tapping an operator card leads through a chain of AlertDialogs
 * (phone entry, then an OTP or USSD-dial step, then a verify step) into getMobileTpeMoney. The
 * card route goes through an instructions dialog into getCCardUrl, which opens the returned
 * payment page in an external app. Both routes store a fresh order id in the shared object, and
 * later status checks read it back, retry on InProgress, write payment status "1" or "0" and leave
 * through onBackPressed. The flags isBackClicked, isPaymentTokenCreated and isMobileMoneyType
 * decide whether back leaves at once or first triggers a status check, and which check runs.
 */
package com.velsavan.zencey.paymentMethod;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.appevents.AppEventsLogger;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.BizaoCCPojo;
import com.velsavan.zencey.ViewModel.BizaoResponsePojo;
import com.velsavan.zencey.ViewModel.GetBizaoPaymentStatusPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import in.aabhasjindal.otptextview.OtpTextView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles every clickable operator and card view itself through onClick. The outcome of a payment
 * is written into App.getSinltonPojo() as a payment status and transaction number before the
 * activity finishes.
 */
public class BizaoPaymentWebViewFragment extends AppCompatActivity implements View.OnClickListener {
    private Activity activity = this;
    private WebView webView;
    /**
     * True means the next back press finishes the activity right away. False, once a payment token
     * exists, turns back into a status check. Each dialog path sets it true, and only the card
     * instructions dialog sets it back to false.
     */
    private boolean isBackClicked = false;
    /**
     * Set once the gateway accepts a payment request: InProgress for mobile money, or status 201
     * for card. From then on back and onResume can trigger status checks.
     */
    private boolean isPaymentTokenCreated = false;
    /**
     * Chooses which status check runs from the Verify button and onBackPressed: true after
     * getMobileTpeMoney, false after getCCardUrl.
     */
    private boolean isMobileMoneyType = false;
    private TextView tv_amount;
    private CardView ivMoov, ivFree, ivmtn, ivOrange;
    /**
     * Read once when the activity object is constructed. onResume switches on this value, and
     * getMobileTpeMoney puts it in front of the phone number, e.g. "225" + "0102030405" gives
     * user_msisdn "2250102030405".
     */
    String ccd = CommonUtils.getCountryCode();
    /**
     * Also read at construction. getPatternMnoDial and getOrangeOtpLenth match it in upper, lower
     * or capitalised form, and the mobile-money request and status calls send it to the API.
     */
    String ccName = CommonUtils.getCountryNameCode();
    /**
     * Counts status requests from both status methods together and is never reset in this class. A
     * retry is scheduled only while the count after incrementing is below 3, so automatic polling
     * stops at the third request.
     */
    int reCheck = 0;
    /**
     * Request code sent with the CALL_PHONE permission request from each dial button.
     */
    int REQUEST_CALL_PHONE = 1;
    /**
     * Holds the mobile-money entry dialog built last, since bizaoDailog and bizaoOrangeDailog each
     * replace it. Continue handlers pass its value at tap time to getMobileTpeMoney, whose status
     * branches dismiss that dialog.
     */
    private AlertDialog dailogbox;
    /**
     * Bound to the main looper so delayed status retries run on the UI thread. onDestroy clears
     * it.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Points at the field in whichever entry dialog was built last. The phone watcher in
     * bizaoDailog clears it on every edit, and that dialog's Continue sends its text as the OTP
     * for operators other than Orange.
     */
    private EditText etOtp;
    private TextView tvByCard;
    /**
     * Operator name copied from App.getSinltonPojo(): "Orange", "Mtn", "Moov" or "Free", as set in
     * onClick. The dialogs and response handlers branch on it.
     */
    String mno;
    /**
     * Updated with the current phone text by the watcher in bizaoDailog.
     */
    String phoneStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so that whatever it changes is already in place when the
        // layout is inflated.
        App.changeLanguage(activity, App.getAppPreference().GetString("Language"));
        setContentView(R.layout.fragment_bizao_payment_web_view);
        tv_amount = findViewById(R.id.tv_amount);
        ivMoov = findViewById(R.id.ivMoov);
        ivFree = findViewById(R.id.ivFree);
        ivmtn = findViewById(R.id.ivmtn);
        ivOrange = findViewById(R.id.ivOrange);
        webView = findViewById(R.id.webView);
        tvByCard = findViewById(R.id.tvByCard);

        // Checks the status of whichever payment type was started last. It passes isBackPressed
        // true, so a final answer closes the screen.
        findViewById(R.id.btnVerify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMobileMoneyType) {
                    getBizaoPaymentStatus(true);
                } else {
                    getCCardPaymentStatus(true);
                }
            }
        });
        // The card has two tappable views and each operator has three (base, 1 and 2 ids). All of
        // them go to onClick, so each group behaves the same.
        findViewById(R.id.ivVisaCard).setOnClickListener(this);
        findViewById(R.id.llVisaCard).setOnClickListener(this);
        findViewById(R.id.ivOrange).setOnClickListener(this);
        findViewById(R.id.ivOrange1).setOnClickListener(this);
        findViewById(R.id.ivOrange2).setOnClickListener(this);
        findViewById(R.id.ivmtn).setOnClickListener(this);
        findViewById(R.id.ivmtn1).setOnClickListener(this);
        findViewById(R.id.ivmtn2).setOnClickListener(this);
        findViewById(R.id.ivMoov).setOnClickListener(this);
        findViewById(R.id.ivMoov1).setOnClickListener(this);
        findViewById(R.id.ivMoov2).setOnClickListener(this);
        findViewById(R.id.ivFree).setOnClickListener(this);
        findViewById(R.id.ivFree1).setOnClickListener(this);
        findViewById(R.id.ivFree2).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        // Falls back to a logger bound to this activity when the app-wide one is absent, so the
        // screen event is logged either way.
        AppEventsLogger logger = App.logger;
        if (logger == null) {
            logger = AppEventsLogger.newLogger(this);
        }
        logger.logEvent("PaymentScreen");
    }


    @Override
    public void onClick(View view) {
        // Each operator group stores its name in the shared object before bizaoDailog reads it
        // back into mno. The exact case matters later, because getPatternMnoDial matches names
        // with a case-sensitive switch.
        switch (view.getId()) {
            case R.id.ivVisaCard:
            case R.id.llVisaCard:
                bizaoDailogForCCPaymentInstructions();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ivOrange:
            case R.id.ivOrange1:
            case R.id.ivOrange2:
                App.getSinltonPojo().setMnoName("Orange");
                bizaoDailog();
                break;
            case R.id.ivmtn:
            case R.id.ivmtn1:
            case R.id.ivmtn2:
                App.getSinltonPojo().setMnoName("Mtn");
                bizaoDailog();
                break;
            case R.id.ivMoov:
            case R.id.ivMoov1:
            case R.id.ivMoov2:
                App.getSinltonPojo().setMnoName("Moov");
                bizaoDailog();
                break;
            case R.id.ivFree:
            case R.id.ivFree1:
            case R.id.ivFree2:
                App.getSinltonPojo().setMnoName("Free");
                bizaoDailog();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when isBackClicked is set or no payment was started. Otherwise it runs a
        // status check, whose response sets isBackClicked and calls this method again, which then
        // finishes. Example: a card token exists, the user presses back, and getCCardPaymentStatus
        // gets "Failed". It stores "0" and finishes.
        if (isBackClicked || !isPaymentTokenCreated) {
            super.onBackPressed();
        } else {
            if (isMobileMoneyType) {
                getBizaoPaymentStatus(true);
            } else {
                getCCardPaymentStatus(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows only the operator cards listed for the current ccd and sets the currency, e.g.
        // "237" shows MTN and sets XAF. An unlisted code keeps the layout's own visibility and the
        // currency stored earlier. For "243" the mobile section is hidden, the card button is
        // relabelled, and no currency is set here.
        switch (ccd) {
            case "225":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivmtn.setVisibility(View.VISIBLE);
                ivMoov.setVisibility(View.VISIBLE);
                break;
            case "237":
                App.getSinltonPojo().setCurrencyName("XAF");
                ivmtn.setVisibility(View.VISIBLE);
                break;
            case "221":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivFree.setVisibility(View.VISIBLE);
                break;
            case "226":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivMoov.setVisibility(View.VISIBLE);
                break;
            case "243":
                findViewById(R.id.tvPaymentMobileHeading).setVisibility(View.GONE);
                findViewById(R.id.tvChoseOperator).setVisibility(View.GONE);
                findViewById(R.id.llOperators).setVisibility(View.GONE);
                tvByCard.setText(getString(R.string.payByBankCard));
                break;
        }
        // Shows the amount and currency from the shared object, joined by a space, e.g. "500 XOF".
        tv_amount.setText(App.getSinltonPojo().getPaymentAmount() + " " + App.getSinltonPojo().getCurrencyName());
        // Returning from the external card page lands here, so each resume with a card token
        // starts a card status check that can close the screen with the result. Mobile-money
        // payments are checked through their dialogs instead.
        if (isPaymentTokenCreated) {
            if (!isMobileMoneyType) {
                getCCardPaymentStatus(true);
            }
        }
    }

    /**
     * Builds the phone-entry dialog for the chosen operator and stores it in the dailogbox field
     * so later steps can dismiss it.
     */
    private void bizaoDailog() {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe, null);
        dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        mno = App.getSinltonPojo().getMnoName();
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.continue_btn_dialog);
        EditText et_phone = confirmdailog.findViewById(R.id.et_phone);
        etOtp = confirmdailog.findViewById(R.id.etOtp);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);

        // From here on, back leaves at once even after this flow creates a token. Status checks
        // for this route are reached through its dialogs.
        isBackClicked = true;

        if (!mno.equalsIgnoreCase("Orange")) {
            tvNote.setVisibility(View.GONE);
        }
        tvNote.setVisibility(View.GONE);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Checks the length again on every edit. 8, 9 or 10 characters enable Continue and
            // show a green tick: "70123456" (8) enables it, while "7012345" (7) disables it and,
            // for Orange, hides the OTP and USSD rows.
            @Override
            public void afterTextChanged(Editable editable) {
                phoneStr = et_phone.getText().toString();
                // Clearing the OTP on each edit drops any code entered earlier whenever the number
                // changes.
                etOtp.setText("");
                if (editable.toString().length() == 10 || editable.toString().length() == 9 || editable.toString().length() == 8) {
                    if (mno.equalsIgnoreCase("Orange")) {
                        continue_btn_dialog.setEnabled(true);
                        continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);

                    } else {
                        continue_btn_dialog.setEnabled(true);
                        continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);

                    }
                    et_phone.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.tick_green), null);
                } else {
                    if (mno.equalsIgnoreCase("Orange")) {
                        llOtpFields.setVisibility(View.GONE);
                        llUssdPattern.setVisibility(View.GONE);
                    }
                    confirmdailog.findViewById(R.id.tvPhoneHint).setVisibility(View.VISIBLE);
                    tvNote.setText(getString(R.string.click_continue_to_get_your_4_digit_payment_code));
                    continue_btn_dialog.setEnabled(false);
                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_grey);
                    et_phone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
        // Starts disabled. The setText below fires the watcher, so a saved number of valid length
        // enables it again straight away. Disabling after the setText would override the watcher's
        // result.
        continue_btn_dialog.setEnabled(false);

        try {
            // Prefills the last number saved by a Continue tap. If reading the preference throws,
            // the field is emptied instead.
            et_phone.setText(App.getAppPreference().GetString("paymentNo"));
        } catch (Exception e) {
            e.printStackTrace();
            et_phone.setText("");
        }

        // Dials the button's own text. Without CALL_PHONE granted, this tap only requests the
        // permission and dials nothing, so the user must tap again after granting it.
        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                }
            }
        });
        // Saves the number for the next prefill. Orange then moves to the OTP dialog, while other
        // operators send the request straight away with whatever etOtp holds.
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getAppPreference().SaveString("paymentNo", et_phone.getText().toString());
                if (mno.equalsIgnoreCase("Orange")) {
                    bizaoOrangeDailog(et_phone.getText().toString(), dailogbox);
                } else {
                    getMobileTpeMoney(et_phone.getText().toString(), etOtp.getText().toString(), dailogbox);
                }
            }
        });
        // Cancel asks for confirmation before closing this dialog.
        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureToCancelPayment(dailogbox);
            }
        });
        dailogbox.show();
    }

    /**
     * Replaces the phone dialog, passed in and dismissed here, with an OTP dialog. The new dialog
     * goes into the dailogbox field so the response handler can dismiss it.
     */
    private void bizaoOrangeDailog(String phone, AlertDialog dailog) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_orange, null);
        dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        dailog.dismiss();
        mno = App.getSinltonPojo().getMnoName();
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.continue_btn_dialog);
        EditText et_phone = confirmdailog.findViewById(R.id.et_phone);
        etOtp = confirmdailog.findViewById(R.id.etOtp);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);
        OtpTextView otpTextView;
        int otpLenth;
        // getOrangeOtpLenth gives "4" only for the CI spellings, and any other result picks the
        // 6-digit view. The unused view is hidden so just one code field shows.
        if (getOrangeOtpLenth().equalsIgnoreCase("4")) {
            otpTextView = confirmdailog.findViewById(R.id.otp_view);
            otpLenth = 4;
            confirmdailog.findViewById(R.id.otp_viewLenth6).setVisibility(View.GONE);
        } else {
            otpTextView = confirmdailog.findViewById(R.id.otp_viewLenth6);
            otpLenth = 6;
            confirmdailog.findViewById(R.id.otp_view).setVisibility(View.GONE);
        }
        isBackClicked = true;

        tvNote.setVisibility(View.GONE);
        llOtpFields.setVisibility(View.VISIBLE);
        llUssdPattern.setVisibility(View.VISIBLE);
        // The dial button shows the operator's USSD string from getPatternMnoDial, and tapping it
        // dials that text.
        btnDialUssd.setText(getPatternMnoDial(mno));
        et_phone.setText(phone);

        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                }
            }
        });
        // Effectively final copies, so the click listener below can capture them.
        OtpTextView finalOtpTextView = otpTextView;
        int finalOtpLenth = otpLenth;
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getAppPreference().SaveString("paymentNo", et_phone.getText().toString());
                // Rejects a code shorter than the chosen length. For example, "123" against the
                // 6-digit view shows a toast and sends nothing.
                String otp = finalOtpTextView.getOTP();
                if (otp.isEmpty() || otp.length() < finalOtpLenth) {
                    Toast.makeText(activity, getString(R.string.pleaseNterCinfirmatonCode), Toast.LENGTH_SHORT).show();
                } else {
                    getMobileTpeMoney(et_phone.getText().toString(), otp, dailogbox);
                    // This dialog is opened only for Orange, so it stays open here. The response
                    // handler dismisses it when the status is InProgress, Successful or Failed.
                    if (!mno.equalsIgnoreCase("Orange"))
                        dailogbox.dismiss();
                }
            }
        });
        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureToCancelPayment(dailogbox);
            }
        });
        dailogbox.show();
    }

    /**
     * Shows the after-payment verify step: the number is fixed, the note asks the user to tap
     * Continue once payment is done, and Continue runs a mobile-money status check. This dialog is
     * a local that shadows the field, and setCancelable(false) stops the back key from dismissing
     * it.
     */
    private void bizaoDailogVerify(String phoneNumber) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setCancelable(false);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.continue_btn_dialog);
        EditText et_phone = confirmdailog.findViewById(R.id.et_phone);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        TextView tvNote2 = confirmdailog.findViewById(R.id.tvNote2);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);
        // Text depends on the operator. Operators other than Moov show the USSD pattern, and Moov,
        // Free and MTN get the authorise note. Mtn then hides both the note and the dial button,
        // so "Orange" alone shows the pattern with the layout's default note.
        if (!mno.equalsIgnoreCase("Moov")) {
            llUssdPattern.setVisibility(View.VISIBLE);
            btnDialUssd.setText(getPatternMnoDial(mno));
        } else {
            tvNote2.setText(getString(R.string.authrizeThePaymentByClickingOn));
        }
        if (mno.equalsIgnoreCase("Free") || mno.equalsIgnoreCase("MTN")) {
            tvNote2.setText(getString(R.string.authrizeThePaymentByClickingOn));
        }

        if (mno.equalsIgnoreCase("Mtn")) {
            tvNote2.setVisibility(View.GONE);
            btnDialUssd.setVisibility(View.GONE);
        }

        confirmdailog.findViewById(R.id.tvPhoneHint).setVisibility(View.GONE);
        et_phone.setText(phoneNumber);
        et_phone.setEnabled(false);
        tvNote.setText(getString(R.string.once_your_payment_is_done_please_click_on_the_below_button_to_continue));
        continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);

        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                }
            }
        });
        // Continue leaves this dialog open. The status response then either finishes the activity
        // or schedules a retry on InProgress.
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBizaoPaymentStatus(true);
            }
        });
        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureToCancelPayment(dailogbox);
            }
        });
        dailogbox.show();
    }

    /**
     * MTN step: the user dials first, then after 2000 ms this dialog closes and the verify dialog
     * opens with the same number. Without CALL_PHONE granted, the tap only asks for the permission
     * and the dialog stays.
     */
    private void bizaoDailogMTNVerify(String phone) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe_mtn, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        btnDialUssd.setText(getPatternMnoDial(mno));
        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dailogbox.dismiss();
                            bizaoDailogVerify(phone);
                        }
                    }, 2000);

                }
            }
        });

        dailogbox.show();
    }

    /**
     * Two-step cancel. Confirming closes both this prompt and the given payment dialog, while
     * declining closes only the prompt. Payment state and flags stay as they are.
     */
    private void sureToCancelPayment(AlertDialog dialog) {
        View confirmdailog1 = LayoutInflater.from(activity).inflate(R.layout.dailog_sure_to_cancel, null);
        AlertDialog dailogbox1 = new AlertDialog.Builder(activity).create();
        dailogbox1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox1.setView(confirmdailog1);
        dailogbox1.setCanceledOnTouchOutside(false);
        ((Button) confirmdailog1.findViewById(R.id.continue_btn_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dailogbox1.dismiss();
            }
        });
        confirmdailog1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox1.dismiss();
            }
        });
        dailogbox1.show();
    }

    /**
     * Starts a direct call to a USSD string. Uri.encode turns each '#' into "%23", e.g. "#150#"
     * becomes "tel:%23150%23", because a raw '#' would start the URI fragment and cut the number
     * short. Any exception, including a SecurityException when the permission is missing, is only
     * logged.
     */
    private void call(String phone) {
        Log.i("telephone", phone);
        try {
            phone = Uri.encode(phone);
            String uri = "tel:" + phone;
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e1) {
            Log.e("helloandroiddialing", "Call failed " + e1.getMessage());
        }
    }

    /**
     * Maps ccName and the operator name to a USSD string. Both switches are case-sensitive, so
     * only the listed spellings match, and any other pair returns "". For BF Orange the amount is
     * appended, e.g. amount "500" gives "*144*4*6*500#".
     */
    private String getPatternMnoDial(String mno) {
        App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
        String dialPattern = "";
        switch (ccName) {
            case "SN":
            case "Sn":
            case "sn":
                switch (mno) {
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#144#391#";
                        break;
                    case "Free":
                    case "FREE":
                        dialPattern = "#150#";
                        break;
                }
                break;
            case "CI":
            case "ci":
            case "Ci":
                switch (mno) {
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#144*82#";
                        break;
                    case "MTN":
                    case "Mtn":
                        dialPattern = "*133#";
                        break;
                    case "MOOV":
                    case "Moov":
                        dialPattern = "#155#";
                        break;
                }
                break;
            case "BF":
            case "bf":
            case "Bf":
                switch (mno) {
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "*144*4*6*" + App.getSinltonPojo().getPaymentAmount() + "#";
                        break;
                    case "Moov":
                    case "MOOV":
                        dialPattern = "*555#";
                        break;
                }
                break;
            case "cm":
            case "Cm":
            case "CM":
                switch (mno) {
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#150*4*4#";
                        break;
                    case "MTN":
                    case "Mtn":
                        dialPattern = "*126*1#";
                        break;
                }
                break;
        }
        return dialPattern;
    }

    /**
     * Returns the Orange OTP length as text: "4" for the CI spellings, "6" for SN, BF and CM, and
     * "" for any other ccName.
     */
    private String getOrangeOtpLenth() {
        String otpLenth = "";
        switch (ccName) {
            case "SN":
            case "Sn":
            case "sn":
                otpLenth = "6";
                break;
            case "CI":
            case "ci":
            case "Ci":
                otpLenth = "4";
                break;
            case "BF":
            case "bf":
            case "Bf":
                otpLenth = "6";
                break;
            case "cm":
            case "Cm":
            case "CM":
                otpLenth = "6";
                break;
        }
        return otpLenth;
    }


    /**
     * Sends the mobile-money payment request and moves the flow on according to the returned
     * status. The dailogbox parameter shadows the field, so the dialog dismissed below is the one
     * passed in.
     */
    private void getMobileTpeMoney(String phoneNo, String otp, AlertDialog dailogbox) {
        // Set before the call so the Verify button and back press already choose the mobile-money
        // status check.
        isMobileMoneyType = true;
        mno = App.getSinltonPojo().getMnoName();
        com.omninos.util_data.CommonUtils.showProgress(this);

        // The order id is "Zen-", then the user id, then the epoch milliseconds without their
        // first five digits, e.g. user 42 at 1234567890123 ms gives "Zen-4267890123". It is saved
        // both as the gateway order id, which status checks read, and as the transaction number.
        String orderId = "Zen-" + CommonUtils.getUserId() + String.valueOf(System.currentTimeMillis()).substring(5);
        App.getSinltonPojo().setBizaoOrderId(orderId);
        App.getSinltonPojo().setTransationNo(orderId);

        // The JSON is built by joining strings. The amount goes in unquoted, so the stored amount
        // must be numeric text, and user_msisdn is ccd followed by the number.
        String tpeText = "{\"currency\": \"" + App.getSinltonPojo().getCurrencyName() + "\", \n" +
                "\"order_id\":\"" + orderId + "\", \n" +
                "\"amount\":" + App.getSinltonPojo().getPaymentAmount() + ", \n" +
                "\"user_msisdn\":\"" + ccd + phoneNo + "\"," +
                "\n\"otp_code\":\"" + otp + "\"," +
                "\n\"state\": \"testForBSC\",\n" +
                "\"return_url\": \"https://callback.bizao.com/MM/return.html\", \n" +
                "\"cancel_url\": \"https://callback.bizao.com/MM/cancel.html\", \n" +
                "\"reference\": \"ZENCEY\"\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tpeText);
        // ccName, the operator and the language are passed to setPayment along with the body.
        Call<BizaoResponsePojo> call = ApiClient.apiClientBizao().create(ApiInterface.class).setPayment(body, ccName, mno, App.getSinltonPojo().getLang());
        call.enqueue(new Callback<BizaoResponsePojo>() {
            @Override
            public void onResponse(Call<BizaoResponsePojo> call, Response<BizaoResponsePojo> response) {

                com.omninos.util_data.CommonUtils.dismissProgress();
                if (response.body() != null) {
                    try {
                        Log.i("response", response.code() + " " + response.body().getStatus());
                    } catch (Exception e) {

                    }
                    // InProgress marks the token as created and branches by operator. Orange
                    // closes its OTP dialog and checks status at once, Mtn opens the
                    // dial-then-verify dialog, and other operators open the verify dialog
                    // directly.
                    if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                        isPaymentTokenCreated = true;
                        if (mno.equalsIgnoreCase("Orange")) {
                            dailogbox.dismiss();
                            getBizaoPaymentStatus(true);
                        } else if (mno.equalsIgnoreCase("Mtn"))
                            bizaoDailogMTNVerify(phoneNo);
                        else
                            bizaoDailogVerify(phoneNo);
                    } else if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                        try {
                            dailogbox.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Successful and Failed both record the result ("1" or "0"), set
                        // isBackClicked and call onBackPressed. That call then finishes the
                        // activity instead of checking status again.
                        App.getSinltonPojo().setPaymentStatus("1");
                        isBackClicked = true;
                        onBackPressed();
                    } else if (response.body().getStatus().equalsIgnoreCase("Failed")) {
                        try {
                            dailogbox.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        App.getSinltonPojo().setPaymentStatus("0");
                        isBackClicked = true;
                        onBackPressed();
                    } else {
                        // Any other status shows a toast and leaves the current dialog open, so
                        // the user can try again.
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                Log.i("response", response.code() + " " + response);
            }

            @Override
            public void onFailure(Call<BizaoResponsePojo> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                // On a network failure the progress closes and the error message shows. The dialog
                // and flags stay unchanged.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Polls the mobile-money status for the stored order id, ccName and operator, adding one to
     * reCheck on each call. Every caller passes true, so a final answer closes the screen.
     */
    private void getBizaoPaymentStatus(Boolean isBackPressed) {
        com.omninos.util_data.CommonUtils.showProgress(activity);
        ++reCheck;
        Call<GetBizaoPaymentStatusPojo> call = ApiClient.apiClientBizao().create(ApiInterface.class).
                getBizaoPaymentStatus(App.getSinltonPojo().getBizaoOrderId(),
                        ccName, App.getSinltonPojo().getMnoName());
        call.enqueue(new Callback<GetBizaoPaymentStatusPojo>() {
            @Override
            public void onResponse(Call<GetBizaoPaymentStatusPojo> call, Response<GetBizaoPaymentStatusPojo> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (response.body() != null) {
                    if (response.code() == 200) {
                        Log.i("statusOfPay", response.body().getStatus() + " " + App.getSinltonPojo().getBizaoOrderId());
                        boolean rescheduled = false;
                        // Successful logs "PaymentDone" and stores "1". InProgress stores "0" and,
                        // while reCheck is below 3, retries in 10 seconds. Any other status stores
                        // "0".
                        if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                            (App.logger != null ? App.logger : AppEventsLogger.newLogger(activity)).logEvent("PaymentDone");
                            App.getSinltonPojo().setPaymentStatus("1");
                        } else if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                            App.getSinltonPojo().setPaymentStatus("0");
                            if (reCheck < 3) {
                                // The progress shown here covers the 10-second wait. The retry
                                // dismisses it just before the next call shows its own.
                                com.omninos.util_data.CommonUtils.showProgress(BizaoPaymentWebViewFragment.this.activity);
                                retryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        com.omninos.util_data.CommonUtils.dismissProgress();
                                        getBizaoPaymentStatus(true);
                                    }
                                }, 10000);
                                // A scheduled retry keeps the screen open; otherwise the block
                                // below finishes it. Example: the first call (reCheck 1) and
                                // second call (reCheck 2) both get InProgress and retry, then the
                                // third (reCheck 3) stores "0" and finishes.
                                rescheduled = true;
                            }

                        } else {
                            App.getSinltonPojo().setPaymentStatus("0");
                        }
                        // The transaction number is set to the order id whatever the status.
                        App.getSinltonPojo().setTransationNo(App.getSinltonPojo().getBizaoOrderId());
                        if (isBackPressed && !rescheduled) {
                            isBackClicked = true;
                            onBackPressed();
                        }
                    } else if (response.code() == 400) {
                        // A 400 reply finishes the screen with a toast. A non-null body with any
                        // other code does nothing beyond closing the progress.
                        isBackClicked = true;
                        onBackPressed();
                        Toast.makeText(activity, "No match record", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null body finishes the screen without touching the stored payment status.
                    isBackClicked = true;
                    onBackPressed();
                    Log.i("responseBizao", "null");

                }

            }

            @Override
            public void onFailure(Call<GetBizaoPaymentStatusPojo> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                // A network failure also finishes the screen and keeps whatever status was stored
                // before.
                isBackClicked = true;
                onBackPressed();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Card instructions dialog: both checkboxes must be ticked to enable Continue, and unticking
     * either disables it again. Continue then starts the card payment.
     */
    private void bizaoDailogForCCPaymentInstructions() {
        View confirmdailog1 = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_cc_payment_intro, null);
        AlertDialog dailogbox1 = new AlertDialog.Builder(activity).create();
        dailogbox1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox1.setView(confirmdailog1);
        dailogbox1.setCanceledOnTouchOutside(false);

        Button continue_btn_dialog = confirmdailog1.findViewById(R.id.continue_btn_dialog);
        AppCompatCheckBox readCheck1 = confirmdailog1.findViewById(R.id.checkRead1);
        AppCompatCheckBox readCheck2 = confirmdailog1.findViewById(R.id.checkRead2);

        // Each listener reads the other box's current state, so the order of ticking does not
        // matter.
        readCheck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && readCheck2.isChecked()) {
                    continue_btn_dialog.setEnabled(true);
                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);
                } else {
                    continue_btn_dialog.setEnabled(false);
                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_grey);
                }
            }
        });
        readCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b && readCheck1.isChecked()) {
                    continue_btn_dialog.setEnabled(true);
                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);
                } else {
                    continue_btn_dialog.setEnabled(false);
                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_grey);
                }
            }
        });

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears isBackClicked so that, once the card token exists, back runs a card
                // status check instead of leaving.
                isBackClicked = false;
                dailogbox1.dismiss();
                getCCardUrl();
            }
        });
        dailogbox1.show();
    }

    /**
     * Requests a card payment page and opens it outside the app. onResume picks up the user's
     * return.
     */
    private void getCCardUrl() {
        isMobileMoneyType = false;
        com.omninos.util_data.CommonUtils.showProgress(this);
        String orderId = "Zen-" + CommonUtils.getUserId() + String.valueOf(System.currentTimeMillis()).substring(5);
        App.getSinltonPojo().setBizaoOrderId(orderId);
        // Long.parseLong needs the stored amount as whole-number text: "500" works, while "500.5"
        // throws NumberFormatException. When ccd is "243" the amount is multiplied by 650, so 10
        // becomes 6500.
        long amount = Long.parseLong(App.getSinltonPojo().getPaymentAmount());
        if (ccd.equalsIgnoreCase("243")) {
            amount = amount * 650;
        }

        // Card requests always send currency XOF, and setCCPayment gets the fixed region "ci"
        // whatever ccName holds.
        String tpeText = "{\"currency\": \"XOF\", \n" +
                "\"order_id\":\"" + orderId + "\", \n" +
                "\"amount\":" + amount + ", \n" +
                "\"state\": \"test\",\n" +
                "\"return_url\": \"http://203.0.113.10:8080/ecobanq/mock\", \n" +
                "\"reference\": \"ZENCEY\"\n" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tpeText);
        Call<BizaoCCPojo> call = ApiClient.apiClientBizao().create(ApiInterface.class).
                setCCPayment(body, "ci"
                        , App.getSinltonPojo().getLang());
        call.enqueue(new Callback<BizaoCCPojo>() {
            @Override
            public void onResponse(Call<BizaoCCPojo> call, Response<BizaoCCPojo> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (response.body() != null) {
                    // Success is status 201 in the body, not the HTTP code. The response is then
                    // stored, the web view section replaces the main content, and the payment URL
                    // opens through an app chooser.
                    if (response.body().getStatus() == 201) {
                        isPaymentTokenCreated = true;
                        App.getSinltonPojo().setBizaoCCPojo(response.body());
                        findViewById(R.id.nested).setVisibility(View.GONE);
                        findViewById(R.id.webViewContent).setVisibility(View.VISIBLE);
                        String urlPayment = App.getSinltonPojo().getBizaoCCPojo().getPaymentUrl();
                        Log.i("urlPayment", urlPayment);
                        // The card payment page is opened in an external app picked by the user
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(urlPayment));
                        Intent intentPick = Intent.createChooser(i, getString(R.string.openWith));
                        startActivity(intentPick);
                    } else {
                        // Any other status, or an empty body, only shows a toast and leaves
                        // isPaymentTokenCreated as it was.
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BizaoCCPojo> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Card version of getBizaoPaymentStatus with the same rules. It always queries region "ci"
     * through a local that shadows the field, and it retries after 3 seconds while reCheck is
     * below 3. reCheck is shared, so any earlier status request reduces the retries left here.
     */
    private void getCCardPaymentStatus(Boolean isBackPressed) {
        com.omninos.util_data.CommonUtils.showProgress(activity);
        ++reCheck;
        String ccName = "ci";
        Call<GetBizaoPaymentStatusPojo> call = ApiClient.apiClientBizao().create(ApiInterface.class).
                getCCardPayStatus(App.getSinltonPojo().getBizaoOrderId(),
                        ccName);
        call.enqueue(new Callback<GetBizaoPaymentStatusPojo>() {
            @Override
            public void onResponse(Call<GetBizaoPaymentStatusPojo> call, Response<GetBizaoPaymentStatusPojo> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (response.body() != null) {
                    if (response.code() == 200) {
                        Log.i("statusOfPay", response.body().getStatus() + " " + App.getSinltonPojo().getBizaoOrderId());
                        boolean rescheduled = false;
                        if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                            // Stores "1" and logs "PaymentDone", just as the mobile-money check
                            // does.
                            App.getSinltonPojo().setPaymentStatus("1");
                            (App.logger != null ? App.logger : AppEventsLogger.newLogger(activity)).logEvent("PaymentDone");
                        } else if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                            App.getSinltonPojo().setPaymentStatus("0");
                            if (reCheck < 3) {
                                com.omninos.util_data.CommonUtils.showProgress(BizaoPaymentWebViewFragment.this.activity);
                                retryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        com.omninos.util_data.CommonUtils.dismissProgress();
                                        getCCardPaymentStatus(true);
                                    }
                                }, 3000);
                                rescheduled = true;
                            }

                        } else {
                            App.getSinltonPojo().setPaymentStatus("0");
                        }
                        App.getSinltonPojo().setTransationNo(App.getSinltonPojo().getBizaoOrderId());
                        // Finishes the screen unless a retry was scheduled. This is how the
                        // onResume and back-press callers close the screen with the result.
                        if (isBackPressed && !rescheduled) {
                            isBackClicked = true;
                            onBackPressed();
                        }

                    } else if (response.code() == 400) {
                        isBackClicked = true;
                        onBackPressed();
                        Toast.makeText(activity, "No match record", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    isBackClicked = true;
                    onBackPressed();
                    Log.i("responseBizao", "null");
                }

            }

            @Override
            public void onFailure(Call<GetBizaoPaymentStatusPojo> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                isBackClicked = true;
                onBackPressed();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Drops pending retries so that no status call starts after the activity is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * After each page load, moves focus to the web view and logs the URL.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            webView.requestFocus();
            Log.d("hydrated", "onUrlChange:-" + url);
        }
    }


    public class MyChromeClient extends WebChromeClient {

        /**
         * WebView reports progress from 0 to 100. At 100 it closes the progress dialog and shows
         * the text and the Verify button, and any exception there is ignored.
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            webView.requestFocus();
            if (progress >= 100) {
                if (progress == 100) {
                    try {
                        com.omninos.util_data.CommonUtils.dismissProgress();
                        findViewById(R.id.tvText).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnVerify).setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
}
