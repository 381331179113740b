/*
 * Runs a chat-style symptom or illness check against a remote question service and shows it in a
 * RecyclerView. onResume starts a check when the shared singleton holds one of the two checker
 * labels. The init call stores the returned checkId, and getQuestion adds each new question to
 * questionList. Answers from the adapter, from tvSkip or handed back through the singleton go
 * through addAnswer or deleteAnswer, and their responses call getQuestion again. A FUNCTION step
 * fetches an overview for the user to confirm, and a report status hands off to moveToResults.
 * Fields carry state between the asynchronous callbacks, and the singleton carries it across
 * screens.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.AdapterXundChat;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.OverViewAddedModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.SymptomCheckerQaModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.Retrofit.ViewModelRetro.SymptomateVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XundChatFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView rvSymptomsChecker;
    private View view;
    private AdapterXundChat adapterXundChat;
    /**
     * Built once at field initialisation from the symptom client; each Retrofit call in this class
     * goes through it.
     */
    private ApiInterface apiInterface = ApiClient.apiClientXundSymptomate().create(ApiInterface.class);
    /**
     * Empty until an init call succeeds. The back handler uses it to choose between popping at
     * once and asking for confirmation.
     */
    private String checkId = "";
    /**
     * Backing list shared with adapterXundChat, so each change here is followed by a notify call.
     * getQuestion and getOverview drop the first entry, so the chat keeps only the previous and
     * the current row. Most code treats the last entry as the current question.
     */
    private List<QuestionXundModel> questionList = new ArrayList<>();
    /**
     * Id and type of the current question. The type (EXTENDING, FUNCTION, INFO or other) decides
     * how adapter taps and tvSkip behave. A repeated id makes getQuestion merge options instead of
     * adding a row.
     */
    private String lastQuestionId = "", lastQuestionType = "";
    /**
     * True once the current question has an answer, and cleared when a new question id arrives or
     * an overview is fetched. It switches the tvSkip label to the continue text, and it sends a
     * tvSkip press down the answer path even when the label is confirm.
     */
    private boolean isAnswered = false;
    private Button btnIllnessChecker, btnSmChecker;
    private TextView tvSkip;
    /**
     * Filled in onCreateView before setAdapter, which passes its pixel width to the adapter.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Ids of the options ticked on an EXTENDING question. They are read from the singleton when
     * tvSkip is pressed and reset to empty afterwards.
     */
    private List<String> extendingQuestionList;
    /**
     * Set by whichever init call succeeded, and passed on to the results screen.
     */
    private boolean isIllness = false;
    /**
     * Counts successful getQuestion responses, including those that only merge options into the
     * current row. moveToResults uses it to choose a route.
     */
    private int questionCount = 0;
    SymptomCheckerQaModel symptomCheckerQaModelObject;
    /**
     * Question and answer pairs collected for the report, copied to the singleton after each
     * addition. FUNCTION and INFO steps are left out.
     */
    private List<SymptomCheckerQaModel> listQa = new ArrayList<>();
    private ProgressBar gettingResponseProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_xund_chat, container, false);
        // Must run before setAdapter, because the adapter receives displayMetrics.widthPixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.i("TAG", "onBindViewHolder: " + displayMetrics.heightPixels + " " + displayMetrics.widthPixels + " " + displayMetrics.densityDpi);
        findIds();
        checkEnableCountry();
        setAdapter();

        // The callback is registered with this fragment as lifecycle owner, so it handles back
        // only while this screen is alive. Before a check has an id, back clears the singleton
        // question id and SDK answer and then pops. Once a check is running, back shows the
        // confirmation dialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(XundChatFragment.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                if (checkId.isEmpty()) {
                    App.getSinltonPojo().setQuestionId(-1);
                    App.getSinltonPojo().setAnswerValueFromXundSdk("");
                    Navigation.findNavController(view).popBackStack();
                } else {
                    dailog();
                }

            }
        });
        return view;
    }

    /**
     * Confirmation dialog for leaving a running check. Yes clears the singleton's question id, SDK
     * answer and check id, so the next onResume finds no check and shows the choice buttons. Yes
     * also logs a close-without-report event and pops. No only dismisses.
     */
    private void dailog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion_offer, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        TextView tvText = dialogView.findViewById(R.id.tv_text);
        tvText.setText(getString(R.string.areYouSureToCloseTest));
        Button btnYes = (Button) dialogView.findViewById(R.id.continue_btn_dialog);
        btnYes.setText(getString(R.string.yes1));
        btnYes.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        Button btnNo = (Button) dialogView.findViewById(R.id.continue_btn_directPay);
        btnNo.setText(getString(R.string.no34));
        dailogbox.setView(dialogView);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                App.getSinltonPojo().setQuestionId(-1);
                App.getSinltonPojo().setAnswerValueFromXundSdk("");
                App.getSinltonPojo().setXundCheckId("");
                JSONObject param = new JSONObject();
                try {
                    param.put("xundCheckCloseWithoutReport", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event name and its single true flag are sent together to the analytics
                // helper.
                com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel("xundCheckCloseWithoutReport", param);
                Navigation.findNavController(view).popBackStack();

                dailogbox.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dailogbox.dismiss();
            }
        });
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dailogbox.show();
    }

    /**
     * Wires the adapter to questionList and routes its two callbacks. The onClick callback acts
     * according to lastQuestionType, and showHide controls the tvSkip button.
     */
    private void setAdapter() {

        adapterXundChat = new AdapterXundChat(getActivity(), questionList, new AdapterXundChat.Select() {
            @Override
            public void onClick(int position, String id, String value, String text, boolean isChecked) {

                // On an EXTENDING question, each tick is sent at once with addAnswer, and an
                // untick removes that option with deleteAnswer. No row is marked answered on an
                // untick.
                if (lastQuestionType.equals("EXTENDING")) {
                    if (!isChecked) {
                        deleteAnswer(id, value, "");
                    } else {
                        questionList.get(position).setIsAnswered(true);
                        isAnswered = true;
                        addAnswer(id, value, text);
                    }
                } else if (lastQuestionType.equals("FUNCTION")) {
                    questionList.get(position).setIsAnswered(true);
                    getOverview();
                } else {
                    questionList.get(position).setIsAnswered(true);
                    isAnswered = true;
                    addAnswer(id, value, text);

                }

            }

            @Override
            public void showHide(String text) {
                // An empty label leaves tvSkip untouched. Otherwise tvSkip is shown with the
                // continue text once the question is answered, or with the adapter's label before
                // that.
                if (!text.isEmpty()) {
                    tvSkip.setVisibility(View.VISIBLE);
                    if (isAnswered) {
                        tvSkip.setText(getString(R.string.continueSmall));
                    } else {
                        tvSkip.setText(text);
                    }

                }
            }
        }, displayMetrics.widthPixels);
        rvSymptomsChecker.setAdapter(adapterXundChat);
    }

    /**
     * Runs on each return to this screen and reads the singleton to decide what to do. A checker
     * label in the check id starts a new check. A question id of zero or more means another screen
     * left an answer for that row, -2 asks for a skip, and -1 means nothing is pending. An empty
     * check id shows the choice buttons instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's bottom navigation while the chat is open.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);
        // Both init methods clear this id and later set it to the server's checkId. A later resume
        // therefore matches neither label and only handles pending answers.
        if (!App.getSinltonPojo().getXundCheckId().isEmpty()) {
            if (App.getSinltonPojo().getXundCheckId().equalsIgnoreCase(getString(R.string.symptom_checker))) {
                initSymtomate();
            } else if (App.getSinltonPojo().getXundCheckId().equalsIgnoreCase(getString(R.string.illness_checker))) {
                initIllness();
            }
            // The singleton question id is used directly as an index into questionList, so it must
            // still point at the row the answer belongs to.
            if (App.getSinltonPojo().getQuestionId() > -1) {
                // Match the answer returned by the SDK against each option's id, text or code
                for (int i = 0; i < questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().size(); i++) {
                    Log.i("TAG", "onResume: " + i + " " + questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getText());
                    String text = questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getText();
                    String code = questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId()+"";
                    String textCode="";
                    // An option without a code throws inside this try, which leaves textCode empty
                    // so the third match is skipped.
                    try{
                         textCode=questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getCode().toLowerCase()+"";
                    }catch (Exception exp){

                    }

                    try {
                        // Matching is tried in order: exact option id, then a case-insensitive
                        // prefix of the option text, then a prefix of the lower-cased code. For
                        // example, an SDK value of "yes, often" matches the option text "Yes",
                        // because the lowered value starts with "yes". The first option that
                        // matches is sent and the loop stops.
                        if (App.getSinltonPojo().getAnswerValueFromXundSdk().equals(code)) {
                            // A display string left by the other screen replaces the option text
                            // in the user bubble when it is present. The code-based branch always
                            // shows the option text.
                            if (!App.getSinltonPojo().getAnswerToShow().equalsIgnoreCase("")) {

                                addAnswer(questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId(), "", App.getSinltonPojo().getAnswerToShow());
                            } else {
                                addAnswer(questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId(), "", text);
                            }
                            // Pending values are cleared only on a match, so with no match the
                            // index and the value stay set.
                            App.getSinltonPojo().setQuestionId(-1);
                            App.getSinltonPojo().setAnswerValueFromXundSdk("");
                            App.getSinltonPojo().setAnswerToShow("");
                            break;
                        } else if (App.getSinltonPojo().getAnswerValueFromXundSdk().toLowerCase().startsWith((text.toLowerCase())) || text.startsWith(App.getSinltonPojo().getAnswerValueFromXundSdk().toLowerCase())) {
                            if (!App.getSinltonPojo().getAnswerToShow().equalsIgnoreCase("")) {

                                addAnswer(questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId(), "", App.getSinltonPojo().getAnswerToShow());
                            } else {
                                addAnswer(questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId(), "", text);
                            }
                            App.getSinltonPojo().setQuestionId(-1);
                            App.getSinltonPojo().setAnswerValueFromXundSdk("");
                            App.getSinltonPojo().setAnswerToShow("");
                            break;

                        }else if(!textCode.equalsIgnoreCase("")&&( App.getSinltonPojo().getAnswerValueFromXundSdk().toLowerCase().startsWith((textCode))|| textCode.startsWith(App.getSinltonPojo().getAnswerValueFromXundSdk().toLowerCase()))){
                            addAnswer(questionList.get(App.getSinltonPojo().getQuestionId()).getOptions().getValues().get(i).getId(), "", text);
                            App.getSinltonPojo().setQuestionId(-1);
                            App.getSinltonPojo().setAnswerValueFromXundSdk("");
                            App.getSinltonPojo().setAnswerToShow("");
                            break;

                        }
                    } catch (Exception exp) {
                        Log.i("TAG", "onResumeError: " + exp.getMessage());
                        Toast.makeText(getActivity(), exp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (App.getSinltonPojo().getQuestionId() == -2) {
                App.getSinltonPojo().setQuestionId(-1);
                App.getSinltonPojo().setAnswerValueFromXundSdk("");
                tvSkip.performClick();
            }
        } else {
            // After 500 ms, the check-type buttons are shown, and a login or sign-up prompt
            // appears if the profile is incomplete.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.findViewById(R.id.llTopLayout).setVisibility(View.VISIBLE);
                    if (!isProfileCompleted()) {
                        dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_check_your_symptoms), true);

                    }
                }
            }, 500);

        }

    }

    /**
     * Binds the views and routes clicks on back, on both checker buttons and on tvSkip to onClick.
     */
    private void findIds() {
        rvSymptomsChecker = view.findViewById(R.id.rvSymptomsChecker);
        TextView tvToolbarHeading = view.findViewById(R.id.tv_toolbar_heading);
        tvToolbarHeading.setText(getString(R.string.symptomsCHecker));
        view.findViewById(R.id.iv_back_header).setOnClickListener(this);
        btnSmChecker = view.findViewById(R.id.btnSmChecker);
        btnSmChecker.setOnClickListener(this);
        tvSkip = view.findViewById(R.id.tvSkip);
        btnIllnessChecker = view.findViewById(R.id.btnIllnessChecker);
        gettingResponseProgress=view.findViewById(R.id.gettingResponseProgress);

        btnIllnessChecker.setOnClickListener(this);
        tvSkip.setOnClickListener(this);


    }

    @Override
    public void onClick(View frag) {
        switch (frag.getId()) {
            case R.id.iv_back_header:
                // Goes through the activity's back handling, which reaches the callback registered
                // in onCreateView.
                getActivity().onBackPressed();
                break;
            // Each checker button marks itself selected and opens the terms screen with its label
            // as the heading. This screen starts a check only when onResume later finds a checker
            // label in the singleton.
            case R.id.btnIllnessChecker:

                btnIllnessChecker.setBackgroundResource(R.drawable.button_bg);
                btnIllnessChecker.setTextColor(getResources().getColor(R.color.white));
                Bundle bundle = new Bundle();
                bundle.putString("heading", btnIllnessChecker.getText().toString());
                Navigation.findNavController(frag).navigate(R.id.termsNPolicyXundSymptomateFragment, bundle);
                break;
            case R.id.btnSmChecker:
                btnSmChecker.setBackgroundResource(R.drawable.button_bg);
                btnSmChecker.setTextColor(getResources().getColor(R.color.white));
                Bundle bundle1 = new Bundle();
                bundle1.putString("heading", btnSmChecker.getText().toString());
                Navigation.findNavController(frag).navigate(R.id.termsNPolicyXundSymptomateFragment, bundle1);
                break;

            // tvSkip acts as skip, send, okay and confirm. With the confirm label and no answer,
            // it confirms the overview. Otherwise it builds the answer text, then either fetches
            // the overview (FUNCTION) or calls addAnswer with an empty id and value, which posts
            // only the question id.
            case R.id.tvSkip:
                if (!tvSkip.getText().toString().equalsIgnoreCase(getString(R.string.confirm)) || isAnswered) {

                    extendingQuestionList = App.getSinltonPojo().getExtendingQuestion();


                    StringBuilder answerStringBuilder = new StringBuilder();
                    // On EXTENDING, the texts of the ticked options are looked up by id in the
                    // current row and joined with commas, in the order the ids were ticked. For
                    // example, ids a and c over the options a=Fever, b=Cough and c=Rash give
                    // "Fever,Rash". With nothing ticked, the row is removed instead.
                    if (lastQuestionType.equalsIgnoreCase("EXTENDING")) {
                        if (extendingQuestionList.size() > 0) {
                            for (int i = 0; i < extendingQuestionList.size(); i++) {
                                for (int j = 0; j < questionList.get(questionList.size() - 1).getOptions().getValues().size(); j++) {
                                    if (questionList.get(questionList.size() - 1).getOptions().getValues().get(j).getId().equalsIgnoreCase(extendingQuestionList.get(i))) {
                                        if (answerStringBuilder.length() > 0) {
                                            answerStringBuilder.append(",");
                                            answerStringBuilder.append(questionList.get(questionList.size() - 1).getOptions().getValues().get(j).getText());
                                        } else {
                                            answerStringBuilder = new StringBuilder(questionList.get(questionList.size() - 1).getOptions().getValues().get(j).getText());
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            questionList.remove(questionList.size() - 1);
                        }
                    } else if (tvSkip.getText().toString().equalsIgnoreCase(getString(R.string.okay)) || tvSkip.getText().toString().equalsIgnoreCase(getString(R.string.skip1))) {
                        questionList.remove(questionList.size() - 1);
                    }
                    // The selection is cleared in the singleton too, so the next EXTENDING
                    // question starts with nothing ticked.
                    extendingQuestionList = new ArrayList<>();
                    App.getSinltonPojo().setExtendingQuestion(extendingQuestionList);
                    if (lastQuestionType.equalsIgnoreCase("FUNCTION")) {
                        getOverview();
                    } else {

                        addAnswer("", "", answerStringBuilder.toString());

                    }
                } else {
                    overviewConfirm();
                }
                break;
        }
    }

    /**
     * Fetches the next question. On success it increments questionCount, drops the oldest row, and
     * then either merges options into the current row or appends a new question. It then sets up
     * tvSkip for the new type.
     */
    private void getQuestion() {
        showHideProgress(true);
        // tvSkip stays hidden while the request runs. Only a skippable question or a FUNCTION step
        // shows it again.
        tvSkip.setVisibility(View.INVISIBLE);
        apiInterface.getQuestion().enqueue(new Callback<QuestionXundModel>() {
            @Override
            public void onResponse(Call<QuestionXundModel> call, Response<QuestionXundModel> response) {
                Log.i("TAG", "onResponse: getQuestion");
                showHideProgress(false);
                if (response.body() != null) {
                    if (response.code() == 200) {
                        questionCount = questionCount + 1;
                        // Keeps a two-row window. For example, [start bubble, Q1] becomes [Q1],
                        // and then [Q1, Q2] after the insert.
                        if (questionList.size() > 1) {
                            questionList.remove(0);
                            adapterXundChat.notifyItemRemoved(0);
                        }
                        // For the same question id, only option ids not already in the current row
                        // are appended. Repeated responses therefore add no duplicates, and
                        // existing options keep their order.
                        if (lastQuestionId.equals(response.body().getId())) {

                            for (int i = 0; i < response.body().getOptions().getValues().size(); i++) {
                                boolean isAvail = false;
                                for (int j = 0; j < questionList.get(questionList.size() - 1).getOptions().getValues().size(); j++) {
                                    if (questionList.get(questionList.size() - 1).getOptions().getValues().get(j).getId().equalsIgnoreCase(response.body().getOptions().getValues().get(i).getId())) {
                                        isAvail = true;
                                        break;
                                    }
                                }

                                if (!isAvail) {
                                    questionList.get(questionList.size() - 1).getOptions().getValues().add(response.body().getOptions().getValues().get(i));
                                }
                            }
                            adapterXundChat.notifyItemChanged(questionList.size() - 1);

                        } else {
                            // A new question starts unanswered, so tvSkip shows the adapter's
                            // label rather than continue.
                            isAnswered = false;

                            lastQuestionId = response.body().getId();
                            questionList.add(response.body());
                            adapterXundChat.notifyItemInserted(questionList.size() - 1);
                        }
                        lastQuestionType = response.body().getType();
                        Log.i("Tag", "onResponseQuestionType: " + response.body().getType() + " " + lastQuestionId);

                        rvSymptomsChecker.scrollToPosition(questionList.size() - 1);

                        // A skippable EXTENDING step shows the server's send-button text, INFO
                        // shows a filled okay, and other skippable types show skip.
                        if (response.body().getIsSkippable()) {
                            tvSkip.setVisibility(View.VISIBLE);
                            tvSkip.setTextColor(getResources().getColor(R.color.colorPrimary));
                            tvSkip.setBackgroundResource(R.drawable.button_bg_hollow_xund);
                            if (lastQuestionType.equalsIgnoreCase("EXTENDING")) {
                                tvSkip.setText(response.body().getDetailedTypeData().getSendAnswerButtonText());
                                tvSkip.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            } else if (lastQuestionType.equalsIgnoreCase("INFO")) {
                                tvSkip.setText(getString(R.string.okay));
                                tvSkip.setTextColor(getResources().getColor(R.color.white));
                                tvSkip.setBackgroundResource(R.drawable.button_bg);
                            } else {
                                tvSkip.setText(getString(R.string.skip1));
                            }
                        } else if (lastQuestionType.equalsIgnoreCase("FUNCTION")) {
                            if (response.body().getCheckStateInfo().getState().equalsIgnoreCase("REPORTING")) {
                                moveToResults();
                            }
                            tvSkip.setText(getString(R.string.okay));
                            tvSkip.setTextColor(getResources().getColor(R.color.white));

                            tvSkip.setBackgroundResource(R.drawable.button_bg);
                            tvSkip.setVisibility(View.VISIBLE);

                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without a body, the description from the error JSON's details is shown, or
                    // the parse error's message if that fails. The generic error toast follows in
                    // both cases.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + jsonObject.optString("customType") + " " + jsonObject.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), jsonObject.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {

                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<QuestionXundModel> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                showHideProgress(false);
            }
        });
    }

    /**
     * Turns the last row into the user's reply bubble and records the question and answer pair for
     * the report. Empty text changes nothing, so a skip with no text shows no reply.
     */
    private void sendMsgUserSide(String text) {
        // A reply equal to one of the four listed gender labels is also stored in the singleton as
        // the gender.
        if (text.equalsIgnoreCase("Male") || text.equalsIgnoreCase("Female") || text.equalsIgnoreCase("Masculin") || text.equalsIgnoreCase("F\u00e9minin")) {
            App.getSinltonPojo().setGenderXund(text);
        }

        if (!text.isEmpty()) {
            questionList.get(questionList.size() - 1).setLastAnwser(text);
            questionList.get(questionList.size() - 1).setSentContent(text);
            questionList.get(questionList.size() - 1).setIsSender(com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId());
            adapterXundChat.notifyItemChanged(questionList.size() - 1);
            rvSymptomsChecker.scrollToPosition(questionList.size() - 1);
            // FUNCTION and INFO rows get a bubble but add no pair to listQa.
            if (!questionList.get(questionList.size() - 1).getType().equalsIgnoreCase("FUNCTION") && !questionList.get(questionList.size() - 1).getType().equalsIgnoreCase("INFO")) {
                symptomCheckerQaModelObject = new SymptomCheckerQaModel();
                symptomCheckerQaModelObject.setQues(questionList.get(questionList.size() - 1).getText());
                symptomCheckerQaModelObject.setAns(text);
                symptomCheckerQaModelObject.setQuesType(questionList.get(questionList.size() - 1).getType());
                listQa.add(symptomCheckerQaModelObject);
                App.getSinltonPojo().setListQa(listQa);
                Log.i("TAG", "listQa: \n\n" + new Gson().toJson(listQa));
            }
        }

    }

    /**
     * Sends an answer for lastQuestionId and shows the reply before the server responds. The body
     * is built by string concatenation. An empty id and value send only the question id, which is
     * how a skip is posted. Otherwise the id and value are added and isAnswered is set.
     */
    private void addAnswer(String id, String value, String text) {
        // A value of exactly four characters, such as "1990", is also kept in the singleton as the
        // year of birth.
        if (value.length() == 4) {
            Log.i("TAG", "addAnsweronClickvalue: " + value + " ");
            App.getSinltonPojo().setXundYearOfBirth(value);
        }
        // Closes the keyboard from whichever view holds focus. With no focused view, nothing needs
        // hiding.
        View view1 = getActivity().getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }
        tvSkip.setVisibility(View.INVISIBLE);
        showHideProgress(true);

        String request = "";
        if (id.isEmpty() && value.isEmpty()) {
            request = "{    \"questionId\":" + "\"" + lastQuestionId + "\"" + "}";
        } else {
            request = "{    \"questionId\":" + "\"" + lastQuestionId + "\"" + ",\n" +
                    "    \"answer\":{\n" +
                    "        \"id\":" + "\"" + id + "\"" + ",\n" +
                    "        \"value\": \"" + value + "\"" + "\n" +
                    "    }\n" + "}";
            isAnswered = true;
        }
        Log.i("TAG", "addAnswer: " + request + "\n" + lastQuestionId);
        // The reply bubble is written before the request is queued, so it appears even if the
        // request later fails.
        sendMsgUserSide(text);
        apiInterface.addAnswer(com.omninos.util_data.CommonUtils.getRequestBodyText(request)).enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                Log.i("TAG", "onResponse: addQuestion");
                showHideProgress(false);
                if (response.body() != null) {
                    if (response.code() == 200) {
                        try {

                            Log.i("TAG", "onResponse: addQuestion checkStatus " + response.body().get("checkStatus").toString());
                            // A REPORT mandatory function ends the check, and otherwise
                            // IN_PROGRESS fetches the next question. When mandatoryFunction is
                            // absent, requireNonNull throws and the catch repeats only the
                            // checkStatus test. Any other status makes no further call.
                            if (Objects.requireNonNull(response.body().get("mandatoryFunction")).toString().equalsIgnoreCase("REPORT")) {
                                moveToResults();
                            } else if (Objects.requireNonNull(response.body().get("checkStatus")).toString().equalsIgnoreCase("IN_PROGRESS")) {
                                getQuestion();
                            }
                        } catch (Exception ex) {
                            if (Objects.requireNonNull(response.body().get("checkStatus")).toString().equalsIgnoreCase("IN_PROGRESS")) {
                                getQuestion();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without a body, the description from the error JSON's details is shown, or
                    // the parse error's message if that fails.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + jsonObject.optString("customType") + " " + jsonObject.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), jsonObject.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {

                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                showHideProgress(false);
            }
        });
    }


    private void moveToResults() {
        // The results screen receives the check kind, a marker that it came from this checker, and
        // questionCount.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIllness", isIllness);
        bundle.putBoolean("isFromSymChecker", true);
        bundle.putInt("questionCount", questionCount);
        // Fewer than seven counted questions go to the report, free, and seven or more go to the
        // packs screen. For example, 6 goes to the report and 7 to packs. Both pop xundChatFragment
        // inclusively, so back does not return to a finished check.
        if (questionCount < 7) {
            bundle.putString("isPaymentDone", "1");
            Navigation.findNavController(view).navigate(R.id.xundReportFragment, bundle, new NavOptions.Builder().setPopUpTo(R.id.xundChatFragment, true).build());

        } else {
            bundle.putString("packType", AppConstants.SYM_CHECKER_PACK_TYPE);
            bundle.putBoolean("showDialog", false);
            Navigation.findNavController(view).navigate(R.id.packsComboFragment, bundle, new NavOptions.Builder().setPopUpTo(R.id.xundChatFragment, true).build());
        }

    }

    /**
     * Fetches the symptom overview for review. isAnswered is cleared first, so the confirm label
     * on tvSkip leads to overviewConfirm rather than to another answer.
     */
    private void getOverview() {
        isAnswered = false;
        Log.i("TAG", "getOverview: " + checkId);
        showHideProgress(true);
        apiInterface.getOverview().enqueue(new Callback<OverViewAddedModel>() {
            @Override
            public void onResponse(Call<OverViewAddedModel> call, Response<OverViewAddedModel> response) {
                showHideProgress(false);
                if (response.body() != null) {
                    if (response.code() == 200) {
                        // The oldest row is dropped, and a user-side row carrying the overview
                        // model is appended. A full refresh is used because a removal and an
                        // insert both happen.
                        questionList.remove(0);
                        adapterXundChat.notifyItemRemoved(0);
                        QuestionXundModel q = new QuestionXundModel();
                        q.setIsSender(com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId());
                        q.setSentContent(getString(R.string.pleaseReviewYourSymtpoms));
                        q.setOverViewAddedModel(response.body());
                        questionList.add(q);
                        adapterXundChat.notifyDataSetChanged();
                        rvSymptomsChecker.scrollToPosition(questionList.size() - 1);
                        tvSkip.setVisibility(View.VISIBLE);
                        // The confirm label is what onClick tests to route the next tvSkip press
                        // to overviewConfirm.
                        tvSkip.setText(getString(R.string.confirm));
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.errorBody().string());
                        Log.i("TAG", "onResponseErrorMsg: " + jsonObject.optString("customType") + " " + jsonObject.getJSONObject("details").getString("description"));
                        Toast.makeText(getContext(), jsonObject.getJSONObject("details").getString("description"), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {

                        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<OverViewAddedModel> call, Throwable t) {
                showHideProgress(false);
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirms the reviewed overview. On 200 it asks for the next question and resets tvSkip to
     * skip. A non-200 reply only shows an error, while a network failure still moves on to
     * getQuestion. No progress bar is shown for this call.
     */
    private void overviewConfirm() {
        apiInterface.overviewConfirm().enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                if (response.code() == 200) {
                    getQuestion();
                    tvSkip.setText(getString(R.string.skip1));
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                getQuestion();
            }
        });
    }

    /**
     * Removes one unticked EXTENDING option. The body carries the question id and the option id,
     * with no value field. Any reply, success or error, leads to getQuestion. If the same question
     * id comes back, getQuestion merges options into the current row instead of adding one.
     */
    private void deleteAnswer(String id, String value, String text) {
        String request = "";
        if (id.isEmpty() && value.isEmpty()) {
            request = "{    \"questionId\":" + "\"" + lastQuestionId + "\"" + "}";
        } else {
            request = "{    \"questionId\":" + "\"" + lastQuestionId + "\"" + ",\n" +
                    "    \"answer\":{\n" +
                    "        \"id\":" + "\"" + id + "\"" + "    }\n" + "}";
            isAnswered = true;
        }
        Log.i("TAG", "addAnswer: " + request + "\n" + lastQuestionId);

        apiInterface.deleteAnswer(com.omninos.util_data.CommonUtils.getRequestBodyText(request)).enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                Log.i("TAG", "onResponse: addQuestion");
                getQuestion();
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Starts a symptom check. It hides the choice buttons, shows the chosen label as the user's
     * first bubble, and clears the singleton check id so a later onResume does not start the check
     * again.
     */
    private void initSymtomate() {
        view.findViewById(R.id.llTopLayout).setVisibility(View.GONE);
        QuestionXundModel q = new QuestionXundModel();
        q.setIsSender(com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId());
        q.setSentContent(btnSmChecker.getText().toString());
        questionList.add(q);
        adapterXundChat.notifyDataSetChanged();
        showHideProgress(true);
        App.getSinltonPojo().setXundCheckId("");
        apiInterface.initXundSymptom().enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                showHideProgress(false);

                if (response.body() != null) {
                    if (response.code() == 200) {
                        JSONObject param = new JSONObject();
                        try {
                            param.put(getString(R.string.symptom_checker), true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel(getString(R.string.symptom_checker), param);
                        facebookEvent(getString(R.string.symptom_checker));
                        isIllness = false;
                        // Storing the id in the field turns back presses into the confirmation
                        // dialog. The singleton copy stops onResume from matching a checker label.
                        checkId = response.body().get("checkId").toString();
                        Log.i("TAG", "onResponseCheckID: " + checkId);
                        App.getSinltonPojo().setXundCheckId(checkId);
                        // The first question is fetched only after the check id exists.
                        getQuestion();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                showHideProgress(false);
                Log.i("TAG", "onFailureXund: " + t.getMessage());
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as initSymtomate for the illness check. It sets isIllness so moveToResults passes
     * the check kind on.
     */
    private void initIllness() {
        view.findViewById(R.id.llTopLayout).setVisibility(View.GONE);
        QuestionXundModel q = new QuestionXundModel();
        q.setIsSender(com.velsavan.zencey.SharePrefrences.CommonUtils.getUserId());
        q.setSentContent(btnIllnessChecker.getText().toString());
        questionList.add(q);
        adapterXundChat.notifyDataSetChanged();
        showHideProgress(true);
        App.getSinltonPojo().setXundCheckId("");
        apiInterface.initXundIllness().enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                showHideProgress(false);

                if (response.body() != null) {
                    if (response.code() == 200) {
                        JSONObject param = new JSONObject();
                        try {
                            param.put(getString(R.string.illness_checker), true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel(getString(R.string.illness_checker), param);
                        facebookEvent(getString(R.string.illness_checker));
                        isIllness = true;
                        checkId = response.body().get("checkId").toString();
                        App.getSinltonPojo().setXundCheckId(checkId);
                        Log.i("TAG", "onResponseCheckID: " + checkId);
                        getQuestion();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                showHideProgress(false);
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private void showHideProgress(boolean b) {
        if (b) {
            gettingResponseProgress.setVisibility(View.VISIBLE);
        } else {
            gettingResponseProgress.setVisibility(View.GONE);
        }
    }
    /**
     * Asks SymptomateVm whether the check is offered for the user's country code. A success of "1"
     * with details "0" shows a dialog that neither back nor an outside touch can dismiss, and its
     * close button pops this screen. Any other result leaves the screen usable. The observer is
     * tied to the view lifecycle.
     */
    private void checkEnableCountry() {

        ViewModelProviders.of(this).get(SymptomateVm.class).check_enable_countryResults(getActivity(), com.velsavan.zencey.SharePrefrences.CommonUtils.getCountryNameCode()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {

                    if (map.get("details").toString().equalsIgnoreCase("0")) {
                        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_sure_to_cancel, null);
                        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
                        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        dailogbox.setCanceledOnTouchOutside(false);
                        dailogbox.setCancelable(false);
                        dailogbox.setView(dialogView);
                        TextView tvPhoneHint = dialogView.findViewById(R.id.tvPhoneHint);
                        tvPhoneHint.setText(getString(R.string.we_are_not_offering_symptom_checker_in_your_currently) + " " + getString(R.string.we_will_let_you_know_once_we_are_available_sorry_for_inconvenience));
                        Button btn_exit = (Button) dialogView.findViewById(R.id.continue_btn);
                        btn_exit.setText(getString(R.string.close));
                        btn_exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the fragment's view field, because the click parameter
                                // named view shadows it here.
                                Navigation.findNavController(XundChatFragment.this.view).popBackStack();
                                dailogbox.dismiss();
                            }
                        });
                        View btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                        // Only the close button is offered, so the user cannot stay on an
                        // unsupported check.
                        btn_cancel.setVisibility(View.INVISIBLE);

                        dailogbox.show();
                    }
                }
            }
        });

    }
}
