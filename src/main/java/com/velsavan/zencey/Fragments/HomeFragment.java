/*
 * Drives the home screen. It inflates the layout, binds views and click handlers in finids, builds
 * the main menu, and fills cards from LiveData requests for appointments, beneficiary status,
 * health plans and the next live session; setBanners builds a health-tip pager. Data is passed
 * between screens through the shared App.getSinltonPojo() object, which both supplies cached data
 * such as the appointment list and receives selections before each navigation. Every request is
 * observed with the view lifecycle owner, so its callbacks stop when the view is destroyed.
 * onResume refreshes the greeting and avatar, may show a rating dialog once, and consumes a
 * one-shot screen code from the singleton to jump to another destination.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.Adapter.AdapterUserHomeMenu;
import com.velsavan.zencey.Adapter.BannerHealthTipsAdapter;
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveAudienceActivity;
import com.velsavan.zencey.Fragments.liveStreaming.models.UpComingLiveSessionPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.BeneficieryDetailPojo;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SingleLiveDetailsPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Arrow buttons that move the banner pager by one page; setIcons hides them at the first and
     * last page.
     */
    ImageView ivNext, ivPrevious;
    ViewPager viewPager;
    CircleIndicator circleIndicator;
    BottomNavigationView navigation;
    RelativeLayout symptomCardHome;
    private AlertDialog dialogVersion;
    /**
     * Read from stored preferences when the fragment object is created. It is read again in
     * onCreateView and in setups, which runs on every resume, so the greeting and avatar follow
     * the latest stored login details.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    /**
     * Filled by setBanners. Each successful response appends to it and nothing clears it, so a
     * second call adds the items again. Banner taps and setIcons index into it by pager position.
     */
    List<GetHealthTipsPojo.Detail> listBanner = new ArrayList<>();
    boolean isBack = false;
    private Button start_as_symptom;
    private ImageView profileImage, notification;
    private TextView username, tvZendeskCount;
    private RecyclerView rv_homeMenu;
    private AdapterUserHomeMenu adapterUserHomeMenu;
    /**
     * Request code sent with the location permission request from the covid button; the result
     * goes to the activity, because the request is made on the activity.
     */
    private final int REQUEST_LOCATION = 123;
    private TextView articelViewAllTv, titleArticelDis, titleArticelTitle;
    private ImageView titleArticelImage;
    LinearLayout latestArticel;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here: finids must bind the view fields before setData, setAppointmentAdapter
     * and getArticlesForHome touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // The light-status-bar flag together with a white bar colour gives dark status icons on a
        // white background. setSystemUiVisibility replaces the whole flag set with this single
        // flag.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white));

        finids();

        // The view is the lifecycle owner, so this callback is removed when the view is
        // destroyed. A first press shows a hint and arms isBack, and a second press within 2000 ms
        // ends the process. After 2000 ms the handler disarms the flag again.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isBack) {
                    System.exit(0);
                }
                Toast.makeText(getActivity(), getString(R.string.pressBackToExit), Toast.LENGTH_SHORT).show();
                isBack = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
            }
        });

        // Records the home screen open through the analytics helper, with an empty property
        // object.
        mixPanel();

        // Copies the current language into the shared singleton so later screens read the same
        // value.
        App.getSinltonPojo().setLang(CommonUtils.getLanguage());

        // Account type "3" gets no appointment card. For other accounts the login details are
        // reloaded before the card is built from them.
        if (!CommonUtils.getAccountType().equalsIgnoreCase("3")) {
            registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
            setAppointmentAdapter();
        }

        setData();
        getArticlesForHome();
        // Sends a "home" event through the base-class helper with no parameters.
        facebookEvent("home", new Bundle());

        // checkBeneficiary also starts the health-plan check, but only once its own response
        // arrives, so the two requests always run in that order.
        checkBeneficiary();


        return view;
    }

    /**
     * Looks up whether the user is a beneficiary or an invited user and saves the result in the
     * singleton: the type, the assigned doctor id and, for type "1", the plan. A failed lookup
     * clears the type and the doctor id.
     */
    private void checkBeneficiary() {
        // The "+" is stripped from the phone number before the lookup, e.g. "+15550100" becomes
        // "15550100". A guest (account type "3") has no phone to look up.
        String phone = CommonUtils.getAccountType().equalsIgnoreCase("3") ? "" : CommonUtils.getUserDetails().getPhone();
        ViewModelProviders.of(HomeFragment.this).get(ViewModelRetrofit.class).checkUserBeneficiaryOrInvitedUserResults(getActivity(), phone.replace("+", "")).observe(getViewLifecycleOwner(), new Observer<BeneficieryDetailPojo>() {
            @Override
            public void onChanged(BeneficieryDetailPojo beneficieryDetailPojo) {
                if (beneficieryDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setInvitedOrBeneficiary(beneficieryDetailPojo.getType().toString());
                    // Any exception while reading the doctor id, for example from a missing data
                    // object, is caught and turned into an empty id instead of ending the
                    // callback.
                    try {
                        App.getSinltonPojo().setAssignedDoctorId(beneficieryDetailPojo.getData().getDoctorId());
                    } catch (Exception e) {
                        App.getSinltonPojo().setAssignedDoctorId("");
                    }
                    // The plan is stored only for type "1" with a non-null plan; otherwise
                    // whatever plan the singleton already holds is left as it is.
                    if (beneficieryDetailPojo.getType().equalsIgnoreCase("1") && beneficieryDetailPojo.getData().getPlan() != null) {
                        App.getSinltonPojo().setPlanBeneficery(beneficieryDetailPojo.getData().getPlan());
                    }
                } else {
                    // Both values are cleared on failure, so nothing from an earlier response
                    // survives into this session.
                    App.getSinltonPojo().setInvitedOrBeneficiary("");
                    App.getSinltonPojo().setAssignedDoctorId("");
                }
                // Runs on both success and failure, so the health-plan entry is checked whatever
                // the beneficiary result is.
                showHideHealthPlan();
            }
        });
    }

    /**
     * Shows the progress bar, fetches health tips for the current user, rewrites image URLs,
     * appends each tip to listBanner and shares the list through the singleton before building the
     * pager. On failure the pager and its container are hidden and a fixed demo image is shown
     * instead.
     */
    private void setBanners() {
        view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        ViewModelProviders.of(HomeFragment.this).get(ViewModelRetrofit.class).getHealthTipsResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo getBandGDETAILS) {
                view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                if (getBandGDETAILS.getSuccess().equalsIgnoreCase("1")) {
                    view.findViewById(R.id.rlAll).setVisibility(View.VISIBLE);
                    for (int i = 0; i < getBandGDETAILS.getDetails().size(); i++) {
                        GetHealthTipsPojo.Detail detail = getBandGDETAILS.getDetails().get(i);

                        // Any URL containing "https" keeps everything from its first ":" onward
                        // behind a new "http" prefix, so a value starting "https:" becomes one
                        // starting "http:". The French image field goes through the same rewrite.
                        if (detail.getPostImage().contains("https")) {
                            String url = detail.getPostImage();
                            int index = url.indexOf(":");
                            detail.setPostImage("http" + url.substring(index));
                        }
                        if (detail.getFrPostImage().contains("https")) {
                            String url = detail.getFrPostImage();
                            int index = url.indexOf(":");
                            detail.setFrPostImage("http" + url.substring(index));
                        }

                        listBanner.add(detail);
                    }
                    // The same list object is stored, so the detail screens see the rewritten
                    // URLs.
                    App.getSinltonPojo().setListHealthTips(listBanner);
                    setBannersAdapter();

                } else {
                    viewPager.setVisibility(View.GONE);
                    view.findViewById(R.id.ivDemoImage).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rlAll).setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Builds the pager adapter over listBanner, links the circle indicator, and moves the arrow
     * buttons as pages change.
     */
    private void setBannersAdapter() {
        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        BannerHealthTipsAdapter bannerHealthTipsAdapter = new BannerHealthTipsAdapter(getActivity(), listBanner, new BannerHealthTipsAdapter.Select() {
            @Override
            public void onCLick(int pos) {
                // The tapped tip is stored in the singleton before navigating, because the detail
                // destination gets no arguments and reads its tip from there.
                App.getSinltonPojo().setGetHealthTipsDetails(listBanner.get(pos));
                Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
            }

            @Override
            public void onScroll(int pos) {

            }
        });
        viewPager.setAdapter(bannerHealthTipsAdapter);
        circleIndicator.setViewPager(viewPager);
        // Only page selection is handled: each newly selected page updates the arrow visibility.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIcons(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides the arrow that would step past an end. With 4 banners, position 0 hides previous,
     * position 3 hides next, and positions 1 and 2 show both. A single banner matches only the
     * first branch, so its next arrow is left as it was.
     */
    private void setIcons(int position) {
        Log.i("position", position + "");
        if (position == 0) {
            ivPrevious.setVisibility(View.GONE);
            Log.i("positionIf", position + "");
        } else if (position == listBanner.size() - 1) {
            Log.i("positionLast", position + "");
            ivNext.setVisibility(View.GONE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
            ivPrevious.setVisibility(View.VISIBLE);
            Log.i("positionElse", position + "");
        }

    }


    private void mixPanel() {
        CommonUtils.mixPanel("HomeScreen", new JSONObject());
    }


    /**
     * Builds the home menu from parallel arrays of icons, titles and subtitles, and routes taps by
     * title. Restricted users get only the self-care and nutrition entries, with a reordered
     * subtitle array.
     */
    private void setData() {
        symptomCardHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigate(R.id.disclaimerDocOneFragment);
            }
        });
        // Index i of icons matches index i of homeMainMenu; the click handler reads titles by the
        // adapter position.
        int icons[] = {R.drawable.redheart, R.drawable.redheart, R.drawable.leaves, R.drawable.session_live};
        String homeMainMenu[] = {getString(R.string.consult_a_doctor), getString(R.string.selfCare), getString(R.string.nutrition), getString(R.string.liveSessions)};
        String homeSubMenu[] = {getString(R.string.useSymptomChecker), getString(R.string.shopOurPharmacyDesc), getString(R.string.viewOurLibraryDesc)};

        if(CommonUtils.meRestrictionUsers()){
            icons = new int[]{R.drawable.redheart, R.drawable.leaves};
            homeMainMenu = new String[]{getString(R.string.selfCare), getString(R.string.nutrition)};
            homeSubMenu = new String[]{getString(R.string.shopOurPharmacyDesc), getString(R.string.useSymptomChecker), getString(R.string.viewOurLibraryDesc)};
        }
        // A final copy is needed because the anonymous listener below captures it, and
        // homeMainMenu itself is reassigned in the restricted branch, so it is not effectively
        // final.
        String[] finalHomeMainMenu = homeMainMenu;
        adapterUserHomeMenu = new AdapterUserHomeMenu(getActivity(), icons, finalHomeMainMenu, homeSubMenu, new AdapterUserHomeMenu.Select() {
            @Override
            public void onClick(int pos) {
                // Routing compares the visible title text with string resources, so it goes by
                // label, not by position. For example, position 0 for a restricted user is
                // selfCare and opens the self-care chat screen.
                String menuList = finalHomeMainMenu[pos];
                if (menuList.equalsIgnoreCase(getString(R.string.shop)))
                    Navigation.findNavController(view).navigate(R.id.shoppingDashboardFragment);
                else if (menuList.equalsIgnoreCase(getString(R.string.nutrition)))
                    Navigation.findNavController(view).navigate(R.id.wellnessFragment);
                else if (menuList.equalsIgnoreCase(getString(R.string.consult_a_doctor))) {
                    App.getSinltonPojo().setDocOneId(getString(R.string.consult_a_doctor));
                    Navigation.findNavController(view).navigate(R.id.docOneHomeFragment);
                } else if (menuList.equalsIgnoreCase(getString(R.string.tips)))
                    articleDestination();
                else if (menuList.equalsIgnoreCase(getString(R.string.selfCare)))
                    Navigation.findNavController(view).navigate(R.id.xundChatFragment);
                else if (menuList.equalsIgnoreCase(getString(R.string.liveSessions)))
                    Navigation.findNavController(view).navigate(R.id.liveCategoriesFragment);
                // Runs after every tap, including a title that matches no branch.
                CommonUtils.setBottomNav(navigation, false);
            }
        });
        rv_homeMenu.setAdapter(adapterUserHomeMenu);
        rv_homeMenu.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the full tips list with type "custom"; used by the tips menu entry and by screen code
     * "18" in onResume.
     */
    private void articleDestination() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "custom");
        Navigation.findNavController(view).navigate(R.id.allHealthTipsFragment, bundle);
    }

    /**
     * Fills the greeting and profile image from the stored login details on every resume. Account
     * type "3" returns early, leaving the default greeting and image and no click handler on the
     * symptom button.
     */
    private void setups() {
        if (CommonUtils.getAccountType().equalsIgnoreCase("3"))
            return;
        registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        start_as_symptom.setOnClickListener(this);
        Log.i("imagePath", "http://prod.backend.example/" + registerModel.getDetails().getImage());

        // An empty image path keeps the layout's default image, and Glide is never called.
        if (!registerModel.getDetails().getImage().equalsIgnoreCase("")) {
            String imageUrl = registerModel.getDetails().getImage();
            // A leading slash is dropped before the fixed server base is prefixed, so "/img/p.png"
            // becomes "img/p.png" and then the full server path. Values that already contain
            // "http" are used unchanged.
            if (imageUrl.startsWith("/")) {
                imageUrl = imageUrl.substring(1);
            }
            if (!imageUrl.contains("http"))
                imageUrl = "http://prod.backend.example/" + imageUrl;
            Glide.with(getActivity())
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_user_dummy)
                    .into(profileImage);
        }
        username.setText(getString(R.string.hello) + " " + registerModel.getDetails().getFirstname());
    }

    /**
     * Binds view fields and wires this fragment as the click listener for the arrows and the home
     * shortcuts. It ends by starting the upcoming-live-session request, so that card is requested
     * as soon as the views exist.
     */
    private void finids() {
        symptomCardHome = view.findViewById(R.id.symptomCardHome);
        viewPager = view.findViewById(R.id.viewPager);
        circleIndicator = view.findViewById(R.id.circleIndicator);
        // The bottom navigation belongs to the activity layout, not this fragment's view, so it is
        // looked up on the activity.
        navigation = getActivity().findViewById(R.id.navigation);
        start_as_symptom = view.findViewById(R.id.start_as_symptom);
        ivNext = view.findViewById(R.id.ivNext);
        ivPrevious = view.findViewById(R.id.ivPrevious);
        ivNext.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);
        username = view.findViewById(R.id.tv_userName);
        profileImage = view.findViewById(R.id.iv_profileImage2);
        notification = view.findViewById(R.id.notification);
        tvZendeskCount = view.findViewById(R.id.tvZendeskCount);
        notification.setImageResource(R.drawable.chat_nav);
        rv_homeMenu = view.findViewById(R.id.rv_homeMenu);

        //Get Health Tips Detail
        titleArticelDis = view.findViewById(R.id.titleArticelDis);
        titleArticelTitle = view.findViewById(R.id.titleArticelTitle);
        articelViewAllTv = view.findViewById(R.id.articelViewAllTv);
        titleArticelImage = view.findViewById(R.id.titleArticelImage);
        latestArticel = view.findViewById(R.id.latestArticel);


        view.findViewById(R.id.tv_upcoming_home).setOnClickListener(this);
        view.findViewById(R.id.tv_viewAll).setOnClickListener(this);
        view.findViewById(R.id.iv_bellIcon).setOnClickListener(this);
        view.findViewById(R.id.tv_upcoming).setOnClickListener(this);
        view.findViewById(R.id.iv_profileImage2).setOnClickListener(this);
        view.findViewById(R.id.connectWithExpert).setOnClickListener(this);
        view.findViewById(R.id.btnCovid).setOnClickListener(this);
        view.findViewById(R.id.notification).setOnClickListener(this);
        view.findViewById(R.id.ivLiveCoachingSessions).setOnClickListener(this);
        view.findViewById(R.id.more).setOnClickListener(this);
        view.findViewById(R.id.llHealthPlans).setOnClickListener(this);
        view.findViewById(R.id.btnDocOne).setOnClickListener(this);
        // Only admin ids get the chat layout and user-name click handlers; for other users tapping
        // them does nothing.
        if (CommonUtils.isAdminId()) {
            view.findViewById(R.id.layCaht).setOnClickListener(this);
            view.findViewById(R.id.tv_userName).setOnClickListener(this);
        }

        getUpcomingLiveSession();
    }

    /**
     * Single dispatcher for every view this fragment registered as a listener, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCovid:
                // Navigation needs both coarse and fine location granted. Otherwise both are
                // requested together, and the tap does not navigate even after the user grants
                // them; another tap is needed.
                int coarseLocationPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                int fineLocationPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
                    Navigation.findNavController(view).navigate(R.id.covidDoctorsFragment);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                }
                break;
            case R.id.connectWithExpert:
                specialityScreen();
                break;
            case R.id.start_as_symptom:
                NavDirections action = HomeFragmentDirections.actionHomeFragmentToChooseHospitalTypeFragment();
                Navigation.findNavController(view).navigate(action);
                break;
            // ViewPager clamps the target index to its page range, so the arrows at the ends
            // cannot move past the first or last page.
            case R.id.ivNext:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.ivPrevious:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.tv_upcoming:
            case R.id.tv_upcoming_home:
                NavDirections actionAppointment = HomeFragmentDirections.actionHomeFragmentToAppointmentNav();
                Navigation.findNavController(view).navigate(actionAppointment);
                break;
            case R.id.tv_userName:
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.recentAllChatFragment);
                break;
            case R.id.tv_viewAll:
                Navigation.findNavController(view).navigate(R.id.allHealthTipsFragment);
                break;
            case R.id.more:
                // Makes bottom-nav group 0 not checkable, so no tab stays highlighted while the
                // settings menu is shown.
                navigation.getMenu().setGroupCheckable(0, false, true);
                Navigation.findNavController(view).navigate(R.id.settingMenuFragment);
                break;
            case R.id.notification:
                Navigation.findNavController(view).navigate(R.id.recentChatFragment);
                break;
            case R.id.iv_profileImage2:
                // isProfileCompleted from the base class decides between opening the profile and
                // showing the complete-profile dialog.
                if (isProfileCompleted())
                    Navigation.findNavController(view).navigate(R.id.profileFragment);
                else
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.toManageYourProfile), false);
                break;
            case R.id.ivLiveCoachingSessions:
                Navigation.findNavController(view).navigate(R.id.liveCategoriesFragment);
                break;
            // The health-plan screen is opened with the symptom-checker pack type and asked to
            // show its dialog.
            case R.id.llHealthPlans:
                Bundle bundle = new Bundle();
                bundle.putString("packType", AppConstants.SYM_CHECKER_PACK_TYPE);
                bundle.putBoolean("showDialog", true);
                Navigation.findNavController(view).navigate(R.id.packsComboFragment, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Runs each time the screen returns to the foreground: it refreshes the header, restores the
     * bottom navigation, and then acts on any pending screen code.
     */
    @Override
    public void onResume() {
        super.onResume();

        setups();
        // Clears this singleton value each time home is shown, so a later screen does not reuse a
        // value left from an earlier visit.
        App.getSinltonPojo().setXundCheckId("");
        CommonUtils.setBottomNav(navigation, true);

        // The rating dialog shows only when "rateUs" holds something other than "" or "0". Setting
        // it to "0" straight away means it appears once, whichever button is pressed.
        if (!App.getAppPreference().GetString("rateUs").equalsIgnoreCase("0") && !App.getAppPreference().GetString("rateUs").equalsIgnoreCase("")) {
            sureDialog();
            App.getAppPreference().SaveString("rateUs", "0");
        }
        navigation.setVisibility(View.VISIBLE);
        navigation.setSelectedItemId(0);

        Log.i("checkScreen", App.getSinltonPojo().getCheckScreen());
        // A one-shot code left in the singleton by another part of the app, from "1" to "21",
        // chooses where home forwards the user. For example "9" runs specialityScreen, and "18"
        // opens the custom tips list.
        if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("1")) {
            Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_diseasenSpeciltyFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("2")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToFavDoctorFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("3")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToRateTheDoctorFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("4")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToDoctorDetailFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("5")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToContactUsFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("6")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToLanguageChangeFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("7")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToAppointmentNav();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("8")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToSuscriptionPackFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("9")) {
            specialityScreen();

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("10")) {
            NavDirections action = HomeFragmentDirections.actionHomeFragmentToFamilyMemberFragment();
            Navigation.findNavController(view).navigate(action);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("11")) {
            Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_recentChatFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("12")) {
            Navigation.findNavController(view).navigate(R.id.myHealthNewFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("13")) {
            Navigation.findNavController(view).navigate(R.id.recentChatFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("14")) {
            Navigation.findNavController(view).navigate(R.id.shoppingOrdersFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("15")) {
            Navigation.findNavController(view).navigate(R.id.shoppingDashboardFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("16")) {
            Navigation.findNavController(view).navigate(R.id.xundChatFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("17")) {
            Navigation.findNavController(view).navigate(R.id.wellnessFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("18")) {
            articleDestination();

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("19")) {
            Navigation.findNavController(view).navigate(R.id.liveCategoriesFragment);

        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("20")) {
            Navigation.findNavController(view).navigate(R.id.docOneHomeFragment);
        } else if (App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("21")) {
            Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
        }

        // Any non-empty code, including one that matches no branch, sends false to setBottomNav,
        // which overrides the true set earlier in this method.
        if (!App.getSinltonPojo().getCheckScreen().equalsIgnoreCase("")) {
            CommonUtils.setBottomNav(navigation, false);
        }
        // Clearing the code makes the redirect happen only once; without it, coming back to home
        // would forward the user again.
        App.getSinltonPojo().setCheckScreen("");
    }


    /**
     * Shows the non-cancellable rate-us dialog. The user must choose rate, remind later or don't
     * ask, and each choice dismisses it.
     */
    private void sureDialog() {

        View vSureDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_rate_us_ps, null);

        // This local dialog, not the field with the same name, is the one the buttons below
        // dismiss.
        AlertDialog dialogVersion = new AlertDialog.Builder(getActivity()).create();
        dialogVersion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogVersion.setView(vSureDialog);
        dialogVersion.setCancelable(false);
        dialogVersion.setCanceledOnTouchOutside(false);

        vSureDialog.findViewById(R.id.btn_ok_dialogVerion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVersion.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing for this app's own package name through an ACTION_VIEW
                // intent.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                startActivity(intent);

            }
        });
        vSureDialog.findViewById(R.id.tv_remindLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remind-later saves the current epoch time in milliseconds under
                // "dialogTimerShow".
                App.getAppPreference().SaveString("dialogTimerShow", String.valueOf(new Date().getTime()));
                dialogVersion.dismiss();
            }
        });
        vSureDialog.findViewById(R.id.btn_dont_Ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same "0" that onResume already stored once the dialog opened.
                App.getAppPreference().SaveString("rateUs", "0");
                dialogVersion.dismiss();
            }
        });

        dialogVersion.show();

    }

    /**
     * Sets the specialty type to "1" and clears the disease id before navigating, so the specialty
     * screen starts from that state rather than from a previous selection.
     */
    private void specialityScreen() {
        App.getSinltonPojo().setTypeDiseaseSpecialty("1");
        App.getSinltonPojo().setDiseaseID("");
        NavDirections action = HomeFragmentDirections.actionHomeFragmentToSpecialityFragment();
        Navigation.findNavController(view).navigate(action);
    }


    /**
     * Fills the appointment card. A non-empty cached list in the singleton is used directly;
     * otherwise up to "5" appointments are fetched, and a successful result is cached there and
     * then shown. An unsuccessful response leaves the card untouched.
     */
    private void setAppointmentAdapter() {

        // The user type is set to "2" before any list is processed, so the missed and completed
        // checks in setAppintmentAdapter, which skip type "1", are evaluated.
        App.getSinltonPojo().setUserType("2");


        TextView appointmentStatus = view.findViewById(2131363864);
        if (App.getSinltonPojo().getAppointmentsList() != null && App.getSinltonPojo().getAppointmentsList().size() > 0) {
            setAppintmentAdapter(App.getSinltonPojo().getAppointmentsList());
            return;
        }
        ViewModelProviders.of(HomeFragment.this).get(AppointmentVm.class).getAppoinmentWithLimitDetails(getActivity(), CommonUtils.getUserId(), "2", "5").observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
            @Override
            public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {

                if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                    List<AppointmemtDetailPojo.Detail> nDetails = appointmemtDetailPojo.getDetails();
                    App.getSinltonPojo().setAppointmentsList(nDetails);
                    setAppintmentAdapter(nDetails);
                }
            }
        });

    }

    /**
     * Picks the single appointment the card shows and its heading. The list is sorted and
     * regrouped first, then the first item that qualifies as upcoming, recently missed or recently
     * completed is shown. If none qualifies, the card's layout is never made visible.
     */
    private void setAppintmentAdapter(List<AppointmemtDetailPojo.Detail> nDetails) {
        TextView appointmentStatus = view.findViewById(R.id.tvAppointmStatus);

        // A single appointment skips sorting and grouping, so its status is not filtered here and
        // only the checks below apply.
        if (nDetails.size() > 1) {

            // Exchange sort into ascending "date time" order, using the longs from
            // CommonUtils.dateTimeToLong. Values 300, 100, 200 end as 100, 200, 300. It works in
            // place on the list passed in, which may be the cached singleton list.
            for (int i = 0; i < nDetails.size(); i++) {
                for (int j = i + 1; j < nDetails.size(); j++) {
                    long first = CommonUtils.dateTimeToLong(nDetails.get(i).getDate() + " " + nDetails.get(i).getTime());
                    long last = CommonUtils.dateTimeToLong(nDetails.get(j).getDate() + " " + nDetails.get(j).getTime());

                    if (first > last) {
                        AppointmemtDetailPojo.Detail temp = nDetails.get(i);
                        nDetails.set(i, nDetails.get(j));
                        nDetails.set(j, temp);
                    }

                }
            }
            // Groups the sorted items as upcoming (status "1" or "4"), pending ("0") and completed
            // ("3"), each still in time order. Items with any other status are dropped here.
            List<AppointmemtDetailPojo.Detail> upcoming = new ArrayList<>();
            List<AppointmemtDetailPojo.Detail> pending = new ArrayList<>();
            List<AppointmemtDetailPojo.Detail> completed = new ArrayList<>();
            for (int i = 0; i < nDetails.size(); i++) {
                if (nDetails.get(i).getStatus().equalsIgnoreCase("1") || nDetails.get(i).getStatus().equalsIgnoreCase("4")) {
                    upcoming.add(nDetails.get(i));
                } else if (nDetails.get(i).getStatus().equalsIgnoreCase("0")) {
                    pending.add(nDetails.get(i));
                } else if (nDetails.get(i).getStatus().equalsIgnoreCase("3")) {
                    completed.add(nDetails.get(i));
                }

            }
            // The rebuilt list puts upcoming first. For example, a completed visit at 10:00 and an
            // upcoming one at 12:00 become upcoming, then completed, so the upcoming one wins
            // below.
            nDetails = new ArrayList<>();
            nDetails.addAll(upcoming);
            nDetails.addAll(pending);
            nDetails.addAll(completed);


        }


        List<AppointmemtDetailPojo.Detail> list = new ArrayList<>();


        for (int i = 0; i < nDetails.size(); i++) {
            Log.i("TAG", "setAppintmentAdapter: " + nDetails.get(i).getDoctorId());
            // Covid appointments, and those with an empty or "0" doctor id, are never shown on
            // this card.
            if (nDetails.get(i).getIsCovidAppointment().equalsIgnoreCase("1"))
                continue;
            if (nDetails.get(i).getDoctorId().equalsIgnoreCase("") || nDetails.get(i).getDoctorId().equalsIgnoreCase("0"))
                continue;

            // The first upcoming item ends the search at once, so later pending or completed items
            // are not considered.
            if (nDetails.get(i).getStatus().equalsIgnoreCase("1") || nDetails.get(i).getStatus().equalsIgnoreCase("4")) {
                appointmentStatus.setText(getString(R.string.upcoming_visit));
                list = new ArrayList<>();
                list.add(nDetails.get(i));
                setSingleAppointmentAdapter(list);
                return;
            }
            if (nDetails.get(i).getStatus().equalsIgnoreCase("0")) {
                if (!App.getSinltonPojo().getUserType().equalsIgnoreCase("1")) {
                    // Items whose chance is "2" are skipped for the missed-visit card.
                    if (!nDetails.get(i).getChance().equalsIgnoreCase("2")) {
                        // The current time is formatted and parsed back at minute precision, so
                        // 10:15:42 becomes 10:15 and matches the minute precision of the
                        // appointment time.
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String formattedDate = df.format(c.getTime());

                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            java.util.Date nowDate1 = format1.parse(formattedDate);
                            // Only the first five characters of the old time are used, so
                            // "14:30:00" becomes "14:30". Shorter strings would throw from
                            // substring, and a parse failure is only printed before the loop moves
                            // on.
                            java.util.Date appointDate1 = format2.parse(nDetails.get(i).getOldDate() + " " + nDetails.get(i).getOldTime().substring(0, 5));

                            long differ = substractDates(nowDate1, appointDate1, new SimpleDateFormat("HH:mm:ss"));

                            // 604800000 ms is 7 days, so a pending visit counts as missed when
                            // substractDates for now and its old date-time gives at most that.
                            if (differ <= 604800000) {
                                appointmentStatus.setText(getString(R.string.missedVisit));
                                list = new ArrayList<>();
                                list.add(nDetails.get(i));
                                setSingleAppointmentAdapter(list);

                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }

            } else if (nDetails.get(i).getStatus().equalsIgnoreCase("3")) {

                if (!App.getSinltonPojo().getUserType().equalsIgnoreCase("1")) {
                    if (!nDetails.get(i).getChance().equalsIgnoreCase("2")) {
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String formattedDate = df.format(c.getTime());

                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            java.util.Date nowDate1 = format1.parse(formattedDate);
                            java.util.Date appointDate1 = format2.parse(nDetails.get(i).getOldDate() + " " + nDetails.get(i).getOldTime().substring(0, 5));

                            long differ = substractDates(nowDate1, appointDate1, new SimpleDateFormat("HH:mm:ss"));

                            // Completed visits use a tighter window: 172800000 ms is 48 hours,
                            // compared against the same substractDates result.
                            if (differ <= 172800000) {
                                appointmentStatus.setText(getString(R.string.compltedVisit));
                                list = new ArrayList<>();
                                list.add(nDetails.get(i));
                                setSingleAppointmentAdapter(list);
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        }
    }

    /**
     * Shows the appointment layout and binds the given one-item list to its RecyclerView through
     * AdapterAppointment.
     */
    private void setSingleAppointmentAdapter(List<AppointmemtDetailPojo.Detail> list) {
        RecyclerView rvListAppointment = view.findViewById(R.id.rvListAppointments);
        LinearLayout llAppointmentLayout = view.findViewById(R.id.llAppointmentLayout);
        llAppointmentLayout.setVisibility(View.VISIBLE);

        // The trailing true is the adapter's last constructor flag; how it is used depends on
        // AdapterAppointment.
        AdapterAppointment adapterAppointment = new AdapterAppointment(getActivity(), list, new AdapterAppointment.Select() {
            @Override
            public void onClick(AppointmemtDetailPojo.Detail item, int action) {
                App.getSinltonPojo().setDetailAppointment(item);
                // Only taps reported with action 0 or 1 on non-covid appointments open details.
                // The chosen item is stored in the singleton before the check. A new appointment
                // navigation host then replaces the home host container and is added to the back
                // stack, so back returns here.
                if (action == 0 || action == 1) {
                    if (!item.getIsCovidAppointment().equalsIgnoreCase("1")) {
                        CommonUtils.setBottomNav(navigation, false);
                        App.getSinltonPojo().setNotFromAppointments(true);

                        NavHostFragment navHostFragment = NavHostFragment.create(R.navigation.appointment_nav);

                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.nav_home_fragment, navHostFragment)
                                .setPrimaryNavigationFragment(navHostFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
            }
        },true);
        rvListAppointment.setAdapter(adapterAppointment);
    }

    /**
     * Makes the latest-articles block visible, hides its view-all link, and makes a tap open the
     * full tips list with type "default", sending a "Zencey Guide" event first.
     */
    private void getArticlesForHome() {
        latestArticel.setVisibility(View.VISIBLE);
        articelViewAllTv.setVisibility(View.GONE);

        latestArticel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "default");
                facebookEvent("Zencey Guide", bundle);
                // The click parameter named view hides the fragment's field, so
                // HomeFragment.this.view is needed to find the nav controller from the fragment's
                // root view.
                Navigation.findNavController(HomeFragment.this.view).navigate(R.id.allHealthTipsFragment, bundle);
            }
        });
    }

    /**
     * Fills the upcoming live-session card. The request is made only for completed profiles, and
     * the card appears only on a successful response.
     */
    private void getUpcomingLiveSession() {
        if (!isProfileCompleted()) {
            return;
        }
        LiveVm liveVm = ViewModelProviders.of(HomeFragment.this).get(LiveVm.class);
        liveVm.myUpcomingLiveSessionResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<UpComingLiveSessionPojo>() {
            @Override
            public void onChanged(UpComingLiveSessionPojo upComingLiveSessionPojo) {
                if (upComingLiveSessionPojo.getSuccess().equalsIgnoreCase("1")) {
                    view.findViewById(R.id.llUpcomingLiveSession).setVisibility(View.VISIBLE);
                    TextView tvProgramTitle = view.findViewById(R.id.tvProgramTitle);
                    TextView tvHostName = view.findViewById(R.id.tvHostName);
                    TextView tvDateTimeLiveSession = view.findViewById(R.id.tvDateTimeLiveSession);
                    AppCompatButton btnJoin = view.findViewById(R.id.btnJoin);
                    ImageView ivHostImage = view.findViewById(R.id.ivHostimage);

                    // The English title is used only for language "en"; every other language shows
                    // the French title.
                    if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                        tvProgramTitle.setText(upComingLiveSessionPojo.getDetails().getTitle_en());
                    } else {
                        tvProgramTitle.setText(upComingLiveSessionPojo.getDetails().getTitle_fr());
                    }
                    tvHostName.setText(upComingLiveSessionPojo.getDetails().getDoctor_firstname() + " " + upComingLiveSessionPojo.getDetails().getDoctor_lastname());
                    // start_timestamp must be a numeric string, since Long.parseLong throws on
                    // anything else; the session length in minutes is shown after the start time.
                    tvDateTimeLiveSession.setText(CommonUtils.longMillisToLocalTime(Long.parseLong(upComingLiveSessionPojo.getDetails().getStart_timestamp())) + " (" + upComingLiveSessionPojo.getDetails().getSession_time() + " " + getString(R.string.min) + ")");
                    if (!upComingLiveSessionPojo.getDetails().getDoctor_image().isEmpty()) {
                        Glide.with(getActivity())
                                .load(upComingLiveSessionPojo.getDetails().getDoctor_image())
                                .placeholder(R.drawable.zencey)
                                .into(ivHostImage);
                    }

                    // The join button appears only while now is strictly inside the session: after
                    // start and before start + minutes × 60000. With start 1,000,000 and
                    // session_time "30", the window ends at 2,800,000.
                    if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) > Long.parseLong(upComingLiveSessionPojo.getDetails().getStart_timestamp()) &&
                            Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) < Long.parseLong(upComingLiveSessionPojo.getDetails().getStart_timestamp()) + Long.parseLong(upComingLiveSessionPojo.getDetails().getSession_time()) * 1000 * 60) {
                        btnJoin.setVisibility(View.VISIBLE);
                        btnJoin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the end bound is checked again on tap, since time may have
                                // passed since the card was drawn; taps after the end do nothing.
                                if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) < Long.parseLong(upComingLiveSessionPojo.getDetails().getStart_timestamp()) + Long.parseLong(upComingLiveSessionPojo.getDetails().getSession_time()) * 1000 * 60) {
                                    App.getSinltonPojo().setVideoChatId(upComingLiveSessionPojo.getDetails().getId());

                                    HashMap<String, String> mapRequest = new HashMap<>();
                                    mapRequest.put("room_id", upComingLiveSessionPojo.getDetails().getId());
                                    // Fetches the room details by session id. A non-empty token
                                    // means the session can be joined: session data and host
                                    // details go into the singleton and the audience activity
                                    // starts. An empty token shows a not-started message, and a
                                    // failed response shows the server message.
                                    liveVm.get_live_session_details_roomIdResults(getActivity(), mapRequest).observe(getViewLifecycleOwner(), new Observer<SingleLiveDetailsPojo>() {
                                        @Override
                                        public void onChanged(SingleLiveDetailsPojo singleLiveDetailsPojo) {
                                            if (singleLiveDetailsPojo.getSuccess().equalsIgnoreCase("1")) {
                                                if (!singleLiveDetailsPojo.getDetails().getToken().isEmpty()) {
                                                    App.getSinltonPojo().setAgoraToken(singleLiveDetailsPojo.getDetails().getToken());
                                                    App.getSinltonPojo().setAgoraAppId("");
                                                    App.getSinltonPojo().setSessionStartTime(upComingLiveSessionPojo.getDetails().getStart_timestamp());
                                                    App.getSinltonPojo().setSessionTime(upComingLiveSessionPojo.getDetails().getSession_time());
                                                    App.getSinltonPojo().setQaTime(upComingLiveSessionPojo.getDetails().getQa_time());
                                                    App.getSinltonPojo().setHostImage(upComingLiveSessionPojo.getDetails().getDoctor_image());
                                                    // The host name is taken from the text view, which
                                                    // already joins the first and last name.
                                                    App.getSinltonPojo().setHostName(tvHostName.getText().toString());
                                                    startActivity(new Intent(getActivity(), MultiLiveAudienceActivity.class));
                                                } else {
                                                    Toast.makeText(getActivity(), getString(R.string.call_didn_t_start_yet), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), singleLiveDetailsPojo.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Reveals the health-plan entry when the pack query for the chat plan type does not report
     * success "1". Otherwise the entry keeps its layout visibility.
     */
    private void showHideHealthPlan() {
        ViewModelProviders.of(HomeFragment.this).get(AppointmentVm.class).get_my_packsResults(getActivity(), CommonUtils.getUserId(), AppConstants.CHAT_PLAN_PACK_TYPE).observe(HomeFragment.this.getViewLifecycleOwner(), new Observer<MyComboPlanPojo>() {
            @Override
            public void onChanged(MyComboPlanPojo myComboPlanPojo) {
                if (!myComboPlanPojo.getSuccess().equalsIgnoreCase("1")) {
                    view.findViewById(R.id.llHealthPlans).setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
