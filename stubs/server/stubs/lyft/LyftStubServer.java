// Small working replacement of Lyft's public API on 127.0.0.1:8807 (the Lyft networking stand-in
// reaches it through its lyft.api.url setting): the cost estimate of a ride type between a start and
// an end (GET /v1/cost), computed from the great-circle distance between them and the ride type's
// rates, for the client tokens seeded in stubs/data/lyft/rates.json.
package stubs.lyft;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.StubHttpServer;

public class LyftStubServer extends StubHttpServer {

    public static final int PORT = 8807;
    private static final double EARTH_RADIUS_MILES = 3958.8;
    /** Streets are longer than the straight line between two points. */
    private static final double ROAD_FACTOR = 1.3;

    private final JSONObject rates;

    public LyftStubServer() throws Exception {
        rates = new JSONObject(data("lyft/rates.json"));
    }

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws Exception {
        if (!"GET".equals(request.method) || !request.path.equals("/v1/cost")) {
            return error(404, "not_found", "no such resource");
        }
        String auth = request.header("Authorization");
        if (auth == null || !rates.getJSONArray("tokens").toString().contains(JSONObject.quote(auth.replaceFirst("^Bearer ", "")))) {
            return error(401, "invalid_token", "the client token is not valid");
        }
        JSONObject rate = rates.getJSONObject("ride_types").optJSONObject(String.valueOf(request.query.get("ride_type")));
        if (rate == null) {
            return error(400, "bad_parameter", "unknown ride_type");
        }
        double[] points = new double[4];
        String[] names = {"start_lat", "start_lng", "end_lat", "end_lng"};
        for (int i = 0; i < names.length; i++) {
            try {
                points[i] = Double.parseDouble(request.query.get(names[i]));
            } catch (NullPointerException | NumberFormatException e) {
                return error(400, "bad_parameter", names[i] + " is missing or not a number");
            }
        }
        double miles = ROAD_FACTOR * distanceMiles(points[0], points[1], points[2], points[3]);
        int seconds = (int) Math.round(miles / rate.getDouble("speed_mph") * 3600);
        double cents = Math.max(rate.getInt("minimum_cents"),
                rate.getInt("base_cents") + miles * rate.getInt("per_mile_cents") + seconds / 60.0 * rate.getInt("per_minute_cents"));
        JSONObject estimate = new JSONObject()
                .put("ride_type", request.query.get("ride_type"))
                .put("currency", "USD")
                .put("estimated_distance_miles", Math.round(miles * 100) / 100.0)
                .put("estimated_duration_seconds", seconds)
                // traffic and demand move the price within this range
                .put("estimated_cost_cents_min", (int) Math.round(cents))
                .put("estimated_cost_cents_max", (int) Math.round(cents * 1.25));
        return Response.json(200, new JSONObject().put("cost_estimates", new JSONArray().put(estimate)).toString());
    }

    /** The great-circle (haversine) distance between two points, in miles. */
    static double distanceMiles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    private static Response error(int status, String error, String description) throws Exception {
        return Response.json(status, new JSONObject().put("error", error).put("error_description", description).toString());
    }
}
