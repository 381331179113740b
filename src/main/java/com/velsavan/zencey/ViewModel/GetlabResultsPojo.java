/*
 * Gson fills a status string and a list of Detail entries. Each entry has a title, a picture and a
 * created value, all kept as the text the server sent.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's lab results and photos.
 */
public class GetlabResultsPojo {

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

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("picture")
        @Expose
        private String picture;
        @SerializedName("created")
        @Expose
        private String created;

        public String getTitle() {
            return title;
        }

        /**
         * picture is a plain string with no path or address handling here; a missing key gives
         * null.
         */
        public String getPicture() {
            return picture;
        }

        public String getCreated() {
            return created;
        }
    }
}
