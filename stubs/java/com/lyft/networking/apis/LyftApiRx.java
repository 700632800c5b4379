// Stand-in for the Lyft networking SDK's Rx API (com.lyft.networking, not served).
package com.lyft.networking.apis;

import com.lyft.networking.apiObjects.CostEstimateResponse;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LyftApiRx {

    /** Cost and duration estimates of a ride of the given type between two points. */
    @GET("v1/cost")
    Observable<CostEstimateResponse> getCosts(
            @Query("start_lat") double startLat,
            @Query("start_lng") double startLng,
            @Query("ride_type") String rideType,
            @Query("end_lat") Double endLat,
            @Query("end_lng") Double endLng);
}
