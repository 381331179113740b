/*
 * Gson reads the reply into a status string and a list of Detail packs. Each pack has an id, name,
 * description and duration, then two allowances and two usage counts, split into normal and
 * emergency. The JSON keys use underscores, so @SerializedName maps count_normal and the others
 * onto camel-case fields.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's subscribed packs. Counts are numbers as text.
 */
public class GetMySubscribePlansPojo {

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
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("duration")
        @Expose
        private String duration;
        /**
         * Counts and used values are strings, so comparing them needs parsing first; compared as
         * text, "10" sorts before "9".
         */
        @SerializedName("count_normal")
        @Expose
        private String countNormal;
        @SerializedName("count_emergency")
        @Expose
        private String countEmergency;
        @SerializedName("used_normal")
        @Expose
        private String usedNormal;
        @SerializedName("used_emergency")
        @Expose
        private String usedEmergency;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * duration arrives as text, with no unit or number handling here.
         */
        public String getDuration() {
            return duration;
        }

        public String getCountNormal() {
            return countNormal;
        }

        public String getCountEmergency() {
            return countEmergency;
        }

        public String getUsedNormal() {
            return usedNormal;
        }

        public String getUsedEmergency() {
            return usedEmergency;
        }
    }
}
