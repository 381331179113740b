/*
 * Gson fills a status string and a list of Detail entries from the reply.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Promotional packs offered to the user.
 */
public class GetPromotionalOfferPojo {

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

    /**
     * Detail has no fields, so Gson drops every key of each offer and only the number of entries
     * remains.
     */
    public static class Detail {
    }
}
