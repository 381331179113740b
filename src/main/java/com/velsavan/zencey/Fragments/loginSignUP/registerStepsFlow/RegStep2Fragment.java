/*
 * Second registration step: it collects a first name, a last name and an optional email, requires
 * the terms checkbox, and registers the user through ViewModelRetrofit. The request also sends the
 * country code, phone, password and country name taken from the fragment arguments. A submit click
 * is validated in onClick. A blank email goes straight to registerUser, while a valid email first
 * passes through checkEmailPhone, which calls registerUser only when its success flag is "1". A
 * successful registration is stored in the App singleton and opens the OTP step with "steps" set
 * to "3".
 */
package com.velsavan.zencey.Fragments.loginSignUP.registerStepsFlow;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.firebase.iid.FirebaseInstanceId;
import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegStep2Fragment extends Fragment implements View.OnClickListener {


    private View view;
    private EditText ed_last_name, et_fName, et_email;
    /**
     * Filled on each submit click in onClick and read later by registerUser and checkEmailPhone,
     * so they hold the values from the most recent submit.
     */
    private String fnameStr, lastNameStr, emailStr;
    private ViewModelRetrofit viewModelRetrofit;
    private CheckBox checkedTerms, checkRememberMe;
    private TextView TermAndPVc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_reg_step2, container, false);
        // The ViewModel is scoped to this fragment, so the LiveData observed below is tied to this
        // screen.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // findIds must run before setSpanableString, because the span code writes into TermAndPVc,
        // which findIds assigns.
        findIds();
        setSpanableString();
        return view;
    }

    private void setSpanableString() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The trailing space separates the plain prefix from the coloured terms text, and the span
        // offsets below count it.
        String accept = getString(R.string.i_accept) + " ";
        SpannableString acceptSpan = new SpannableString(accept);
        spannableStringBuilder.append(acceptSpan);

        String termsAndConditions = getString(R.string.termsConditions);
        SpannableString termsSpan = new SpannableString(termsAndConditions);
        termsSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.colorAccent)), 0, termsAndConditions.length(), 0);
        spannableStringBuilder.append(termsSpan);

        String and = " " + getString(R.string.and) + " ";
        SpannableString andSpan = new SpannableString(and);
        spannableStringBuilder.append(andSpan);

        String privacyAndPolicy = getString(R.string.privacyAndPolicy) + ".";
        SpannableString privacySpan = new SpannableString(privacyAndPolicy);
        // The colour stops one character early, at length() - 1, so the trailing period added
        // above keeps the default text colour.
        privacySpan.setSpan(new ForegroundColorSpan(requireActivity().getResources().getColor(R.color.colorAccent)), 0, privacyAndPolicy.length() - 1, 0);
        spannableStringBuilder.append(privacySpan);

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewURL", getString(R.string.termsOfServiceUrl));
                bundle.putString("webViewHeading", termsAndConditions);
                // Opens the shared web view destination, passing the URL and heading under the
                // keys "webViewURL" and "webViewHeading".
                Navigation.findNavController(view).navigate(R.id.webViewFragment2, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewURL", getString(R.string.privacyPolicyUrlEn));
                bundle.putString("webViewHeading", getString(R.string.privacyAndPolicy));
                Navigation.findNavController(view).navigate(R.id.webViewFragment2, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

            }
        };

        // Offsets follow the append order accept, terms, and, privacy. With lengths a=9, t=20,
        // n=5, p=15, the terms span covers 9..29. The privacy span starts at 9+1+20+5-1 = 34,
        // where the privacy text begins, and ends at 34+15-1 = 48, which leaves the final period
        // unclickable.
        spannableStringBuilder.setSpan(clickableSpanTerms, accept.length(), accept.length() + termsAndConditions.length(), 0);
        spannableStringBuilder.setSpan(clickableSpanPrivacy, accept.length() + 1 + termsAndConditions.length() + and.length() - 1,
                accept.length() + 1 + termsAndConditions.length() + and.length() + privacyAndPolicy.length() - 2, 0);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would respond.
        TermAndPVc.setMovementMethod(LinkMovementMethod.getInstance());
        TermAndPVc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private void findIds() {
        ed_last_name = view.findViewById(R.id.ed_last_name);
        et_fName = view.findViewById(R.id.ed_first_name);
        et_email = view.findViewById(R.id.et_email);
        checkedTerms = view.findViewById(R.id.checkedTerms);
        checkRememberMe = view.findViewById(R.id.checkRememberMe);
        TermAndPVc = view.findViewById(R.id.TermAndPVc);


        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
    }


    private void registerUser() {
        Log.i("TAG", "registerUser: register api");
        // Reads "ccp", "phone", "password" and "ccpName" from the arguments, so the fragment must
        // be opened with that bundle. The device token comes from FirebaseInstanceId, and the
        // login type comes from the App singleton.
        viewModelRetrofit.registerNewResuts(getActivity(), fnameStr, lastNameStr, getArguments().getString("ccp"), getArguments().getString("phone"), emailStr,
                FirebaseInstanceId.getInstance().getToken(), "1", "Android", App.getSinltonPojo().getLogintype(), "", "", "", getArguments().getString("password"),getArguments().getString("ccpName"))
                .observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        Toast.makeText(getActivity(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // The progress dialog is dismissed only on success, and inside try so that
                        // an exception from it cannot stop the save and navigation that follow. On
                        // failure the server message is still shown by the toast above.
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            try {
                                CommonUtils.dismissProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // RegStep3OtpFragment reads this model in its field initializer, so it
                            // must be stored before navigating.
                            App.getSinltonPojo().setRegisterModel(registerModel);
                            Bundle bundle =new Bundle();
                            bundle.putString("steps","3");
                            Navigation.findNavController(view).navigate(R.id.regStep3OtpFragment,bundle);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Saved as the string "true" or "false" on every submit click, before any
                // validation runs.
                App.getAppPreference().SaveString("rememberMe", checkRememberMe.isChecked() + "");
                boolean notEmpty = true;
                fnameStr = et_fName.getText().toString();
                lastNameStr = ed_last_name.getText().toString();
                emailStr = et_email.getText().toString();
                // Both name checks run without early return, so both fields can show their errors
                // at once.
                if (fnameStr.isEmpty()) {
                    notEmpty = false;
                    et_fName.setError(getString(R.string.fieldRequired));
                }
                if (lastNameStr.isEmpty()) {
                    notEmpty = false;
                    ed_last_name.setError(getString(R.string.fieldRequired));
                }
                // If the terms box is unchecked only the toast appears. Name errors are still set,
                // but no email check or request happens.
                if (!checkedTerms.isChecked()) {
                    Toast.makeText(getActivity(), getString(R.string.please_check_terms_and_privacy_policy), Toast.LENGTH_SHORT).show();
                } else {
                    // An empty email skips both the format check and the server email/phone check,
                    // and goes straight to registration if the names are filled.
                    if (emailStr.isEmpty()) {
                        if (notEmpty)
                            registerUser();
                    } else if (!emailValidator(emailStr)) {
                        // A malformed email is flagged even when the name fields are valid, and it
                        // stops submission.
                        et_email.setError(getString(R.string.properFormat));
                    } else if (notEmpty) {
                        checkEmailPhone();
                    }
                }
                break;
        }
    }

    public boolean emailValidator(String shareOn) {

        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(shareOn);
        return matcher.matches();
    }

    private void checkEmailPhone() {
        // Progress is shown here and dismissed first thing in the callback, whatever the result.
        CommonUtils.showProgress(getActivity());
        viewModelRetrofit.checkEmailPhoneResults(getActivity(), emailStr, getArguments().getString("phone")).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                CommonUtils.dismissProgress();
                // The flag is compared as a string, so only "1" in any case proceeds to
                // registerUser. Any other value shows the server's message.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    registerUser();
                } else
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
