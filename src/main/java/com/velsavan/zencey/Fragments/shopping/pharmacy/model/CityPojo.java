/*
 * Gson reads a reply that carries a success flag and a single data object, not a list, holding one
 * city's name and its delivery charges.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery charges of one city.
 */
public class CityPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Charges stay text as received; adding "5" to a subtotal of 20 gives 25 only after the
         * caller parses it.
         */
        @SerializedName("charges")
        @Expose
        private String charges;

        public String getName() {
            return name;
        }

        public String getCharges() {
            return charges;
        }
    }
}
