/*
 * Lists the symptom-checker reports of one patient and opens the matching report screen when a row
 * is tapped. The patient id comes from the logged-in account when the user type is "user",
 * otherwise from the appointment detail held in the app-wide singleton. On every resume the list
 * is either rebuilt from the report list cached in that singleton, when it was fetched for the
 * same id, or fetched through AppointmentVm, cached and then shown by setSymptomsData. A tap
 * branches on the report's isIllness code: "1" and "2" pass the raw report string in the bundle,
 * while any other code parses it into a ScreeningReport handed over through SinGleTone.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velsavan.zencey.Adapter.AdapterSymptomReports;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningReport;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetSymptomReportsPojo;

import java.util.List;

public class SymptomReportsFragment extends BaseFragment {
    private View view;


    private String userId;
    /**
     * Static, so it outlives this fragment and records which patient id the singleton's cached
     * list belongs to; viewing a different patient makes the ids differ and forces a fresh fetch
     * instead of showing the previous patient's reports.
     */
    private static String cachedReportsUserId;
    private RecyclerView rvResults;
    private TextView tv_response0;
    private AppointmentVm appointmentVm;



    public SymptomReportsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_symptom_reports, container, false);
        appointmentVm = ViewModelProviders.of(SymptomReportsFragment.this).get(AppointmentVm.class);
        findIds();

        return view;
    }

    private void findIds() {
        rvResults = view.findViewById(R.id.rvResults);
        tv_response0 = view.findViewById(R.id.tv_response0);
        // userId must be set here, in onCreateView, because onResume runs afterwards and uses it
        // both as the request parameter and as the cache key compared with cachedReportsUserId.
        if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
            userId = CommonUtils.getUserId();
        } else {
            userId = App.getSinltonPojo().getDetailAppointment().getPatientId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getSymptomCheckerReports();
        // Coming back from a report screen runs this again, so the screening report stored by the
        // default tap branch is dropped each time the list is shown.
        SinGleTone.INSTANCE.setPatientScreeningReport(null);
    }

    private void getSymptomCheckerReports() {
        // Both views are hidden first so neither a stale list nor the empty message shows while
        // loading; setSymptomsData or the failure branch then reveals one of them.
        rvResults.setVisibility(View.GONE);
        tv_response0.setVisibility(View.GONE);
        // Only a non-empty cache fetched for the same id is reused. A null or empty cache triggers a
        // fetch, so an empty result is fetched again on every resume.
        if (TextUtils.equals(cachedReportsUserId, userId) && App.getSinltonPojo().getGetSymptomReportList() != null && App.getSinltonPojo().getGetSymptomReportList().size() > 0) {
            setSymptomsData(App.getSinltonPojo().getGetSymptomReportList());
        } else {
            view.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            // Observed with the view lifecycle owner, so results arriving after the view is
            // destroyed are not delivered. On success the list is cached before it is displayed;
            // any other success code shows the no-reports message and hides the progress view.
            appointmentVm.getSymptomReportResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetSymptomReportsPojo>() {
                @Override
                public void onChanged(GetSymptomReportsPojo resultsPojo) {
                    if (resultsPojo.getSuccess().equalsIgnoreCase("1")) {
                        App.getSinltonPojo().setGetSymptomReportList(resultsPojo.getData());
                        // The id is recorded only on success, together with the list, so the cache
                        // key and the cached list always describe the same fetch.
                        cachedReportsUserId = userId;
                        setSymptomsData(resultsPojo.getData());
                    } else {

                        rvResults.setVisibility(View.GONE);
                        tv_response0.setVisibility(View.VISIBLE);
                        tv_response0.setText(getString(R.string.noSymptomReports));
                        view.findViewById(R.id.progress).setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Hides the progress view, then shows either the adapter-backed list or the no-reports
     * message. A null list changes neither, so when called from getSymptomCheckerReports both stay
     * hidden.
     */
    private void setSymptomsData(List<GetSymptomReportsPojo.Datum> resultsPojo) {
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        if (resultsPojo != null) {
            if (resultsPojo.size() > 0) {
                AdapterSymptomReports appointmentAdapter = new AdapterSymptomReports(getActivity(), resultsPojo, new AdapterSymptomReports.Select() {

                    @Override
                    public void onClick(int position) {
                        Bundle bundle = new Bundle();
                        // Codes "1" and "2" share one path: "1" sets isIllness true and "2" sets
                        // it false, the report string goes unparsed under "report", and the user
                        // type picks the user or doctor destination.
                        switch (resultsPojo.get(position).getIsIllness()) {
                            case "1":
                            case "2":
                                boolean isIllness = resultsPojo.get(position).getIsIllness().equalsIgnoreCase("1");
                                bundle.putBoolean("isFromSymChecker", false);
                                bundle.putBoolean("isIllness", isIllness);
                                bundle.putString("report", resultsPojo.get(position).getReportValue());
                                if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                                    Navigation.findNavController(view).navigate(R.id.xundReportFragment, bundle);
                                } else {
                                    Navigation.findNavController(view).navigate(R.id.xundReportDoctorFragment, bundle);
                                }
                                break;
                            default:
                                // Any other code is passed as "isEmergency", with the first ten
                                // characters of the creation timestamp as "date".
                                bundle.putString("isEmergency", resultsPojo.get(position).getIsIllness());
                                bundle.putString("date", resultsPojo.get(position).getCreatedAt().substring(0, 10));
                                Gson gson = new GsonBuilder().create();
                                // The report string is parsed with Gson into a ScreeningReport and
                                // passed through SinGleTone rather than the bundle; the user type
                                // again picks which of the two destinations opens.
                                ScreeningReport screeningReport = gson.fromJson(resultsPojo.get(position).getReportValue(), ScreeningReport.class);
                                SinGleTone.INSTANCE.setPatientScreeningReport(screeningReport);
                                if (CommonUtils.getUserTyype().equalsIgnoreCase("user"))
                                    Navigation.findNavController(view).navigate(R.id.docOneReportFragment, bundle);
                                else
                                    Navigation.findNavController(view).navigate(R.id.docOneReportFragment2, bundle);
                                break;
                        }
                    }
                });
                rvResults.setAdapter(appointmentAdapter);
                rvResults.setVisibility(View.VISIBLE);
                tv_response0.setVisibility(View.GONE);
            } else {
                rvResults.setVisibility(View.GONE);
                tv_response0.setVisibility(View.VISIBLE);
                tv_response0.setText(getString(R.string.noSymptomReports));
            }
        }

    }
}
