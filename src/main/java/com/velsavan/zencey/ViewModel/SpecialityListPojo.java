/*
 * Gson decodes the list reply into success, which is kept as text rather than as a flag, and into
 * details. Each entry carries exactly DetailsItem's fields, because Detail adds none of its own.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.velsavan.zencey.model.DetailsItem;

import java.util.List;

/**
 * Medical specialities (and wellness categories). Each entry is a DetailsItem.
 */
public class SpecialityListPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail extends DetailsItem {
    }
}
