/*
 * Gson maps the reply's "details" array onto a list of Detail entries. Each entry is an id and a
 * display name, both kept as strings, and success is the status text from the same reply.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Employers that offer packs to their staff.
 */
public class GetEmployerListPojo {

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
     * Returns null, not an empty list, when "details" is missing from the JSON.
     */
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

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
