/*
 * Holds a Gson-parsed banner response: a message, a numeric code and a list of result entries.
 * Each entry carries two lists, one of vendor truck banners and one of third-party banners, and
 * each is mapped key by key through the @SerializedName values. @Expose matters only when the Gson
 * instance is built to exclude fields without it. A key missing from the JSON leaves its field
 * null, so callers check the code and lists before use.
 */
package com.quavolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /**
     * One element of the "result" array, grouping both banner kinds.
     */
    public class Result {

        @SerializedName("truck_banner")
        @Expose
        private ArrayList<TruckBanner> truckBanner = null;
        @SerializedName("third_party_banner")
        @Expose
        private ArrayList<ThirdPartyBanner> thirdPartyBanner = null;

        public ArrayList<TruckBanner> getTruckBanner() {
            return truckBanner;
        }

        public void setTruckBanner(ArrayList<TruckBanner> truckBanner) {
            this.truckBanner = truckBanner;
        }

        public ArrayList<ThirdPartyBanner> getThirdPartyBanner() {
            return thirdPartyBanner;
        }

        public void setThirdPartyBanner(ArrayList<ThirdPartyBanner> thirdPartyBanner) {
            this.thirdPartyBanner = thirdPartyBanner;
        }

    }

    /**
     * One object from a result's "third_party_banner" array, mapped from its id, "banner_url" and
     * "third_party_banner" keys.
     */
    public class ThirdPartyBanner {

        @SerializedName("thirdparty_banner_id")
        @Expose
        private String thirdpartyBannerId;
        @SerializedName("banner_url")
        @Expose
        private String bannerUrl;
        @SerializedName("third_party_banner")
        @Expose
        private String thirdPartyBanner;

        public String getThirdpartyBannerId() {
            return thirdpartyBannerId;
        }

        public void setThirdpartyBannerId(String thirdpartyBannerId) {
            this.thirdpartyBannerId = thirdpartyBannerId;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getThirdPartyBanner() {
            return thirdPartyBanner;
        }

        public void setThirdPartyBanner(String thirdPartyBanner) {
            this.thirdPartyBanner = thirdPartyBanner;
        }

    }

    /**
     * One object from the "truck_banner" array, tying a banner to the vendor and truck it belongs
     * to.
     */
    public class TruckBanner {

        @SerializedName("truck_banner_id")
        @Expose
        private String truckBannerId;
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;
        @SerializedName("truck_id")
        @Expose
        private String truckId;
        @SerializedName("truck_banner")
        @Expose
        private String truckBanner;

        public String getTruckBannerId() {
            return truckBannerId;
        }

        public void setTruckBannerId(String truckBannerId) {
            this.truckBannerId = truckBannerId;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getTruckId() {
            return truckId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public String getTruckBanner() {
            return truckBanner;
        }

        public void setTruckBanner(String truckBanner) {
            this.truckBanner = truckBanner;
        }

    }
}
