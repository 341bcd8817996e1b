package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the update_notification response: the read state of the notification and the
 * user's unread count after marking it.
 */
public class UpdateNotificationModel {

    /**
     * 1 is the only code other screens read as success.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;

    public Integer getCode() {
        return code;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * State after marking: isRead is the notification's new read flag, notificationCount the
     * user's remaining unread count.
     */
    public class Result {

        @SerializedName("is_read")
        @Expose
        private String isRead;
        @SerializedName("notification_count")
        @Expose
        private Integer notificationCount;

        public String getIsRead() {
            return isRead;
        }

        /**
         * An Integer, so it is null when missing; check it before unboxing.
         */
        public Integer getNotificationCount() {
            return notificationCount;
        }

    }
}
