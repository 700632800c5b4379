/*
 * ALERT_MODAL is the only constant, sent as "alert_modal"; toString returns serializedName, so
 * String.valueOf(ALERT_MODAL) matches what event builders read directly from the field.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user notification nag settings type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserNotificationNagSettingsType {

    ALERT_MODAL ("alert_modal");

    public final String serializedName;

    private TsmEnumUserNotificationNagSettingsType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
