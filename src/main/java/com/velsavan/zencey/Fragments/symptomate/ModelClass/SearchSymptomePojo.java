package com.velsavan.zencey.Fragments.symptomate.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A symptom found by the symptom search. When the app keeps it as evidence, label holds the answer
 * ("present", "absent") instead of the symptom name.
 */
public class SearchSymptomePojo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
