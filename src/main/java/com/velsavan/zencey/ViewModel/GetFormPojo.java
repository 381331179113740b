/*
 * Gson turns the reply into a status string and a list of Detail entries that hold nothing but a
 * title, so each entry is one text choice.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Medicine forms a doctor can prescribe.
 */
public class GetFormPojo {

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
     * Returns null when the reply omits "details".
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
