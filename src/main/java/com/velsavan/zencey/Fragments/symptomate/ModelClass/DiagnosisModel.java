/*
 * Gson reads one diagnosis reply into three parts: a Question, a list of Conditions and a
 * should_stop flag. The Question holds a type, a text and items. Each item has an id, a name and
 * its own list of choices, each a choice id with a label, so reading an option means going from
 * the question to an item to a choice. A Condition carries only a common name here.
 */
package com.velsavan.zencey.Fragments.symptomate.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the symptom checker's diagnosis call: the next question to ask, the conditions found so
 * far, and whether to stop asking.
 */
public class DiagnosisModel {

    /**
     * Null when the reply has no question key.
     */
    @SerializedName("question")
    @Expose
    private Question question;
    @SerializedName("conditions")
    @Expose
    private List<Condition> conditions;
    /**
     * A boxed Boolean that is null when the key is absent, so unboxing it directly, as in if
     * (getShouldStop()), throws a NullPointerException.
     */
    @SerializedName("should_stop")
    @Expose
    private Boolean shouldStop;

    public Question getQuestion() {
        return question;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public Boolean getShouldStop() {
        return shouldStop;
    }

    public static class Question {

        /**
         * Kept as received; this class does not check it against any set of values.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("items")
        @Expose
        private List<Item> items;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public List<Item> getItems() {
            return items;
        }

        public static class Item {

            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("name")
            @Expose
            private String name;
            /**
             * Each item brings its own choices, so two items in one question may offer different
             * labels.
             */
            @SerializedName("choices")
            @Expose
            private List<Choice> choices;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<Choice> getChoices() {
                return choices;
            }

            public static class Choice {

                @SerializedName("id")
                @Expose
                private String id;
                @SerializedName("label")
                @Expose
                private String label;

                public String getId() {
                    return id;
                }

                public String getLabel() {
                    return label;
                }
            }
        }
    }

    public static class Condition {

        @SerializedName("common_name")
        @Expose
        private String commonName;

        public String getCommonName() {
            return commonName;
        }
    }
}
