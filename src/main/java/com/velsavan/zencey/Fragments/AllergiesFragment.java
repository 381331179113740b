/*
 * Edits the user's drug allergy list: names picked from a medicine autocomplete are appended to
 * listIds, shown by AdapterMedication and removed by tapping a row. onCreateView binds views,
 * creates the adapter, loads saved allergies and fetches medicine names for suggestions, all
 * through fragment-scoped view models. The next button joins listIds with commas and posts the
 * result via patientMedConditionsResults. listIds is shared by the adapter, the autocomplete
 * handler and the loader, and each change is followed by notifyDataSetChanged.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterMedication;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AllergiesFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rc_allergy;
    private Button next_btn_allergy;
    private TextView heading_top_tv;
    private AppointmentVm appointmentVm;
    private String[] allergies;
    private ArrayAdapter<String> medicinesArrayAdapter;
    private AutoCompleteTextView autoCompleteTextView;
    private StringBuilder stringBuilder;
    private String ids;
    private AdapterMedication adapterAllergy;



    /**
     * Backing list of the adapter, so it is changed in place rather than reassigned.
     */
    private List<String> listIds = new ArrayList<>();

    public AllergiesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_allergies, container, false);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        finids();
        setups();
        // getData and serachMeds run after setups because their observers use adapterMedication
        // and autoCompleteTextView.
        getData();
        // Called once with an empty keyword; typing does not call it again, so the ArrayAdapter
        // filters this one list locally.
        serachMeds("");

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen suggestion text is appended and the field cleared; duplicates are not
                // checked, so picking a name twice adds two rows.
                listIds.add(String.valueOf(parent.getItemAtPosition(position)));
                autoCompleteTextView.setText("");
                adapterMedication.notifyDataSetChanged();
            }
        });



        return view;
    }

    /**
     * Assigned in setups, which must run before any observer or click handler calls
     * notifyDataSetChanged on it.
     */
    private AdapterMedication adapterMedication;

    private void setups() {

        adapterMedication = new AdapterMedication(getActivity(), listIds, new AdapterMedication.Select() {
            @Override
            public void onClick(int position) {
                // The row position reported by the adapter indexes listIds directly.
                listIds.remove(position);
                adapterMedication.notifyDataSetChanged();
            }
        });

        rc_allergy.setAdapter(adapterMedication);
        next_btn_allergy.setOnClickListener(this);
    }

    private void finids() {
        heading_top_tv = (TextView) view.findViewById(R.id.heading);
        heading_top_tv.setText(getString(R.string.drug_allergies));
        rc_allergy = (RecyclerView) view.findViewById(R.id.rc_allergy);
        next_btn_allergy = (Button) view.findViewById(R.id.next_btn_allergy);

        autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
        // Threshold 1 shows suggestions after the first typed character.
        autoCompleteTextView.setThreshold(1);

        autoCompleteTextView.requestFocus();

        view.findViewById(R.id.arrow_back_image_id).setOnClickListener(this);

    }

    /**
     * Joins entries and drops the trailing comma, e.g. ["A","B"] gives "A,B". With an empty list
     * deleteCharAt(-1) throws and the catch sets ids to "", so an empty list is sent as an empty
     * string; addData runs in both cases.
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String i : listIds) {
                stringBuilder.append(i + ",");
            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length - 1);

            ids = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            ids = "";

        }

        addData();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_back_image_id:
                getActivity().onBackPressed();
                break;

            case R.id.next_btn_allergy:
                getIds();
                break;

        }
    }

    /**
     * Discards the old adapter's items and builds a new one, filled only when the response reports
     * "1" and attached to the field after filling.
     */
    private void serachMeds(String keyowrd) {
        if (medicinesArrayAdapter != null) {
            medicinesArrayAdapter.clear();
        }

        medicinesArrayAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_expandable_list_item_1, android.R.id.text1);

        DoctorVm viewModel = ViewModelProviders.of(this).get(DoctorVm.class);

        viewModel.getMedicineResults(getActivity(), keyowrd).observe(getViewLifecycleOwner(), getMedicineList -> {
            if (getMedicineList.getSuccess().equalsIgnoreCase("1")) {

                for (int i = 0; i < getMedicineList.getDetails().size(); i++) {
                    medicinesArrayAdapter.add(getMedicineList.getDetails().get(i).getTitle());
                }

                autoCompleteTextView.setThreshold(1);
                //Set adapter to AutoCompleteTextView
                autoCompleteTextView.setAdapter(medicinesArrayAdapter);

                medicinesArrayAdapter.notifyDataSetChanged();
            }

        });
    }


    /**
     * Reads the first record's allergies string; if non-empty it is split on commas and replaces
     * listIds, e.g. "Penicillin,Aspirin" gives two rows. An empty string leaves the list
     * unchanged.
     */
    private void getData() {

        appointmentVm.getMedicalRecordsResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), getAllergiesMedicalConditonPojo -> {
            if (getAllergiesMedicalConditonPojo.getSuccess().equalsIgnoreCase("1")) {

                if (!getAllergiesMedicalConditonPojo.getDetails().get(0).getAllergies().equalsIgnoreCase(""))

                {
                    listIds.clear();
                    allergies = getAllergiesMedicalConditonPojo.getDetails().get(0).getAllergies().split(",");
                    for (int i = 0; i < allergies.length; i++) {
                        listIds.add(allergies[i]);
                        adapterMedication.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void addData() {
        // ids goes in the allergies slot; the two other parameters are sent as empty strings.
        appointmentVm.patientMedConditionsResults(getActivity(), CommonUtils.getUserId(), ids, "", "").observe(getViewLifecycleOwner(), stringObjectMap -> {
            if (stringObjectMap.get("success").toString().equalsIgnoreCase("1")) {

                // Success shows fixed English text, while failure shows the server's message.
                Toast.makeText(getActivity(), "Data updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), stringObjectMap.get("message").toString(), Toast.LENGTH_SHORT).show();
            }

        });
    }


}
