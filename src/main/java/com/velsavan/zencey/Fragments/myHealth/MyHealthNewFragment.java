/*
 * Builds the main My Health screen from four parts: live-coaching programmes loaded through
 * getMyPrograms, a fixed menu of history options, a fixed menu of home actions, and a strip of
 * recent appointments. onCreateView registers a press-back-twice-to-exit handler, looks up the
 * views and builds the menus. onResume shows the bottom navigation, then either loads appointments
 * (from App's shared object or from AppointmentVm) for a completed profile or shows the sign-in
 * panel. Many taps write values into that shared object before navigating, so the next screens can
 * read them. Navigation goes either through this view's nav controller or by swapping in a new
 * NavHostFragment for the appointment graph.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.Adapter.AdapterHomeMenu2;
import com.velsavan.zencey.Adapter.AdapterMyHealthMenu;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailProgram;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.MyPack;

import java.util.ArrayList;
import java.util.List;

public class MyHealthNewFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private AdapterHomeMenu2 adapterHomeMenu2;
    private List<String> listHomeMenu;
    private List<String> listMyHistory;
    private AdapterMyHealthMenu adapterMyHealthMenu, adapterLiveCategories;
    private AdapterAppointment adapterRecentAppointments;
    private List<String> liveCategories;
    private RecyclerView rvNotification, rv_homeMenu, rvHistoryOptions, rvLiveCategories;
    BottomNavigationView navigation;
    private TextView tvHeading;
    /**
     * Stays true for 2000 ms after a back press; a second press inside that window ends the
     * process.
     */
    boolean isBack = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_health_new, container, false);
        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                // Example: a press at 0 ms shows the toast, a press at 1500 ms exits, and a press
                // at 2500 ms would only show the toast again.
                if (isBack)
                    System.exit(0);
                Toast.makeText(getActivity(), getString(R.string.pressBackToExit), Toast.LENGTH_SHORT).show();
                isBack = true;
                // A Handler created without a looper uses the current thread's looper, which here
                // is the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
            }
        };
        // Tied to this fragment's lifecycle, so the handler only takes back presses while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        findIDs();
        setAdapters();
        return view;
    }

    private void setAdapters() {
        getMyPrograms(programsPojo -> {
            // The live-coaching heading and list appear only on success; otherwise the heading
            // keeps the visibility set in the layout.
            if (programsPojo.getSuccess().equalsIgnoreCase("1")) {
                view.findViewById(R.id.tvLiveCoaching).setVisibility(View.VISIBLE);
                rvLiveCategories = view.findViewById(R.id.rvLiveCategories);
                liveCategories = new ArrayList<>();
                for (int a = 0; a < programsPojo.getDetails().size(); a++) {
                    // The title is chosen per entry: language "en" gives the English title, and
                    // any other language gives the French one.
                    if (CommonUtils.getLanguage().equalsIgnoreCase("en"))
                        liveCategories.add(programsPojo.getDetails().get(a).getTitle_en());
                    else
                        liveCategories.add(programsPojo.getDetails().get(a).getTitle_fr());
                }
                AdapterMyHealthMenu liveCategoriesAdapter = new AdapterMyHealthMenu(getActivity(), liveCategories, new AdapterMyHealthMenu.Select() {
                    @Override
                    public void onClick(int position) {
                        // The count shown adds the real and fake numbers. For example, fake "20"
                        // and participants "5" store "25". Both strings must hold integers,
                        // because Integer.parseInt throws on anything else.
                        DetailProgram progrm = programsPojo.getDetails().get(position);
                        int fake_p = Integer.parseInt(progrm.getFake_participants());
                        progrm.setParticipents("" + (fake_p + Integer.parseInt(progrm.getParticipents())));
                        App.getSinltonPojo().setDetailProgram(progrm);
                        Navigation.findNavController(view).navigate(R.id.programDetailsFragment);

                    }
                });
                rvLiveCategories.setAdapter(liveCategoriesAdapter);
            }
        });

        listMyHistory = new ArrayList<>();
        listMyHistory.add(getString(R.string.myHistory));
        listMyHistory.add(getString(R.string.prescriptions1));
        listMyHistory.add(getString(R.string.healthTracker));
        adapterMyHealthMenu =
                new AdapterMyHealthMenu(getActivity(), listMyHistory, new AdapterMyHealthMenu.Select() {
                    @Override
                    public void onClick(int position) {
                        // Items are matched by their displayed text, not by position, using
                        // case-insensitive comparison against the same string resources.
                        String selectedItem = listMyHistory.get(position);
                        // Without a completed profile, every item opens the sign-up dialog instead
                        // of navigating.
                        if (isProfileCompleted()) {

                            if (selectedItem.equalsIgnoreCase(getString(R.string.prescriptions1)))
                                setNav(R.id.prescription_nav);
                            else if (selectedItem.equalsIgnoreCase(getString(R.string.healthTracker))) {
                                Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                            } else if (selectedItem.equalsIgnoreCase(getString(R.string.myHistory)))
                                setNav(R.id.myMedicalRecordsFragment);
                            else if (selectedItem.equalsIgnoreCase(getString(R.string.chats)))
                                setNav(R.id.recentChatFragment);
                        } else {
                            dialogCompleteProfile(getString(R.string.loginorsignup) + " " +
                                    getString(R.string.toMangeYourHealth), false);
                        }

                    }
                });
        rvHistoryOptions.setAdapter(adapterMyHealthMenu);

        listHomeMenu = new ArrayList<>();
        listHomeMenu.add(getString(R.string.check_symptoms1));
        listHomeMenu.add(getString(R.string.bookAConsultation));


        adapterHomeMenu2 =
                new AdapterHomeMenu2(getActivity(), listHomeMenu, new AdapterHomeMenu2.Select() {
                    @Override
                    public void onClick(int position) {
                        String selectedItem = listHomeMenu.get(position);
                        // Matched by text, the same way as the history menu.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.check_symptoms1)))
                            setNav(R.id.disclaimerDocOneFragment);
                        else if (selectedItem.equalsIgnoreCase(getString(R.string.shopOurPharmacy))) {
                            App.getSinltonPojo().setCheckScreen("15");
                            setNav(R.id.homeFragment);
                        } else if (selectedItem.equalsIgnoreCase(getString(R.string.bookAConsultation))) {
                            // These three shared values are set before opening the consultation
                            // screen. The direct navigate call leaves the bottom navigation
                            // visible, unlike setNav.
                            App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                            App.getSinltonPojo().setDiseaseID("");
                            App.getSinltonPojo().setDocOneId(getString(R.string.consult_a_doctor));
                            Navigation.findNavController(view).navigate(R.id.docOneHomeFragment);
                        }
                    }
                });
        rv_homeMenu.setAdapter(adapterHomeMenu2);

    }

    private void setAppointmentAdapter() {
        // Writes user type "2" into the shared object each time appointments load.
        App.getSinltonPojo().setUserType("2");
        TextView tv_response0 = view.findViewById(R.id.tv_response0);
        // A non-empty cached list is reused. A null or empty one triggers a request for the
        // signed-in user with the fixed arguments "2" and "5".
        if (App.getSinltonPojo().getAppointmentsList() != null &&
                App.getSinltonPojo().getAppointmentsList().size() > 0)
            setAppintmentAdapter(App.getSinltonPojo().getAppointmentsList());
        else {
            // The progress view is shown only on the network path; the reply hides it again.
            view.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            ViewModelProviders.of(this).get(AppointmentVm.class)
                    .getAppoinmentWithLimitDetails(getActivity(), CommonUtils.getUserId(), "2","5")
                    .observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
                        @Override
                        public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {
                            if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                                List<AppointmemtDetailPojo.Detail> appointmentList = appointmemtDetailPojo.getDetails();
                                // The cached list is the same object that setAppintmentAdapter
                                // later reorders, so the cache ends up in that order too.
                                App.getSinltonPojo().setAppointmentsList(appointmentList);
                                setAppintmentAdapter(appointmentList);
                            } else {
                                // On failure, the empty-state block and message are shown and the
                                // list is hidden.
                                view.findViewById(R.id.ll_response0).setVisibility(View.VISIBLE);
                                tv_response0.setText(getString(R.string.noAPpointments));
                                tv_response0.setVisibility(View.VISIBLE);
                                rvNotification.setVisibility(View.GONE);
                            }
                            view.findViewById(R.id.progress).setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void setAppintmentAdapter(List<AppointmemtDetailPojo.Detail> appointmentList) {
        // Sort appointments by date and time, latest first
        if (appointmentList.size() > 1) {
            // Each later entry that is newer than position a is swapped into place, so position a
            // ends up holding the latest. Example with times 10:00, 12:00, 11:00: a=0 gives
            // 12,10,11, then a=1 gives 12,11,10.
            for (int a = 0; a < appointmentList.size(); a++) {
                for (int b = a + 1; b < appointmentList.size(); b++) {
                    long aDate = CommonUtils.dateTimeToLong(appointmentList.get(a).getDate() + " " +
                            appointmentList.get(a).getTime());
                    long bDate = CommonUtils.dateTimeToLong(appointmentList.get(b).getDate() + " " +
                            appointmentList.get(b).getTime());
                    if (aDate < bDate) {
                        AppointmemtDetailPojo.Detail detail = appointmentList.get(a);
                        appointmentList.set(a, appointmentList.get(b));
                        appointmentList.set(b, detail);
                    }
                }
            }
        }
        // The see-all link appears only once there is a list to show.
        view.findViewById(R.id.tvSeeAllAppointments).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        AdapterAppointment adapterAppointment = new AdapterAppointment(getActivity(), appointmentList,
                new AdapterAppointment.Select() {
                    @Override
                    public void onClick(AppointmemtDetailPojo.Detail detail, int action) {
                        // The tapped appointment is stored whatever its action.
                        App.getSinltonPojo().setDetailAppointment(detail);
                        // Actions 0 and 1 on an appointment that is not COVID replace
                        // nav_home_fragment with a new appointment graph, added to the back stack
                        // so back returns here. Any other action, or a COVID appointment, only
                        // stores the detail.
                        if ((action == 0 || action == 1) && !detail.getIsCovidAppointment().equalsIgnoreCase("1")) {
                            CommonUtils.setBottomNav(navigation, false);
                            App.getSinltonPojo().setNotFromAppointments(true);
                            NavHostFragment navHostFragment =
                                    NavHostFragment.create(R.navigation.appointment_nav);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.nav_home_fragment, navHostFragment)
                                    .setPrimaryNavigationFragment(navHostFragment)
                                    .addToBackStack(
                                            null)
                                    .commit();
                        }
                    }
                }, true);
        rvNotification.setAdapter(adapterAppointment);

        // LinearSnapHelper installs itself as the fling listener and throws if one is already set.
        // The check stops it attaching a second time when the adapter is rebuilt on a later
        // resume.
        if (rvNotification.getOnFlingListener() == null) {
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(rvNotification);
        }
    }

    private void findIDs() {
        rv_homeMenu = view.findViewById(R.id.rv_homeMenu);
        rvHistoryOptions = view.findViewById(R.id.rvHistoryOptions);
        rvNotification = view.findViewById(R.id.rvNotification);
        tvHeading = view.findViewById(R.id.tvHeading);
        rvLiveCategories = view.findViewById(R.id.rvLiveCategories);
        tvHeading.setText(getString(R.string.myHealth));
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.tvSeeAllAppointments).setOnClickListener(this);
        view.findViewById(R.id.btn_bookNow).setOnClickListener(this);
        view.findViewById(R.id.tvAllPlans).setOnClickListener(this);
        view.findViewById(R.id.ivBack).setVisibility(View.GONE);
        // Looked up in the activity's layout, not this fragment's, so the host activity must
        // contain the navigation bar.
        navigation = getActivity().findViewById(R.id.navigation);
        view.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the guest login flag in the shared object before starting MainActivity.
                App.getSinltonPojo().setLoginGuest("1");
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again on every resume, because setNav and the appointment paths hide it when
        // leaving.
        CommonUtils.setBottomNav(navigation, true);
        if (isProfileCompleted()) {
            view.findViewById(R.id.rlNotSigninProfile).setVisibility(View.GONE);
            setAppointmentAdapter();

        } else {
            view.findViewById(R.id.rlNotSigninProfile).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rlAppointmentHeading).setVisibility(View.GONE);
        }

        // A one-shot request: the flag is cleared before navigating, so the chats screen opens
        // only once.
        if (App.getSinltonPojo().isOpenRecentChats()) {
            App.getSinltonPojo().setOpenRecentChats(false);
            setNav(R.id.recentChatFragment);
        }

    }

    private final int REQUEST_PHONE_CALL = 1111;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.btn_bookNow:
                // Stores screen code "9" in the shared object, then switches the bottom navigation
                // to the home item.
                App.getSinltonPojo().setCheckScreen("9");
                navigation.setSelectedItemId(R.id.homeFragment);
                break;
            case R.id.tvAllPlans:
                getMyChatGptPlans();
                break;
            case R.id.tvSeeAllAppointments:
                CommonUtils.setBottomNav(navigation, false);
                loadData(R.navigation.appointment_nav);
                break;
        }
    }

    private void loadData(int tag) {
        // The new host is made primary, so it receives back navigation. Adding it to the back
        // stack lets back restore the previous content.
        NavHostFragment navHostFragment = NavHostFragment.create(tag);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_home_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Hides the bottom navigation after navigating; onResume shows it again on return.
     */
    private void setNav(int destination) {
        Navigation.findNavController(view).navigate(destination);
        CommonUtils.setBottomNav(navigation, false);
    }

    private void getMyChatGptPlans() {
        ViewModelProviders.of(this).get(AppointmentVm.class)
                .get_my_packsResults(requireActivity(), CommonUtils.getUserId(), AppConstants.MEAL_PLAN_PACK_TYPE).observe(getViewLifecycleOwner(), new Observer<MyComboPlanPojo>() {
                    @Override
                    public void onChanged(MyComboPlanPojo myComboPlanPojo) {
                        if (myComboPlanPojo.getSuccess().equalsIgnoreCase("1")) {
                            // A failed reply, or a success with a null or empty prompt, opens the
                            // habit builder. Otherwise the first pack's id and the prompt are
                            // stored in SinGleTone for the response screen, so details must not be
                            // empty whenever a prompt is present.
                            if (myComboPlanPojo.getPrompt() == null || "".equals(myComboPlanPojo.getPrompt())) {
                                Navigation.findNavController(view).navigate(R.id.buildHealthierHabitsFragment);
                            } else {
                                MyPack myPack = myComboPlanPojo.getDetails().get(0);
                                SinGleTone.INSTANCE.setChatGptPlanId(myPack.getId());
                                SinGleTone.INSTANCE.setPromptForChatGpt(myComboPlanPojo.getPrompt().toString());
                                Navigation.findNavController(view).navigate(R.id.chatGptResponseFragment);
                            }
                        } else {
                            Navigation.findNavController(view).navigate(R.id.buildHealthierHabitsFragment);
                        }
                    }
                });
    }
}
