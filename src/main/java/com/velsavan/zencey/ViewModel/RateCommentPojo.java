/*
 * Gson reads a status string and a list of Detail reviews, each with a username, a rating and a
 * review text.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ratings and reviews of a doctor. rating is a number as text.
 */
public class RateCommentPojo {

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

        @SerializedName("username")
        @Expose
        private String username;
        /**
         * A rating such as "4.5" has to be parsed before averaging. A missing rating gives null,
         * which a number parse would reject.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        /**
         * An absent "review" key leaves this null.
         */
        @SerializedName("review")
        @Expose
        private String review;

        public String getUsername() {
            return username;
        }

        public String getRating() {
            return rating;
        }

        public String getReview() {
            return review;
        }
    }
}
