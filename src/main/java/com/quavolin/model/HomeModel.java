/*
 * Holds one page of the truck list as plain fields filled by Gson from matching keys. The outer
 * object carries the response code, the total count and the user's drawer details, and each Result
 * carries one truck. Everything except code, count and notificationCount is text, including
 * rating, distance and the status flags. Missing keys leave fields null.
 */
package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the foodtruck_list response: one page of trucks, the total count for paging, and
 * the signed-in user's profile and unread notification count for the drawer.
 */
public class HomeModel {

    /**
     * Integer, like count and notificationCount; each is null when its key is missing, and
     * unboxing it then throws.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Total over all pages, not the size of this page's result list.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("notification_count")
    @Expose
    private Integer notificationCount;
    /**
     * Null when the key is missing; an empty list means there are no trucks on this page.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Non-static, so it can only be created through a HomeModel instance.
     */
    public class Result {

        @SerializedName("truck_id")
        @Expose
        private String truckId;
        @SerializedName("truck_name")
        @Expose
        private String truckName;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("foodtruck_img")
        @Expose
        private String foodtruckImg;
        @SerializedName("cuisine_img")
        @Expose
        private String cuisineImg;
        /**
         * Rating and distance arrive as text; no unit or scale is fixed here.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("distance")
        @Expose
        private String distance;
        /**
         * "1" when the truck is active; otherwise it shows as closed.
         */
        @SerializedName("truck_status")
        @Expose
        private String truckStatus;
        /**
         * "1" open, "0" closed, as of today's timings.
         */
        @SerializedName("open_close_status")
        @Expose
        private String openCloseStatus;
        /**
         * Today's opening and closing times as text, read together with openCloseStatus.
         */
        @SerializedName("today_open_time")
        @Expose
        private String todayOpenTime;
        @SerializedName("today_close_time")
        @Expose
        private String todayCloseTime;

        public String getTruckId() {
            return truckId;
        }

        public String getTruckName() {
            return truckName;
        }

        public String getLocation() {
            return location;
        }

        public String getFoodtruckImg() {
            return foodtruckImg;
        }

        public String getCuisineImg() {
            return cuisineImg;
        }

        public String getRating() {
            return rating;
        }

        public String getDistance() {
            return distance;
        }

        public String getTruckStatus() {
            return truckStatus;
        }

        public String getOpenCloseStatus() {
            return openCloseStatus;
        }

        /**
         * The only setter: it lets the open state be overwritten after parsing, while every other
         * field keeps the response's value.
         */
        public void setOpenCloseStatus(String openCloseStatus) {
            this.openCloseStatus = openCloseStatus;
        }

        public String getTodayOpenTime() {
            return todayOpenTime;
        }

        public String getTodayCloseTime() {
            return todayCloseTime;
        }

    }
}
