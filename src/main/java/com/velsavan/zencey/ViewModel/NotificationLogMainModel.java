/*
 * Pairs a day label with one notification entry; it has only the default constructor, so both
 * values are set through setters.
 */
package com.velsavan.zencey.ViewModel;

public class NotificationLogMainModel {
    String day;
    NotificationLogPojo.Datum notificationLogPojo;
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public NotificationLogPojo.Datum getNotificationLogPojo() {
        return notificationLogPojo;
    }

    public void setNotificationLogPojo(NotificationLogPojo.Datum notificationLogPojo) {
        this.notificationLogPojo = notificationLogPojo;
    }
}
