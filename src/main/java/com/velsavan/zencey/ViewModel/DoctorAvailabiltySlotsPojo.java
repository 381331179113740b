/*
 * Gson parses a three-level tree: the details array gives one Detail per month, each Detail's days
 * array gives Day entries, and each Day's schedules array gives Schedule slots. To reach a slot,
 * call getDetails, getDays and getSchedules in turn. Any of these lists can be null if its key is
 * missing. All values are strings and there are no setters, so the tree matches the reply as
 * parsed.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A doctor's own slots, by month, then by day.
 */
public class DoctorAvailabiltySlotsPojo {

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

        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("days")
        @Expose
        private List<Day> days;

        public String getMonth() {
            return month;
        }

        public List<Day> getDays() {
            return days;
        }

        public static class Day {

            /**
             * The day is kept as text; the nesting, not this value, ties the schedules below to
             * this day.
             */
            @SerializedName("workingDays")
            @Expose
            private String workingDays;
            @SerializedName("schedules")
            @Expose
            private List<Schedule> schedules;

            public String getWorkingDays() {
                return workingDays;
            }

            public List<Schedule> getSchedules() {
                return schedules;
            }

            public static class Schedule {

                /**
                 * The slot's id as text, kept separate from its time.
                 */
                @SerializedName("id")
                @Expose
                private String id;
                @SerializedName("workingTime")
                @Expose
                private String workingTime;
                /**
                 * Text status of the slot, compared as a string since nothing here maps it to a
                 * type.
                 */
                @SerializedName("bookingStatus")
                @Expose
                private String bookingStatus;

                public String getId() {
                    return id;
                }

                public String getWorkingTime() {
                    return workingTime;
                }

                public String getBookingStatus() {
                    return bookingStatus;
                }
            }
        }
    }
}
