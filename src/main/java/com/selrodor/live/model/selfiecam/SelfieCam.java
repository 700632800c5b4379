/*
 * Gson fills the service block, the timing, the texts, the Filter list and the forwarding link;
 * there are no setters. getType returns 3, and getLength adds the countdown delay to the capture
 * duration. Unlike LightShow's sequence, the list and string fields come back null when absent.
 */
package com.selrodor.live.model.selfiecam;

import com.google.gson.annotations.SerializedName;
import com.selrodor.live.model.CUEService;
import com.selrodor.live.model.CUETriggerable;

import java.util.List;

/**
 * A selfie cam: countdown delay and duration (milliseconds), texts, overlays and forwarding link.
 */
public class SelfieCam implements CUETriggerable {

    @SerializedName("service")
    private CUEService service;

    @SerializedName("duration")
    private long duration;

    @SerializedName("delay")
    private long delay;

    @SerializedName("titleText")
    private String titleText;

    @SerializedName("bottomImageUrl")
    private String bottomImageUrl;

    @SerializedName("filters")
    private List<Filter> filters;

    @SerializedName("shareText")
    private String shareText;

    @SerializedName("forwardingURL")
    private String forwardingURL;

    @SerializedName("forwardingTitle")
    private String forwardingTitle;

    @SerializedName("forwardingBody")
    private String forwardingBody;

    @Override
    public CUEService getService() {
        return service;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public long getLength() {
        // Example: a delay of 3000 and a duration of 10000 give a length of 13000 ms; missing
        // timing fields read as 0.
        return delay + duration;
    }

    public long getDuration() {
        return duration;
    }

    public long getDelay() {
        return delay;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getBottomImageUrl() {
        return bottomImageUrl;
    }

    /**
     * Returned as read: null, not an empty list, when the JSON has no filters.
     */
    public List<Filter> getFilters() {
        return filters;
    }

    public String getShareText() {
        return shareText;
    }

    public String getForwardingURL() {
        return forwardingURL;
    }

    public String getForwardingTitle() {
        return forwardingTitle;
    }

    public String getForwardingBody() {
        return forwardingBody;
    }
}
