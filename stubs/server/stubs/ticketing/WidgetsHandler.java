// Day-of-event widgets of the ticketing API replacement: GET events/<id>/widgets answers the
// widgets of an event that the API knows (directions with the Lyft offer, weather, lists),
// seeded from widgets.json, with the event's id; an event without widgets has an empty list.
// GET widgets/previews/<name>.wav answers the Spotify widget's track previews: half a second of silence.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class WidgetsHandler implements TicketingStubServer.Handler {

    private final JsonObject widgetsByEvent;
    private final DayOfEventHandler dayOfEvent;

    WidgetsHandler(JsonObject widgetsByEvent, DayOfEventHandler dayOfEvent) {
        this.widgetsByEvent = widgetsByEvent;
        this.dayOfEvent = dayOfEvent;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (path.startsWith("/widgets/previews/") && path.endsWith(".wav") && request.method.equals("GET")) {
            return new Response(200, "audio/wav", silentWav(4000));
        }
        String[] parts = path.substring(1).split("/");
        if (parts.length != 3 || !parts[0].equals("events") || !parts[2].equals("widgets")) {
            return null;
        }
        if (!request.method.equals("GET")) {
            return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
        }
        if (DayOfEventHandler.unavailable) {
            return TicketingStubServer.error(503, 503, "Widgets are unavailable");
        }
        if (dayOfEvent.event(parts[1]) == null) {
            return TicketingStubServer.error(404, 404, "No event " + parts[1]);
        }
        JsonObject body = new JsonObject();
        body.add("widgets", widgetsByEvent.has(parts[1]) ? widgetsByEvent.getAsJsonArray(parts[1]) : new JsonArray());
        body.addProperty("event_id", parts[1]);
        return Response.json(200, TicketingStubServer.GSON.toJson(body));
    }

    /** A mono 16-bit PCM WAV of the given count of silent samples at 8 kHz, one char a byte. */
    private static String silentWav(int samples) {
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        return new String(wav.array(), StandardCharsets.ISO_8859_1);
    }
}
