/*
 * Builds the wellness screen from three remote lists (wellness specialities, health tips and live
 * programs), each bound to its own RecyclerView only when the response's success flag is "1".
 * onCreateView stores the root view and calls findViews first, because setData, the fetch methods
 * and every click handler use the fields and view it sets. Taps put the chosen item into a shared
 * holder (App.getSinltonPojo() or SinGleTone) before navigating, so the destination fragment reads
 * it from there. The two cards go through onClick, which checks that the profile is complete
 * before it opens the plan or profile flows.
 */
package com.velsavan.zencey.Fragments.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterUserHomeMenu;
import com.velsavan.zencey.Adapter.Doctor.AdapterAllBanners;
import com.velsavan.zencey.Adapter.wellness.WellnessAdapter;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.liveStreaming.adapters.LiveProgramsAdapter;
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailProgram;
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramsPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WellnessFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv_wellnesstitle, rvHealthTips;
    private TextView heading;
    private ImageView backBtn;
    private AdapterUserHomeMenu adapterUserHomeMenu;
    private WellnessAdapter wellnessAdapter;
    /**
     * Stays null until the first successful speciality response; the adapter's click handler
     * indexes into it by position.
     */
    private List<SpecialityListPojo.Detail> wellnessDetailsList;
    /**
     * Kept so that callbacks that run after inflation can still find the NavController from the
     * root view.
     */
    private View view;
    /**
     * Starts empty and is then replaced by the response list, so the banner adapter and its click
     * handler always index the same list object.
     */
    private List<GetHealthTipsPojo.Detail> list = new ArrayList<>();
    private RelativeLayout symptomCardHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wellness, container, false);
        facebookEvent("Wellness");
        findViews(view);
        setData();
        getWellnessSpecialities();
        getWellnessPost();
        click();
        return view;

    }

    /**
     * The ViewModel is scoped to this fragment and the observer to the view lifecycle, so updates
     * stop when the view is destroyed.
     */
    private void getWellnessSpecialities() {

        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.wellnessData(getActivity(), "").observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
            @Override
            public void onChanged(SpecialityListPojo specialityListPojo) {
                // Any success value other than "1" is ignored, so the list keeps its previous
                // adapter, or none at all.
                if (specialityListPojo.getSuccess().equalsIgnoreCase("1")){

                    wellnessDetailsList = specialityListPojo.getDetails();

                    setAdapert();


                }

            }
        });



    }

    private void setAdapert() {

        // A new adapter is created on each successful response, which replaces the one before it
        // in the RecyclerView.
        wellnessAdapter = new WellnessAdapter(getContext(),wellnessDetailsList, new WellnessAdapter.Select() {
            @Override
            public void onClick(int position) {
                // The id and name go into the shared holder before navigation so that the doctor
                // selection screen can read the chosen speciality.
                App.getSinltonPojo().setSpecialityId(wellnessDetailsList.get(position).getId());
                // The saved "Language" preference chooses the name: "fr" stores the French title,
                // and any other value stores the default title.
                if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){
                    App.getSinltonPojo().setSpecialityName(wellnessDetailsList.get(position).getTitle());


                }else {
                    App.getSinltonPojo().setSpecialityName(wellnessDetailsList.get(position).getFrenchTitle());

                }
                // The event always uses the default title, whatever the language.
                facebookEvent(wellnessDetailsList.get(position).getTitle());
                Navigation.findNavController(view).navigate(R.id.doctorSelectVer2Fragment);

                mixPanel(wellnessDetailsList.get(position));

            }
        });
        rv_wellnesstitle.setAdapter(wellnessAdapter);

    }

    private void setData() {
        heading.setText(getString(R.string.wellness));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void findViews(View view) {
        rv_wellnesstitle = (RecyclerView) view.findViewById(R.id.rv_wellnesstitle);
        heading = view.findViewById(R.id.heading);
        backBtn = view.findViewById(R.id.backBtn);
        rvHealthTips = view.findViewById(R.id.rvHealthTips);
        symptomCardHome = view.findViewById(R.id.symptomCardHome);
        // Both cards send their taps to this fragment's onClick, which switches on the view id.
        view.findViewById(R.id.symptomCardHome).setOnClickListener(this);
        view.findViewById(R.id.rlWellnessProfile).setOnClickListener(this);
        // Logs a "wellnessScreen" Mixpanel event each time the view is created, since findViews
        // runs once per onCreateView.
        JSONObject object = new JSONObject();
        try {
            object.put("wellnessScreen", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("wellnessScreen", object);

        /*
         * Live programs in the wellness module
         */
        getMyPrograms((GetProgramsPojo getProgramsPojo) -> {
            // Program cards are set up only on success; otherwise rv_programs keeps whatever
            // adapter it had.
            if (getProgramsPojo.getSuccess().equalsIgnoreCase("1")) {
                RecyclerView rv_programs = view.findViewById(R.id.rv_programs);
                rv_programs.setAdapter(new LiveProgramsAdapter(getActivity(), getProgramsPojo.getDetails(), new LiveProgramsAdapter.Select() {
                    @Override
                    public void click(int position, int imageRes) {
                        DetailProgram detailProgram =  getProgramsPojo.getDetails().get(position);
                        // Adds the adapter-supplied imageRes to the parsed participant count and
                        // stores the sum back as a string; for example, "12" with imageRes 1
                        // becomes "13". This changes the shared DetailProgram object before it is
                        // handed on.
                        detailProgram.setParticipents((Integer.parseInt(detailProgram.getParticipents()) + imageRes) + "");
                        App.getSinltonPojo().setDetailProgram(detailProgram);
                        Navigation.findNavController(view).navigate(R.id.programDetailsFragment);
                    }
                }));
            }
        });


    }

    /**
     * Records which speciality was tapped, with the user id, the local time (pattern "yyyy MM dd
     * HH:mm:ss" in the default locale) and both titles.
     */
    private void mixPanel(SpecialityListPojo.Detail detail) {

        String userID = CommonUtils.getUserId();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault());
        String openTime = dateFormat.format(new Date());
        JSONObject props = new JSONObject();
        try {
            props.put("userID", userID);
            props.put("openTime", openTime);
            props.put("specialityClick", detail.getTitle());
            props.put("specialityFrenchClick", detail.getFrenchTitle());

        } catch (JSONException e) {
            e.printStackTrace();
            // If putting any property fails, the message is shown as a toast, but the event is
            // still tracked with the properties set so far.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("specialityScreen", props);
        // Flushing right after track sends the queued event now instead of waiting for the
        // library's batch.
        App.mixpanelAPI.flush();
    }

    private void getWellnessPost() {
        ViewModelRetrofit apiVm = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // Health tips are requested for the current user id and observed only while the view is
        // alive.
        apiVm.getWellnessHealthTipsResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo getHealthTipsPojo) {
                if (getHealthTipsPojo.getSuccess().equalsIgnoreCase("1")) {
                    for (int i = 0; i < getHealthTipsPojo.getDetails().size(); i++) {
                        GetHealthTipsPojo.Detail detail = getHealthTipsPojo.getDetails().get(i);
                    }
                    list = getHealthTipsPojo.getDetails();
                    setAdapter();
                }
            }
        });

    }

    private void setAdapter() {
        AdapterAllBanners adapterAllBanners = new AdapterAllBanners(getActivity(), list, new AdapterAllBanners.Select() {
            @Override
            public void onClick(int position) {
                // The tapped tip is stored in the shared holder so that the details fragment can
                // show it.
                App.getSinltonPojo().setGetHealthTipsDetails(list.get(position));
                Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
            }
        });
        rvHealthTips.setAdapter(adapterAllBanners);
    }

    private void click() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.symptomCardHome:
                // Both cards check isProfileCompleted; when it fails, the same complete-profile
                // dialog opens, built from two joined string resources.
                if (isProfileCompleted()) {
                    getMyChatGptPlans();
                } else {
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.toJoinWellnessProgram), false);
                }
                break;
            case R.id.rlWellnessProfile:
                if (isProfileCompleted()) {
                    Navigation.findNavController(view).navigate(R.id.myQuestionProfileFragment);
                } else {
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.toJoinWellnessProgram), false);
                }
                break;
        }
    }

    private void getMyChatGptPlans() {

        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // Requests the user's packs of the meal-plan pack type; the response decides between the
        // chat result screen and the habits builder.
        appointmentVm.get_my_packsResults(requireActivity(), CommonUtils.getUserId(), AppConstants.MEAL_PLAN_PACK_TYPE).observe(getViewLifecycleOwner(), new Observer<MyComboPlanPojo>() {
            @Override
            public void onChanged(MyComboPlanPojo myComboPlanPojo) {

                if (myComboPlanPojo.getSuccess().equalsIgnoreCase("1")) {

                    // A non-null, non-empty prompt means a plan already exists, so the first
                    // detail's id and the prompt are stored in SinGleTone for the chat response
                    // screen.
                    if (myComboPlanPojo.getPrompt() != null && !myComboPlanPojo.getPrompt().equals("")) {
                        SinGleTone.INSTANCE.setChatGptPlanId(myComboPlanPojo.getDetails().get(0).getId());
                        SinGleTone.INSTANCE.setPromptForChatGpt(myComboPlanPojo.getPrompt().toString());
                        Navigation.findNavController(view).navigate(R.id.chatGptResponseFragment);
                    } else {
                        // An empty or missing prompt leads to the habits builder instead.
                        Navigation.findNavController(view).navigate(R.id.buildHealthierHabitsFragment);

                    }

                } else {
                    // A response that is not successful also leads to the habits builder, so every
                    // response moves the user to one of the two screens.
                    Navigation.findNavController(view).navigate(R.id.buildHealthierHabitsFragment);

                }
            }
        });

    }
}
