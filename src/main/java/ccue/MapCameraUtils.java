/*
 * Builds a map camera update that fits a box around a center point into a fixed 256 dp square.
 */
package ccue;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class MapCameraUtils {

    public static CameraUpdate newBoundsUpdate(Context context, LatLng center, int meters) {
        // Converting 256 dp to pixels and passing an explicit size lets the update apply before
        // the map has been laid out.
        int px = (int)TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            256,
            context.getResources().getDisplayMetrics()
        );

        LatLngBounds bounds = boundsAround(center, meters);
        return CameraUpdateFactory.newLatLngBounds(
            bounds,
            px, px,
            0
        );
    }

    /**
     * Includes the four points distance meters from center at headings 0, 90, 180 and 270, giving
     * the smallest box that holds them.
     */
    public static LatLngBounds boundsAround(LatLng center, double distance) {
        return new LatLngBounds.Builder()
            .include(GeoMath.computeDestination(center, distance, 0.0))
            .include(GeoMath.computeDestination(center, distance, 90.0))
            .include(GeoMath.computeDestination(center, distance, 180.0))
            .include(GeoMath.computeDestination(center, distance, 270.0))
            .build();
    }

}
