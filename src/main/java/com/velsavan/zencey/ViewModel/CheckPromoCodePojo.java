/*
 * Gson fills success and message at the top level and parses the nested data object into Data.
 * getData returns null when the reply has no data key, so check it before reading the discount.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the promo-code check. discount is a percentage as text.
 */
public class CheckPromoCodePojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("promocode")
        @Expose
        private String promocode;
        /**
         * Parse this before use. For example, "20" parsed to 20 means 20 percent, so a fee of 5000
         * drops by 1000 to 4000.
         */
        @SerializedName("discount")
        @Expose
        private String discount;

        public String getPromocode() {
            return promocode;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
