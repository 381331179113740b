/*
 * Runs one question step of the symptom interview. It reads the latest DiagnosisModel from App,
 * shows its question, appends one evidence entry per question item, and records the user's answers
 * into those entries. When the step is done, it trims the evidence back to this step's end, stores
 * it in App, and posts it with sex and age. The returned model is stored in App, and the fragment
 * navigates to its own destination, so a fresh instance shows the next question. A model whose
 * shouldStop is true ends the loop by opening ResultsSymptomateActivity.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.activities.ResultsSymptomateActivity;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterCheckMultiQuestion;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterGroupSingleQuestion;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterRadioQuestion;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.SymptomateVm;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendSymptomsFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tv_question;
    private RecyclerView rv_question;
    private AdapterGroupSingleQuestion adapterGroupSingleQuestion;
    private AdapterCheckMultiQuestion adapterCheckMultiQuestion;
    private AdapterRadioQuestion adapterRadioQuestion;
    private JSONArray jsonArrayFinal;
    private SymptomateVm symptomateVm;
    /**
     * Set only by the group adapters' validation callbacks. Next proceeds only while it is true.
     */
    private boolean isAnswer = false;
    private DiagnosisModel diagnosisModel;
    private DiagnosisModel.Question listSingleQuestion;
    /**
     * Taken from App when the fragment is constructed. Each step appends its own items to this
     * list and writes it back to App.
     */
    List<SearchSymptomePojo> searchSymptomePojos = App.getSinltonPojo().getSearchSymptomePojos();
    List<DiagnosisModel.Question.Item> listLatestQQuestion;
    /**
     * Size of the shared evidence list once this step has added its items.
     */
    private int evidenceEnd;
    private JSONObject formDetailsJsonEvidence;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A back-stack return reuses the kept view, so the step's items are not appended a second
        // time and evidenceEnd keeps its value.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_send_symptoms, container, false);
            symptomateVm = ViewModelProviders.of(this).get(SymptomateVm.class);
            findIDs(view);
            diagnosisModel = App.getSinltonPojo().getDiagnosisModel();
            Log.i("shouldStop", "" + diagnosisModel.getShouldStop());
            // shouldStop set means the interview has no further question, so the else branch
            // leaves for the results screen instead of building a question.
            if (!diagnosisModel.getShouldStop()) {
                listSingleQuestion = diagnosisModel.getQuestion();
                listLatestQQuestion = listSingleQuestion.getItems();
                tv_question.setText(listSingleQuestion.getText());


                // The type decides the adapter. "group_single" and "group_multiple" use Next, and
                // any other type is treated as a single question with radio choices.
                String cabType = listSingleQuestion.getType();
                // group_single         single item select in one row
                // group_multiple       multiples items select in one row
                for (int i = 0; i < listLatestQQuestion.size(); i++) {
                    SearchSymptomePojo searchSymptomePojo = new SearchSymptomePojo();
                    searchSymptomePojo.setId(listLatestQQuestion.get(i).getId());
                    // Multiple-choice items start as "absent", so boxes the user leaves unchecked
                    // are still reported. The other types start blank until a choice is made.
                    if (cabType.equalsIgnoreCase("group_multiple")) {
                        searchSymptomePojo.setLabel("absent");
                    } else {
                        searchSymptomePojo.setLabel("");
                    }
                    searchSymptomePojos.add(searchSymptomePojo);
                }
                // For example, if 6 items were already present and this question has 3,
                // evidenceEnd is 9.
                evidenceEnd = searchSymptomePojos.size();

                try {
                    if (cabType.equalsIgnoreCase("group_single")) {
                        adapterGroupSingleQuestion = new AdapterGroupSingleQuestion(getActivity(), listLatestQQuestion, new AdapterGroupSingleQuestion.Select() {
                            @Override
                            public void onClick(int position, String id, String answer) {
                                // Matches by id without regard to case across the whole list, so
                                // an earlier entry with the same id is overwritten too.
                                for (int i = 0; i < searchSymptomePojos.size(); i++) {
                                    if (searchSymptomePojos.get(i).getId().equalsIgnoreCase(id)) {
                                        searchSymptomePojos.get(i).setLabel(answer);
                                    }
                                }
                            }

                            @Override
                            public void validation(boolean isValid) {
                                isAnswer = isValid;
                            }
                        });
                        rv_question.setAdapter(adapterGroupSingleQuestion);
                    } else if (cabType.equalsIgnoreCase("group_multiple")) {
                        view.findViewById(R.id.view_top).setVisibility(View.VISIBLE);
                        adapterCheckMultiQuestion = new AdapterCheckMultiQuestion(getActivity(), listLatestQQuestion, new AdapterCheckMultiQuestion.Select() {
                            @Override
                            public void onClick(int position, String id, String answer) {
                                for (int i = 0; i < searchSymptomePojos.size(); i++) {
                                    if (searchSymptomePojos.get(i).getId().equalsIgnoreCase(id)) {
                                        searchSymptomePojos.get(i).setLabel(answer);
                                    }
                                }
                            }

                            @Override
                            public void validation(boolean isValid) {
                                isAnswer = isValid;
                            }
                        });
                        rv_question.setAdapter(adapterCheckMultiQuestion);
                    } else {
                        // The Next bar is hidden because picking a radio choice submits at once
                        // through nextdata.
                        view.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                        // Only the first item's id and choices are used in this branch.
                        String id = listSingleQuestion.getItems().get(0).getId();
                        adapterRadioQuestion = new AdapterRadioQuestion(getActivity(), listLatestQQuestion.get(0).getChoices(), new AdapterRadioQuestion.Select() {
                            @Override
                            public void onClick(int position, String answer) {
                                for (int i = 0; i < searchSymptomePojos.size(); i++) {
                                    if (searchSymptomePojos.get(i).getId().equalsIgnoreCase(id)) {
                                        searchSymptomePojos.get(i).setLabel(answer);
                                    }
                                }

                                nextdata();
                            }
                        });
                        rv_question.setAdapter(adapterRadioQuestion);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("error", e.getMessage());
                    // Any exception while building the question is shown to the user as a toast of
                    // its message, and the step stays on screen.
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                startActivity(new Intent(getActivity(), ResultsSymptomateActivity.class));
                // finishAffinity closes this activity and the ones below it in the task, so going
                // back does not return to the interview.
                getActivity().finishAffinity();
            }

        }
        return view;
    }

    private void findIDs(View view) {
        rv_question = view.findViewById(R.id.rv_question);
        tv_question = view.findViewById(R.id.tv_question);
        view.findViewById(R.id.img_back).setOnClickListener(this);
        view.findViewById(R.id.tv_sayNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sayNext:
                if (isAnswer) {
                    // The list is written back to App before the request, so the next step reads
                    // the updated evidence.
                    // Items of a later step that was left by going back are dropped first.
                    searchSymptomePojos.subList(evidenceEnd, searchSymptomePojos.size()).clear();
                    App.getSinltonPojo().setSearchSymptomePojos(searchSymptomePojos);
                    jsonArrayFinal = convertListIntoJson();
                    String text = "{\"sex\":\"" + App.getSinltonPojo().getGender() + "\",\"age\":{\"value\": " + App.getSinltonPojo().getAgeSym() + "},\"evidence\":" + jsonArrayFinal + "}";
                    Log.i("texte", text);
                    sendEvidence(text);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.selANswer), Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.img_back:
                // Going back pops to the previous step. Its kept view and evidenceEnd let its next
                // submit drop this step's items.
                getActivity().onBackPressed();
                break;

        }

    }

    /**
     * Same trim, store, build and send sequence as the Next button, used by the radio branch
     * without the isAnswer check.
     */
    private void nextdata() {
        searchSymptomePojos.subList(evidenceEnd, searchSymptomePojos.size()).clear();
        App.getSinltonPojo().setSearchSymptomePojos(searchSymptomePojos);
        jsonArrayFinal = convertListIntoJson();
        String text = "{\"sex\":\"" + App.getSinltonPojo().getGender() + "\",\"age\":{\"value\": " + App.getSinltonPojo().getAgeSym() + "},\"evidence\":" + jsonArrayFinal + "}";
        sendEvidence(text);
    }

    /**
     * The response model is stored in App before navigating, because the new instance reads it in
     * onCreateView.
     */
    private void sendEvidence(String text) {
        symptomateVm.evidenceReulsts(getActivity(), CommonUtils.getRequestBodyText(text)).observe(getViewLifecycleOwner(), new Observer<DiagnosisModel>() {
            @Override
            public void onChanged(DiagnosisModel diagnosisModelLatest) {
                Log.i("response", diagnosisModelLatest.toString());
                App.getSinltonPojo().setDiagnosisModel(diagnosisModelLatest);
                // Navigating to this fragment's own destination pushes a new instance, which shows
                // the stored model's next question or, if it has none, the results.
                Navigation.findNavController(view).navigate(R.id.sendSymptomsFragment);

            }
        });
    }

    /**
     * Produces the same evidence array as the results screen: "choice_id" holds each label, and
     * only index 0 gets "source":"initial". An item that throws JSONException is skipped.
     */
    private JSONArray convertListIntoJson() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < searchSymptomePojos.size(); i++) {
            try {
                formDetailsJsonEvidence = new JSONObject();
                formDetailsJsonEvidence.put("id", searchSymptomePojos.get(i).getId());
                formDetailsJsonEvidence.put("choice_id", searchSymptomePojos.get(i).getLabel());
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

    private void getValidate() {
        for (int i = 0; i < searchSymptomePojos.size(); i++) {
            if (!searchSymptomePojos.get(i).getLabel().equalsIgnoreCase("")) {
                isAnswer = true;
            } else {
                isAnswer = false;
            }
        }

    }


}
