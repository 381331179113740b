/*
 * Gson target for one step of the symptom-checker chat. Service fields (id, type, detailedType,
 * text, skippable flag, validator regex, options, detailedTypeData, checkStateInfo) have getters
 * only, while the app-side fields have setters and initial values. Because the class has a
 * no-argument constructor, Gson keeps those initial values when their keys are absent. As a result
 * lastAnwser, sentContent and isSender start as "", and overViewAddedModel starts as an empty
 * model. The nested Options, DetailedTypeData and CheckStateInfo each map one sub-object of the
 * step.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One step of the symptom-checker chat: a question from the service, or a local chat item the app
 * builds itself. lastAnwser, sentContent, isSender, isAnswered and overViewAddedModel are set by
 * the app, not by the service.
 */
public class QuestionXundModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("detailedType")
    @Expose
    private String detailedType;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Boxed, so it is null when the key is absent, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    @SerializedName("isSkippable")
    @Expose
    private Boolean isSkippable;
    /**
     * Kept as text, so matching an answer needs it compiled, as in
     * Pattern.compile(regex).matcher(answer).matches().
     */
    @SerializedName("answerValidatorRegex")
    @Expose
    private String answerValidatorRegex;
    @SerializedName("options")
    @Expose
    private Options options;
    @SerializedName("detailedTypeData")
    @Expose
    private DetailedTypeData detailedTypeData;
    @SerializedName("checkStateInfo")
    @Expose
    private CheckStateInfo checkStateInfo;
    /**
     * The key keeps the spelling lastAnwser, so changing the annotation value changes what is read
     * and written.
     */
    @SerializedName("lastAnwser")
    @Expose
    private String lastAnwser = "";
    @SerializedName("sentContent")
    @Expose
    private String sentContent = "";
    /**
     * A String rather than a boolean, empty by default.
     */
    @SerializedName("isSender")
    @Expose
    private String isSender = "";
    /**
     * Primitive, so it is false until set, even when the key is absent.
     */
    @SerializedName("isAnswered")
    @Expose
    private boolean isAnswered;
    /**
     * Not null by default, but the new model's lists are null, so getAddedSymptoms on it returns
     * null until a filled model is set.
     */
    @SerializedName("overViewAddedModel")
    @Expose
    private OverViewAddedModel overViewAddedModel = new OverViewAddedModel();

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDetailedType() {
        return detailedType;
    }

    public String getText() {
        return text;
    }

    public Boolean getIsSkippable() {
        return isSkippable;
    }

    public String getAnswerValidatorRegex() {
        return answerValidatorRegex;
    }

    public Options getOptions() {
        return options;
    }

    public DetailedTypeData getDetailedTypeData() {
        return detailedTypeData;
    }

    public CheckStateInfo getCheckStateInfo() {
        return checkStateInfo;
    }

    public String getLastAnwser() {
        return lastAnwser;
    }

    public void setLastAnwser(String lastAnwser) {
        this.lastAnwser = lastAnwser;
    }

    public String getSentContent() {
        return sentContent;
    }

    public void setSentContent(String sentContent) {
        this.sentContent = sentContent;
    }

    public String getIsSender() {
        return isSender;
    }

    public void setIsSender(String isSender) {
        this.isSender = isSender;
    }

    public void setIsAnswered(boolean isAnswered) {
        this.isAnswered = isAnswered;
    }

    public OverViewAddedModel getOverViewAddedModel() {
        return overViewAddedModel;
    }

    public void setOverViewAddedModel(OverViewAddedModel overViewAddedModel) {
        this.overViewAddedModel = overViewAddedModel;
    }

    public static class Options {

        @SerializedName("values")
        @Expose
        private List<Value> values;
        /**
         * Boxed and null when absent. It is read on its own and is not derived from the size of
         * values here.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        public List<Value> getValues() {
            return values;
        }

        public Integer getCount() {
            return count;
        }

        public static class Value {

            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("text")
            @Expose
            private String text;
            @SerializedName("code")
            @Expose
            private String code;
            @SerializedName("shortDescription")
            @Expose
            private String shortDescription;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public String getCode() {
                return code;
            }

            public String getShortDescription() {
                return shortDescription;
            }
        }
    }

    public static class DetailedTypeData {

        @SerializedName("sendAnswerButtonText")
        @Expose
        private String sendAnswerButtonText;

        public String getSendAnswerButtonText() {
            return sendAnswerButtonText;
        }
    }

    public static class CheckStateInfo {

        /**
         * The state arrives as text, and this class gives it no fixed set of values.
         */
        @SerializedName("state")
        @Expose
        private String state;

        public String getState() {
            return state;
        }
    }
}
