/*
 * Gson fills the fields by their serialized names, and the constructor builds the same block in
 * code. getTriggers never returns null: when the JSON has no triggers it gives an empty array, so
 * callers can loop without a check.
 */
package com.selrodor.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * The service block shared by every triggerable: its id, its triggers and when it was last changed.
 */
public class CUEService {

    @SerializedName("id")
    private int id;

    @SerializedName("triggers")
    private CUETrigger[] triggers;

    @SerializedName("modifiedDate")
    private long modifiedDate;

    public CUEService(int id, CUETrigger[] triggers, long modifiedDate) {
        this.id = id;
        this.triggers = triggers;
        this.modifiedDate = modifiedDate;
    }

    public int getId() {
        return id;
    }

    public CUETrigger[] getTriggers() {
        return triggers != null ? triggers : new CUETrigger[0];
    }

    public long getModifiedDate() {
        return modifiedDate;
    }
}
