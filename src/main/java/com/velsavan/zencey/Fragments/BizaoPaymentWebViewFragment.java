/*
 * Runs a checkout screen as an AppCompatActivity that charges the amount held in the App
 * singleton, either by mobile money or by bank card. The mobile money path goes operator tap, then
 * bizaoDailog, then getMobileTpeMoney, then a dial or verify dialog, then getBizaoPaymentStatus.
 * The card path goes instructions dialog, then getCCardUrl, which opens the payment URL in an
 * outside app, then getCCardPaymentStatus from onResume or the verify button. Both status pollers
 * share the retry counter reCheck and the flags isPaymentTokenCreated, isMobileMoneyType and
 * isBackClicked. They write "1" or "0" into the singleton's payment status and then leave through
 * onBackPressed.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.BizaoCCPojo;
import com.velsavan.zencey.ViewModel.BizaoResponsePojo;
import com.velsavan.zencey.ViewModel.GetBizaoPaymentStatusPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the payment session as plain fields. Together, isBackClicked and isPaymentTokenCreated
 * decide whether a back press leaves at once or polls the status first.
 */
public class BizaoPaymentWebViewFragment extends AppCompatActivity implements View.OnClickListener {

    /**
     * Refers to this activity so the anonymous listeners and callbacks below can pass a Context
     * where `this` would mean the listener itself.
     */
    private Activity activity = BizaoPaymentWebViewFragment.this;
    /**
     * Runs the delayed status re-polls on the main thread. onDestroy clears its queue, so
     * scheduled polls end with the activity.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    private TextView tv_amount;
    private WebView webView;
    private MaterialCardView ivMoov, ivFree, ivmtn, ivOrange;
    /**
     * Last text typed in the phone field of the operator dialog, reused by the broadcast receiver
     * when it resubmits a payment.
     */
    String phoneStr;
    /**
     * When true, onBackPressed goes straight to super. The operator dialog and every final status
     * branch set it to true; only the card instructions' continue button sets it back to false.
     */
    private boolean isBackClicked = false;
    /**
     * Becomes true once the gateway accepts a request (status InProgress for mobile money, body
     * status 201 for card) and is never reset here, so later back presses and resumes keep
     * polling.
     */
    private boolean isPaymentTokenCreated = false;
    /**
     * Chooses which status endpoint the verify button, back press and onResume use.
     * getMobileTpeMoney sets it to true and getCCardUrl sets it to false.
     */
    private boolean isMobileMoneyType = false;
    private TextView tvByCard;
    /**
     * Operator name copied from the singleton when the operator dialog opens or a payment is sent.
     * Every comparison below ignores case except the switch in getPatternMnoDial.
     */
    String mno;
    /**
     * Evaluated when the activity object is built, before onCreate, so it holds the country code
     * from the login details stored at that moment. It selects currency and operators in onResume
     * and prefixes the phone number.
     */
    String ccd = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryCode();
    /**
     * Country name code sent as a path value to the mobile money endpoints and used to pick the
     * USSD code.
     */
    String ccName = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
    /**
     * Counts status polls over the activity's life. It is shared by both pollers and never reset,
     * so the limit of three polls is a combined total.
     */
    int reCheck = 0;

    /**
     * Request code passed with the CALL_PHONE permission request from every dial button.
     */
    int REQUEST_CALL_PHONE = 1;
    /**
     * OTP field of the most recently opened operator dialog. The broadcast receiver fills it in.
     */
    private EditText etOtp;
    /**
     * Most recent operator dialog, passed into getMobileTpeMoney so a final result can dismiss it.
     */
    private AlertDialog dailogbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.changeLanguage(activity, App.getAppPreference().GetString("Language"));
        setContentView(R.layout.fragment_bizao_payment_web_view);

