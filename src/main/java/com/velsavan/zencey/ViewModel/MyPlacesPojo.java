/*
 * Gson reads only the "results" array and ignores any other top-level key in the reply.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the nearby places search.
 */
public class MyPlacesPojo {

    @SerializedName("results")
    @Expose
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }
}
