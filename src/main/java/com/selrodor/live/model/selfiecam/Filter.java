/*
 * Built by Gson from name and url, or by the constructor; both values are kept exactly as given,
 * without checks.
 */
package com.selrodor.live.model.selfiecam;

import com.google.gson.annotations.SerializedName;

/**
 * A selfie-cam overlay: its name and image url.
 */
public class Filter {

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public Filter(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
