/*
 * Holds one map marker's truck data, set by hand through setters; nothing is parsed or checked
 * here.
 */
package com.quavolin.model;

/**
 * A truck shown as a marker on the map, filled by hand from the foodtruck_list_map response.
 */
public class TruckList {

    /**
     * Every field starts as an empty string, so a getter returns "" for any value never set;
     * latitude and longitude must be parsed before use as coordinates.
     */
    String truckId = "";
    String truckName = "";
    String latitude = "";
    String longitude = "";
    String distance = "";

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckName() {
        return truckName;
    }

    public void setTruckName(String truckName) {
        this.truckName = truckName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