        tv_amount = findViewById(R.id.tv_amount);
        ivMoov = findViewById(R.id.ivMoov);
        ivFree = findViewById(R.id.ivFree);
        ivmtn = findViewById(R.id.ivmtn);
        ivOrange = findViewById(R.id.ivOrange);
        webView = findViewById(R.id.webView);
        tvByCard = findViewById(R.id.tvByCard);

        // Polls the endpoint that matches the last started payment type with isBackPressed true,
        // so a final (non-InProgress) answer closes the screen.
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


        // Each operator has three clickable views and the card option has two. All share this
        // listener, and the switch in onClick maps each group to one action.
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
        findViewById(R.id.back_top_img).setOnClickListener(this);

    }

    /**
     * Stores the chosen operator name in the singleton before opening the dialog, because
     * bizaoDailog reads it back into mno. Unknown view ids fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_top_img:
                onBackPressed();
                break;
            case R.id.ivMoov:
            case R.id.ivMoov1:
            case R.id.ivMoov2:
                App.getSinltonPojo().setMnoName("Moov");
                bizaoDailog();
                break;
            case R.id.ivmtn:
            case R.id.ivmtn1:
            case R.id.ivmtn2:
                App.getSinltonPojo().setMnoName("Mtn");
                bizaoDailog();
                break;
            case R.id.ivFree:
            case R.id.ivFree1:
            case R.id.ivFree2:
                App.getSinltonPojo().setMnoName("Free");
                bizaoDailog();
                break;
            case R.id.ivOrange:
            case R.id.ivOrange1:
            case R.id.ivOrange2:
                App.getSinltonPojo().setMnoName("Orange");
                bizaoDailog();
                break;
            case R.id.ivVisaCard:
            case R.id.llVisaCard:
                bizaoDailogForCCPaymentInstructions();
                break;
            default:
                break;
        }
    }

    /**
     * Because bizaoDailog sets isBackClicked to true and only the card instructions' continue
     * button clears it, the pre-leave poll applies after a card payment has started. After an
     * operator dialog has opened, back leaves directly.
     */
    @Override
    public void onBackPressed() {
        // While a payment is pending, check its status before leaving
        if (!isBackClicked && isPaymentTokenCreated) {
            if (isMobileMoneyType) {
                getBizaoPaymentStatus(true);
            } else {
                getCCardPaymentStatus(true);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks currency and shows only the operator cards offered for the country code. A code
        // with no case leaves the currency as it was and makes no card visible. The "243" case
        // hides the whole mobile money block and relabels the card option.
        switch (ccd) {
            case "221":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivFree.setVisibility(View.VISIBLE);
                break;
            case "225":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivmtn.setVisibility(View.VISIBLE);
                ivMoov.setVisibility(View.VISIBLE);
                break;
            case "226":
                App.getSinltonPojo().setCurrencyName("XOF");
                ivMoov.setVisibility(View.VISIBLE);
                break;
            case "237":
                App.getSinltonPojo().setCurrencyName("XAF");
                ivmtn.setVisibility(View.VISIBLE);
                break;
            case "243":
                findViewById(R.id.tvPaymentMobileHeading).setVisibility(View.GONE);
                findViewById(R.id.tvChoseOperator).setVisibility(View.GONE);
                findViewById(R.id.llOperators).setVisibility(View.GONE);
                tvByCard.setText(getString(R.string.payByBankCard));
                break;
        }

        // Shows amount and currency separated by a space, for example "5000 XOF". It runs after
        // the switch so the currency set there is used.
        tv_amount.setText(App.getSinltonPojo().getPaymentAmount() + " " + App.getSinltonPojo().getCurrencyName());


        // Only card payments are re-polled here. Coming back from the outside app that opened the
        // payment URL triggers this, and because isBackPressed is true the screen closes once a
        // final status arrives.
        if (isPaymentTokenCreated) {
            if (!isMobileMoneyType) {
                getCCardPaymentStatus(true);
            }
        }
    }


    /**
     * Builds the operator dialog and stores it and its OTP field in fields. A phone number of 8 to
     * 10 characters enables continue. For the operator that needs an OTP, a valid number also
     * shows the OTP and USSD rows, and continue waits for a 4- or 6-character code.
     */
    private void bizaoDailog() {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe, null);
        dailogbox = new AlertDialog.Builder(activity).create();
        // Transparent window background so only the inflated layout's own background shows.
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);

        // Outside taps cannot close the dialog; the cancel button goes through the confirmation
        // dialog instead.
        dailogbox.setCanceledOnTouchOutside(false);
        mno = App.getSinltonPojo().getMnoName();
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.btn_submit);
        EditText et_phone = confirmdailog.findViewById(R.id.et_phone);
        etOtp = confirmdailog.findViewById(R.id.etOtp);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);
        // From here on, a back press leaves without polling, since no payment exists yet.
        isBackClicked = true;

        if (!mno.equalsIgnoreCase("Orange")) {
            tvNote.setVisibility(View.GONE);
        } else {
            if (mno.equalsIgnoreCase("Orange")) {

            }
        }

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Kept in a field so the OTP receiver can resubmit with the same number.
                phoneStr = et_phone.getText().toString();
                // Clearing the OTP on every phone edit means a changed number needs a new code. If
                // an OTP watcher is attached, this also disables continue again.
                etOtp.setText("");
                // Length only, without country code, since ccd is prepended later. For example
                // "12345678" (8) passes, while 7 or 11 characters disable continue and clear the
                // tick.
                if (editable.toString().length() == 10 || editable.toString().length() == 9 || editable.toString().length() == 8) {
                    if (mno.equalsIgnoreCase("Orange")) {
                        llOtpFields.setVisibility(View.VISIBLE);
                        llUssdPattern.setVisibility(View.VISIBLE);
                        // The button shows the USSD code for this country and operator, and the
                        // dial click dials exactly this text. An empty code leaves the button
                        // blank.
                        btnDialUssd.setText(getPatternMnoDial(mno));

                        confirmdailog.findViewById(R.id.tvPhoneHint).setVisibility(View.GONE);
                        tvNote.setText(getString(R.string.enter4DigitCode));

                        // Continue is enabled only at exactly 4 or 6 characters. For example, 5
                        // characters keep it grey and remove the green tick.
                        etOtp.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable otpEditable) {
                                if (otpEditable.toString().length() == 4 || otpEditable.toString().length() == 6) {
                                    continue_btn_dialog.setEnabled(true);
                                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);
                                    etOtp.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.tick_green), null);
                                } else {
                                    continue_btn_dialog.setEnabled(false);
                                    continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_grey);
                                    etOtp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                        });
                    } else {
                        // Operators without an OTP need only a valid phone length.
                        continue_btn_dialog.setEnabled(true);
                        continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);
                    }
                    et_phone.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.tick_green), null);

                } else {
                    // A number of the wrong length hides the OTP and USSD rows again and brings
                    // back the hint and the 4-digit-code note.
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
        // Starts disabled. The watcher is attached before the prefill below, so setText runs it
        // and enables continue if the saved number has a valid length.
        continue_btn_dialog.setEnabled(false);
        // Prefills the number saved by the last continue press. If reading it throws, the field is
        // left empty.
        try {
            et_phone.setText(App.getAppPreference().GetString("paymentNo"));
        } catch (Exception e) {
            e.printStackTrace();
            et_phone.setText("");
        }
        // Without CALL_PHONE permission this only asks for it; dialing happens on a tap made after
        // the permission is granted.
        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                }

            }
        });

        // Saves the number for the next prefill and sends the payment. The OTP operator's dialog
        // stays open until getMobileTpeMoney dismisses it on a final status; the others close at
        // once.
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getAppPreference().SaveString("paymentNo", et_phone.getText().toString());
                getMobileTpeMoney(et_phone.getText().toString(), etOtp.getText().toString(), dailogbox);

                if (!mno.equalsIgnoreCase("Orange")) {
                    dailogbox.dismiss();
                }
            }
        });

        // Confirming the cancel dismisses this dialog as well; payment flags are not changed.
        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureToCancelPayment(dailogbox);
            }
        });

        dailogbox.show();
    }

    /**
     * Second step for operators whose request came back InProgress. It reuses the operator layout
     * with the phone read-only and the continue button turned into a status poll. It holds its own
     * local dialog, separate from the dailogbox field, and cannot be closed by back.
     */
    private void bizaoDailogVerify(String phone) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setCancelable(false);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.btn_submit);
        EditText et_phone = confirmdailog.findViewById(R.id.et_phone);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        TextView tvNote2 = confirmdailog.findViewById(R.id.tvNote2);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);

        // Every operator but the one tested here gets the USSD row with its dial code. That
        // operator instead gets the note asking to authorize the payment.
        if (!mno.equalsIgnoreCase("Moov")) {
            llUssdPattern.setVisibility(View.VISIBLE);
            btnDialUssd.setText(getPatternMnoDial(mno));
        } else {
            tvNote2.setText(getString(R.string.authrizeThePaymentByClickingOn));
        }
        // The comparison ignores case, so the "Mtn" stored by onClick matches "MTN" here.
        if (mno.equalsIgnoreCase("Free") || mno.equalsIgnoreCase("MTN")) {
            tvNote2.setText(getString(R.string.authrizeThePaymentByClickingOn));
        }
        // For this operator the note and dial button are hidden, because bizaoDailogMTNVerify has
        // already dialed before opening this dialog.
        if (mno.equalsIgnoreCase("Mtn")) {
            tvNote2.setVisibility(View.GONE);
            btnDialUssd.setVisibility(View.GONE);
        }


        confirmdailog.findViewById(R.id.tvPhoneHint).setVisibility(View.GONE);
        et_phone.setText(phone);
        et_phone.setEnabled(false);
        // The continue button is styled as enabled from the start, since the phone was already
        // checked in the first dialog.
        tvNote.setText(getString(R.string.once_your_payment_is_done_please_click_on_the_below_button_to_continue));
        continue_btn_dialog.setBackgroundResource(R.drawable.button_bg_appcolor2);

        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                }

            }
        });

        // Each tap polls once more and counts toward reCheck. A final status closes the activity.
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBizaoPaymentStatus(true);
            }
        });

        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureToCancelPayment(dailogbox);
            }
        });


        dailogbox.show();
    }

    /**
     * Dial step for the one operator routed here by getMobileTpeMoney. Dialing its USSD code
     * leads, after a delay, to the verify dialog for the same phone.
     */
    private void bizaoDailogMTNVerify(String phone) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_tpe_mtn, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnDialUssd = confirmdailog.findViewById(R.id.btnDialUssd);
        TextView tvNote = confirmdailog.findViewById(R.id.tvNote);
        TextView tvNote2 = confirmdailog.findViewById(R.id.tvNote2);
        LinearLayout llOtpFields = confirmdailog.findViewById(R.id.llOtpFields);
        LinearLayout llUssdPattern = confirmdailog.findViewById(R.id.llUssdPattern);

        btnDialUssd.setText(getPatternMnoDial(mno));

        btnDialUssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                } else {
                    call(btnDialUssd.getText().toString());
                    // The click runs on the main thread, so myLooper is the main looper. After
                    // 2000 ms this dialog is replaced by the verify dialog.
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
     * Asks the user to confirm cancelling. Submit closes both this dialog and the one passed in;
     * its cancel button closes only this one.
     */
    private void sureToCancelPayment(AlertDialog finalDialogbox) {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_sure_to_cancel, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn_dialog = confirmdailog.findViewById(R.id.btn_submit);

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialogbox.dismiss();
                dailogbox.dismiss();
            }
        });

        confirmdailog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    /**
     * Places the call with ACTION_CALL and a tel: URI. Uri.encode turns '#' into "%23", so "*1#"
     * is sent as "tel:*1%23". Any exception, such as no permission or no handler, is only logged.
     */
    private void call(String number) {

        Log.i("telephone", number);
        try {
            String ussd = Uri.encode(number);
            Intent intentNumberDial = new Intent(Intent.ACTION_CALL);
            intentNumberDial.setData(Uri.parse("tel:" + ussd));
            startActivity(intentNumberDial);
        } catch (Exception e) {
            Log.e("helloandroiddialing", "Call failed " + e.getMessage());
        }
    }

    // USSD code of the mobile money operator for the user's country
    private String getPatternMnoDial(String mno) {
        App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
        // Stays empty when no country and operator pair matches. The switches match only the
        // listed spellings, so "cI" or "moov" give an empty code.
        String dialPattern = "";
        switch (ccName) {
            case "CI":
            case "ci":
            case "Ci":
                switch (mno) {
                    case "Moov":
                    case "MOOV":
                        dialPattern = "#155#";
                        break;
                    case "Mtn":
                    case "MTN":
                        dialPattern = "*133#";
                        break;
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#144*82#";
                        break;
                }
                break;
            case "bf":
            case "BF":
            case "Bf":
                switch (mno) {
                    case "Moov":
                    case "MOOV":
                        dialPattern = "*555#";
                        break;
                    case "Orange":
                    case "ORANGE":
                        // This code embeds the current payment amount before the closing '#', so
                        // it changes with every payment.
                        dialPattern = "*144*4*6*" + App.getSinltonPojo().getPaymentAmount() + "#";
                        break;
                }
                break;
            case "sn":
            case "SN":
            case "Sn":
                switch (mno) {
                    case "Free":
                    case "FREE":
                        dialPattern = "#150#";
                        break;
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#144#391#";
                        break;
                }
                break;
            case "cm":
            case "CM":
            case "Cm":
                switch (mno) {
                    case "Mtn":
                    case "MTN":
                        dialPattern = "*126*1#";
                        break;
                    case "Orange":
                    case "ORANGE":
                        dialPattern = "#150*4*4#";
                        break;
                }
                break;
        }
        return dialPattern;
    }

    /**
     * Sends a mobile money payment request and routes the user by its status. It marks the session
     * as mobile money, makes a new order id, and posts JSON with the operator, country and
     * language as extra call arguments. The reply decides between an immediate poll, a dial
     * dialog, a verify dialog or closing with a result.
     */
    private void getMobileTpeMoney(String phone, String otp, AlertDialog dailogbox) {
        isMobileMoneyType = true;
        mno = App.getSinltonPojo().getMnoName();
        CommonUtils.showProgress(this);
        String currentTime = String.valueOf(System.currentTimeMillis());
        // Drops the first five digits of the millisecond clock. For example "1234567890123" gives
        // "Zen-67890123".
        String orderID = "Zen-" + currentTime.substring(5);
        // Status polls look up the order by this id, so each new request replaces the order that
        // earlier polls would check.
        App.getSinltonPojo().setBizaoOrderId(orderID);
        App.getSinltonPojo().setTransationNo(orderID);
        // Prefixes the country code to the local number. For example ccd "123" and phone
        // "45678901" give "12345678901".
        String phoneCCD = ccd + phone;
        String reference = "ZENCEY";
        String language = App.getSinltonPojo().getLang();
        String countryCode = ccName;
        // The amount goes in unquoted as a bare JSON number, so the singleton must hold a numeric
        // string. The OTP is sent as typed, which is empty for operators that never show the OTP
        // field.
        String json = "{\"currency\": \"" + App.getSinltonPojo().getCurrencyName() + "\", " +
                "\n" +
                "\"order_id\":\"" + orderID + "\", " +
                "\n" +
                "\"amount\":" + App.getSinltonPojo().getPaymentAmount() + ", " +
                "\n" +
                "\"user_msisdn\":\"" + phoneCCD + "\"," +
                "\n" +
                "\"otp_code\":\"" + otp + "\"," +
                "\n" +
                "\"state\": \"testForBSC\"," +
                "\n" +
                "\"return_url\": \"https://callback.bizao.com/MM/return.html\", " +
                "\n" +
                "\"cancel_url\": \"https://callback.bizao.com/MM/cancel.html\", " +
                "\n" +
                "\"reference\": \"" + reference + "\"\n" +
                "}";
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        ApiClient.apiClientBizao().create(ApiInterface.class).setPayment(body, countryCode, mno, language).enqueue(new Callback<BizaoResponsePojo>() {
            @Override
            public void onResponse(Call<BizaoResponsePojo> call, Response<BizaoResponsePojo> response) {
                CommonUtils.dismissProgress();
                if (response.body() != null) {
                    try {
                        Log.i("response", response.code() + " " + response.body().getStatus());
                    } catch (Exception e) {
                    }
                    // InProgress means the request was accepted. The OTP operator polls at once;
                    // one operator gets the dial dialog and the rest get the verify dialog.
                    // Successful and Failed close the screen with "1" or "0". Any other status
                    // only shows a toast.
                    if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                        isPaymentTokenCreated = true;
                        if (mno.equalsIgnoreCase("Orange")) {
                            getBizaoPaymentStatus(true);
                        } else if (mno.equalsIgnoreCase("Mtn")) {
                            bizaoDailogMTNVerify(phone);
                        } else {
                            bizaoDailogVerify(phone);
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                        // An error while dismissing is caught and logged so the result is still
                        // recorded and the screen still closes.
                        try {
                            dailogbox.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        App.getSinltonPojo().setPaymentStatus("1");
                        // Set before onBackPressed so it goes straight to super instead of
                        // starting a status poll.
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
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                Log.i("response", response.code() + " " + response);

            }

            @Override
            public void onFailure(Call<BizaoResponsePojo> call, Throwable t) {
                CommonUtils.dismissProgress();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks the gateway for the order's status by order id, country and operator. Each call
     * increments reCheck. InProgress schedules another poll after 10 s while reCheck is below 3.
     * For example, polls 1 and 2 retry, and on poll 3 the InProgress answer closes the screen with
     * status "0".
     */
    private void getBizaoPaymentStatus(Boolean isBackPressed) {
        CommonUtils.showProgress(activity);
        reCheck = reCheck + 1;

        ApiClient.apiClientBizao().create(ApiInterface.class).getBizaoPaymentStatus(App.getSinltonPojo().getBizaoOrderId(), ccName, App.getSinltonPojo().getMnoName()).enqueue(new Callback<GetBizaoPaymentStatusPojo>() {
            @Override
            public void onResponse(Call<GetBizaoPaymentStatusPojo> call, Response<GetBizaoPaymentStatusPojo> response) {
                CommonUtils.dismissProgress();
                if (response.body() != null) {
                    // Only HTTP 200 and 400 are handled. A body with any other code does nothing,
                    // and the progress stays dismissed.
                    if (response.code() == 200) {

                        // Set when a retry is scheduled, so this pass does not close the screen
                        // while another poll is pending.
                        boolean listenBackCall = false;
                        Log.i("statusOfPay", response.body().getStatus() + " " + App.getSinltonPojo().getBizaoOrderId());

                        if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                            App.getSinltonPojo().setPaymentStatus("1");
                        } else if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                            // Status is "0" even while a retry is pending; only a Successful
                            // answer sets "1".
                            App.getSinltonPojo().setPaymentStatus("0");
                            if (reCheck < 3) {
                                listenBackCall = true;
                                // Shows the progress again for the 10 s wait; the retry hides it
                                // before the next poll shows its own.
                                CommonUtils.showProgress(activity);
                                retryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.dismissProgress();
                                        getBizaoPaymentStatus(true);
                                    }
                                }, 10000);

                            }
                        } else {
                            App.getSinltonPojo().setPaymentStatus("0");
                        }

                        // The transaction number ends up as the order id after every 200 answer,
                        // whatever the status.
                        App.getSinltonPojo().setTransationNo(App.getSinltonPojo().getBizaoOrderId());

                        // Closes only when the caller asked for it and no retry is pending. A
                        // final status with isBackPressed false leaves the screen open.
                        if (isBackPressed && !listenBackCall) {
                            isBackClicked = true;
                            onBackPressed();
                        }

                    } else if (response.code() == 400) {
                        // The screen closes without changing the payment status, so the singleton
                        // keeps its previous value.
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
                CommonUtils.dismissProgress();
                // A network failure also closes the screen, leaving the payment status as it was.
                isBackClicked = true;
                onBackPressed();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the card payment instructions. Continue stays disabled until both checkboxes are
     * ticked, then starts the card request.
     */
    private void bizaoDailogForCCPaymentInstructions() {
        View confirmdailog = LayoutInflater.from(activity).inflate(R.layout.dailog_bizao_cc_payment_intro, null);
        AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(confirmdailog);
        dailogbox.setCanceledOnTouchOutside(false);

        Button continue_btn_dialog = confirmdailog.findViewById(R.id.btn_submit);

        AppCompatCheckBox readCheck1 = confirmdailog.findViewById(R.id.checkRead1);
        AppCompatCheckBox readCheck2 = confirmdailog.findViewById(R.id.checkRead2);

        readCheck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Continue turns on only when this box is ticked and the other one already is;
                // unticking either box disables it.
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
            public void onClick(View view) {
                // Cleared so that a back press during the card flow polls the status before
                // leaving.
                isBackClicked = false;
                dailogbox.dismiss();
                getCCardUrl();
            }
        });

        dailogbox.show();
    }

    /**
     * Creates a card payment and opens the returned URL. It marks the session as card, makes a new
     * order id as the mobile money path does, and posts a JSON body. On a body status of 201 it
     * stores the reply and hands the URL to an app chooser.
     */
    private void getCCardUrl() {
        isMobileMoneyType = false;

        CommonUtils.showProgress(this);
        String currentTime = String.valueOf(System.currentTimeMillis());
        String orderID = "Zen-" + currentTime.substring(5);
        App.getSinltonPojo().setBizaoOrderId(orderID);
        // Long.parseLong needs a whole-number string; a value such as "12.5" throws
        // NumberFormatException, which this method does not catch.
        long amount = Long.parseLong(App.getSinltonPojo().getPaymentAmount());
        String amntStr = "";
        // Amounts for country code 243 are multiplied before sending
        if (ccd.equalsIgnoreCase("243")){
            // For example, an amount of 5 is sent as 3000.
            amount = amount * 600;
            amntStr = amount+"";
        } else {
            amntStr = amount+"";
        }



        String reference = "ZENCEY";
        String language = App.getSinltonPojo().getLang();
        // The card request always uses "ci" as its country path value and XOF as its currency,
        // whatever ccd or ccName hold.
        String countryCode = "ci";
        String json = "{\"currency\": \"XOF\", " +
                "\n" +
                "\"order_id\":\"" + orderID + "\", " +
                "\n" +
                "\"amount\":" + amntStr + ", " +
                "\n" +
                "\"state\": \"test\"," +
                "\n" +
                "\"return_url\": \"http://203.0.113.10:8080/ecobanq/mock\", " +
                "\n" +
                "\"reference\": \"" + reference + "\"\n" +
                "}";
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        ApiClient.apiClientBizao().create(ApiInterface.class).setCCPayment(body, countryCode, language).enqueue(new Callback<BizaoCCPojo>() {
            @Override
            public void onResponse(Call<BizaoCCPojo> call, Response<BizaoCCPojo> response) {
                CommonUtils.dismissProgress();
                if (response.body() != null) {
                    // Success is judged by the status field in the body, not by the HTTP code. Any
                    // other value only shows a toast.
                    if (response.body().getStatus() == 201) {
                        isPaymentTokenCreated = true;
                        App.getSinltonPojo().setBizaoCCPojo(response.body());
                        // Swaps the form for the web content area before leaving the app, so that
                        // is what shows when the user returns.
                        findViewById(R.id.nested).setVisibility(View.GONE);
                        findViewById(R.id.webViewContent).setVisibility(View.VISIBLE);
                        String url = App.getSinltonPojo().getBizaoCCPojo().getPaymentUrl();
                        Log.i("urlPayment", url);
                        // The URL opens in an outside app chosen by the user, not in the webView
                        // field. Returning here runs onResume, which polls the card status.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));


                        String title = getString(R.string.openWith);
// Create intent to show chooser
                        Intent chooser = Intent.createChooser(i, title);
// Try to invoke the intent.
                        startActivity(chooser);


                    } else {
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<BizaoCCPojo> call, Throwable t) {
                CommonUtils.dismissProgress();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Card counterpart of getBizaoPaymentStatus with the same result handling. It uses a 3 s retry
     * delay, takes no operator, and shares reCheck, so polls from both flows count toward the same
     * limit of three.
     */
    private void getCCardPaymentStatus(Boolean isBackPressed) {
        CommonUtils.showProgress(activity);
        reCheck = reCheck + 1;
        // Local value that hides the field. Card status is always looked up under "ci", matching
        // the country used when the card payment was created.
        String ccName = "ci";

        ApiClient.apiClientBizao().create(ApiInterface.class).getCCardPayStatus(App.getSinltonPojo().getBizaoOrderId(), ccName).enqueue(new Callback<GetBizaoPaymentStatusPojo>() {
            @Override
            public void onResponse(Call<GetBizaoPaymentStatusPojo> call, Response<GetBizaoPaymentStatusPojo> response) {
                CommonUtils.dismissProgress();
                if (response.body() != null) {
                    if (response.code() == 200) {

                        boolean listenBackCall = false;
                        Log.i("statusOfPay", response.body().getStatus() + " " + App.getSinltonPojo().getBizaoOrderId());

                        if (response.body().getStatus().equalsIgnoreCase("Successful")) {
                            App.getSinltonPojo().setPaymentStatus("1");
                        } else if (response.body().getStatus().equalsIgnoreCase("InProgress")) {
                            App.getSinltonPojo().setPaymentStatus("0");
                            if (reCheck < 3) {
                                listenBackCall = true;
                                CommonUtils.showProgress(activity);
                                retryHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.dismissProgress();
                                        getCCardPaymentStatus(true);
                                    }
                                }, 3000);

                            }
                        } else {
                            App.getSinltonPojo().setPaymentStatus("0");
                        }

                        App.getSinltonPojo().setTransationNo(App.getSinltonPojo().getBizaoOrderId());

                        // As in the mobile money poller, the screen closes only when asked to and
                        // no retry is pending.
                        if (isBackPressed && !listenBackCall) {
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
                CommonUtils.dismissProgress();
                isBackClicked = true;
                onBackPressed();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On an intent whose action is "otp", puts the message extra into the current OTP field and
     * sends the mobile money request again with the number saved in phoneStr and the dialog in the
     * dailogbox field.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                String message = intent.getStringExtra("message");
                etOtp.setText(message);
                getMobileTpeMoney(phoneStr, etOtp.getText().toString(), dailogbox);
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Removes the pending status re-polls so none run after the activity is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * On every finished page, focuses the webView field rather than the view passed in, and logs
     * the URL.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            webView.requestFocus();
            Log.d("hydrated", "onUrlChange:-" + url);
        }

    }

    /**
     * Keeps focus on the webView field while a page loads. At 100 percent it hides the progress
     * and shows the text and verify button; any exception from those steps is ignored.
     */
    public class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            webView.requestFocus();

            if (progress == 100) {
                try {
                    CommonUtils.dismissProgress();
                    findViewById(R.id.tvText).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnVerify).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        }

    }

}
