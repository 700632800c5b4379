/*
 * GUEST and HOST are sent as "guest" and "host"; toString returns serializedName, so converting
 * either to text gives that lowercase value, not the constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action user type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionUserType {

    GUEST ("guest"),
    HOST ("host");

    public final String serializedName;

    private TsmEnumUserTicketsActionUserType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
