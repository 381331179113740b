/*
 * Signs a user in through an OpenID Connect provider with AppAuth, then logs them in or registers
 * them with the app's backend. makeConnection fetches the discovery document, builds a code-flow
 * authorization request and launches it. onActivityResult takes the redirect, exchanges the code
 * for tokens on the same authService, and decodes the ID token on the device to read the user's
 * claims. The phone claim picks a country code pair, and loginRegisterSocailUser sends the profile
 * to the backend, stores the session in preferences and opens the home screen. authService is
 * rebuilt on each attempt and disposed on retry and in onDestroy.
 */
package com.velsavan.zencey.Fragments.loginSignUP.meIntegration;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Base64;
import java.util.Locale;
import java.util.Objects;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

public class MELoginActivity extends AppCompatActivity {

    /**
     * A new instance is created by each makeConnection call and used again in onActivityResult for
     * the token exchange, so it must still be alive when the authorization result returns.
     */
    AuthorizationService authService;
    AuthState authState;
    private boolean fetchFromIssuer = false;
    private AppCompatButton btnRetry;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_melogin);
        btnRetry = findViewById(R.id.btnRetry);
        progressBar = findViewById(R.id.progressBar);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // The sign-in flow starts as soon as the activity is created; the retry button runs the
        // same flow again after a failure has made it visible.
        makeConnection();
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeConnection();
            }
        });
    }

    /**
     * Shows the progress state, then fetches the provider configuration asynchronously; the
     * callback either restores the retry button on failure or builds and launches the
     * authorization request.
     */
    private void makeConnection() {
        btnRetry.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.please_wait_while_we_are_fetching_your_information, Toast.LENGTH_SHORT).show();
        // The previous service is disposed before it is replaced, so repeated retries release what
        // the old instance held instead of accumulating services.
        if (authService != null) {
            authService.dispose();
        }
        authService = new AuthorizationService(this);
        AuthorizationServiceConfiguration.fetchFromUrl(
                Uri.parse("https://auth.example/oidc/2/.well-known/openid-configuration"),
                new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
                    @Override
                    public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration serviceConfiguration,
                                                              AuthorizationException ex) {
                        // On a fetch error the spinner is hidden, the retry button is shown, and
                        // no request is built.
                        if (ex != null) {
                            Log.e("TAG", "failed to fetch configuration " + ex.errorDescription + " " + ex.toString());
                            Toast.makeText(MELoginActivity.this, "failed to fetch configuration", Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            btnRetry.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The request asks for an authorization code and names the app's
                        // custom-scheme redirect URI, which must match the one registered for the
                        // client so that the browser returns to this app.
                        AuthorizationRequest.Builder authRequestBuilder =
                                new AuthorizationRequest.Builder(
                                        Objects.requireNonNull(serviceConfiguration), // the authorization service configuration
                                        "YOUR_CLIENT_ID", // the client ID, typically pre-registered and static
                                        ResponseTypeValues.CODE, // the response_type value: we want a code
                                        Uri.parse("com.velsavan.zencey://mevalidation")); // the redirect URI to which the auth response is sent

                        // The openid, profile and phone scopes ask for the ID token together with
                        // the name and phone claims that the token callback reads later.
                        AuthorizationRequest authRequest = authRequestBuilder.setScope("openid profile phone")
                                .build();

                        doAuthorization(authRequest);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        if (authService != null) {
            authService.dispose();
        }
        super.onDestroy();
    }

    private void doAuthorization(AuthorizationRequest authRequest) {

        // AppAuth builds the intent that opens the provider's login page; request code 121 is the
        // value onActivityResult compares against to recognise this result.
        Intent intent = authService.getAuthorizationRequestIntent(
                authRequest
        );
        startActivityForResult(intent, 121);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121) {
            // Both values are parsed from the same result intent: a non-null response means the
            // user authorized, otherwise ex may carry the provider's error description.
            AuthorizationResponse resp = AuthorizationResponse.fromIntent(data);
            final AuthorizationException ex = AuthorizationException.fromIntent(data);
            progressBar.setVisibility(View.GONE);
            if (resp != null) {
                Log.i("TAG", "onActivityResult: authorization response received");
                // Exchanges the authorization code for tokens on the same authService; the
                // callback runs only after the network call completes.
                authService.performTokenRequest(resp.createTokenExchangeRequest(), new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(TokenResponse resp, AuthorizationException ex) {
                        // Only a non-empty ID token is decoded; any other outcome, including one
                        // with an error in ex, falls through to the branch that shows the retry
                        // button.
                        if (resp != null && resp.idToken != null && !resp.idToken.equalsIgnoreCase("")) {
                            String userToken = getDecodedJwt(resp.idToken);
                            Gson gson = new GsonBuilder().create();
                            // getDecodedJwt returns the header JSON directly followed by the
                            // payload JSON, so cutting after the first closing brace leaves only
                            // the payload, for example '{"alg":"RS256"}{"sub":"x"}' becomes
                            // '{"sub":"x"}'; this requires a header with no nested object.
                            MeUserInfoModel userInfo = gson.fromJson(userToken.substring(userToken.indexOf("}") + 1), MeUserInfoModel.class);
                            Log.i("TAG", "onTokenRequestCompleted: " + "userInfo " + new Gson().toJson(userInfo));
                            String countryCodeSign = "";
                            String countryCodeSign2 = "";
                            String phoneNumber = userInfo.getPhoneNumber();
                            // Without a phone claim no country can be chosen, so the flow stops
                            // here with a message.
                            if (phoneNumber == null) {
                                Toast.makeText(MELoginActivity.this, R.string.phone_number_not_found, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Maps the dialling prefix to the numeric code and the two-letter
                            // country code that the backend receives; for example a number
                            // starting +250 gives 250 and rw, and any prefix outside these five
                            // stops the flow.
                            if (phoneNumber.startsWith("+221")) {
                                countryCodeSign = "221";
                                countryCodeSign2 = "sn";
                            } else if (phoneNumber.startsWith("+243")) {
                                countryCodeSign = "243";
                                countryCodeSign2 = "cd";
                            } else if (phoneNumber.startsWith("+250")) {
                                countryCodeSign = "250";
                                countryCodeSign2 = "rw";
                            } else if (phoneNumber.startsWith("+33")) {
                                countryCodeSign = "33";
                                countryCodeSign2 = "fr";
                            } else if (phoneNumber.startsWith("+225")) {
                                countryCodeSign = "225";
                                countryCodeSign2 = "ci";
                            } else {
                                Toast.makeText(MELoginActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            loginRegisterSocailUser(countryCodeSign, countryCodeSign2, userInfo);
                        } else {
                            Toast.makeText(MELoginActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            btnRetry.setVisibility(View.VISIBLE);
                        }
                    }
                });

            } else {
                btnRetry.setVisibility(View.VISIBLE);
                if (ex != null) {
                    Toast.makeText(this, "failed " + ex.errorDescription, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Splits the name at its first space: a three-word name gives the first word as firstName and
     * the other two as lastName, and a one-word name leaves lastName empty.
     */
    private void loginRegisterSocailUser(String countryCodeSign, String countryCodeSign2, MeUserInfoModel userInfo) {
        int spaceIndex = userInfo.getName().indexOf(" ");
        String firstName = spaceIndex >= 0 ? userInfo.getName().substring(0, spaceIndex) : userInfo.getName();
        String lastName = spaceIndex >= 0 ? userInfo.getName().substring(spaceIndex + 1) : "";
        String socailId = userInfo.getSub();
        // The ViewModel call returns LiveData, and its observer fires once the backend replies,
        // treating each RegisterModel it receives as a completed login.
        ViewModelProviders.of(this).get(ViewModelRetrofit.class)
                .socialLoginRegisterResuts(this, firstName, lastName, countryCodeSign, userInfo.getPhoneNumber(),
                        userInfo.getEmail() != null ? userInfo.getEmail() : "", FirebaseInstanceId.getInstance().getToken(), "2", "Android", "user", "", "", "", socailId,
                        countryCodeSign2, "", CommonUtils.getDeviceId(this), "1")
                .observe(this, new Observer<RegisterModel>() {
                    @Override
                    public void onChanged(RegisterModel registerModel) {
                        App.getAppPreference().saveUserDetails("login_detail", registerModel);
                        // Token "1" marks a logged-in session, while RegStep1Fragment stores "3"
                        // for guest use.
                        App.getAppPreference().SaveString("Token", "1");
                        App.getAppPreference().SaveString("Language", Locale.getDefault().getLanguage());
                        App.getAppPreference().SaveString("rateUs", "0");
                        App.getSinltonPojo().setCheckScreen("");
                        startActivity(new Intent(MELoginActivity.this, HomeBottomActivity.class));
                        // finishAffinity closes this activity together with the login screens
                        // beneath it in the task, so Back cannot return to sign-in.
                        finishAffinity();
                    }
                });
    }

    /**
     * Splits the token on dots and Base64url-decodes the first two parts, joining the header and
     * payload JSON with no separator between them.
     */
    public String getDecodedJwt(String jwt){
        String[] parts = jwt.split("[.]");
        try {
            String claims = "";
            int i = 0;
            // only the header and payload parts are decoded, the signature is skipped
            for (String part : parts) {
                if (i < 2) {
                    i++;
                    byte[] v =  part.getBytes("UTF-8");
                    // java.util.Base64 exists only from API 26 (O), so older devices use
                    // android.util.Base64 with the URL_SAFE flag to read the same base64url
                    // alphabet.
                    claims += Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new String(java.util.Base64.getUrlDecoder().decode(v), "UTF-8") : new String(android.util.Base64.decode(v, android.util.Base64.URL_SAFE), "UTF-8");
                }
            }
            return claims;

        } catch (Exception e) {
            // Any decoding failure, such as a malformed segment, is rethrown as an unchecked
            // exception, which ends the token callback that called this method.
            throw new RuntimeException("Couldnt decode jwt", e);
        }
    }
}
