/*
 * A Gson-read button whose action string tells which of the other fields apply; the class itself
 * does no dispatching. Missing strings read as null.
 */
package com.selrodor.live.model.upn;

import com.google.gson.annotations.SerializedName;

/**
 * A pop-up button: "openUrl" (url), "openMaps" (location) or "dismiss".
 */
public class CUEUpnButton {

    @SerializedName("action")
    private String action;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * lat and lng are primitives, so a button without a location still reports 0.0, 0.0.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("locationTitle")
    private String locationTitle;

    @SerializedName("locationSubtitle")
    private String locationSubtitle;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public String getLocationSubtitle() {
        return locationSubtitle;
    }
}
