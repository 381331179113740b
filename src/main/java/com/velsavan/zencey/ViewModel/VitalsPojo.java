/*
 * Gson decodes the vitals reply into a success text and one Data object. Every vital, blood group
 * included, is a String, so the caller parses any number it needs.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The patient's vitals. age holds the year of birth.
 */
public class VitalsPojo {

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

        @SerializedName("height")
        @Expose
        private String height;
        @SerializedName("weight")
        @Expose
        private String weight;
        @SerializedName("bloodGroup")
        @Expose
        private String bloodGroup;
        /**
         * Since this holds a year rather than an age, showing an age means parsing it and
         * subtracting it from the current year. Parsing fails on a null or empty value.
         */
        @SerializedName("age")
        @Expose
        private String age;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getAge() {
            return age;
        }
    }
}
