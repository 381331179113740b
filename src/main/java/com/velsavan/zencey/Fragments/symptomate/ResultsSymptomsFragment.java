/*
 * Shows the outcome of the symptom check: builds one JSON request from the stored sex, age and
 * evidence list, and sends it to two endpoints through SymptomateVm. The specialist response fills
 * the specialist and consultation-mode labels. The triage response fills the consultation-time
 * label and the alarming-symptoms list. Both responses are observed with the view lifecycle owner,
 * so their callbacks run only while this view exists.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.RecommandedSpecilistModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.TriageModel;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterAlarmingSymptoms;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.SymptomateVm;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultsSymptomsFragment extends Fragment {

    private View view;
    private SymptomateVm symptomateVm;
    private TextView tv_recommendedSpecialist, tv_consulationMode, tv_consultationTime;
    /**
     * Read from App once, when the fragment is constructed, so it holds whatever evidence the
     * question steps left there before this screen opened.
     */
    private List<SearchSymptomePojo> searchSymptomePojos = App.getSinltonPojo().getSearchSymptomePojos();
    private JSONArray jsonArrayFinal;
    private JSONObject formDetailsJsonEvidence;
    private RecyclerView rv_alarmingSymptoms;
    private AdapterAlarmingSymptoms adapterAlarmingSymptoms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_results_symptoms, container, false);
        symptomateVm = ViewModelProviders.of(this).get(SymptomateVm.class);
        findIDs(view);
        jsonArrayFinal = convertListIntoJson();
        // For example, gender "male", age 30 and one evidence item give
        // {"sex":"male","age":{"value":
        // 30},"evidence":[{"id":"p_7","choice_id":"absent","source":"initial"}]}. Age is written
        // unquoted, so it goes out as a JSON number.
        String text = "{\"sex\":\"" + App.getSinltonPojo().getGender() + "\",\"age\":{\"value\": " + App.getSinltonPojo().getAgeSym() + "},\"evidence\":" + jsonArrayFinal + "}";
        // recommended Specilist APi
        recommandedSpecilist(text);

        //triageApi
        triageApi(text);


        return view;
    }

    /**
     * Maps each evidence item to an object whose "choice_id" is the item's label. An empty list
     * yields "[]". A JSONException on one item is only printed, so that item is left out and the
     * rest are still sent.
     */
    private JSONArray convertListIntoJson() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < searchSymptomePojos.size(); i++) {
            try {
                formDetailsJsonEvidence = new JSONObject();
                formDetailsJsonEvidence.put("id", searchSymptomePojos.get(i).getId());
                formDetailsJsonEvidence.put("choice_id", searchSymptomePojos.get(i).getLabel());
                // Only the first entry is marked as the initial evidence; every later entry
                // carries just id and choice_id.
                if (i == 0) {
                    formDetailsJsonEvidence.put("source", "initial");
                }
                jsonArray.put(formDetailsJsonEvidence);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i("evidence", jsonArray.toString());
        return jsonArray;
    }

    private void findIDs(View view) {
        tv_recommendedSpecialist = view.findViewById(R.id.tv_recommendedSpecialist);
         tv_consulationMode = view.findViewById(R.id.tv_consulationMode);
        tv_consultationTime = view.findViewById(R.id.tv_consultationTime);
        rv_alarmingSymptoms = view.findViewById(R.id.rv_alarmingSymptoms);
    }


    /**
     * Both requests reuse the same body text. The two responses may arrive in either order,
     * because each callback writes only to its own views.
     */
    private void recommandedSpecilist(String text) {
        symptomateVm.recommandedSpecilistReulsts(getActivity(), CommonUtils.getRequestBodyText(text)).observe(getViewLifecycleOwner(), new Observer<RecommandedSpecilistModel>() {
            @Override
            public void onChanged(RecommandedSpecilistModel recommandedSpecilistModel) {
                tv_recommendedSpecialist.setText(recommandedSpecilistModel.getRecommendedSpecialist().getName());
                String extactTxt = "";
                // Underscores become spaces, and each part keeps a trailing space, so
                // "video_teleconsultation" shows as "video teleconsultation ". A channel without
                // "_" is shown unchanged.
                if (recommandedSpecilistModel.getRecommendedChannel().contains("_")) {
                    String[] ch = recommandedSpecilistModel.getRecommendedChannel().split("_");
                    for (int i = 0; i < ch.length; i++) {
                        extactTxt = extactTxt + ch[i] + " ";
                    }
                } else {
                    extactTxt = recommandedSpecilistModel.getRecommendedChannel();
                }
                tv_consulationMode.setText(extactTxt);
            }
        });
    }


    private void triageApi(String text) {
        symptomateVm.triageReulsts(getActivity(), CommonUtils.getRequestBodyText(text)).observe(getViewLifecycleOwner(), new Observer<TriageModel>() {
            @Override
            public void onChanged(TriageModel triageModel) {
                // The triage level string is shown in the consultation-time label.
                tv_consultationTime.setText(triageModel.getTriageLevel());
                // A new adapter is built on each emitted TriageModel, replacing the previous list.
                // Item clicks are ignored here.
                adapterAlarmingSymptoms = new AdapterAlarmingSymptoms(getActivity(), triageModel.getSerious(), new AdapterAlarmingSymptoms.Select() {
                    @Override
                    public void onClick(int position) {

                    }
                });
                rv_alarmingSymptoms.setAdapter(adapterAlarmingSymptoms);
            }
        });
    }
}
