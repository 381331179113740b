package com.velsavan.zencey.Fragments.symptomate.ModelClass;

/**
 * One yes/no statement of the symptom checker's intro, with the evidence id it stands for and the
 * answer the user gave.
 */
public class QuestionIntroModel {

    private String question;
    private String answer;
    private String id;

    public QuestionIntroModel(String question, String answer, String id) {
        this.question = question;
        this.answer = answer;
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }
}
