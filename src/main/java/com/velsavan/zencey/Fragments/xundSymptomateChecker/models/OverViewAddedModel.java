/*
 * Gson target for the overview reply: two lists of items that hold only a name. AddedSymptom and
 * SuggestedNotAddedSymptom have the same field but are separate types, so a list of one cannot be
 * passed where the other is expected. QuestionXundModel starts with an empty instance whose lists
 * stay null until the model is replaced.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Overview of the symptom check so far: the symptoms the user added and the suggested ones not
 * added.
 */
public class OverViewAddedModel {

    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    @SerializedName("addedSymptoms")
    @Expose
    private List<AddedSymptom> addedSymptoms;
    @SerializedName("suggestedNotAddedSymptoms")
    @Expose
    private List<SuggestedNotAddedSymptom> suggestedNotAddedSymptoms;

    public List<AddedSymptom> getAddedSymptoms() {
        return addedSymptoms;
    }

    public List<SuggestedNotAddedSymptom> getSuggestedNotAddedSymptoms() {
        return suggestedNotAddedSymptoms;
    }

    public static class AddedSymptom {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class SuggestedNotAddedSymptom {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
