// Stand-in for the Lyft Android SDK's ride types (com.lyft.deeplink, not served).
package com.lyft.deeplink;

public enum RideTypeEnum {
    STANDARD("lyft");

    private final String rideTypeKey;

    RideTypeEnum(String rideTypeKey) {
        this.rideTypeKey = rideTypeKey;
    }

    @Override
    public String toString() {
        return rideTypeKey;
    }
}
