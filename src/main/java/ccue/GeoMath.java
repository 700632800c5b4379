/*
 * Computes the point reached by travelling a given distance in meters from an origin along an
 * initial bearing in degrees, clockwise from north, using the great-circle formula on a sphere.
 */
package ccue;

import com.google.android.gms.maps.model.LatLng;

public abstract class GeoMath {

    public static LatLng computeDestination(LatLng origin, double distancie, double bearing) {
        // Mean Earth radius in meters; the distance divided by it is the central angle in radians,
        // so 6,371,009 m is exactly one radian.
        final double EARTH_RADIUS = 6371009;
        double angleRadians = distancie / EARTH_RADIUS;
        double bearingDouble = Math.toRadians(bearing);

        double latitudeRadians = Math.toRadians(origin.latitude);
        double longitudeRadians = Math.toRadians(origin.longitude);

        double cosAngularDistance = Math.cos(angleRadians);
        double sinAngularDistance = Math.sin(angleRadians);
        double sinFromLatitude = Math.sin(latitudeRadians);
        double cosFromLatitude = Math.cos(latitudeRadians);
        double sinLatitude = cosAngularDistance * sinFromLatitude +
                sinAngularDistance * cosFromLatitude * Math.cos(bearingDouble);
        double latitude = Math.asin(sinLatitude);
        double y = Math.sin(bearingDouble) *
                sinAngularDistance * cosFromLatitude;
        double x = cosAngularDistance - sinFromLatitude * sinLatitude;
        // atan2 picks the correct quadrant for the longitude shift.
        double longitude = longitudeRadians + Math.atan2(y, x);

        return (new LatLng(Math.toDegrees(latitude), Math.toDegrees(longitude)));
    }
}
