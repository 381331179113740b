/*
 * Signs a user in by phone and password or by Google or Facebook, lets them continue without
 * logging in, and starts the forgot-password OTP request. onCreateView gets the fragment-scoped
 * ViewModelRetrofit and the Firebase token. finids then wires the views and restores a remembered
 * number, and setups styles the status bar and attaches the remaining listeners. Each request
 * returns LiveData whose observer records the session in App.getAppPreference ("Token",
 * "login_detail") or the App singleton, then navigates. Google results arrive through
 * onActivityResult and Facebook results through App.callbackManager, and both social flows end in
 * loginRegisterSocailUser.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private Button login_btn;
    /**
     * Passed to patientForgotPasswordData. It stays "1" unless the status value is "6" when the
     * view is created, which switches it to "2".
     */
    private String type = "1";
    private TextView tv_forgot_pass;
    private CountryCodePicker ccp;
    private CountryCodePicker ccp1;
    /**
     * phone and pass carry the form values from val or val1 into loginD or loginP, and phone is
     * rewritten to include the dialing code first. regId holds the Firebase token read in
     * onCreateView.
     */
    private String phone, pass, regId;
    private EditText ed_password_loginP, ed_phone_loginP;
    private ViewModelRetrofit viewModelRetrofit;
    private String clinicid;
    private CheckBox checkRememberMe;
    private AppEventsLogger logger;
    static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";

    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_login, container, false);
        // Scoped to this fragment, so later lookups with the same owner, as in
        // loginRegisterSocailUser, return this same instance.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        logger = AppEventsLogger.newLogger(getActivity().getApplication());

        // Read once each time the view is created and sent with both password login requests.
        regId = FirebaseInstanceId.getInstance().getToken();

        // finids must run first. It assigns tv_forgot_pass and login_btn, which setups then gives
        // listeners, and it creates the Google client and the Facebook callback manager used by
        // later clicks.
        finids();
        setups();
        return view;
    }

    private void setups() {
        // The light-status-bar flag gives dark icons, so they stay visible on the white status bar
        // set next.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white));

        tv_forgot_pass.setOnClickListener(this);
        login_btn.setOnClickListener(this);
    }

    private void finids() {
        // Builds the Google client with the email scope and keeps it in mGoogleSignInClient.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), googleSignInOptions);
        // A new CallbackManager replaces the static one each time the view is created. fbLogin and
        // onActivityResult both read App.callbackManager, so they share this instance.
        App.callbackManager = CallbackManager.Factory.create();
        view.findViewById(R.id.btnFacebook).setOnClickListener(this);
        view.findViewById(R.id.btnGoogle).setOnClickListener(this);

        tv_forgot_pass = view.findViewById(R.id.tv_forgot_pass);
        ed_phone_loginP = view.findViewById(R.id.ed_phone_loginP);
        ed_password_loginP = view.findViewById(R.id.ed_password_loginP);
        checkRememberMe = view.findViewById(R.id.checkRememberMe);
        ccp1 = view.findViewById(R.id.ccp1);

        login_btn = view.findViewById(R.id.login_btn);

        view.findViewById(R.id.tv_signUp).setOnClickListener(this);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.tvContinueWithoutLogin).setOnClickListener(this);

        // When the shared status value is "6", sign-up, the centre block and the social buttons
        // are hidden, and login_btn later goes through val1 and doctorLogin instead of the patient
        // flow.
        if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
            view.findViewById(R.id.tv_signUp).setVisibility(View.GONE);
            view.findViewById(R.id.rl_center).setVisibility(View.GONE);
            view.findViewById(R.id.llSocialLinks).setVisibility(View.GONE);
            type = "2";
        }
        // rememberMe is set to true before the restore, so the box stays ticked even if restoring
        // throws. Any failure, such as missing saved details, is caught and leaves the phone field
        // as it was.
        boolean rememberMe = false;
        try {
            if (App.getAppPreference().GetString("rememberMe")
                    .equalsIgnoreCase("true")){
                rememberMe = true;
                // The stored phone is the dialing code followed by the number. With code "91" and
                // "+911234567890" stored, substring(3) skips "+91" and leaves "1234567890".
                String countryCode = CommonUtils.getCountryCode();
                ccp1.setCountryForPhoneCode(
                        Integer.parseInt(countryCode));
                ed_phone_loginP.setText(App.getAppPreference()
                        .getUserDetails("login_detail", RegisterModel.class)
                        .getDetails().getPhone().substring(countryCode.length() + 1));
            }
        } catch (Exception e) {
        }
        checkRememberMe.setChecked(rememberMe);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signUp:
                Navigation.findNavController(view).navigate(R.id.regStep1Fragment);
                break;
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.tv_forgot_pass:
                dialog();
                break;
            case R.id.tvContinueWithoutLogin:
                // Token "3" records this entry path, just as loginP stores "1" and loginD stores
                // "2". finishAffinity closes this task's activities, so back does not return to
                // login.
                App.getAppPreference().SaveString("Token", "3");
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                Objects.requireNonNull(getActivity()).finishAffinity();
                break;
            case R.id.login_btn:
                // Saved as "true" or "false" before validation, so the choice persists even when
                // validation stops the request. finids compares it ignoring case.
                App.getAppPreference().SaveString("rememberMe",
                        checkRememberMe.isChecked() + "");
                // The same status check as in finids picks the doctor or patient validator.
                if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
                    val1();
                } else {
                    val();
                }
                break;
            case R.id.btnFacebook:
                fbLogin();
                break;
            case R.id.btnGoogle:
                signInGoogle();
                break;
        }
    }

    /**
     * Only the first empty field gets an error, and then nothing is sent. Otherwise the picker
     * code is prefixed, e.g. "+44" and "1234567" give "+441234567", before loginD runs.
     */
    private void val1() {
        phone = ed_phone_loginP.getText().toString();
        pass = ed_password_loginP.getText().toString();
        if (phone.isEmpty()) {
            ed_phone_loginP.setError(getString(R.string.pleaseEnterPn));
        } else if (pass.isEmpty()) {
            ed_password_loginP.setError(getString(R.string.emterYPassword));
        } else {
            phone = ccp1.getSelectedCountryCodeWithPlus() + phone;

            loginD();
        }
    }

    /**
     * Sends the credentials with the Firebase token, platform "Android" and the device id. On
     * success "1" it shows the message, saves Token "2" and the whole RegisterModel, and opens the
     * appointment screen through the generated action. Any other success value only shows the
     * message.
     */
    private void loginD() {
        viewModelRetrofit.doctorLogin(getActivity(), phone, pass, regId,
                "Android", CommonUtils.getDeviceId(getActivity()))
                .observe(this, new Observer<RegisterModel>() {

                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            App.getAppPreference().SaveString("Token", "2");
                            App.getAppPreference().saveUserDetails("login_detail", registerModel);
                            NavDirections action = LoginFragmentDirections
                                    .actionLoginFragmentToAppointmentDocFragment();
                            Navigation.findNavController(view).navigate(action);
                        } else {
                            Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Patient counterpart of val1, with the same checks and prefixing, ending in loginP.
     */
    private void val() {
        phone = ed_phone_loginP.getText().toString();
        pass = ed_password_loginP.getText().toString();
        if (phone.isEmpty()) {
            ed_phone_loginP.setError(getString(R.string.pleaseEnterPn));
        } else if (pass.isEmpty()) {
            ed_password_loginP.setError(getString(R.string.emterYPassword));
        } else {
            phone = ccp1.getSelectedCountryCodeWithPlus() + phone;

            loginP();
        }
    }

    /**
     * On success "1" it saves Token "1" and the details and logs a "login" event. It sets the
     * singleton status to "0" when the clinic id is "0" and to "1" otherwise, opens
     * HomeBottomActivity and finishes the task. Success "2" is a separate check, not an else, and
     * every outcome ends with the server message toast.
     */
    private void loginP() {
        viewModelRetrofit.patientLogin(getActivity(), phone, pass, regId,
                "Android", CommonUtils.getDeviceId(getActivity()))
                .observe(this, new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            App.getAppPreference().SaveString("Token", "1");
                            App.getAppPreference().saveUserDetails("login_detail", registerModel);
                            facebookEvent("login");
                            if (registerModel.getDetails().getClinicId().equalsIgnoreCase("0")) {
                                App.getSinltonPojo().setStatus("0");
                                NavDirections action = LoginFragmentDirections
                                        .actionLoginFragmentToHomeBottomActivity();
                                Navigation.findNavController(view).navigate(action);
                            } else {
                                App.getSinltonPojo().setStatus("1");
                                NavDirections action = LoginFragmentDirections
                                        .actionLoginFragmentToHomeBottomActivity();
                                Navigation.findNavController(view).navigate(action);
                            }
                            getActivity().finishAffinity();
                        }

                        if (registerModel.getSuccess().equalsIgnoreCase("2")) {
                            // Keeps the response, its phone and the user id in the singleton and
                            // resets otpStatus to "0", then opens the OTP step with steps "3".
                            App.getSinltonPojo().setRegisterModel(registerModel);
                            App.getSinltonPojo().setPhone(
                                    registerModel.getDetails().getPhone().toString());
                            App.getSinltonPojo().setOtpStatus("0");
                            App.getSinltonPojo().setUserId(registerModel.getDetails().getId());
                            Bundle bundle = new Bundle();
                            bundle.putString("steps", "3");
                            Navigation.findNavController(getView()).navigate(R.id.regStep3OtpFragment, bundle);
                        }
                        Toast.makeText(getContext(), registerModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Continue needs a non-empty number. It then calls forgetPasss with the picker code prefixed
     * and closes the dialog at once, so any error arrives later as a toast from the observer. No
     * cancel settings are changed, so the dialog keeps AlertDialog's default of closing on back or
     * an outside tap.
     */
    private void dialog() {
        View myview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_forgot_password, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(myview);

        ccp = (CountryCodePicker) myview.findViewById(R.id.ccp);
        final EditText ed_Phone_forgot = myview.findViewById(R.id.ed_Phone_forgot);
        Button continue_btn_dailog = myview.findViewById(R.id.continue_btn_dialog);

        continue_btn_dailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pass here is the full international number, not a password, and becomes the
                // singleton phone on success.
                String pass = ccp.getSelectedCountryCodeWithPlus() + ed_Phone_forgot.getText().toString();
                if (!ed_Phone_forgot.getText().toString().isEmpty()) {
                    if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("4")) {
                        forgetPasss(pass);
                    } else {
                        forgetPasss(pass);
                    }
                    dailogbox.dismiss();

                } else {
                    ed_Phone_forgot.setError(getString(R.string.fieldRequired));
                }
            }
        });
        dailogbox.show();
    }

    /**
     * Doctor variant of forgetPasss that calls doctorForgotPassword and handles the OTP and phone
     * the same way.
     */
    private void forgotDoctor(String pass) {
        viewModelRetrofit.doctorForgotPassword(getActivity(), pass).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setOtp(map.get("otp").toString().substring(0, 4));
                    App.getSinltonPojo().setPhone(pass);
                    Navigation.findNavController(getView()).
                            navigate(R.id.forgotPasswordOTPFragment);
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * On success "1" the first four characters of otp are stored, e.g. "482913" gives "4829", so
     * otp must have at least four characters. The number is stored too, and
     * ForgotPasswordOTPFragment shows it and compares the typed code with that OTP. Any other
     * result toasts the server message.
     */
    private void forgetPasss(String pass) {
        viewModelRetrofit.patientForgotPasswordData(getActivity(), pass, type)
                .observe(this, new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            App.getSinltonPojo().setOtp(map.get("otp").toString().substring(0, 4));
                            App.getSinltonPojo().setPhone(pass);
                            Navigation.findNavController(view)
                                    .navigate(R.id.forgotPasswordOTPFragment);
                        } else {
                            Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Google results are recognised by RC_SIGN_IN. Every other result goes to App.callbackManager,
     * so the callback registered in fbLogin receives the Facebook outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            App.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Splits the display name on spaces: "A B" gives "A" and "B", "A B C" gives "A" and "B", and a
     * single word stays as firstName with an empty lastName. socialId comes from the account id, a
     * missing photo becomes an empty string, and type "4" is sent. Any exception shows an error
     * and calls socialSignOut.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                Log.i("TAG", "handleSignInResult: " + acct.toString() + " " + result.toString());
                Log.d("Account: ", acct.getDisplayName());
                Log.d("Account: ", acct.getPhotoUrl() + "");
                Log.d("Account: ", acct.getEmail());
                socialId = acct.getId().toString();
                String google_img = "";
                if (acct.getPhotoUrl() != null) {
                    google_img = acct.getPhotoUrl().toString();
                }
                String[] split = acct.getDisplayName().split(" ");
                String lastName = "";
                String firstName = acct.getDisplayName();
                if (split.length > 1) {
                    firstName = split[0];
                    lastName = split[1];
                }
                loginRegisterSocailUser(firstName, lastName, acct.getEmail(),
                        google_img, "4");
            } else {
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            CommonUtils.socialSignOut(getActivity());
        }
    }

    /**
     * Sends socialId with mostly empty optional fields and observes with the view lifecycle. Only
     * success "1" acts, and it first puts the model in the singleton. An empty phone opens
     * enterPhoneSocialFragment, and an unverified phone ("0") opens the OTP step with steps "2";
     * both return before any session is saved. Otherwise it saves the details, Token "1" and
     * rateUs "0", clears checkScreen and lets HomeBottomActivity replace this task.
     */
    private void loginRegisterSocailUser(String firstName, String lastName,
                                         String email, String socialImage, String type) {
        ViewModelProviders.of(this)
                .get(ViewModelRetrofit.class)
                .socialLoginRegisterResuts(getActivity(), firstName, lastName,
                        "", "", email, FirebaseInstanceId.getInstance().getToken(),
                        type, "Android", "user",
                        "", "", "", socialId,
                        "", socialImage, CommonUtils.getDeviceId(getActivity()),"0")
                .observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                            App.getSinltonPojo().setRegisterModel(registerModel);
                            if (registerModel.getDetails().
                                    getPhone().equalsIgnoreCase("")) {
                                Navigation.findNavController(getView())
                                        .navigate(R.id.enterPhoneSocialFragment);
                                return;
                            } else if (registerModel.getDetails().
                                    getPhoneVerifyStatus().equalsIgnoreCase("0")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("steps", "2");
                                App.getSinltonPojo().setOtpStatus("0");
                                Navigation.findNavController(getView())
                                        .navigate(R.id.regStep3OtpFragment, bundle);
                                return;
                            }
                            App.getAppPreference().saveUserDetails("login_detail",
                                    registerModel);
                            App.getAppPreference().SaveString("Token", "1");
                            App.getAppPreference().SaveString("rateUs", "0");
                            App.getSinltonPojo().setCheckScreen("");
                            startActivity(new Intent(getActivity(),
                                    HomeBottomActivity.class));
                            getActivity().finishAffinity();
                        }
                    }
                });
    }

    /**
     * Runs only when the network is connected; otherwise the tap does nothing. It asks for
     * public_profile and registers the callback on the shared App.callbackManager that
     * onActivityResult feeds. On an authorization error with a current access token it logs out
     * first, and on any error it starts the login again.
     */
    public void fbLogin() {
        if (com.omninos.util_data.CommonUtils.isNetworkConnected(requireActivity())) {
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

    /**
     * Shows a progress indicator and requests the listed profile fields, and the callback
     * dismisses the indicator first. Missing name or email fields become empty strings, the image
     * stays empty, and type "3" goes to loginRegisterSocailUser. The picture is parsed for logging
     * before that call, so a response without a parsable picture ends in the empty catch with no
     * request sent.
     */
    private void getFacebookData(LoginResult loginResult) {
        //'Initializing the Bar' loader
        com.omninos.util_data.CommonUtils.showProgress(getActivity());
        //object for the facebook graph request
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        com.omninos.util_data.CommonUtils.dismissProgress();//'Dismissing the bar'
                        try {
                            if (object.has("id")) {
                                socialId = object.get("id").toString();
                            }
                            String first_name, last_name, email, fb_image = "";
                            first_name = object.has("first_name") ? object.getString("first_name") : "";
                            last_name = object.has("last_name") ? object.getString("last_name") : "";
                            email = object.has("email") ? object.getString("email") : "";
                            Log.e("fBLog", "json oject get picture " + new JSONObject(object.getString("picture")).getJSONObject("data"));
                            Log.e("fBLog", "json object=>$object");
                            loginRegisterSocailUser(first_name, last_name, email,
                                    fb_image, "3");
                        } catch (Exception e) {
                        }
                    }
                });
        //This function will fetch all the required data
        Bundle parameters = new Bundle();
        Log.e("fBLog", "bundle set");
        parameters.putString("fields", "id, first_name,last_name,email,picture,gender,location");
        request.setParameters(parameters);
        request.executeAsync(); //finally executing this request
    }
}
