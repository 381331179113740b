/*
 * Gson maps the details array into Detail entries, one per doctor, carrying identity, city, fee,
 * an online-status text, coordinates and a server distance, all as strings. Only distanceFromUser
 * has a setter, so it is the one field the app writes after parsing. Every other value stays as
 * the reply sent it, and keys missing from the JSON stay null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Doctors who do home visits. latitude, longitude and distance are numbers as text;
 * distanceFromUser is worked out by the app.
 */
public class GetCovidDoctorPojo {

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
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("doctorfee")
        @Expose
        private String doctorfee;
        /**
         * Online status kept as text, so callers compare its string value.
         */
        @SerializedName("covidonlineStatus")
        @Expose
        private String covidonlineStatus;
        /**
         * Coordinates come as text. Double.parseDouble("4.05") gives 4.05, but null throws
         * NullPointerException and "" throws NumberFormatException, so check both cases before
         * parsing.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        /**
         * The distance as the server sent it, kept apart from distanceFromUser; nothing here links
         * the two.
         */
        @SerializedName("distance")
        @Expose
        private String distance;
        /**
         * Annotated like the server fields, so a reply carrying this key fills it at parse time,
         * before the app sets it.
         */
        @SerializedName("distanceFromUser")
        @Expose
        private String distanceFromUser;

        public String getId() {
            return id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getImage() {
            return image;
        }

        public String getCity() {
            return city;
        }

        public String getDoctorfee() {
            return doctorfee;
        }

        public String getCovidonlineStatus() {
            return covidonlineStatus;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceFromUser() {
            return distanceFromUser;
        }

        /**
         * Stores the app's value as text; sorting by it needs parsing, since text order puts
         * "10.2" before "9.5".
         */
        public void setDistanceFromUser(String distanceFromUser) {
            this.distanceFromUser = distanceFromUser;
        }
    }
}
