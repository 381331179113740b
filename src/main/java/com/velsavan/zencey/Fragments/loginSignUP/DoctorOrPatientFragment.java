/*
 * Runs the first login and sign-up screen: an onboarding slider that scrolls itself, with a dot
 * indicator, language controls that apply and store English or French, and the entry points to the
 * patient flow (Google, Facebook, phone) and the health-professional flow. onCreateView inflates
 * the layout only once. finids then binds the views and the sign-in clients, and setups wires the
 * listeners, settles the language and fills the text through setData; the indicator and the timer
 * start last because they need the dots array and the adapter. The current language lives in
 * langStr and in the "Language" preference, and every language change writes both. Results from
 * Google and Facebook sign-in arrive through onActivityResult and are turned into name, email and
 * photo values for loginRegisterSocailUser, whose server reply picks the next screen. Before each
 * navigation the login type and status codes are put on App's shared singleton.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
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
import com.velsavan.zencey.Adapter.onboardng.OnboardingAdapter;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SliderGoThroughModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Fragment that holds the slider state, the language state and the social sign-in callbacks for
 * the opening screen.
 */
public class DoctorOrPatientFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The inflated layout is kept across onCreateView calls, so coming back from the back stack
     * reuses it and the listeners are not attached a second time.
     */
    private View view;
    private Button btn_login_patient, btnFr, btnEng, btnGoogle, btnFacebook, btnPhone;
    TextView btn_login_doc;
    private RadioButton radio_en, radio_fr;
    /**
     * The current language code; it is "en" or "fr" after any user change, but at start it may be
     * the device's language code.
     */
    private String langStr = "";
    private TextView tv_lanLabel, tvLanguageLabel, selectedlanguage;
    private RelativeLayout lanDrop, englishLang, frenchLang;
    private LinearLayout selectlanguageLayout, llSocialPhoneLinks;
    private ImageView ivLangIcon;
    /**
     * True while the language dropdown is open; setData closes the dropdown and resets this flag.
     */
    private Boolean language = false;
    private Switch switchLang;

    private ImageView[] dots;
    private ViewPager2 viewPager2;


    LinearLayout sliderDotspanel;
    /**
     * Set to 4 in setups to match the four slides built in setData, because onPageSelected indexes
     * dots by page position.
     */
    private int dotscount;
    /**
     * Cleared and refilled on each setData call, so the slide text follows the language that has
     * just been applied.
     */
    private List<SliderGoThroughModel> listSliders = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The whole setup runs only on the first inflation; later calls just return the cached
        // view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_doctor_or_patient, container, false);
            finids();
            setups();
            // Checked means French. Calling setChecked(true) further down also fires this
            // listener, so a stored French choice is applied and saved again.
            switchLang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        langStr = "fr";
                    } else {
                        langStr = "en";
                    }
                    App.changeLanguage(getActivity(), langStr);
                    App.getAppPreference().SaveString("Language", langStr);
                    btn_login_patient.setText(getString(R.string.getStarted1));
                    btn_login_doc.setText(getString(R.string.for_health_professionals));
                    tv_lanLabel.setText(getString(R.string.select_language));
                }
            });
            // The switch is checked only for a stored value that is neither empty nor "en". For
            // example, "fr" checks it and the listener reapplies French, while "en" leaves it
            // unchecked and no listener fires.
            if (! App.getAppPreference().GetString("Language").equalsIgnoreCase("")) {
                if (! App.getAppPreference().GetString("Language").equalsIgnoreCase("en")) {
                    switchLang.setChecked(true);
                }
            }
            // Reread after setups, which has already saved a resolved value, so langStr matches
            // the stored preference here.
            langStr = App.getAppPreference().GetString("Language");

            // The flag icon flips between the two languages. Any value other than "en" flips to
            // English, so a device code such as "de" becomes "en" on the first tap.
            ivLangIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String temp;
                    if (langStr.equalsIgnoreCase("en")) {
                        langStr = "fr";
                        ivLangIcon.setImageResource(R.drawable.flag_france_ic);
                        temp = " Français";
                    } else {
                        langStr = "en";
                        ivLangIcon.setImageResource(R.drawable.flag_us);
                        temp = " English";
                    }
                    App.changeLanguage(getActivity(), langStr);
                    App.getAppPreference().SaveString("Language", langStr);
                    // setData rereads every string resource after changeLanguage, so the visible
                    // text updates without recreating the fragment.
                    setData();
                    Toast.makeText(getActivity(),
                            getString(R.string.language_changed_to) + temp,
                            Toast.LENGTH_SHORT).show();
                }
            });
            // These must run after setups: the indicator needs the dots array and the page
            // callback, and autoscroll needs the slide list that setData fills.
            setIndicator();
            autoscroll();
        }


        return view;
    }


    /**
     * Attaches the button listeners, settles the starting language, fills the text and slides, and
     * registers the device token.
     */
    private void setups() {

        btn_login_doc.setOnClickListener(this);
        btn_login_patient.setOnClickListener(this);
        btnEng.setOnClickListener(this);
        btnFr.setOnClickListener(this);

        // The language chosen before, else the device's.
        langStr = App.getAppPreference().GetString("Language").equalsIgnoreCase("")
                ? Locale.getDefault().getLanguage() : App.getAppPreference().GetString("Language");

        // Fixed size of the indicator, which must equal the number of slides added in setData.
        dotscount = 4;
        dots = new ImageView[dotscount];


        // Tapping the dropdown header shows or hides the language list, using the language flag to
        // remember the current state.
        lanDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (! language) {
                    selectlanguageLayout.setVisibility(View.VISIBLE);
                    language = true;
                } else {
                    selectlanguageLayout.setVisibility(View.GONE);
                    language = false;
                }
            }
        });

        // Picking English applies and stores "en" and refreshes the text; setData also closes the
        // list again.
        englishLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                langStr = "en";
                App.changeLanguage(getActivity(), langStr);
                App.getAppPreference().SaveString("Language", langStr);
                setData();
                selectedlanguage.setText("English");
            }
        });
        // Same as the English row, but for "fr".
        frenchLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                langStr = "fr";
                App.changeLanguage(getActivity(), langStr);
                App.getAppPreference().SaveString("Language", langStr);
                setData();
                selectedlanguage.setText("French");
            }
        });
        // Applying and storing the resolved language at start means the preference holds a real
        // code even on a first launch, when it was empty.
        App.changeLanguage(getActivity(), langStr);
        App.getAppPreference().SaveString("Language", langStr);

        // Every code other than "en" shows the French label and flag; for example, a device code
        // "es" shows French.
        if (langStr.equalsIgnoreCase("en")) {
            selectedlanguage.setText("English");
            ivLangIcon.setImageResource(R.drawable.flag_us);
        } else {
            selectedlanguage.setText("French");
            ivLangIcon.setImageResource(R.drawable.flag_france_ic);
        }


        setData();
        // Registers this device's push token once per inflation.
        addFCM();
    }


    /**
     * Sends the device id, the current FCM registration id and the platform name through
     * ViewModelRetrofit. The observer does nothing, and it is bound to the view lifecycle, so it
     * stops receiving once the view is destroyed.
     */
    private void addFCM() {
        HashMap<String, String> map = new HashMap<>();
        map.put("device_id", CommonUtils.getDeviceId(getActivity()));
        map.put("fcm_token", CommonUtils.getRegId());
        map.put("device_type", "Android");

        ViewModelProviders.of(this).get(ViewModelRetrofit.class).add_fcm_tokenResults(getActivity(), map).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

            }
        });
    }


    /**
     * Reloads every language-dependent label, closes the dropdown and rebuilds the slides with a
     * new adapter, so it must run after each changeLanguage call.
     */
    private void setData() {
        btnFacebook.setText(getString(R.string.continue_with_facebook));
        btnGoogle.setText(getString(R.string.continue_with_google));
        btnPhone.setText(getString(R.string.continue_with_phone_number));
        btn_login_patient.setText(getString(R.string.getStarted1));
        btn_login_doc.setText(getString(R.string.for_health_professionals));
        tv_lanLabel.setText(getString(R.string.select_language));
        tvLanguageLabel.setText(getString(R.string.language));

        selectlanguageLayout.setVisibility(View.GONE);
        language = false;

        // Clearing before adding keeps exactly four slides no matter how many times the language
        // changes.
        listSliders.clear();
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain1String), getString(R.string.onBorardsub1String), R.drawable.one_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain1String), getString(R.string.onBorardsub2String), R.drawable.second_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain3String), getString(R.string.onBorardsub3String), R.drawable.thord_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain4String), getString(R.string.onBorardsub4String), R.drawable.forth_onboard));

        list.add(getString(R.string.slidertext1));
        list.add(getString(R.string.slideText2));
        list.add(getString(R.string.slideText3));

        // A new adapter is set so the pager shows the slide text in the newly applied language.
        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(listSliders);
        viewPager2.setAdapter(onboardingAdapter);
        
    }

    /**
     * Builds a Google sign-in client that asks for the email, and a new Facebook CallbackManager
     * stored on App, which onActivityResult later forwards to. Then it binds all the views used by
     * the other methods.
     */
    private void finids() {

        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        // Stored on App, so this fragment's onActivityResult and fbLogin's registerCallback share
        // the same manager.
        App.callbackManager = CallbackManager.Factory.create();
        viewPager2 = view.findViewById(R.id.viewpager);

        sliderDotspanel = view.findViewById(R.id.SliderDots);

        llSocialPhoneLinks = view.findViewById(R.id.llSocialPhoneLinks);
        ivLangIcon = view.findViewById(R.id.ivRight);
        radio_fr = view.findViewById(R.id.radio_fr);
        radio_en = view.findViewById(R.id.radio_en);
        tv_lanLabel = view.findViewById(R.id.tv_lanLabel);
        btn_login_patient = view.findViewById(R.id.btn_login_patient);
        btn_login_doc = view.findViewById(R.id.btn_login_doc);
        btnFr = view.findViewById(R.id.btnFrancais);
        btnEng = view.findViewById(R.id.btnEnglish);
        switchLang = view.findViewById(R.id.switchLang);
        tvLanguageLabel = view.findViewById(R.id.tvLanguageLabel);
        lanDrop = view.findViewById(R.id.lanDrop);
        selectlanguageLayout = view.findViewById(R.id.selectlanguageLayout);
        englishLang = view.findViewById(R.id.englishLang);
        frenchLang = view.findViewById(R.id.frenchLang);
        selectedlanguage = view.findViewById(R.id.selectedlanguage);
        // The two language text labels only flip the switch, and the switch's listener does the
        // actual language change.
        view.findViewById(R.id.tv_en).setOnClickListener(this);
        view.findViewById(R.id.tv_fr).setOnClickListener(this);
        btnGoogle = view.findViewById(R.id.btnGoogle);
        btnGoogle.setOnClickListener(this);
        btnFacebook = view.findViewById(R.id.btnFacebook);
        btnFacebook.setOnClickListener(this);
        btnPhone = view.findViewById(R.id.btnPhone);
        btnPhone.setOnClickListener(this);


        // The callback is tied to this fragment's lifecycle and enabled from the start. A back
        // press first closes the social-login panel and shows the two main buttons again; when the
        // panel is already hidden, it ends the process.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (llSocialPhoneLinks.getVisibility() == View.VISIBLE) {
                    llSocialPhoneLinks.setVisibility(View.GONE);
                    btn_login_patient.setVisibility(View.VISIBLE);
                    btn_login_doc.setVisibility(View.VISIBLE);
                } else
                    System.exit(0);

            }
        });
    }


    /**
     * Routes every click registered with this fragment by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The English and French buttons set langStr and go straight to the go-through splash
            // screen by way of startDestination.
            case R.id.btnEnglish:
                langStr = "en";
                startDestination();
                break;

            case R.id.btnFrancais:
                langStr = "fr";
                startDestination();
                break;

            // "Get started" swaps the two main buttons for the social and phone panel; the back
            // callback in finids reverses this swap.
            case R.id.btn_login_patient:
                btn_login_patient.setText(getString(R.string.getStarted1));
                btn_login_doc.setText(getString(R.string.for_health_professionals));
                llSocialPhoneLinks.setVisibility(View.VISIBLE);
                btn_login_patient.setVisibility(View.GONE);
                btn_login_doc.setVisibility(View.GONE);
                break;
            case R.id.btn_login_doc:
                // Status "6" and login type "doctor" are put on the shared singleton before
                // navigating to the doctor welcome screen.
                App.getSinltonPojo().setStatusdraw("6");
                App.getSinltonPojo().setLogintype("doctor");
                NavDirections action = DoctorOrPatientFragmentDirections.actionDoctorOrPatientFragmentToWelcomeDoctorFragment();
                Navigation.findNavController(view).navigate(action);
                break;
            case R.id.btnGoogle:
                signInGoogle();
                break;
            case R.id.btnFacebook:
                fbLogin();
                break;
            case R.id.btnPhone:
                // Clears the stored login through Logout, then applies and stores the language
                // again, so the preference matches langStr whatever Logout removes; type "user"
                // and status "4" are then set before opening the login screen.
                App.getAppPreference().Logout();
                App.changeLanguage(getActivity(), langStr);
                App.getAppPreference().SaveString("Language", langStr);
                App.getSinltonPojo().setLogintype("user");
                App.getSinltonPojo().setStatusdraw("4");
                Navigation.findNavController(view).navigate(R.id.loginFragment);
                break;
            // Both labels only change the switch state, and the switch listener applies and saves
            // the language.
            case R.id.tv_fr:
                switchLang.setChecked(true);
                break;
            case R.id.tv_en:
                switchLang.setChecked(false);
                break;
        }
    }

    /**
     * Applies and stores langStr, marks a user login with status "4", and navigates to the
     * go-through splash screen.
     */
    private void startDestination() {
        App.changeLanguage(getActivity(), langStr);
        App.getAppPreference().SaveString("Language", langStr);
        btn_login_patient.setText(getString(R.string.getStarted1));
        btn_login_doc.setText(getString(R.string.for_health_professionals));
        App.getSinltonPojo().setLogintype("user");
        App.getSinltonPojo().setStatusdraw("4");
        Navigation.findNavController(view).navigate(R.id.action_doctorOrPatientFragment_to_goThroughSplashFragment);
    }


    /**
     * Adds one dot view per page to the panel, with 8-pixel side margins, and marks the first dot
     * active. It then keeps exactly one dot active as pages change.
     */
    private void setIndicator() {

        for (int i = 0; i < dotscount; i++) {
            // Each dot is a new view, so calling this twice on the same panel would add a second
            // row of dots.
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);
        }
        // The pager starts on page 0, so the first dot starts active.
        dots[0].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // All dots are reset first and then only the selected one is lit, so there is no
                // need to track the previously active dot.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Null while paused; onResume uses that to decide whether to start a new timer.
     */
    Timer timer;
    final long DELAY_MS = 3000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    /**
     * Index of the next page autoscroll will show; it wraps to 0 once it reaches the slide count.
     */
    int currentPage = 0;

    /**
     * A Timer thread fires every 3000 ms after a first 3000 ms delay and posts Update to a
     * Handler. The Handler is made on the calling thread, which is the main thread from
     * onCreateView or onResume, so the pager is changed on the UI thread.
     */
    private void autoscroll() {

        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // With four slides, pages 0, 1, 2 and 3 are shown, then currentPage reaches 4 and
                // is reset to 0, so the slides loop.
                if (currentPage == listSliders.size()) {
                    currentPage = 0;
                }
                // The post-increment shows the current index first and then moves on to the next
                // one.
                viewPager2.setCurrentItem(currentPage++, true);
            }
        };

        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * On the first resume the timer already exists from onCreateView, so none is added. After a
     * pause has cancelled and cleared it, a new one starts, as long as the view has been built.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timer == null && viewPager2 != null) {
            autoscroll();
        }
    }

    /**
     * Cancelling stops the timer thread while the screen is hidden, and clearing the field lets
     * onResume start a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A Google result is recognised by RC_SIGN_IN. Every other result goes to the shared Facebook
     * CallbackManager, which hands it to the callback registered in fbLogin.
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
     * On success, pulls the id, photo URL and display name from the Google account and sends them
     * with login type "4". A failed result shows a generic message; any exception shows its
     * message and signs out of social sessions.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                Log.i("TAG", "handleSignInResult: " + acct.toString() + " " + result.toString());
                Log.d("Account: ", acct.getDisplayName());
                Log.d("Account: ", String.valueOf(acct.getPhotoUrl()));
                Log.d("Account: ", acct.getEmail());

                // socialId is sent in the login request made by loginRegisterSocailUser.
                socialId = acct.getId().toString();
                String image = "";
                // Accounts without a photo send an empty image string.
                if (acct.getPhotoUrl() != null)
                    image = acct.getPhotoUrl().toString();
                // Only the first two words are used. For example, "First Middle Last" gives fName
                // "First" and lName "Middle", while a one-word name stays whole in fName with an
                // empty lName.
                String[] fullName = acct.getDisplayName().split(" ");
                String fName = acct.getDisplayName(), lName = "";
                if (fullName.length > 1) {
                    fName = fullName[0];
                    lName = fullName[1];
                }
                loginRegisterSocailUser(fName, lName, acct.getEmail(), image, "4");
            } else {
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            CommonUtils.socialSignOut(getActivity());
        }
    }


    /**
     * Posts the profile, the Firebase token, the login type ("4" for Google, "3" for Facebook),
     * socialId and the device id. The reply then picks one of three screens: phone entry, OTP
     * check, or home.
     */
    private void loginRegisterSocailUser(String fn, String ln, String email, String image, String loginType) {
        ViewModelProviders.of(this).get(ViewModelRetrofit.class).socialLoginRegisterResuts(getActivity(), fn, ln, "", "", email, FirebaseInstanceId.getInstance().getToken(),
                loginType, "Android", "user", "", "", "", socialId, "",
                image, CommonUtils.getDeviceId(getActivity()), "0").observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                // The labelled block lets break If skip the remaining checks once a navigation
                // target has been chosen.
                If:
                {
                    // Only a success value of "1" is acted on; any other reply leaves the user on
                    // this screen.
                    if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                        App.getSinltonPojo().setRegisterModel(registerModel);
                        // An account with no phone number is sent to enter one first.
                        if (registerModel.getDetails().getPhone().equalsIgnoreCase("")) {
                            Navigation.findNavController(getView()).navigate(R.id.enterPhoneSocialFragment);
                            break If;
                        }
                        // A phone that is not verified goes to the OTP step with steps "2" and OTP
                        // status "0" set beforehand.
                        if (registerModel.getDetails().getPhoneVerifyStatus().equalsIgnoreCase("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("steps", "2");
                            App.getSinltonPojo().setOtpStatus("0");
                            Navigation.findNavController(getView()).navigate(R.id.regStep3OtpFragment, bundle);
                            break If;
                        }
                        // Only accounts that have a verified phone reach this point. Their details
                        // are stored, Token is set to "1" and rateUs to "0", then the home
                        // activity starts, and finishAffinity removes this task's activities so
                        // back does not return here.
                        App.getAppPreference().saveUserDetails("login_detail", registerModel);
                        App.getAppPreference().SaveString("Token", "1");
                        App.getAppPreference().SaveString("rateUs", "0");
                        App.getSinltonPojo().setCheckScreen("");
                        Intent intent = new Intent(getActivity(), HomeBottomActivity.class);
                        startActivity(intent);
                        getActivity().finishAffinity();
                    }
                }
            }
        });
    }


    /**
     * Runs only when the network check passes. It starts the Facebook login with the
     * public_profile permission and registers the outcome callback on the shared CallbackManager,
     * which onActivityResult feeds.
     */
    public void fbLogin() {

        if (com.omninos.util_data.CommonUtils.isNetworkConnected(requireActivity())) {
            LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile"));
            LoginManager.getInstance().registerCallback(App.callbackManager,
                    new FacebookCallback<LoginResult>() {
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
                            // On an authorization error with a current token, logs out of Facebook
                            // before calling fbLogin again, so the next try starts without that
                            // token.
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
     * Shows a progress dialog and asks the Graph API for the signed-in user's profile. The
     * callback closes the dialog, copies the fields that are present, and sends them with login
     * type "3".
     */
    private void getFacebookData(LoginResult loginResult) {
        com.omninos.util_data.CommonUtils.showProgress(getActivity());

        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject Otext_json, GraphResponse response) {

                        com.omninos.util_data.CommonUtils.dismissProgress();
                        try {

                            // Each field is read only when present, so a missing key leaves its
                            // value as an empty string.
                            if (Otext_json.has("id")) {
                                socialId = Otext_json.get("id").toString();
                            }
                            String f_name = "", l_name = "", email = "", img = "";
                            if (Otext_json.has("first_name"))
                                f_name = Otext_json.getString("first_name");
                            if (Otext_json.has("last_name"))
                                l_name = Otext_json.getString("last_name");
                            if (Otext_json.has("email"))
                                email = Otext_json.getString("email");

                            Log.e("fBLog", "json oject get picture " + new JSONObject(Otext_json.getString("picture")).getJSONObject("data"));
                            Log.e("fBLog", "json object=>$object");

                            // img is passed as it was set above, and "3" marks a Facebook login.
                            loginRegisterSocailUser(f_name, l_name, email, img, "3");
                        } catch (Exception e) {
                        }
                    }
                });

        Bundle bundle = new Bundle();
        Log.e("fBLog", "bundle set");
        // The fields parameter lists which profile fields the "me" request returns; any the user
        // has not granted are missing from the JSON, which is why each has() check above is
        // needed.
        bundle.putString("fields", "id, first_name,last_name,email,picture,gender,location");
        request.setParameters(bundle);
        request.executeAsync();

    }

}
