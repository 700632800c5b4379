/*
 * Read-only Gson holder that keeps type as a short; getTriggers returns the list as read, which is
 * null when the JSON has none.
 */
package com.selrodor.live.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A live-mode manager (JSON "liveManagers"): each of its triggers carries the flash to run at once.
 */
public class LiveController {

    @SerializedName("type")
    private short type;

    @SerializedName("triggers")
    private List<CUELiveTrigger> triggers;

    public short getType() {
        return type;
    }

    public List<CUELiveTrigger> getTriggers() {
        return triggers;
    }
}
