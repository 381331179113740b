/*
 * Shows the patient health report from a check, taken either from a server call or from a JSON
 * "report" argument. Both sources end in setReport, which fills the illness and results lists,
 * shows the disclaimer and reveals the report sections. Back presses and the bottom menu go
 * through dailog, which asks the user to confirm closing. On close it clears the check id in the
 * App singleton and navigates. setNav first calls endCheck, then pops the report destination so
 * back cannot return to it.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.GsonBuilder;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterHomeMenuXund;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterXundResultsIllnessMain;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterXundResultsMain;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XundReportDoctorFragment extends Fragment {
    private View view;

    private TextView heading;
    private RecyclerView rvIllnessResults, rvResults;
    /**
     * Last report from getReport; setReport takes its report as a parameter instead of reading
     * this field.
     */
    private ReportXundModel reportXundModel;
    BottomNavigationView bottomNavigationView;
    /**
     * Built once, when the field initialises, from the check-specific ApiClient.
     */
    private ApiInterface apiInterface = ApiClient.apiClientXundSymptomate().create(ApiInterface.class);
    /**
     * Stays "2" unless setReport sees an illness report and sets it to "1".
     */
    private String reportType = "2";
    private TextView tvLegal;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        view = inflater.inflate(R.layout.fragment_xund_report, container, false);
        // Tied to this fragment's lifecycle, so it intercepts back only while the fragment is
        // active; "user" accounts get the close dialog with "home", and others pop straight away.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                    dailog("home");
                } else {
                    Navigation.findNavController(view).popBackStack();
                }
            }
        });
        findIDs();

        // With no arguments, getBoolean is called on null and throws, so the catch falls back to
        // true and a server fetch; a present bundle without the key gives false and leads to
        // parsing "report".
        try {
            isFromSymptomChecker = getArguments().getBoolean("isFromSymChecker");
        } catch (Exception e) {
            e.printStackTrace(); isFromSymptomChecker=true;
        }

        if (isFromSymptomChecker) {
            getReport();
        } else {
            // Expects the report serialized as JSON matching ReportXundModel.
            String reportx = getArguments().getString("report");
            setReport(new GsonBuilder().create().fromJson(reportx, ReportXundModel.class));
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored check id only to log it; nothing here depends on it.
        String id = App.getSinltonPojo().getXundCheckId();
        Log.i("TAG", "onCreateView check: " + id);
        Log.i("TAG", "onCreateView check: " + id);
    }

    private void findIDs() {
        heading = view.findViewById(R.id.tvHeading);
        rvIllnessResults = view.findViewById(R.id.rvIllnessResults);
        rvResults = view.findViewById(R.id.rvResults);
        tvLegal = view.findViewById(R.id.tvLegal);


        heading.setText(getString(R.string.patientHealthReport));

        view.findViewById(R.id.ivBack).setVisibility(View.GONE);
        bottomNavigationView = getActivity().findViewById(R.id.navigation);

        // Clicks are matched by item text, not position, so this order only sets the display
        // order.
        List<String> listHomeMenu = new ArrayList<>();
        listHomeMenu.add(getString(R.string.bookAConsultation));
        listHomeMenu.add(getString(R.string.shopOurPharmacy));
        listHomeMenu.add(getString(R.string.checkSymAgain));
        AdapterHomeMenuXund adapter = new AdapterHomeMenuXund(getActivity(), listHomeMenu, new AdapterHomeMenuXund.Select() {
            @Override
            public void onClick(int position) {

                String item = listHomeMenu.get(position);
                // With French as the language, "check again" shows a coming-soon toast and returns
                // before the dialog opens.
                if (item.equalsIgnoreCase(getString(R.string.checkSymAgain))) {
                    if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
                        Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dailog(item);

            }
        });
        RecyclerView rv_homeMenu = view.findViewById(R.id.rv_homeMenu);
        rv_homeMenu.setAdapter(adapter);
    }

    private void setNav(int id) {
        // endCheck is asynchronous and its result is only logged, so navigation does not wait for
        // it.
        endCheck();
        // Popping xundReportFragment inclusive removes the report, so back from the target screen
        // skips it.
        Navigation.findNavController(view).navigate(id, null, new NavOptions.Builder().setPopUpTo(R.id.xundReportFragment, true).build());
    }

    private void getReport() {
        // The progress spinner is dismissed in both callbacks before the isAdded check, so it
        // closes even if the fragment is gone.
        com.omninos.util_data.CommonUtils.showProgress(getActivity());
        apiInterface.getReport().enqueue(new Callback<ReportXundModel>() {
            @Override
            public void onResponse(Call<ReportXundModel> call, Response<ReportXundModel> response) {

                com.omninos.util_data.CommonUtils.dismissProgress();
                // Returns when the fragment is detached, because getString and getActivity below
                // need an attached fragment.
                if (!isAdded()) return;
                if (response.body() != null) {
                    // Retrofit gives a body only for 2xx responses, so this else branch covers a
                    // 2xx other than 200.
                    if (response.code() == 200) {
                        reportXundModel = response.body();
                        setReport(reportXundModel);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body is read as JSON with details.description; any read or
                        // parse failure shows the exception message instead.
                        JSONObject jsonObjectError = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + jsonObjectError.optString("customType") + " " + jsonObjectError.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), jsonObjectError.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ReportXundModel> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (!isAdded()) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                Log.i("TAG", "onFailure: " + t.getMessage());

            }
        });


    }

    private void setReport(ReportXundModel reportXundModel) {

        // A missing "isIllness", or no arguments at all, reads as false, so reportType stays "2"
        // and the illness section stays hidden.
        boolean isIllness = getArguments() != null && getArguments().getBoolean("isIllness");

        // Illness reports also get the checked illness section, shown as a one-item list.
        if (isIllness) {
            reportType = "1";

            // Any failure here, such as a missing checkedIllness or category, is only printed, and
            // the rest of the report still renders.
            try {
                view.findViewById(R.id.rvIllnessResults).setVisibility(View.VISIBLE);
                view.findViewById(R.id.llIllness).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tvIllnessHeading)).setText(Html.fromHtml(reportXundModel.getCheckedIllness().getFactorScores().getTitle()));
                List<ReportXundModel.CheckedIllness> list = new ArrayList<>();
                list.add(reportXundModel.getCheckedIllness());
                AdapterXundResultsIllnessMain
                        adapterIll = new AdapterXundResultsIllnessMain(getActivity(), list, new AdapterXundResultsIllnessMain.Select() {
                    @Override
                    public void onClick(int position, String name, String desc, String percent) {

                    }
                }, reportXundModel.getCheckedIllness().getCategory().getIcon());
                rvIllnessResults.setAdapter(adapterIll);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // An empty category list shows the no-data text and hides the results list; the heading
        // wording depends on isIllness.
        if (reportXundModel.getIllnessCategories().size() > 0) {
            TextView tvSymHeading = view.findViewById(R.id.tvSymHeading);
            if (isIllness) {
                tvSymHeading.setText(getString(R.string.basedOnyourSymTheFollowingCausesAreAlsoPossible));
            } else {
                tvSymHeading.setText(getString(R.string.based_on_your_check_the_following_causes_are_possibleSym));
            }
            AdapterXundResultsMain adapter = new AdapterXundResultsMain(getActivity(), reportXundModel.getIllnessCategories(), new AdapterXundResultsMain.Select() {
                @Override
                public void onClick(int position, String name, String desc, String percent) {

                }
            });
            rvResults.setAdapter(adapter);
        } else {

            view.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
            rvResults.setVisibility(View.GONE);
        }

        // Sections are revealed only after the lists are filled, so a failed fetch leaves them
        // hidden.
        view.findViewById(R.id.llLegal).setVisibility(View.VISIBLE);
        view.findViewById(R.id.llTopLayout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ivZenceImage).setVisibility(View.VISIBLE);
        // The bottom action menu is shown only to "user" accounts, the same ones that get the
        // close dialog on back.
        if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
            view.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        }


        tvLegal.setText(reportXundModel.getLegal().getDisclaimer());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void endCheck() {
        // The result of ending the check is only logged, on success or failure.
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
     * Decides in the dialog's fallback branch whether close goes home (true) or simply pops back
     * (false).
     */
    boolean isFromSymptomChecker = true;

    // Asks to confirm closing the report, then acts on the chosen menu item
    private void dailog(String item) {
        // Reuses the promotion dialog layout: its continue button becomes a red "close" and its
        // direct-pay button becomes "wait".
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View promptView = layoutInflater.inflate(R.layout.dialog_promotion_offer, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        TextView tv_text = promptView.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.sureTocloseReprt));
        Button btmContinue = promptView.findViewById(R.id.continue_btn_dialog);
        btmContinue.setText(getString(R.string.close));
        btmContinue.setBackgroundColor(getResources().getColor(R.color.red));

        Button btmDirectPay = promptView.findViewById(R.id.continue_btn_directPay);
        btmDirectPay.setText(getString(R.string.wait));

        dailogbox.setView(promptView);
        btmContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the check id before acting on any item, so a later check starts without
                // the old id.
                App.getSinltonPojo().setXundCheckId("");

                if (item.equalsIgnoreCase(getString(R.string.checkSymAgain))) {
                    setNav(R.id.xundChatFragment);
                } else if (item.equalsIgnoreCase(getString(R.string.shopOurPharmacy))) {
                    Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                } else if (item.equalsIgnoreCase(getString(R.string.bookAConsultation))) {
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");
                    setNav(R.id.specialityFragment);
                } else {
                    if (isFromSymptomChecker) {
                        setNav(R.id.homeFragment);
                    } else {
                        Navigation.findNavController(view).popBackStack();
                    }
                }

                dailogbox.dismiss();
            }
        });
        btmDirectPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Wait" only dismisses the dialog and leaves the report open.
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }
}
