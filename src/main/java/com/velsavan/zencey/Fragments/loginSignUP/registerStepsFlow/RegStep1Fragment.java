/*
 * Runs the first registration step, where the user enters a phone number and password, signs up
 * with Google or Facebook, or continues as a guest. The phone path validates the fields, asks the
 * backend whether the number is available, and passes the country, phone and password to the next
 * step in a Bundle. Both social paths end in loginRegisterSocailUser, which registers the account
 * and then routes to phone entry, OTP verification or the home screen according to the returned
 * phone state. Each social handler writes socialId before that call reads it. onActivityResult
 * sends results either to the Google handling or to the shared Facebook CallbackManager.
 */
package com.velsavan.zencey.Fragments.loginSignUP.registerStepsFlow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.omninos.util_data.CommonUtils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class RegStep1Fragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private EditText et_phone, et_password;
    private CountryCodePicker ccp1;
    /**
     * Read from the fields on each login tap and later placed in the Bundle for the next step.
     */
    private String phoneStr, passStr;
    private ViewModelRetrofit viewModelRetrofit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reg_step1, container, false);

        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        findIds();
        return view;


    }

    private void findIds() {

        // requestEmail makes the account's email available to handleSignInResult, which sends it
        // to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // A fresh CallbackManager is stored in the shared App field; onActivityResult forwards
        // non-Google results to it, so it must exist before a Facebook login starts.
        App.callbackManager = CallbackManager.Factory.create();


        ccp1 = (CountryCodePicker) view.findViewById(R.id.ccp1);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        et_password = (EditText) view.findViewById(R.id.et_password);
        view.findViewById(R.id.btnLogin).setOnClickListener(this);
        view.findViewById(R.id.tvSignIn).setOnClickListener(this);
        view.findViewById(R.id.btnFacebook).setOnClickListener(this);
        view.findViewById(R.id.btnGoogle).setOnClickListener(this);
        view.findViewById(R.id.tvContinueWithoutLogin).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnLogin:

                // check is set by the phone test and can then only be cleared by the password
                // tests: a phone of 5551234 with the password abc fails because the length 3 is
                // below 4, so no request is sent.
                boolean check = false;
                phoneStr = et_phone.getText().toString();
                passStr = et_password.getText().toString();

                if (phoneStr.isEmpty()) {
                    et_phone.setError(getString(R.string.fieldRequired));
                    check = false;
                } else {
                    check = true;
                }
                // a valid password keeps the phone check result
                if (passStr.isEmpty()) {
                    et_password.setError(getString(R.string.fieldRequired));
                    check = false;
                } else if (passStr.length() < 4) {
                    check = false;
                    et_password.setError(getString(R.string.properFormat));
                }


                // Both field errors can be shown at once, because the phone and password checks
                // each run before this test.
                if (check) {
                    checkEmailPhone();
                }

                break;

            case R.id.tvSignIn:
                getActivity().onBackPressed();
                break;

            case R.id.btnFacebook:
                fbLogin();
                break;

            case R.id.btnGoogle:
                signInGoogle();
                break;

            case R.id.tvContinueWithoutLogin:
                // Token "3" marks guest use; the home activity opens and finishAffinity clears the
                // login screens from the task.
                App.getAppPreference().SaveString("Token", "3");
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                Objects.requireNonNull(getActivity()).finishAffinity();
                break;
        }
    }

    private void checkEmailPhone() {
        // The progress dialog shown here is dismissed first thing in the observer, whichever way
        // the reply goes.
        CommonUtils.showProgress(getActivity());
        viewModelRetrofit.checkEmailPhoneResults(getActivity(), "",
                ccp1.getSelectedCountryCodeWithPlus() + phoneStr).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                CommonUtils.dismissProgress();
                // A success value of "1" means the number may be registered; any other reply shows
                // the backend's message and keeps the user on this step.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    // ccp holds the code without the plus sign and ccpName the picker's name code,
                    // while phone carries the full international number, so the next step receives
                    // both forms.
                    bundle.putString("ccp", ccp1.getSelectedCountryCode());
                    bundle.putString("phone", ccp1.getSelectedCountryCodeWithPlus() + phoneStr);
                    bundle.putString("password", passStr);
                    bundle.putString("ccpName", ccp1.getSelectedCountryNameCode());
                    Navigation.findNavController(view).navigate(R.id.regStep2Fragment, bundle);
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN identifies the Google result; every other request code goes to the Facebook
        // callback manager, which passes it on only to callbacks registered with it.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            App.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // Signed in successfully
            GoogleSignInAccount acct = result.getSignInAccount();

            Log.d("Account: ", acct.getDisplayName());
            Log.d("Account: ", String.valueOf(acct.getPhotoUrl()));
            Log.d("Account: ", acct.getEmail());
            // The Google account id becomes socialId, which loginRegisterSocailUser reads when it
            // builds the request.
            socialId = acct.getId().toString();

            String df = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";

            // Only the first two words are used: a three-word display name gives the first word as
            // firstName and the second as lastName, and the third is dropped.
            String[] fullArray = acct.getDisplayName().split(" ");
            String firstName = acct.getDisplayName();
            String lastName = "";
            if (fullArray.length > 1) {
                firstName = fullArray[0];
                lastName = fullArray[1];
            }


            // Login type "4" is passed for Google and "3" for Facebook, and the phone fields go
            // out empty because neither provider supplies them here.
            loginRegisterSocailUser(firstName, lastName, acct.getEmail(), df, "4");
        } else {
            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }

    private void loginRegisterSocailUser(String firstName, String lastName, String email, String imageUrl, String loginWith
    ) {
        // socialId is copied when the request is built, so the calling handler must set it before
        // calling this method.
        String socailId = socialId;
        ViewModelProviders.of(RegStep1Fragment.this).get(ViewModelRetrofit.class)
                .socialLoginRegisterResuts(getActivity(), firstName, lastName, "", "", email, FirebaseInstanceId.getInstance().getToken(),
                        loginWith, "Android", "user", "", "",
                        "", socailId, "", imageUrl, com.velsavan.zencey.SharePrefrences.CommonUtils.getDeviceId(getActivity()), "0")
                .observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        // Only a success value of "1" proceeds; any other reply leaves the screen
                        // unchanged.
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            // Kept in the singleton so that the phone-entry or OTP screen can
                            // continue with this account.
                            App.getSinltonPojo().setRegisterModel(registerModel);

                            // An empty phone sends the user to add one, an unverified phone
                            // (status "0") goes to OTP with steps set to "2", and a verified phone
                            // saves the session and opens the home screen.
                            if (registerModel.getDetails().getPhone().equalsIgnoreCase("")) {
                                Navigation.findNavController(view).navigate(R.id.enterPhoneSocialFragment);
                            } else if (registerModel.getDetails().getPhoneVerifyStatus().equalsIgnoreCase("0")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("steps", "2");
                                App.getSinltonPojo().setOtpStatus("0");
                                Navigation.findNavController(view).navigate(R.id.regStep3OtpFragment, bundle);
                            } else {
                                App.getAppPreference().saveUserDetails("login_detail", registerModel);
                                App.getAppPreference().SaveString("Token", "1");
                                App.getAppPreference().SaveString("rateUs", "0");
                                App.getSinltonPojo().setCheckScreen("");
                                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                                getActivity().finishAffinity();
                            }
                        }
                    }
                });
    }

    public void fbLogin() {
        // Nothing happens without a network connection; the login request is issued before the
        // callback is registered, and the result still reaches that callback because it arrives
        // later through onActivityResult.
        if (CommonUtils.isNetworkConnected(requireActivity())) {
            LoginManager.getInstance().logInWithReadPermissions(getActivity(),
                    Arrays.asList("public_profile"));
            LoginManager.getInstance().registerCallback(App.callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Toast.makeText(getActivity(), "onSuccess", Toast.LENGTH_SHORT).show();
                    getFacebookData(loginResult);
                }

                @Override
                public void onCancel() {
                    Toast.makeText(getActivity(), R.string.user_cancel_the_flow, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException exception) {
                    Toast.makeText(getActivity(), "onError", Toast.LENGTH_SHORT).show();

                    // An authorization error while a token is stored logs that token out first,
                    // and login then starts over through a fresh call to fbLogin.
                    if (exception instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                    }
                    fbLogin();

                }

            });
        }
    }

    private void getFacebookData(LoginResult loginResult) {
        CommonUtils.showProgress(getActivity());
        // Requests the listed profile fields for the logged-in token; the progress dialog shown
        // above is dismissed first thing in the callback.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        CommonUtils.dismissProgress();

                        try {

                            // Each field is read only when present, so a missing name or email
                            // stays an empty string, and the Facebook id becomes socialId before
                            // the backend call reads it.
                            if (object.has("id")) {
                                socialId = object.get("id").toString();
                            }

                            String firstName = "", lastName = "", email = "";

                            if (object.has("first_name")) {
                                firstName = object.getString("first_name");
                            }
                            if (object.has("last_name")) {
                                lastName = object.getString("last_name");
                            }
                            if (object.has("email")) {
                                email = object.getString("email");
                            }

                            // This parses the picture field as JSON text; if it is absent or
                            // malformed, the exception skips the backend call below and the empty
                            // catch ends the callback.
                            Log.e("fBLog", "json oject get picture " + new JSONObject(object.getString("picture")).getJSONObject("data"));
                            Log.e("fBLog", "json object=>$object");
                            // The image URL is sent empty here, whereas the Google path sends the
                            // account's photo URL.
                            loginRegisterSocailUser(firstName, lastName, email, "", "3");

                        } catch (Exception e) {
                        }
                    }
                });
        Bundle parameters = new Bundle();
        Log.e("fBLog", "bundle set");
        // The field list decides which keys onCompleted can find in the response object.
        parameters.putString("fields", "id, first_name,last_name,email,picture,gender,location");
        request.setParameters(parameters);
        // The request runs asynchronously, so this method returns before onCompleted fires.
        request.executeAsync();
    }
}
