/*
 * Holds one parsed truck-detail response as plain fields that Gson fills by matching each
 * @SerializedName key; nothing here computes or checks a value. The response code sits on the
 * outer object and the truck sits in Result, which in turn holds the gallery, menu, review and day
 * lists. Values that look numeric, such as coordinates, distance, rating and times, arrive as
 * strings, so callers parse them themselves. Any key missing from the JSON leaves its field null.
 */
package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the foodtruck_detail response: one truck with its gallery, menu, reviews and the
 * timings of every day. TruckReview is also built by the details screen for a review just written,
 * so it is a static nested class.
 */
public class HomeDetailModel {

    /**
     * Integer, so it is null when the key is missing; comparing it with an int then unboxes it and
     * throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * A list even though the response describes one truck; an empty or missing list leaves no
     * truck to read.
     */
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
     * Non-static, so it can only be created with new through a HomeDetailModel instance, unlike
     * TruckReview.
     */
    public class Result {

        @SerializedName("truck_name")
        @Expose
        private String truckName;
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;
        @SerializedName("cuisine_id")
        @Expose
        private String cuisineId;
        @SerializedName("cuisine_name")
        @Expose
        private String cuisineName;
        @SerializedName("cuisine_img")
        @Expose
        private String cuisineImg;
        @SerializedName("foodtruck_image")
        @Expose
        private String foodtruckImage;
        /**
         * Coordinates come as text; Double.parseDouble turns them into numbers and throws
         * NumberFormatException on anything else.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        /**
         * Distance and rating are kept as text; no unit or scale is fixed here.
         */
        @SerializedName("distance")
        @Expose
        private String distance;
        @SerializedName("rating")
        @Expose
        private String rating;
        /**
         * 1 when the signed-in user has already reviewed this truck.
         */
        @SerializedName("is_rated")
        @Expose
        private Integer isRated;
        /**
         * Today's status and times are kept as text here; the day list below holds the timings of
         * each day.
         */
        @SerializedName("open_close_status")
        @Expose
        private String openCloseStatus;
        @SerializedName("today_open_time")
        @Expose
        private String todayOpenTime;
        @SerializedName("today_close_time")
        @Expose
        private String todayCloseTime;
        /**
         * Today's day, matching an AllDay's day id.
         */
        @SerializedName("day_id")
        @Expose
        private String dayId;
        /**
         * Each list is null when its key is missing, so callers null-check it before iterating.
         */
        @SerializedName("truck_gallery")
        @Expose
        private ArrayList<TruckGallery> truckGallery = null;
        @SerializedName("truck_menu")
        @Expose
        private ArrayList<TruckMenu> truckMenu = null;
        @SerializedName("truck_reviews")
        @Expose
        private ArrayList<TruckReview> truckReviews = null;
        @SerializedName("all_days")
        @Expose
        private ArrayList<AllDay> allDays = null;

        public String getTruckName() {
            return truckName;
        }

        public String getVendorId() {
            return vendorId;
        }

        public String getCuisineId() {
            return cuisineId;
        }

        public String getCuisineName() {
            return cuisineName;
        }

        public String getCuisineImg() {
            return cuisineImg;
        }

        public String getFoodtruckImage() {
            return foodtruckImage;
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

        public String getRating() {
            return rating;
        }

        public Integer getIsRated() {
            return isRated;
        }

        public String getOpenCloseStatus() {
            return openCloseStatus;
        }

        public String getTodayOpenTime() {
            return todayOpenTime;
        }

        public String getTodayCloseTime() {
            return todayCloseTime;
        }

        public String getDayId() {
            return dayId;
        }

        /**
         * The getters hand back the fields themselves, not copies, so changes made through a
         * returned list stay in this model.
         */
        public ArrayList<TruckGallery> getTruckGallery() {
            return truckGallery;
        }

        public ArrayList<TruckMenu> getTruckMenu() {
            return truckMenu;
        }

        /**
         * Appending a TruckReview built with its setters to this list adds it to what the model
         * holds.
         */
        public ArrayList<TruckReview> getTruckReviews() {
            return truckReviews;
        }

        public ArrayList<AllDay> getAllDays() {
            return allDays;
        }

    }

    /**
     * Gallery and menu entries each carry only an image string.
     */
    public class TruckGallery {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }

    }

    public class TruckMenu {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }

    }

    /**
     * Fields stay null until Gson or a setter fills them.
     */
    public static class TruckReview {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * Rating as text, like the truck's own rating.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        /**
         * The time the review was written, yyyy-MM-dd HH:mm:ss, shown as a relative time.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

    }

    public class AllDay {

        @SerializedName("day_id")
        @Expose
        private String dayId;
        @SerializedName("day_name")
        @Expose
        private String dayName;
        /**
         * Opening and closing times, HH:mm:ss.
         */
        @SerializedName("start_time")
        @Expose
        private String startTime;
        /**
         * In the HH:mm:ss format of start_time, two zero-padded times of the same day compare
         * correctly as plain strings.
         */
        @SerializedName("end_time")
        @Expose
        private String endTime;

        public String getDayId() {
            return dayId;
        }

        public String getDayName() {
            return dayName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

    }
}
