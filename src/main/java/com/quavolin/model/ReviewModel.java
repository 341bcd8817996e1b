package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for the write_review response. Result is handed back to the details screen as a
 * Serializable intent extra, so it is a static nested class.
 */
public class ReviewModel {

    /**
     * 1 is the only code other screens read as success.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stays null when the response has no result array.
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
     * The review just saved. All its fields are Strings, which keeps it serializable as an intent
     * extra.
     */
    public static class Result implements Serializable {

        @SerializedName("review_id")
        @Expose
        private String reviewId;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("rating")
        @Expose
        private String rating;
        /**
         * The time the review was written, yyyy-MM-dd HH:mm:ss, shown as a relative time.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

        public String getReviewId() {
            return reviewId;
        }

        public String getComment() {
            return comment;
        }

        public String getRating() {
            return rating;
        }

        public String getDuration() {
            return duration;
        }

    }
}
