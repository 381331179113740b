/*
 * Shows the outcome of a symptom check and records it. onCreate builds one JSON request body from
 * the shared gender, age and selected symptoms, then sends it to two endpoints through
 * SymptomateVm. One endpoint fills the recommended specialist and consultation mode, and the other
 * fills the triage level. The triage callback merges the serious symptom names into the saved
 * symptom names, then posts them with every condition name gathered by setAdapter, a timestamp and
 * the user id. Leaving by the back arrow, back press or schedule button reopens HomeBottomActivity
 * and clears the task.
 */
package com.velsavan.zencey.Fragments.symptomate.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.RecommandedSpecilistModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.TriageModel;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterAlarmingSymptoms;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterConditionsObserve;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.SymptomateVm;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultsSymptomateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The reference is taken once from the shared singleton, when the activity is constructed.
     */
    private List<SearchSymptomePojo> searchSymptomePojos=App.getSinltonPojo().getSearchSymptomePojos();
    private AdapterConditionsObserve adapterConditionsObserve;
    private AdapterAlarmingSymptoms adapterAlarmingSymptoms;
    private TextView tv_recommendedSpecialist, tv_consulationMode, tv_consultationTime;
    private RecyclerView rv_resultsCoditions, rv_alarmingSymptoms;
    private ImageView iv_result_sym_image;

    private SymptomateVm symptomateVm;
    private AlertDialog dialogVersion;

    private Activity activity = this;
    /**
     * Holds at most the first three conditions, which are shown in rv_resultsCoditions.
     */
    private List<DiagnosisModel.Condition> listConditions = new ArrayList<>();
    /**
     * Copied into a new list, so appending serious symptom names in the triage callback leaves the
     * singleton's list unchanged.
     */
    private List<String> listFinalStmptomsName = new ArrayList<>(App.getSinltonPojo().getListFinalSYmptomsName());
    /**
     * Holds the common names of every diagnosed condition, not only the three shown; these are
     * sent to storage in addSymDataToDatabase.
     */
    private List<String> listFinalConditions = new ArrayList<>();
    private JSONArray jsonArrayFinal;
    private JSONObject formDetailsJsonEvidence;

    private JSONArray symptomsJsonArray;
    private JSONObject symptomsJsonObject;

    private JSONArray conditionJsonArray;
    private JSONObject conditionsJsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.changeLanguage(activity,App.getAppPreference().GetString("Language"));
        setContentView(R.layout.fragment_results_symptoms);
        symptomateVm = ViewModelProviders.of(this).get(SymptomateVm.class);
        findIDs();
        // The evidence array must exist before the request string is built, because it is
        // concatenated into it.
        jsonArrayFinal = convertListIntoJson();

        // Built by plain concatenation: sex is quoted as a string, age goes in unquoted so it
        // arrives as a JSON number, and evidence is the JSONArray's toString(). Gender "female",
        // age 30 and one symptom give {"sex":"female","age":{"value": 30},"evidence":[{...}]}.
        String symptomateObject = "{\"sex\":\"" + App.getSinltonPojo().getGender() + "\"," +
                "\"age\":{\"value\": " + App.getSinltonPojo().getAgeSym() + "}," +
                "\"evidence\":" + jsonArrayFinal +
                "}";



        // setAdapter runs before triageApi is called, so listFinalConditions is already filled
        // when the triage callback turns it into JSON.
        recommandedSpecilist(symptomateObject);
        setAdapter();
        triageApi(symptomateObject);

    }

    private void setAdapter() {
        // Reads the diagnosis stored in the shared singleton; with no conditions, both lists stay
        // empty and the adapter shows nothing.
        if (App.getSinltonPojo().getDiagnosisModel().getConditions().size() != 0) {

            if (App.getSinltonPojo().getDiagnosisModel().getConditions().size() > 2) {
                // size() > 2 means at least three conditions, so indices 0 to 2 exist; a list of
                // five yields its first three.
                for (int i = 0; i <= 2; i++) {
                    listConditions.add(App.getSinltonPojo().getDiagnosisModel().getConditions().get(i));
                }
            } else {
                // With one or two conditions, the singleton's own list is used, not a copy.
                listConditions = App.getSinltonPojo().getDiagnosisModel().getConditions();
            }

            for (int i = 0; i < App.getSinltonPojo().getDiagnosisModel().getConditions().size(); i++) {
                listFinalConditions.add(App.getSinltonPojo().getDiagnosisModel().getConditions().get(i).getCommonName());
            }
        }
        // The item click callback is empty, so tapping a condition does nothing.
        adapterConditionsObserve = new AdapterConditionsObserve(ResultsSymptomateActivity.this, listConditions, new AdapterConditionsObserve.Select() {
            @Override
            public void onClick(int pos) {
            }
        });

        rv_resultsCoditions.setAdapter(adapterConditionsObserve);
    }

    private JSONArray convertListIntoJson() {
        JSONArray jsonListInnerArray = new JSONArray();
        // Each selected symptom becomes one evidence object, with its id and its label as
        // choice_id; only the first also gets source "initial". Two symptoms give
        // [{id,choice_id,source:"initial"},{id,choice_id}].
        for (int i = 0; i < searchSymptomePojos.size(); i++)
        {
            // If any put throws, that symptom's object is not added and the loop moves on to the
            // next symptom.
            try {
                formDetailsJsonEvidence = new JSONObject();
                formDetailsJsonEvidence.put("id", searchSymptomePojos.get(i).getId());
                formDetailsJsonEvidence.put("choice_id", searchSymptomePojos.get(i).getLabel());
                if (i==0)
                {
                    formDetailsJsonEvidence.put("source", "initial");
                }
                jsonListInnerArray.put(formDetailsJsonEvidence);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        Log.i("evidence", jsonListInnerArray.toString());

        return jsonListInnerArray;

    }

    private void findIDs() {
        tv_recommendedSpecialist = (TextView) findViewById(R.id.tv_recommendedSpecialist);
        tv_consulationMode = (TextView) findViewById(R.id.tv_consulationMode);
        tv_consultationTime = (TextView) findViewById(R.id.tv_consultationTime);
        rv_resultsCoditions = (RecyclerView) findViewById(R.id.rv_resultsCoditions);
        rv_alarmingSymptoms = (RecyclerView) findViewById(R.id.rv_alarmingSymptoms);

        iv_result_sym_image = (ImageView) findViewById(R.id.iv_result_sym_image);

        findViewById(R.id.ll_scheduleVisit).setOnClickListener(this);
        findViewById(R.id.iv_back_arrow_symptomateResult).setOnClickListener(this);

    }




    private void recommandedSpecilist(String symptomateObject)
    {
        symptomateVm.recommandedSpecilistReulsts(activity, CommonUtils.getRequestBodyText(symptomateObject)).observe(ResultsSymptomateActivity.this, new Observer<RecommandedSpecilistModel>() {
            @Override
            public void onChanged(RecommandedSpecilistModel recommandedSpecilistModel) {
                tv_recommendedSpecialist.setText(recommandedSpecilistModel.getRecommendedSpecialist().getName());

                String content = "";
                String consultType = "";
                // Channel values with underscores are turned into words: "a_b" becomes "a b " with
                // a trailing space, because a space follows every part. Values without underscores
                // are shown unchanged.
                if (recommandedSpecilistModel.getRecommendedChannel().contains("_")) {
                    content = recommandedSpecilistModel.getRecommendedChannel();
                    consultType = "";
                    String[] contents = content.split("_");
                    for (int i = 0; i < contents.length; i++) {
                        consultType = consultType + contents[i] + " ";
                    }
                } else {
                    consultType = recommandedSpecilistModel.getRecommendedChannel();
                }
                tv_consulationMode.setText(consultType);
            }
        });

    }


    private void triageApi(String symptomateObject) {
        symptomateVm.triageReulsts(activity, CommonUtils.getRequestBodyText(symptomateObject)).observe(ResultsSymptomateActivity.this, new Observer<TriageModel>() {
            @Override
            public void onChanged(TriageModel triageModel) {
                // The triage level is shown in the consultation time field.
                tv_consultationTime.setText(triageModel.getTriageLevel());

                // Serious entry names are appended after the saved symptom names, so the stored
                // symptom list holds both.
                if (triageModel.getSerious().size() > 0) {


                    for (int i = 0; i < triageModel.getSerious().size(); i++) {
                        listFinalStmptomsName.add(triageModel.getSerious().get(i).getCommonName());
                    }
                }

                // Both arrays must be built before addSymDataToDatabase runs, because it reads
                // these fields.
                symptomsJsonArray = convertListSymptomsJson();
                conditionJsonArray = convertListConditionsJson();

                addSymDataToDatabase();


            }

        });
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen starts and finishAffinity closes this
        // activity and the ones below it in the task.
        super.onBackPressed();
        startActivity(new Intent(activity,HomeBottomActivity.class));
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow_symptomateResult:
                onBackPressed();
                break;

            case R.id.ll_scheduleVisit:
                // Sets rateUs to "1" and checkScreen to "9", then goes home with the task cleared,
                // the same way the back button does.
                App.getAppPreference().SaveString("rateUs", "1");
                App.getSinltonPojo().setCheckScreen("9");
                startActivity(new Intent(activity, HomeBottomActivity.class));
                finishAffinity();
                break;
        }
    }


    private JSONArray convertListSymptomsJson() {
        JSONArray jsonListInnerArray = new JSONArray();
        // Adds one {"symptoms": name} object per name, in list order; duplicate names are kept.
        for (int i = 0; i < listFinalStmptomsName.size(); i++) {
            try {
                symptomsJsonObject = new JSONObject();
                symptomsJsonObject.put("symptoms", listFinalStmptomsName.get(i));
                jsonListInnerArray.put(symptomsJsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.i("symptoms", jsonListInnerArray.toString());

        return jsonListInnerArray;

    }
    private JSONArray convertListConditionsJson() {
        JSONArray jsonListInnerArray = new JSONArray();
        // Same shape as the symptom array, with key "conditions" and one entry per diagnosed
        // condition name.
        for (int i = 0; i < listFinalConditions.size(); i++) {
            try {
                conditionsJsonObject = new JSONObject();
                conditionsJsonObject.put("conditions", listFinalConditions.get(i));
                jsonListInnerArray.put(conditionsJsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.i("conditionsJsonObject", jsonListInnerArray.toString());

        return jsonListInnerArray;

    }

    private void addSymDataToDatabase() {

        Log.i("jsonSym",symptomsJsonArray.toString());
        Log.i("jsonCond",conditionJsonArray.toString());

        // Sends the current time in milliseconds as a string, the gender, the age, the user id and
        // both arrays; the response map is only logged.
        symptomateVm.addSymptomateDataResults(activity,
                String.valueOf(new Date().getTime()),
                App.getSinltonPojo().getGender(),
                String.valueOf(App.getSinltonPojo().getAgeSym()),
                com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId(),
                symptomsJsonArray,
                conditionJsonArray
        ).observe(ResultsSymptomateActivity.this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                Log.i("success",map.toString());
            }
        });


    }

    /**
     * Rating prompt with three buttons; setCancelable(false) and setCanceledOnTouchOutside(false)
     * leave the buttons as the only way to close it.
     */
    private void sureDialog() {
        View viewS = LayoutInflater.from(ResultsSymptomateActivity.this).inflate(R.layout.dailog_rate_us_ps, null);

        dialogVersion = new AlertDialog.Builder(ResultsSymptomateActivity.this).create();
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialogVersion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogVersion.setView(viewS);
        dialogVersion.setCancelable(false);
        dialogVersion.setCanceledOnTouchOutside(false);

        viewS.findViewById(R.id.btn_ok_dialogVerion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogVersion.dismiss();
                App.getSinltonPojo().setCheckScreen("9");
                startActivity(new Intent(ResultsSymptomateActivity.this, HomeBottomActivity.class));
                finishAffinity();
            }
        });

        viewS.findViewById(R.id.tv_remindLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current time in milliseconds under dialogTimerShow before going home.
                App.getAppPreference().SaveString("dialogTimerShow", String.valueOf(new Date().getTime()));
                App.getSinltonPojo().setCheckScreen("9");
                startActivity(new Intent(ResultsSymptomateActivity.this, HomeBottomActivity.class));
                finishAffinity();
                dialogVersion.dismiss();
            }
        });

        viewS.findViewById(R.id.btn_dont_Ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets rateUs to "0" and only dismisses the dialog, so the user stays on this
                // screen.
                App.getAppPreference().SaveString("rateUs", "0");
                dialogVersion.dismiss();
            }
        });


        dialogVersion.show();
    }
}
