/*
 * Collects yes/no answers to fixed risk-factor statements before symptoms are added. Each
 * statement has a matching evidence entry that starts as "absent". The adapter callback copies
 * each answer onto both the statement and its evidence entry. Next checks that every statement was
 * answered, saves the evidence to App as the main symptom list, and navigates to the add-symptom
 * screen.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.QuestionIntroModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterStatementQuestion;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.ArrayList;
import java.util.List;

public class StatementSymFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rv_statementQuestion;
    private AdapterStatementQuestion adapterStatementQuestion;
    private List<QuestionIntroModel> listQuestions = new ArrayList<>();
    private boolean isValid = false;
    /**
     * A new list built here, separate from the list the later question steps read. It is handed
     * over through setMainSymptomePojos.
     */
    List<SearchSymptomePojo> searchSymptomePojos = new ArrayList<>();
    SearchSymptomePojo searchSymptomePojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_statement_sym, container, false);
            findIDs(view);
            addList();
        }

        return view;
    }

    private void addList() {

        // Each entry's id matches one statement's id further down, and that match is how the
        // callback finds which label to change.
        searchSymptomePojo = new SearchSymptomePojo();
        searchSymptomePojo.setId("p_7");
        searchSymptomePojo.setLabel("absent");
        searchSymptomePojos.add(searchSymptomePojo);

        searchSymptomePojo = new SearchSymptomePojo();
        searchSymptomePojo.setId("p_28");
        searchSymptomePojo.setLabel("absent");
        searchSymptomePojos.add(searchSymptomePojo);

        searchSymptomePojo = new SearchSymptomePojo();
        searchSymptomePojo.setId("s_2088");
        searchSymptomePojo.setLabel("absent");
        searchSymptomePojos.add(searchSymptomePojo);

        searchSymptomePojo = new SearchSymptomePojo();
        searchSymptomePojo.setId("p_10");
        searchSymptomePojo.setLabel("absent");
        searchSymptomePojos.add(searchSymptomePojo);

        searchSymptomePojo = new SearchSymptomePojo();
        searchSymptomePojo.setId("p_9");
        searchSymptomePojo.setLabel("absent");
        searchSymptomePojos.add(searchSymptomePojo);


        QuestionIntroModel questionIntroModel = new QuestionIntroModel(getString(R.string.overweight), "", "p_7");
        listQuestions.add(questionIntroModel);

        questionIntroModel = new QuestionIntroModel(getString(R.string.smokeCigrate), "", "p_28");
        listQuestions.add(questionIntroModel);

        questionIntroModel = new QuestionIntroModel(getString(R.string.injury), "", "s_2088");
        listQuestions.add(questionIntroModel);

        questionIntroModel = new QuestionIntroModel(getString(R.string.cholestrol), "", "p_10");
        listQuestions.add(questionIntroModel);

        questionIntroModel = new QuestionIntroModel(getString(R.string.hypertension), "", "p_9");
        listQuestions.add(questionIntroModel);


        // The diabetes statement and its evidence entry are added only for ages 50 and over, so
        // age 50 gets six statements and age 49 gets five.
        if (App.getSinltonPojo().getAgeSym() >= 50) {

            questionIntroModel = new QuestionIntroModel(getString(R.string.diabetesSym), "", "p_8");
            listQuestions.add(questionIntroModel);

            searchSymptomePojo = new SearchSymptomePojo();
            searchSymptomePojo.setId("p_8");
            searchSymptomePojo.setLabel("absent");
            searchSymptomePojos.add(searchSymptomePojo);
        }

        adapterStatementQuestion = new AdapterStatementQuestion(getActivity(), listQuestions, new AdapterStatementQuestion.Select() {
            @Override
            public void onClick(int position, String answer) {
                // The answer goes on the statement for the validity check, and onto every evidence
                // entry whose id equals the statement's id, ignoring case.
                listQuestions.get(position).setAnswer(answer);

                for (int i = 0; i < searchSymptomePojos.size(); i++) {
                    if (listQuestions.get(position).getId().equalsIgnoreCase(searchSymptomePojos.get(i).getId())) {
                        searchSymptomePojos.get(i).setLabel(answer);
                    }
                }
            }
        });
        rv_statementQuestion.setAdapter(adapterStatementQuestion);

    }

    private void findIDs(View view) {
        rv_statementQuestion = view.findViewById(R.id.rv_statementQuestion);
        view.findViewById(R.id.img_back).setOnClickListener(this);
        view.findViewById(R.id.tv_sayNext).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;

            case R.id.tv_sayNext:

                checkStatements();


                break;
        }

    }


    private void checkStatements() {
        // Reset first, so a previous passing check cannot carry over. With an empty list the loop
        // never runs and the check fails.
        isValid = false;
        for (int i = 0; i < listQuestions.size(); i++) {
            // Only the statement answers are checked. The "absent" default labels on evidence
            // entries do not count as answers.
            if (!listQuestions.get(i).getAnswer().equalsIgnoreCase("")) {
                isValid = true;
            } else {
                isValid = false;
                // one unanswered question is enough to fail the check
                break;
            }

        }
        if (isValid) {
            for (int i = 0; i < searchSymptomePojos.size(); i++) {
                Log.i("question", searchSymptomePojos.get(i).getLabel());

            }
            // Saved only after every statement has a non-empty answer, so the next screen receives
            // a label for each risk factor.
            App.getSinltonPojo().setMainSymptomePojos(searchSymptomePojos);
            Navigation.findNavController(view).navigate(R.id.addSymptomSymFragment);
        } else {
            Toast.makeText(getActivity(), getString(R.string.allqustionsAnswer), Toast.LENGTH_SHORT).show();
        }
    }


}
