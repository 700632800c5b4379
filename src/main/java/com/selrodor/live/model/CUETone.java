/*
 * Holds one detected or injected tone as an immutable value: a service id, the tone string, its
 * type, a timestamp, the detection latency and whether it was forced. Static factories choose the
 * id and flags. fromTrigger takes the id from the triggerable's service, fromLightShow takes a
 * caller-given id and marks the tone forced, and the other factories store one of the sentinel
 * ids. Instances travel between components through Parcelable and map to JSON through the Gson
 * field names.
 */
package com.selrodor.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CUETone implements Parcelable {

    /**
     * Sentinel ids stored in mId in place of a real service id. Ids passed to fromTrigger or
     * fromLightShow are not checked against them, so a service id of 0 also reads as a demo in
     * isDemo.
     */
    public static final int DEMO_ID = 0;
    public static final int LIVE_ID = -1;
    public static final int UNKNOWN_ID = -2;
    public static final int IGNORE_ID = -3;
    private static final int MIN_ID = IGNORE_ID;

    public static final String EMPTY_TONE = "";

    @SerializedName("id")
    private final int mId;

    @SerializedName("tone")
    private final String mTone;

    @SerializedName("type")
    private final int mType;

    @SerializedName("timestamp")
    private final long mTimestamp;

    @SerializedName("detectionLatency")
    private final long mDetectionLatency;

    @SerializedName("forced")
    private final boolean mForced;

    /**
     * Timestamp and latency come from the caller, as in fromTrigger, but the id is DEMO_ID, so
     * isDemo returns true.
     */
    public static CUETone demo(CUETriggerable triggerable, String trigger, long detectionLatency, long timestamp) {
        return new CUETone(DEMO_ID, trigger, triggerable.getType(), timestamp, detectionLatency, false);
    }

    /**
     * Used when no triggerable applies: UNKNOWN_ID, type 0, zero latency and the current
     * wall-clock time.
     */
    public static CUETone empty(String trigger) {
        return new CUETone(UNKNOWN_ID, trigger, 0, System.currentTimeMillis(), 0, false);
    }

    /**
     * The only factory that sets forced to true. Latency is zero, and the timestamp is taken now
     * rather than at detection.
     */
    public static CUETone fromLightShow(int serviceId, String tone, int type) {
        return new CUETone(serviceId, tone, type, System.currentTimeMillis(), 0, true);
    }

    public static CUETone fromTrigger(CUETriggerable triggerable, String trigger, long detectionLatency, long timestamp) {
        return new CUETone(triggerable.getService().getId(), trigger, triggerable.getType(), timestamp, detectionLatency, false);
    }

    /**
     * Keeps the triggerable's type but replaces its service id with IGNORE_ID, and stamps the
     * current time.
     */
    public static CUETone ignore(CUETriggerable triggerable, String trigger) {
        return new CUETone(IGNORE_ID, trigger, triggerable.getType(), System.currentTimeMillis(), 0, false);
    }

    public static CUETone live(String trigger) {
        return new CUETone(LIVE_ID, trigger, 5, System.currentTimeMillis(), 0, false);
    }

    private CUETone(int serviceId, String trigger, int type, long timestamp, long detectionLatency, boolean forced) {
        mId = serviceId;
        mTone = trigger;
        mType = type;
        mTimestamp = timestamp;
        mDetectionLatency = detectionLatency;
        mForced = forced;
    }

    public long getDetectionLatency() {
        return mDetectionLatency;
    }

    public int getId() {
        return mId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getTrigger() {
        return mTone;
    }

    public int getType() {
        return mType;
    }

    public boolean isDemo() {
        return mId == DEMO_ID;
    }

    public boolean isForced() {
        return mForced;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CUETone{" +
                "id=" + mId +
                ", tone='" + mTone + '\'' +
                ", type=" + mType +
                ", timestamp=" + mTimestamp +
                ", detectionLatency=" + mDetectionLatency +
                '}';
    }

    /**
     * Field order here must match the Parcel constructor exactly, because Parcel reads values back
     * by position. The boolean is written as an int, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTone);
        dest.writeInt(mType);
        dest.writeLong(mTimestamp);
        dest.writeLong(mDetectionLatency);
        dest.writeInt(mForced ? 1 : 0);
    }

    private CUETone(Parcel in) {
        mId = in.readInt();
        mTone = in.readString();
        mType = in.readInt();
        mTimestamp = in.readLong();
        mDetectionLatency = in.readLong();
        // Any value other than 1 reads back as false.
        mForced = in.readInt() == 1;
    }

    public static final Parcelable.Creator<CUETone> CREATOR = new Parcelable.Creator<CUETone>() {
        @Override
        public CUETone createFromParcel(Parcel in) {
            return new CUETone(in);
        }

        @Override
        public CUETone[] newArray(int size) {
            return new CUETone[size];
        }
    };
}
