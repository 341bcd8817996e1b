/*
 * Holds one page of notifications as Gson-filled fields. The outer object has the response code
 * and the total count, and each Result holds one notification with its id, title, message, read
 * flag and date, all as text.
 */
package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the notification_list response: one page of the user's notifications and the
 * total count, which tells the list when to stop paging.
 */
public class NotificationModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Integer, so null when the key is missing; it counts all pages, not this page's result list.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public class Result {

        @SerializedName("notification_id")
        @Expose
        private String notificationId;
        @SerializedName("notification_title")
        @Expose
        private String notificationTitle;
        @SerializedName("notification_message")
        @Expose
        private String notificationMessage;
        /**
         * "0" unread, "1" read.
         */
        @SerializedName("is_read")
        @Expose
        private String isRead;
        /**
         * The date is kept as the server's text; no format is fixed here.
         */
        @SerializedName("date")
        @Expose
        private String date;

        public String getNotificationId() {
            return notificationId;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public String getNotificationMessage() {
            return notificationMessage;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * The only setter, so the read flag can be changed in place, for example from "0" to "1",
         * without reloading the page.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getDate() {
            return date;
        }

    }
}
