/*
 * Gson reads the details array into Detail entries, each a disease id with an English title and a
 * French title, all read-only strings.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Diseases of a speciality.
 */
public class GetDiseasesListPojo {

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

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The JSON key is french_title with an underscore, and the annotation maps it to
         * frenchTitle. Renaming the field is harmless, but changing the annotation string breaks
         * the mapping.
         */
        @SerializedName("french_title")
        @Expose
        private String frenchTitle;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFrenchTitle() {
            return frenchTitle;
        }
    }
}
