package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the label_list response: the labels changed since the given time, each with its
 * English and Arabic text, and the server time to send next time.
 */
public class LabelModel {

    /**
     * 1 is the only code other screens read as success.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Server time to pass back on the next label_list call, so that only labels changed since then
     * are returned.
     */
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;

    public Integer getCode() {
        return code;
    }

    public String getLastModified() {
        return lastModified;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public class Result {

        /**
         * The key a label is looked up by. The English and Arabic texts follow.
         */
        @SerializedName("labelname")
        @Expose
        private String labelname;
        @SerializedName("labelvalues_EN")
        @Expose
        private String labelvaluesEN;
        @SerializedName("labelvalues_AR")
        @Expose
        private String labelvaluesAR;

        public String getLabelname() {
            return labelname;
        }

        public String getLabelvaluesEN() {
            return labelvaluesEN;
        }

        public String getLabelvaluesAR() {
            return labelvaluesAR;
        }

    }
}
