/*
 * Builds a prescription for the current appointment by hand, one medicine at a time, and submits
 * it. A medicine name comes either from the search box, whose suggestions are fetched from the
 * server as the doctor types, or from a free-text dialog. Either way, dailog then asks for dosage
 * and duration and appends one entry to each of three parallel lists shown by AdapterMedication.
 * On tv_next, getIds joins those lists into delimited strings and doctorMedicationResults sends
 * them with the appointment id. A success leads to a confirmation dialog that marks the
 * appointment done and goes back.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterMedication;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.GetMedicineList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrescribeMedManullyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private AutoCompleteTextView autoCompleteTextView;
    /**
     * medName holds the name chosen last, set by a suggestion pick or the manual dialog and read
     * when the dosage dialog is confirmed.
     */
    String medName, dosageStr = "0", durationStr = "0";
    String medicationIds = "";
    private String ids, dosageComma, duartionComma;
    private StringBuilder stringBuilder;
    /**
     * listIds, listDosage and listDuration are parallel: index i in each describes the same
     * medicine, and every add or remove touches all three at the same index, so they always have
     * equal length; listIds holds names.
     */
    private List<String> listIds = new ArrayList<>(), listDosage = new ArrayList<>(), listDuration = new ArrayList<>(), listMedActualIds = new ArrayList<>();
    private ArrayAdapter<String> medicinesArrayAdapter;

    private RecyclerView rc_medication;
    private AdapterMedication adapterMedication;
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private DoctorVm doctorVm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built only on the first call; later calls return the same view, so the added
        // medicines survive the fragment's view being requested again.
        if (view == null) {
            App.changeLanguage(getActivity(), CommonUtils.getLanguage());
            view = inflater.inflate(R.layout.fragment_prescribe_med_manully, container, false);
            doctorVm = ViewModelProviders.of(PrescribeMedManullyFragment.this).get(DoctorVm.class);
            findIds(view);
            setups();


            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a suggestion stores its text as the medicine name, empties the box
                    // and opens the dosage dialog.
                    medName = String.valueOf(adapterView.getItemAtPosition(i));
                    autoCompleteTextView.setText("");
                    dailog();


                }
            });
        }


        return view;
    }

    private void findIds(View view) {

        view.findViewById(R.id.tv_next).setOnClickListener(this);
        view.findViewById(R.id.tv_addMedicine).setOnClickListener(this);
        autoCompleteTextView = view.findViewById(R.id.autoCompleteMedicine);
        autoCompleteTextView.setThreshold(1);
        // Typing searches the server's medicine list (a picked suggestion is no new search).
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box, such as after setText("") on a pick, starts no search; every other
                // change sends the full current text, so typing "par" issues three searches.
                if (s.length() > 0 && !autoCompleteTextView.isPerformingCompletion()) {
                    serachMeds(s.toString());
                }
            }
        });
        rc_medication = view.findViewById(R.id.rc_medication);

    }


    /**
     * Joins the three lists into the strings sent by uploadResults: names with "%", dosages and
     * durations with ",". For names A and B with dosages 2 and 0, ids is "A%B" and dosageComma is
     * "2,0".
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String i : listIds) {
                stringBuilder.append(i + "%");
            }
            int length = stringBuilder.length();
            // Removes the trailing separator; on an empty list the length is 0, deleteCharAt(-1)
            // throws, and the catch sets the result to an empty string. Through uploadResults the
            // lists are never empty, because tv_next requires at least one medicine.
            stringBuilder.deleteCharAt(length - 1);
            ids = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            ids = "";
        }


        //get dosage values
        try {
            stringBuilder = new StringBuilder();
            for (String i : listDosage) {
                stringBuilder.append(i + ",");
            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length - 1);
            dosageComma = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            dosageComma = "";
        }

        try {
            stringBuilder = new StringBuilder();
            for (String i : listDuration) {
                stringBuilder.append(i + ",");
            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length - 1);
            duartionComma = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            duartionComma = "";
        }
    }

    /**
     * Asks for the dosage and duration of medName and, on continue, records all three values;
     * cancel records nothing.
     */
    private void dailog() {
        final View customLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dosage_n_duration_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity())
                .create();
        // Neither back nor an outside tap closes it, so only the two buttons end the dialog.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(customLayout);
        final TextView tv_dosage = customLayout.findViewById(R.id.tv_dosage);
        final TextView tv_duartion = customLayout.findViewById(R.id.tv_duartion);
        customLayout.findViewById(R.id.continue_btn_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dosageStr = tv_dosage.getText().toString();
                durationStr = tv_duartion.getText().toString();
                // A blank field is stored as "0", so dosage "2" with a blank duration adds "2" and
                // "0".
                if (dosageStr.isEmpty()) {
                    listDosage.add("0");
                } else {
                    listDosage.add(dosageStr);
                }
                if (durationStr.isEmpty()) {
                    listDuration.add("0");
                } else {
                    listDuration.add(durationStr);
                }
                listIds.add(medName);
                adapterMedication.notifyDataSetChanged();
                tv_dosage.setText("");
                tv_duartion.setText("");
                dailogbox.dismiss();
            }
        });

        customLayout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_dosage.setText("");
                tv_duartion.setText("");
                dailogbox.dismiss();

            }
        });
        dailogbox.show();


    }

    /**
     * Lets the doctor type a medicine that is not in the search results; a non-empty name goes on
     * to the dosage dialog, while continue_btn_directPay clears the name and closes without adding
     * anything.
     */
    private void dailogAddManuallyMed() {
        final View customLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_manual_med, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity())
                .create();
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(customLayout);
        final EditText tv_medicineName = customLayout.findViewById(R.id.tv_medicineName);

        customLayout.findViewById(R.id.continue_btn_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name shows the fieldRequired error and keeps this dialog open.
                if (tv_medicineName.getText().toString().isEmpty()) {
                    tv_medicineName.setError(getString(R.string.fieldRequired));
                } else {
                    medName = tv_medicineName.getText().toString();
                    autoCompleteTextView.setText("");
                    dailog();
                    dailogbox.dismiss();


                }
            }
        });

        customLayout.findViewById(R.id.continue_btn_directPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                medName = "";
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    private void setups() {
        adapterMedication = new AdapterMedication(getActivity(), listIds, new AdapterMedication.Select() {
            @Override
            public void onClick(int position) {
                // A tapped row is removed from all three lists at the same index so the joined
                // strings stay aligned.
                listIds.remove(position);
                listDosage.remove(position);
                listDuration.remove(position);
                adapterMedication.notifyDataSetChanged();
            }
        });
        rc_medication.setAdapter(adapterMedication);
    }

    /**
     * Each call replaces medicinesArrayAdapter with a new adapter for this query and starts a
     * DoctorVm request; ViewModelProviders returns the same DoctorVm instance held in doctorVm for
     * this fragment.
     */
    private void serachMeds(String key) {
        if (medicinesArrayAdapter != null) {
            // Empties the previous query's suggestions at once so old names are not offered while
            // the new request runs.
            medicinesArrayAdapter.clear();
        }

        com.omninos.util_data.CommonUtils.showProgress(getActivity());
        final ArrayAdapter<String> queryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_expandable_list_item_1, android.R.id.text1);
        medicinesArrayAdapter = queryAdapter;
        ViewModelProviders.of(PrescribeMedManullyFragment.this)
                .get(DoctorVm.class)
                .getMedicineResults(getActivity(), key)
                .observe(getViewLifecycleOwner(), new Observer<GetMedicineList>() {
                    @Override
                    public void onChanged(GetMedicineList getMedicineList) {
                        com.omninos.util_data.CommonUtils.dismissProgress();
                        // queryAdapter equals medicinesArrayAdapter only if no newer search began
                        // after this one, so a late response for an older query is dropped and
                        // cannot fill the box with old titles; the progress indicator is dismissed
                        // in both cases.
                        if (queryAdapter == medicinesArrayAdapter && getMedicineList.getSuccess().equalsIgnoreCase("1")) {
                            for (int i = 0; i < getMedicineList.getDetails().size(); i++) {

                                medicinesArrayAdapter.add(getMedicineList.getDetails().get(i).getTitle());
                            }
                            autoCompleteTextView.setThreshold(1);
                            // Setting the filled adapter on the view is what makes the titles
                            // appear as suggestions.
                            autoCompleteTextView.setAdapter(medicinesArrayAdapter);
                            medicinesArrayAdapter.notifyDataSetChanged();



                        }
                    }
                });

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Submitting needs at least one medicine; otherwise the addMeds143 message is
                // shown and nothing is sent.
                if (listIds.size() > 0) {
                    uploadResults();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.addMeds143), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_addMedicine:
                dailogAddManuallyMed();
                break;
        }
    }

    private void uploadResults() {
        // getIds must run first because it fills ids, dosageComma and duartionComma from the
        // current lists.
        getIds();
        doctorVm.doctorMedicationResults(getActivity(), detailAppointment.getId(), ids, dosageComma, duartionComma, medicationIds).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // A success value of "1" opens the confirmation dialog; any other value only shows
                // a generic error and leaves the lists for another try.
                if(map.get("success").toString().equalsIgnoreCase("1")){
                      dailogSubmitted();
                }else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Reuses the mark-complete layout as a one-button confirmation by hiding btn_editBooking and
     * the view with id view, then replacing the texts.
     */
    private void dailogSubmitted() {
        final View customLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_mark_complete, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity())
                .create();
        final Button btn_yes = customLayout.findViewById(R.id.btn_yes);
        final Button btn_editBooking = customLayout.findViewById(R.id.btn_editBooking);
        btn_editBooking.setVisibility(View.GONE);

        dailogbox.setView(customLayout);
        btn_yes.setText(getString(R.string.ok21));
        customLayout.findViewById(R.id.view).setVisibility(View.GONE);
        ((TextView) customLayout.findViewById(R.id.tv_text)).setText(getString(R.string.prescriptionSent));

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK sets the appointmentDone flag on the App singleton before going back, so the
                // flag is already set when the back action runs.
                App.getSinltonPojo().setAppointmentDone(true);
                getActivity().onBackPressed();
                dailogbox.dismiss();
            }
        });
        btn_editBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }
}
