/*
 * Shows a user's clinical notes in a list, or a no-notes message when there are none. The user id
 * is fixed when the view is created: the signed-in user's own id for the "user" type, otherwise
 * the patient id of the appointment held in App's shared object. Each resume reuses the notes list
 * cached in that shared object when the static cachedNotesUserId matches, or else asks
 * AppointmentVm for the notes and observes the reply. A successful reply fills that cache before
 * setClinicalNotesAdapter builds the list and switches between list, message and progress.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterClinicalDiagnosis;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetClinicalNotesPojo;

import java.util.List;

public class ConsulationNotesFragment extends BaseFragment {
    private View view;
    private RecyclerView rvResults;
    private AppointmentVm appointmentVm;
    private TextView tv_response0;
    private String userId;
    /**
     * Static, so it outlives each fragment instance; it records whose notes the shared cached list
     * holds.
     */
    private static String cachedNotesUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =
                inflater.inflate(R.layout.fragment_symptom_reports, container, false);
        // Scoped to this fragment, so a new fragment instance gets its own view model.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        findIds();
        return view;
    }

    private void findIds() {
        rvResults = view.findViewById(R.id.rvResults);
        tv_response0 = view.findViewById(R.id.tv_response0);
        // The type check ignores case. Any other type reads the patient id from the stored
        // appointment detail, so that detail must be set before this fragment opens.
        if (CommonUtils.getUserTyype().equalsIgnoreCase("user"))
            userId = CommonUtils.getUserId();
        else
            userId =
                    App.getSinltonPojo()
                            .getDetailAppointment().getPatientId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once at creation, so coming back to the screen reloads
        // from the cache or the network.
        getClinicalNotes();
    }

    private void getClinicalNotes() {
        // Both are hidden so neither old content nor the message shows while the result is
        // pending.
        rvResults.setVisibility(View.GONE);
        tv_response0.setVisibility(View.GONE);
        // Only a non-empty cached list fetched for the same id counts as a hit. A null or empty
        // cache, including a stored empty result, triggers a new fetch.
        if (TextUtils.equals(cachedNotesUserId, userId) &&
                App.getSinltonPojo().getGetClinicalNotesList() != null &&
                App.getSinltonPojo().getGetClinicalNotesList().size() > 0)
            setClinicalNotesAdapter(App.getSinltonPojo().getGetClinicalNotesList());
        else
            appointmentVm
                    .getClinicalNotesResults(getActivity(), userId).observe(getViewLifecycleOwner(),
                            new Observer<GetClinicalNotesPojo>() {
                                @Override
                                public void onChanged(GetClinicalNotesPojo getClinicalNotesPojo) {
                                    // Success is the string "1"; any other value shows the
                                    // no-notes message instead.
                                    if (getClinicalNotesPojo.getSuccess().equalsIgnoreCase("1")) {
                                        App.getSinltonPojo().setGetClinicalNotesList(getClinicalNotesPojo.getData());
                                        // The id is stored only after a successful reply, so a
                                        // later cache hit needs both this id and a non-empty list.
                                        cachedNotesUserId = userId;
                                        setClinicalNotesAdapter(getClinicalNotesPojo.getData());
                                    } else {
                                        rvResults.setVisibility(View.GONE);
                                        tv_response0.setVisibility(View.VISIBLE);
                                        tv_response0.setText(getString(R.string.noClinicalDiag));
                                        // Failure hides the progress view here; on success
                                        // setClinicalNotesAdapter hides it.
                                        view.findViewById(R.id.progress).setVisibility(View.GONE);
                                    }
                                }
                            });
    }

    private void setClinicalNotesAdapter(List<GetClinicalNotesPojo.Datum> data) {
        // The progress view is hidden before any check, so it also goes away for null data.
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        // For null data, neither list nor message is shown, because getClinicalNotes already left
        // both GONE.
        if (data != null) {
            if (data.size() > 0) {
                AdapterClinicalDiagnosis adapterClinicalDiagnosis = new AdapterClinicalDiagnosis(getActivity(), data,
                        new AdapterClinicalDiagnosis.Select() {
                            @Override
                            public void onClick(int position) {

                            }
                        });
                rvResults.setAdapter(adapterClinicalDiagnosis);
                rvResults.setVisibility(View.VISIBLE);
                tv_response0.setVisibility(View.GONE);
            } else {
                rvResults.setVisibility(View.GONE);
                tv_response0.setVisibility(View.VISIBLE);
                tv_response0.setText(getString(R.string.noClinicalDiag));
            }
        }
    }
}
