/*
 * Gson fills the service, the Flash list and the texts; there are no setters. getSequence gives an
 * empty list instead of null, so getLength and callers can iterate it directly. getType returns
 * the constant 2.
 */
package com.selrodor.live.model.lightshow;

import com.google.gson.annotations.SerializedName;
import com.selrodor.live.model.CUEService;
import com.selrodor.live.model.CUETriggerable;

import java.util.Collections;
import java.util.List;

/**
 * A light show: the timed flash sequence and the texts of its link alert and winner form.
 */
public class LightShow implements CUETriggerable {

    @SerializedName("service")
    private CUEService service;

    @SerializedName("sequence")
    private List<Flash> sequence;

    @SerializedName("alertTitle")
    private String alertTitle;

    @SerializedName("alertBody")
    private String alertBody;

    @SerializedName("alertButtonTitle")
    private String alertButtonTitle;

    @SerializedName("winnerMessage")
    private String winnerMessage;

    @Override
    public CUEService getService() {
        return service;
    }

    @Override
    public int getType() {
        return 2;
    }

    /** The end of the last flash. */
    @Override
    public long getLength() {
        // An empty sequence leaves the length at 0.
        long length = 0;
        for (Flash flash : getSequence()) {
            // Takes the latest end time rather than the last element's, so overlapping or
            // unordered flashes still count. Example: flashes starting at 0 for 500 and at 200 for
            // 100 give max(500, 300) = 500.
            length = Math.max(length, flash.getStartTime() + flash.getDuration());
        }
        return length;
    }

    public List<Flash> getSequence() {
        return sequence != null ? sequence : Collections.emptyList();
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getAlertBody() {
        return alertBody;
    }

    public String getAlertButtonTitle() {
        return alertButtonTitle;
    }

    public String getWinnerMessage() {
        return winnerMessage;
    }
}
