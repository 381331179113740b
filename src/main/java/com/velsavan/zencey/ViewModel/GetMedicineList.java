/*
 * The reply becomes a status string plus a list of Detail entries, each holding one title string
 * and nothing else.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Names offered while a user types a medicine, allergy or test.
 */
public class GetMedicineList {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns null if "details" is absent; an empty array gives an empty list.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
