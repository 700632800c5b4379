/*
 * Wraps the CUEService and the CUEUpn that Gson reads. getType returns 1, and getLength returns 0
 * because the pop-up has no timed span.
 */
package com.selrodor.live.model.upn;

import com.google.gson.annotations.SerializedName;
import com.selrodor.live.model.CUEService;
import com.selrodor.live.model.CUETriggerable;

/**
 * A pop-up ("UPN") service: the service block and the pop-up it shows.
 */
public class CUEUpnContainer implements CUETriggerable {

    @SerializedName("service")
    private CUEService service;

    @SerializedName("upn")
    private CUEUpn upn;

    @Override
    public CUEService getService() {
        return service;
    }

    @Override
    public int getType() {
        return 1;
    }

    /** A pop-up stays until dismissed. */
    @Override
    public long getLength() {
        return 0;
    }

    public CUEUpn getUpn() {
        return upn;
    }
}
