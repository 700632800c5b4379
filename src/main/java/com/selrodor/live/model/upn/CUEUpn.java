/*
 * One Gson-read object carries the fields of all three pop-up kinds side by side, and type is kept
 * as the raw string rather than an enum. Missing strings and lists read as null, and missing
 * numbers and flags read as 0 or false.
 */
package com.selrodor.live.model.upn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A pop-up: a web page ("Web View"), an image carousel ("Image") or a map ("Map View"), with its
 * buttons and the cooldown (milliseconds) before its trigger is taken again.
 */
public class CUEUpn {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("autoSwipe")
    private boolean autoSwipe;

    @SerializedName("autoSwipeDuration")
    private long autoSwipeDuration;

    /**
     * lat and lng are primitive doubles, so a pop-up without a location reports 0.0, 0.0 rather
     * than null.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("locationTitle")
    private String locationTitle;

    @SerializedName("locationSubtitle")
    private String locationSubtitle;

    /**
     * Null, not empty, when the JSON lists no buttons.
     */
    @SerializedName("buttons")
    private List<CUEUpnButton> buttons;

    /**
     * A missing cooldown reads as 0.
     */
    @SerializedName("cooldown")
    private long cooldown;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isAutoSwipe() {
        return autoSwipe;
    }

    public long getAutoSwipeDuration() {
        return autoSwipeDuration;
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

    public List<CUEUpnButton> getButtons() {
        return buttons;
    }

    public long getCooldown() {
        return cooldown;
    }
}
