package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the cms response (a page's content); the feedback response is read with it too,
 * for its code only.
 */
public class CMSModel {

    /**
     * 1 is the only code other screens read as success.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stays null when the response carries no result array, so check it before use.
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
     * The content of one page; only this text is read.
     */
    public class Result {

        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }

    }
}
