/*
 * Lets the user tick medical conditions from a fixed list of eight and saves the choice. On
 * creation it fetches the user's stored conditions through AppointmentVm and splits the English
 * and French comma-separated values into the parallel lists listIds and listFrIds. Only after that
 * response is the adapter built, so its toggle callback adds to or removes from lists that may
 * already be pre-filled. On submit, both lists are joined with commas and sent through
 * AppointmentVm, and a toast reports the outcome.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterMedicalConditional;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetAllergiesMedicalConditonPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MedicalConditionFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RecyclerView condtionsRecyclerView;
    private Button sumit_btn_select_pay;
    /**
     * conditionsList holds localized labels built in onCreateView; conditionEn and conditionFR
     * hold the values sent to the server. All three share the same order and index for each of the
     * eight conditions.
     */
    private String[] conditionsList;
    private String[] conditionEn = {"Abnormal thyroid", "Anxiety", "Arthritis", "Asthma", "Cancer", "Pregnancy", "Diabetes", "High Blood Pressure"};
    private String[] conditionFR = {"Thyro\u00efde anormale", "Anxi\u00e9t\u00e9", "Arthrite", "Asthme", "Cancer", "Grossesse", "Diab\u00e8te", "Hypertension"};
    /**
     * listIds and listFrIds hold the current selection in English and French, kept in step by
     * every add and remove.
     */
    private List<String> listIds = new ArrayList<>();
    private List<String> listFrIds = new ArrayList<>();
    private AdapterMedicalConditional adapterMedicalConditional;
    private String ids, frIds;
    private StringBuilder stringBuilder;
    private AppointmentVm appointmentVm;
    private String[] medConditions, frMedConditions;
    private List<String> listData = new ArrayList<>();

    public MedicalConditionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medical_condition, container, false);
        conditionsList = new String[]{getString(R.string.abnormalThyroid), getString(R.string.anxiety), getString(R.string.arthritis), getString(R.string.asthma), getString(R.string.cancer), getString(R.string.pregnancy), getString(R.string.diabetes), getString(R.string.highBloodPress)};
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        finids();
        getData();
        return view;
    }

    /**
     * Joins each list with a comma after every item, then drops the last character. For example,
     * ["Asthma", "Cancer"] gives "Asthma,Cancer," and then "Asthma,Cancer". An empty list has
     * length 0, so deleteCharAt(-1) throws and the catch sets the result to "". Only the English
     * string decides whether submission goes ahead.
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String s : listIds) {
                stringBuilder.append(s + ",");
            }
            int indexof = stringBuilder.length();
            stringBuilder.deleteCharAt(indexof - 1);
            ids = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            ids = "";
        }
        try {
            stringBuilder = new StringBuilder();
            for (String s : listFrIds) {
                stringBuilder.append(s + ",");
            }
            int indexofs = stringBuilder.length();
            stringBuilder.deleteCharAt(indexofs - 1);
            frIds = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            frIds = "";
        }
        if (!ids.equalsIgnoreCase(""))
            addData();
        else
            Toast.makeText(getActivity(), getString(R.string.please_selectAtleastOneMedCon), Toast.LENGTH_SHORT).show();
    }

    private void setups() {
        // selectItem 1 means the row was ticked; any other value removes the first equal entry
        // from both lists.
        adapterMedicalConditional = new AdapterMedicalConditional(getActivity(), conditionsList, conditionEn, conditionFR, new AdapterMedicalConditional.Select() {
            @Override
            public void onClick(String position, String frPos, int selectItem) {
                if (selectItem == 1) {
                    listIds.add(position);
                    listFrIds.add(frPos);
                } else {
                    listIds.remove(position);
                    listFrIds.remove(frPos);
                }
            }
        });
        condtionsRecyclerView.setAdapter(adapterMedicalConditional);
    }

    private void finids() {
        condtionsRecyclerView = (RecyclerView) view.findViewById(R.id.rv_conditions);
        sumit_btn_select_pay = (Button) view.findViewById(R.id.sumit_btn_select_pay);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        sumit_btn_select_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumit_btn_select_pay:
                getIds();
                break;
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
        }
    }

    private void addData() {
        // The response map's "success" value "1" gives the success toast; otherwise the server's
        // "message" is shown.
        appointmentVm.patientMedConditionsResults(getActivity(), CommonUtils.getUserId(), "", ids, frIds).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), getString(R.string.dataUpdatedSuccess), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getData() {
        // The progress dialog stays up until the first response arrives in onChanged.
        com.omninos.util_data.CommonUtils.showProgress(getActivity());
        appointmentVm.getMedicalRecordsResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetAllergiesMedicalConditonPojo>() {
            @Override
            public void onChanged(GetAllergiesMedicalConditonPojo getAllergiesMedicalConditonPojo) {
                // The submit button stays hidden until stored data has arrived, so no submit
                // happens before preselection.
                sumit_btn_select_pay.setVisibility(View.VISIBLE);
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (getAllergiesMedicalConditonPojo.getSuccess().equalsIgnoreCase("1")) {
                    // The raw stored string goes into the singleton even when it is empty.
                    App.getSinltonPojo().setMeConStr(getAllergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition());
                    if (!getAllergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition().equalsIgnoreCase("")) {
                        // Clearing first stops a repeated delivery from duplicating entries.
                        listData.clear();
                        listIds.clear();
                        listFrIds.clear();
                        medConditions = getAllergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition().split(",");
                        frMedConditions = getAllergiesMedicalConditonPojo.getDetails().get(0).getFrMedicalCondition().split(",");
                        for (int i = 0; i < medConditions.length; i++) {
                            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                                listData.add(frMedConditions[i]);
                            } else {
                                listData.add(medConditions[i]);
                            }
                            listIds.add(medConditions[i]);
                            listFrIds.add(frMedConditions[i]);
                        }
                        if (listData.size() > 0) {
                            App.getSinltonPojo().setListMedCon(listData);
                        }
                    }
                    // Both branches build the adapter, so the list appears even when the fetch
                    // reports no success.
                    setups();
                } else {
                    setups();
                }
            }
        });
    }
}
