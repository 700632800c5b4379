// Stand-in for the Lyft Android SDK's deep link parameters (com.lyft.deeplink, not served).
package com.lyft.deeplink;

import android.net.Uri;

public final class DeepLinkParams {

    private final String clientId;
    private final RideTypeEnum rideType;
    private final Double dropoffLat;
    private final Double dropoffLng;

    private DeepLinkParams(Builder builder) {
        clientId = builder.clientId;
        rideType = builder.rideType;
        dropoffLat = builder.dropoffLat;
        dropoffLng = builder.dropoffLng;
    }

    /** lyft://ridetype?id=...&destination[latitude]=...&destination[longitude]=...&partner=... */
    Uri toUri() {
        Uri.Builder uri = new Uri.Builder().scheme("lyft").authority("ridetype")
                .appendQueryParameter("id", rideType.toString());
        if (dropoffLat != null && dropoffLng != null) {
            uri.appendQueryParameter("destination[latitude]", String.valueOf(dropoffLat))
                    .appendQueryParameter("destination[longitude]", String.valueOf(dropoffLng));
        }
        if (clientId != null) {
            uri.appendQueryParameter("partner", clientId);
        }
        return uri.build();
    }

    public static final class Builder {
        private String clientId;
        private RideTypeEnum rideType = RideTypeEnum.STANDARD;
        private Double dropoffLat;
        private Double dropoffLng;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setDropoffLocation(double latitude, double longitude) {
            this.dropoffLat = latitude;
            this.dropoffLng = longitude;
            return this;
        }

        public Builder setRideTypeEnum(RideTypeEnum rideType) {
            this.rideType = rideType;
            return this;
        }

        public DeepLinkParams build() {
            return new DeepLinkParams(this);
        }
    }
}
