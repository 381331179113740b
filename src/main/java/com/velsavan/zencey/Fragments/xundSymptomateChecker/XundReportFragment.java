/*
 * Shows a symptom-check report in one of two modes, chosen by the "isFromSymChecker" argument. It
 * either fetches the report for the current check id from the report API or parses a saved report
 * passed as JSON in the "report" argument. A fetched report is flattened into
 * SymptomCheckerImpDataPojo rows and saved through two AppointmentVm calls, and it is drawn only
 * when "isPaymentDone" is "1". setReport fills the result lists and the disclaimer and reveals the
 * hidden sections, while getImprint separately fills the product info and the terms and privacy
 * URLs. Leaving goes through dailog, whose yes button clears the singleton check id, and setNav
 * ends the check before navigating away and popping this fragment.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterHomeMenuXund;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterXundResultsIllnessMain;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterXundResultsMain;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ImprintPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.MySymptomPlanPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.SymptomCheckerImpDataPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects a non-null arguments bundle: the bundle is dereferenced without checks, and
 * "isPaymentDone" is read with toString() in several places, so a missing bundle, or a missing key
 * on those paths, throws.
 */
public class XundReportFragment extends BaseFragment {

    /**
     * Built once per instance from the symptom-service client; getReport, getImprint and endCheck
     * all share it.
     */
    private ApiInterface apiInterface = ApiClient.apiClientXundSymptomate().create(ApiInterface.class);
    /**
     * Root of the inflated layout; findIDs, setReport, the async callbacks and the nav controller
     * lookups all resolve views through it, so it must be assigned before any of them run.
     */
    private View view;
    private TextView heading;
    private RecyclerView rvResults;
    private RecyclerView rvIllnessResults;
    private TextView tvLegal;
    /**
     * Overlay that covers the report; setReport and moveToResults hide it, and getMySymPlans shows
     * it again when the user has no active plan.
     */
    private LinearLayoutCompat llBlurrLayout;
    private AppointmentVm appointmentVm;
    private ReportXundModel reportXundModel;
    /**
     * "1" when the "isIllness" argument is set, else "2"; set by setReport and, before saving, by
     * getReport, so an unpaid report is saved with its type too.
     */
    private String reportType = "2"; //1illness 2symptomm
    /**
     * Copied from the singleton only in symptom-checker mode; it stays null in saved-report mode,
     * where addReportSpecificData is never reached.
     */
    private String reportId;
    BottomNavigationView bottomNavigationView;
    /**
     * Filled only when getImprint succeeds; until then the terms and privacy taps pass an empty
     * string to Uri.parse.
     */
    private String termUrl = "", privacyUrl = "";
    /**
     * Defaults to true and falls back to true when reading the argument throws; that sends
     * onCreateView into the fetch path and makes the exit dialog go home instead of popping back.
     */
    boolean isFromSymptomChecker = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_xund_report,
                container, false);
        // Scoped to this fragment, so the later ViewModelProviders.of(this) calls in
        // addSymptomReport and addReportSpecificData get this same instance.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);

        // Bound to this fragment's lifecycle. System back always opens the confirm dialog with
        // "home", which matches no menu text, so its yes button takes the fallback branch.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dailog("home");
            }
        });

        // findIDs has to run before anything touches heading, the lists or the overlay; getImprint
        // is asynchronous and fills its own views when the response arrives.
        findIDs();
        getImprint();


        // getBoolean returns false for a missing key, so this catch only fires when the arguments
        // bundle itself is null.
        try {
            isFromSymptomChecker = getArguments().getBoolean("isFromSymChecker");
        } catch (Exception e) {
            e.printStackTrace();
            isFromSymptomChecker = true;
        }

        if (isFromSymptomChecker) {
            // Only paid reports change the heading; unpaid ones keep the layout's default title
            // while the overlay stays up.
            if (getArguments().getString("isPaymentDone").toString().equalsIgnoreCase("1")) {
                heading.setText(R.string.yourHealthReport);
            }
            // The check id comes from the shared singleton, which earlier steps of the check
            // filled in.
            reportId = App.getSinltonPojo().getXundCheckId();
            getReport();
        } else {
            view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            view.findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
            heading.setText(R.string.yourHealthReport);
            // The saved report arrives as a JSON string and is parsed back into ReportXundModel;
            // the log line re-serializes it only for logging.
            String report = getArguments().getString("report");
            ReportXundModel customerZone = new GsonBuilder().create().fromJson(report, ReportXundModel.class);
            Log.i("TAG", "onChangedReport: " + new Gson().toJson(customerZone));
            // Saved reports are drawn directly, with no payment check and no save calls.
            setReport(customerZone);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "onCreateView check: " + App.getSinltonPojo().getXundCheckId());
        Log.i("TAG", "onCreateView check: " + App.getSinltonPojo().getXundCheckId());

    }

    /**
     * Caches views and wires the static parts of the screen: the action menu, the legal links and
     * the overlay click guard. The back arrow is hidden here and shown again only in saved-report
     * mode.
     */
    private void findIDs() {
        heading = view.findViewById(R.id.heading);
        rvIllnessResults = view.findViewById(R.id.rvIllnessResults);
        rvResults = view.findViewById(R.id.rvResults);
        tvLegal = view.findViewById(R.id.tvLegal);
        llBlurrLayout = view.findViewById(R.id.llBlurrLayout);


        view.findViewById(R.id.ivBack).setVisibility(View.GONE);

        bottomNavigationView = getActivity().findViewById(R.id.navigation);


        // Rows are matched back by their text, so the click handler compares against these same
        // localized strings; the order here sets adapter positions 0 to 2.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.checkSymAgain));
        list.add(getString(R.string.bookAConsultation));
        list.add(getString(R.string.inviteAFriend));

        AdapterHomeMenuXund adapterAddService = new AdapterHomeMenuXund(getActivity(), list, new AdapterHomeMenuXund.Select() {
            @Override
            public void onClick(int position) {
                String msg = list.get(position);

                // Invite shares a text and a link at once. The other two rows both open the
                // confirm dialog, which routes by the same text, so both remaining branches behave
                // the same.
                if (msg.equalsIgnoreCase(getString(R.string.inviteAFriend))) {
                    shareItem(getString(R.string.sick_zencey_allows_you_to_analyze_your_symptoms_and_find_out_what_you_are_suffering_from_and_if_it_is_necessary_to_consult_a_doctor_instantly_click_on_this_link_to_download_the_application_and_create_your_free_account_the_1st_analysis_is_free), AppConstants.SymptomSharingLink, "symptomSharing");
                } else if (msg.equalsIgnoreCase(getString(R.string.checkSymAgain))) {

                    dailog(msg);
                } else {
                    dailog(msg);
                }


            }
        });

        RecyclerView rv_homeMenu = view.findViewById(R.id.rv_homeMenu);
        rv_homeMenu.setAdapter(adapterAddService);

        view.findViewById(R.id.terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = termUrl;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                Intent chooser = Intent.createChooser(i, getString(R.string.openWith));
                startActivity(chooser);
            }
        });
        view.findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = privacyUrl;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                Intent chooser = Intent.createChooser(i, getString(R.string.openWith));
                startActivity(chooser);
            }
        });
        // Fallback manual link; getImprint replaces this listener with the manual URL from the
        // imprint once it loads.
        view.findViewById(R.id.userManual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://pelbetra.ai/wp-content/uploads/2020/09/UE-DOC-04-User-Manual.pdf";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                Intent chooser = Intent.createChooser(i, getString(R.string.openWith));
                startActivity(chooser);
            }
        });

        // consumes clicks so the content behind the overlay stays untouchable
        llBlurrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Fires endCheck without waiting, then navigates to id while popping this fragment
     * inclusively, so back from the destination does not return to the report.
     */
    private void setNav(int id) {
        endCheck();
        NavController nav = Navigation.findNavController(view);
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.xundReportFragment, true)
                .build();
        nav.navigate(id, null, navOptions);
    }


    /**
     * Fetches the report for the current check. The progress indicator is shown before the call
     * and dismissed first in both callbacks, so it never outlives the request.
     */
    private void getReport() {
        Log.i("TAG", "onCreateView check: " + App.getSinltonPojo().getXundCheckId());
        Log.i("TAG", "onCreateView check: " + App.getSinltonPojo().getXundCheckId());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("xundReportResponseSuccess", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("xundReportResponseSuccess", jsonObject);
        com.omninos.util_data.CommonUtils.showProgress(getActivity());


        apiInterface.getReport().enqueue(new Callback<ReportXundModel>() {
            @Override
            public void onResponse(Call<ReportXundModel> call, Response<ReportXundModel> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();

                // A null body means an error response; its body is parsed as JSON for
                // details.description, and any parse failure shows the exception message instead.
                if (response.body() != null) {
                    if (response.code() == 200) {
                        facebookEvent("Xund report");
                        reportXundModel = response.body();

                        List<SymptomCheckerImpDataPojo> listImpData = new ArrayList<>();

                        // In illness mode the checked illness comes first, typed "1", then every
                        // illness of every category follows, typed "2". Example: a checked illness
                        // plus two categories holding 2 and 3 illnesses gives 6 rows, with only
                        // the first typed "1".
                        if (getArguments().getBoolean("isIllness")) {

                            // List-like fields are stored as JSON strings, and
                            // getScore().toString() needs a non-null score.
                            SymptomCheckerImpDataPojo dataPojo = new SymptomCheckerImpDataPojo(reportXundModel.getCheckedIllness().getName(),
                                    reportXundModel.getCheckedIllness().getAlternativeName(), reportXundModel.getCheckedIllness().getDescription(),
                                    new Gson().toJson(reportXundModel.getCheckedIllness().getSymptoms()),
                                    reportXundModel.getCheckedIllness().getScore().toString(),
                                    new Gson().toJson(reportXundModel.getCheckedIllness().getTreatmentShortInfo()),
                                    new Gson().toJson(reportXundModel.getCheckedIllness().getQuickSolutions()),
                                    reportXundModel.getCheckedIllness().getId(), "1");

                            listImpData.add(dataPojo);
                        }

                        for (int i = 0; i < reportXundModel.getIllnessCategories().size(); i++) {
                            for (int j = 0; j < reportXundModel.getIllnessCategories().get(i).getIllnesses().size(); j++) {
                                SymptomCheckerImpDataPojo dataPojo = new SymptomCheckerImpDataPojo(reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getName(),
                                        reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getAlternativeName(),
                                        reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getDescription(),
                                        new Gson().toJson(reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getSymptoms()),
                                        reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getScore().toString(),
                                        new Gson().toJson(reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getTreatmentShortInfo()),
                                        new Gson().toJson(reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getQuickSolutions()),
                                        reportXundModel.getIllnessCategories().get(i).getIllnesses().get(j).getId(), "2");
                                listImpData.add(dataPojo);
                            }
                        }

                        // Unpaid reports are still fetched and saved but not drawn, so the overlay
                        // stays visible.
                        if (getArguments().getString("isPaymentDone").toString().equalsIgnoreCase("1")) {
                            setReport(reportXundModel);
                        }

                        // Both saves are started without waiting for each other.
                        reportType = getArguments().getBoolean("isIllness") ? "1" : "2";
                        // Its observer clears the singleton check id and, for unpaid reports,
                        // navigates home, so this screen may leave as soon as the save answers.
                        addSymptomReport(new Gson().toJson(reportXundModel));
                        addReportSpecificData(listImpData);

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + obj.optString("customType") + " " + obj.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), obj.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // On a network or parsing failure the progress is dismissed and the message is shown;
            // the report stays hidden behind the overlay.
            @Override
            public void onFailure(Call<ReportXundModel> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                Log.i("TAG", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Draws the report: the illness section in illness mode, then the category list or a no-data
     * message, then the hidden sections are revealed and the overlay removed. Errors in the
     * illness block are caught and printed, so a missing title or category icon still leaves the
     * rest drawn.
     */
    private void setReport(ReportXundModel report) {

        if (getArguments().getBoolean("isIllness")) {
            reportType = "1";
            try {
                view.findViewById(R.id.rvIllnessResults).setVisibility(View.VISIBLE);
                view.findViewById(R.id.llIllness).setVisibility(View.VISIBLE);
                TextView tvIllnessHeading = view.findViewById(R.id.tvIllnessHeading);
                // The title text is interpreted as HTML markup.
                tvIllnessHeading.setText(Html.fromHtml(report.getCheckedIllness().getFactorScores().getTitle()));
                List<ReportXundModel.CheckedIllness> checkedIllnesses = new ArrayList<>();
                checkedIllnesses.add(report.getCheckedIllness());
                // Wrapped in a one-item list so the list adapter can show the single checked
                // illness; row clicks are ignored.
                AdapterXundResultsIllnessMain adapterXundResultsMain = new AdapterXundResultsIllnessMain(getActivity(), checkedIllnesses, new AdapterXundResultsIllnessMain.Select() {
                    @Override
                    public void onClick(int position, String id, String isActive, String isFrom) {
                    }
                }, report.getCheckedIllness().getCategory().getIcon());
                rvIllnessResults.setAdapter(adapterXundResultsMain);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // In illness mode the categories are introduced as other possible causes; in symptom mode
        // they are the main result.
        if (report.getIllnessCategories().size() > 0) {

            TextView tvSymHeading = view.findViewById(R.id.tvSymHeading);
            if (getArguments().getBoolean("isIllness")) {
                tvSymHeading.setText(getString(R.string.basedOnyourSymTheFollowingCausesAreAlsoPossible));
            } else {
                tvSymHeading.setText(getString(R.string.based_on_your_check_the_following_causes_are_possibleSym));
            }
            AdapterXundResultsMain adapterXundResultsMain = new AdapterXundResultsMain(getActivity(), report.getIllnessCategories(), new AdapterXundResultsMain.Select() {
                @Override
                public void onClick(int position, String id, String isActive, String isFrom) {
                }
            });
            rvResults.setAdapter(adapterXundResultsMain);
        } else {
            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
            rvResults.setVisibility(View.GONE);
        }

        view.findViewById(R.id.llLegal).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llTopLayout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ivZenceImage).setVisibility(View.VISIBLE);

        // getLegal() must be non-null here, because unlike the illness block this part is not
        // wrapped in try.
        tvLegal.setText(report.getLegal().getDisclaimer());

        // The overlay is hidden last, so an exception earlier in this method leaves the report
        // covered.
        llBlurrLayout.setVisibility(View.GONE);
    }


    /**
     * Looks up the user's symptom plan. A success of "1" saves the report and records a use
     * through moveToResults; otherwise the overlay is shown and its explore button opens the
     * subscription screen.
     */
    private void getMySymPlans() {

        appointmentVm.mySymptomPlansResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<MySymptomPlanPojo>() {
            @Override
            public void onChanged(MySymptomPlanPojo getMySubscribePlansPojo) {
                if (getMySubscribePlansPojo.getSuccess().equalsIgnoreCase("1")) {
                    addSymptomReport(new Gson().toJson(reportXundModel));
                    moveToResults(getMySubscribePlansPojo.getData().getId());

                } else {
                    llBlurrLayout.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.explore).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Navigation.findNavController(XundReportFragment.this.view).navigate(R.id.suscriptionSymptomsPackFragment);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a plan card dialog that cannot be cancelled by outside touches or back. Its proceed
     * button records a use of the plan through moveToResults, then dismisses.
     */
    private void myPlanDetailsdailog(MySymptomPlanPojo.Data getMySubscribePlansPojo) {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.list_card_stack_suscription, null);
        AlertDialog.Builder myDialog = new AlertDialog.Builder(getActivity());
        AlertDialog dailogbox = myDialog.create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dailogbox.setView(dialogView);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setCancelable(false);


        Button btn1 = dialogView.findViewById(R.id.btnSelectPlan);
        btn1.setText(getString(R.string.proceed));
        TextView tvPlanDesc = dialogView.findViewById(R.id.tvPlanDesc);
        TextView tvPlanName = dialogView.findViewById(R.id.tvPlanName);
        TextView tvPlanPrice = dialogView.findViewById(R.id.tvPlanPrice);
        TextView tv_duration = dialogView.findViewById(R.id.tv_duration);
        TextView tvPlanType = dialogView.findViewById(R.id.tvPlanType);
        TextView tvNoOfUses = dialogView.findViewById(R.id.tvNoOfUses);
        tvPlanPrice.setVisibility(View.GONE);
        tvPlanType.setVisibility(View.GONE);

        dialogView.findViewById(R.id.tvPlanSub).setVisibility(View.VISIBLE);

        LinearLayout llValidFor = dialogView.findViewById(R.id.llValidFor);

        // In French the French name and description are used unless empty, in which case the
        // default ones are shown.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            if (getMySubscribePlansPojo.getPlanNameFrn().equalsIgnoreCase("")) {
                tvPlanName.setText(getMySubscribePlansPojo.getPlanName());
            } else {
                tvPlanName.setText(getMySubscribePlansPojo.getPlanNameFrn());
            }
            if (getMySubscribePlansPojo.getPlanDescFrn().equalsIgnoreCase("")) {
                tvPlanDesc.setText(getMySubscribePlansPojo.getPlanDesc());
            } else {
                tvPlanDesc.setText(getMySubscribePlansPojo.getPlanDescFrn());
            }
        } else {
            tvPlanName.setText(getMySubscribePlansPojo.getPlanName());
            tvPlanDesc.setText(getMySubscribePlansPojo.getPlanDesc());
        }


        // Validated plans ("1" or "true") show the validity days, the text of expiresAt before its
        // first space, and unlimited uses. If expiresAt has no space, indexOf gives -1 and
        // substring(0, -1) throws.
        if (getMySubscribePlansPojo.getIsValidated().equalsIgnoreCase("1") || getMySubscribePlansPojo.getIsValidated().equalsIgnoreCase("true")) {
            tv_duration.setText(getMySubscribePlansPojo.getValidity() + " " + getString(R.string.days2)
                    + " " + getString(R.string.expiresON) + " " + getMySubscribePlansPojo.getExpiresAt().substring(0, getMySubscribePlansPojo.getExpiresAt().indexOf(" ")));
            tvNoOfUses.setText(getString(R.string.unlimited));
        } else {
            llValidFor.setVisibility(View.GONE);
            // For other plans, 5 uses with 2 consumed reads "5  (2 " followed by the used label
            // and ")".
            tvNoOfUses.setText(getMySubscribePlansPojo.getNoOfUses() + "  (" + getMySubscribePlansPojo.getNoOfPlanUsedByUser() + " " + getString(R.string.used2) + ")");
        }


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToResults(getMySubscribePlansPojo.getId());
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    /**
     * Removes the overlay and reports the use of plan id for this user; the returned map is
     * ignored.
     */
    private void moveToResults(String id) {
        llBlurrLayout.setVisibility(View.GONE);

        appointmentVm.userSymptomPlanResults(getActivity(), id, CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fire-and-forget: both outcomes are only logged, so navigation never waits for or depends on
     * the result.
     */
    private void endCheck() {

        apiInterface.xundEndCheck().enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                Log.i("TAG", "onResponse: endCheck success");
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                Log.i("TAG", "onResponse: endCheck failure " + t.getMessage());
            }
        });
    }

    /**
     * Confirm dialog for leaving, where msg picks the destination. Yes clears the singleton check
     * id before navigating. Consultation also sets the specialty type to "1" and clears the
     * disease id, and shop sets the check screen to "15". Any other text, such as "home" from
     * system back, goes home in checker mode or pops back otherwise.
     */
    private void dailog(String msg) {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion_offer, null);
        AlertDialog.Builder myDialog = new AlertDialog.Builder(getActivity());
        AlertDialog dailogbox = myDialog.create();
        TextView tv_text = dialogView.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.sureTocloseReprt));

        Button btn_continue = dialogView.findViewById(R.id.continue_btn_dialog);
        btn_continue.setText(getString(R.string.yes1));
        btn_continue.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        Button btn_switch = dialogView.findViewById(R.id.continue_btn_directPay);
        btn_switch.setText(getString(R.string.no34));

        dailogbox.setView(dialogView);
        btn_continue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                App.getSinltonPojo().setXundCheckId("");
                if (msg.equalsIgnoreCase(getString(R.string.checkSymAgain))) {
                    setNav(R.id.disclaimerDocOneFragment);
                } else if (msg.equalsIgnoreCase(getString(R.string.shopOurPharmacy))) {
                    App.getSinltonPojo().setCheckScreen("15");
                    setNav(R.id.homeFragment);
                } else if (msg.equalsIgnoreCase(getString(R.string.bookAConsultation))) {
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");
                    setNav(R.id.specialityFragment);
                } else {
                    if (isFromSymptomChecker) {
                        setNav(R.id.homeFragment);
                    } else {
                        Navigation.findNavController(XundReportFragment.this.view).popBackStack();
                    }
                }

                dailogbox.dismiss();


            }
        });
        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });

        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dailogbox.show();
    }


    /**
     * Saves the full report JSON with the check id, reportType, the payment flag, the serialized
     * Q&A list and the plan id. The observer is tied to the view lifecycle, so it stops receiving
     * once the view is destroyed.
     */
    private void addSymptomReport(String response) {

        Log.i("TAG", "addSymptomReport_test: " + "\n" + response);

        ViewModelProviders.of(this).get(AppointmentVm.class).addSymptomResults(getActivity(),
                CommonUtils.getUserId(), App.getSinltonPojo().getXundCheckId(), response, reportType,
                getArguments().getString("isPaymentDone").toString(), new Gson().toJson(App.getSinltonPojo().getListQa()), App.getSinltonPojo().getPlanId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                Log.i("TAG", "onChanged: " + map.get("success") + " " + map.get("message"));
                App.getSinltonPojo().setXundCheckId("");
                if (!getArguments().getString("isPaymentDone").toString().equalsIgnoreCase("1")) {
                    setNav(R.id.homeFragment);
                }
            }
        });

    }


    /**
     * Loads product and company info. On success it reveals the info block, replaces the
     * user-manual listener and stores the terms and privacy URLs. On failure it only logs, unlike
     * getReport, which also shows a toast.
     */
    private void getImprint() {
        apiInterface.getImprint().enqueue(new Callback<ImprintPojo>() {
            @Override
            public void onResponse(Call<ImprintPojo> call, Response<ImprintPojo> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        view.findViewById(R.id.ll_softwareInfo).setVisibility(View.VISIBLE);

                        ImprintPojo imprintPojo = response.body();

                        TextView tvXundLabel = view.findViewById(R.id.tvXundLabel);
                        TextView tvXundInterface = view.findViewById(R.id.tvXundInterface);
                        TextView tvXundBasicUdi = view.findViewById(R.id.tvXundBasicUdi);
                        TextView tvXundUdi = view.findViewById(R.id.tvXundUdi);
                        TextView tvXundManufacture = view.findViewById(R.id.tvXundManufacture);
                        TextView tvXundCompanyName = view.findViewById(R.id.tvXundCompanyName);
                        TextView tvXundCompanyAddress = view.findViewById(R.id.tvXundCompanyAddress);
                        TextView tvXundCompanyEmail = view.findViewById(R.id.tvXundCompanyEmail);
                        TextView tvXundCompanyBugEmail = view.findViewById(R.id.tvXundCompanyBugEmail);
                        TextView tvXundCompanyWebsite = view.findViewById(R.id.tvXundCompanyWebsite);
                        TextView terms = view.findViewById(R.id.terms);
                        TextView privacy = view.findViewById(R.id.privacy);
                        ImageView ivXundTradMark = view.findViewById(R.id.ivXundTradMark);


                        view.findViewById(R.id.userManual).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = imprintPojo.getImpressum().getUserManual();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                Intent chooser = Intent.createChooser(i, getString(R.string.openWith));
                                startActivity(chooser);
                            }
                        });

                        // Glide loads the mark image into the view asynchronously, bound to the
                        // activity's lifecycle.
                        Glide.with(getActivity()).load(imprintPojo.getMedicalProductInfo().getCEMark()).into(ivXundTradMark);
                        tvXundLabel.setText(getString(R.string.productName) + ": " + imprintPojo.getMedicalProductInfo().getProductName()
                                + " " + "(" + imprintPojo.getMedicalProductInfo().getUDIPISoftwareVersion() + ")");
                        tvXundInterface.setText(getString(R.string.interface1) + ": "
                                + imprintPojo.getMedicalProductInfo().getInterface());
                        tvXundBasicUdi.setText(getString(R.string.basicUdiId) + ": "
                                + imprintPojo.getMedicalProductInfo().getBasicUDIDI());
                        tvXundUdi.setText(getString(R.string.udiId) + ": "
                                + imprintPojo.getMedicalProductInfo().getUdiDi());
                        tvXundManufacture.setText(getString(R.string.udiManufacture) + ": "
                                + imprintPojo.getMedicalProductInfo().getUDIPIDateOfManufacture());
                        tvXundCompanyName.setText(getString(R.string.xundCompanyName) + ": "
                                + imprintPojo.getImpressum().getCompanyName());
                        tvXundCompanyAddress.setText(getString(R.string.contactAddress) + ": "
                                + imprintPojo.getImpressum().getContactAddress());
                        tvXundCompanyEmail.setText(getString(R.string.contactEmail) + ": "
                                + imprintPojo.getImpressum().getContactEmail());
                        tvXundCompanyBugEmail.setText(getString(R.string.bugReportEmail) + ": "
                                + imprintPojo.getImpressum().getBugReportEmail());
                        tvXundCompanyWebsite.setText(getString(R.string.companyWebsite) + ": "
                                + imprintPojo.getImpressum().getCompanyWebsite());
                        terms.setText(getString(R.string.termsConditions) + ": "
                                + imprintPojo.getImpressum().getTermsAndConditions());
                        privacy.setText(getString(R.string.xubdPrivacyPolicy) + ": "
                                + imprintPojo.getImpressum().getPrivacyPolicy());

                        // The listeners set in findIDs read these fields at tap time, so assigning
                        // them here is enough without rebinding.
                        termUrl = imprintPojo.getImpressum().getTermsAndConditions();
                        privacyUrl = imprintPojo.getImpressum().getPrivacyPolicy();


                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + obj.optString("customType") + " " + obj.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), obj.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImprintPojo> call, Throwable t) {
                Log.i("TAG", "onFailure: " + t.getMessage());
            }
        });
    }


    /**
     * Sends the flattened rows as one JSON string with the user, type, report id, birth year and
     * gender, and ignores the result. It runs alongside addSymptomReport, whose observer may clear
     * the singleton check id, but reportId here is the field copied earlier.
     */
    private void addReportSpecificData(List<SymptomCheckerImpDataPojo> list) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", CommonUtils.getUserId());
        hashMap.put("reportType", reportType);
        hashMap.put("reportId", reportId);
        hashMap.put("yearOfbirth", App.getSinltonPojo().getXundYearOfBirth());
        hashMap.put("gender", App.getSinltonPojo().getGenderXund());
        hashMap.put("symptom_list", new Gson().toJson(list));


        ViewModelProviders.of(this).get(AppointmentVm.class).addSymptomsReportDataResults(getActivity(), hashMap).
                observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                    }
                });
    }

}
