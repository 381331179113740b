package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

/**
 * One question of the symptom-checker chat with the user's answer; the list of them is sent to the
 * server as JSON.
 */
public class SymptomCheckerQaModel {

    private String ques;
    private String ans;
    private String quesType;

    public void setQues(String ques) {
        this.ques = ques;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }
}
