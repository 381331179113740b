/*
 * Gson fills two separate lists from the reply: details for the slots and bookings for the
 * bookings, where each booking has only an id. Nothing in the class links a booking to a slot, so
 * matching them, for example by comparing ids, is left to callers. Slots carry the server's day
 * and time text, and two extra fields with setters let the app attach its own converted values to
 * each parsed slot.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A doctor's slots of one day and the bookings already made. convertedDate and convertedTime are
 * the slot's date and time in local time, set by the app. Detail has the shape of Slot.
 */
public class GetDoctorSchedulePojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;
    /**
     * Either list can be null if its key is missing, independently of the other.
     */
    @SerializedName("bookings")
    @Expose
    private List<Booking> bookings;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * The server's day and time as text; the converted setters leave these unchanged.
         */
        @SerializedName("workingDays")
        @Expose
        private String workingDays;
        @SerializedName("workingTime")
        @Expose
        private String workingTime;
        /**
         * Also annotated, so if the reply sends convertedDate or convertedTime, Gson fills them
         * first and a later setter call overwrites them.
         */
        @SerializedName("convertedDate")
        @Expose
        private String convertedDate;
        @SerializedName("convertedTime")
        @Expose
        private String convertedTime;

        public String getId() {
            return id;
        }

        public String getWorkingDays() {
            return workingDays;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public String getConvertedDate() {
            return convertedDate;
        }

        public void setConvertedDate(String convertedDate) {
            this.convertedDate = convertedDate;
        }

        public String getConvertedTime() {
            return convertedTime;
        }

        public void setConvertedTime(String convertedTime) {
            this.convertedTime = convertedTime;
        }
    }

    /**
     * Holds only an id; the booking's day and time are not in this object.
     */
    public static class Booking {

        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
