// Stand-in for the app's own config and content server (XML over HTTP): remote config, onboarding,
// home media lists and cards with their pictures, draft results, and the account server's device store and device
// profile segments. Seeded from stubs/data/app; devices and their segments live in memory.
package stubs.app;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.NoSuchFileException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import stubs.StubHttpServer;

/**
 * Answers each request by testing the path in the order below, in XML except for images. Its state
 * is the devices map, the token counter and the onboarding text; StubHttpServer runs every handle
 * call while holding this object's lock, so the maps are never touched by two requests at once.
 */
public class AppContentServer extends StubHttpServer {
    public static final int PORT = 8801;

    /**
     * Matches one whole Item or Card element whose body holds <Preview>true</Preview>, along with
     * the whitespace before it. The tempered part, (?:(?!</\1>).)*, cannot cross that element's
     * own closing tag, so a flag in a later element never pulls earlier ones into the match.
     * Example: "<Item>1</Item>\n<Item><Preview>true</Preview></Item>" keeps the first Item and
     * drops the newline and the second.
     */
    private static final Pattern PREVIEW_ITEM = Pattern.compile("\\s*<(Item|Card)>(?:(?!</\\1>).)*<Preview>true</Preview>(?:(?!</\\1>).)*</\\1>", Pattern.DOTALL);
    /**
     * Every name taken from a path must match this before it becomes part of a file name. A name
     * holding "/", "." or a space gets a 404 and never reaches the file system.
     */
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_-]+");

    /** Device token -> segment -> key -> value. */
    private final Map<String, Map<String, Map<String, String>>> devices = new LinkedHashMap<>();
    /**
     * Numbers new device tokens: the first registration gets "device-1", the next "device-2". It
     * only grows for the life of the process.
     */
    private int nextDevice = 1;

    /** The onboarding document served; seeded from onboarding.xml, a test may set another. */
    public String onboarding;

    @Override
    protected int port() {
        return PORT;
    }

    @Override
    protected Response handle(Request request) throws Exception {
        String path = request.path;
        if (path.equals("/config")) {
            return seed("config.xml");
        }
        if (path.equals("/onboarding")) {
            // The seed is read only while the field is null, so a value a test sets before the
            // first request is kept. A missing onboarding.xml throws here, and start answers 500.
            if (onboarding == null) {
                onboarding = data("app/onboarding.xml");
            }
            return Response.xml(200, onboarding);
        }
        if (path.equals("/draft/results")) {
            return seed("draft_results.xml");
        }
        if (path.startsWith("/media/")) {
            // Only a query value of exactly "true" counts as a preview; any other value or none
            // strips the preview items.
            return previewable("media_", path.substring("/media/".length()), "true".equals(request.query.get("preview")));
        }
        if (path.startsWith("/cards/")) {
            String name = path.substring("/cards/".length());
            boolean preview = name.endsWith("/preview");
            // Strips "/preview" or a lone trailing slash: "home/preview" and "home/" both give
            // "home". "a/b" is left as it is and fails NAME.
            name = name.replaceAll("/(preview)?$", "");
            return previewable("cards_", name, preview);
        }
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            return image(path.substring("/images/".length(), path.length() - ".png".length()));
        }
        // Only POST registers; other methods on this path fall through to the 404.
        if (path.equals("/device/register") && request.method.equals("POST")) {
            return register(request);
        }
        if (path.startsWith("/profile2/device/segments/")) {
            return segment(request, path.substring("/profile2/device/segments/".length()));
        }
        return Response.xml(404, "<Error>No such resource</Error>");
    }

    private Response seed(String file) throws Exception {
        try {
            // A missing seed file gives 404; any other read error propagates and becomes a 500.
            return Response.xml(200, data("app/" + file));
        } catch (NoSuchFileException e) {
            return Response.xml(404, "<Error>No such resource</Error>");
        }
    }

    /** The placeholder pictures of stubs/data/app/images. */
    private Response image(String name) throws Exception {
        Path file = Paths.get(System.getProperty("stubs.data", "stubs/data"), "app", "images", name + ".png");
        // The && short-circuits, so the file is checked only once the name has passed NAME.
        if (!NAME.matcher(name).matches() || !Files.exists(file)) {
            return Response.xml(404, "<Error>No such image</Error>");
        }
        // ISO-8859-1 maps each byte to one char, and StubHttpServer encodes image bodies back with
        // the same charset, so the PNG's bytes arrive unchanged.
        return new Response(200, "image/png", new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1));
    }

    /** Items and cards marked Preview are sent only to previews. */
    private Response previewable(String prefix, String name, boolean preview) throws Exception {
        if (!NAME.matcher(name).matches()) {
            return Response.xml(404, "<Error>No such resource</Error>");
        }
        Response response = seed(prefix + name + ".xml");
        // Error answers pass through as they are, and previews get every item.
        if (response.status != 200 || preview) {
            return response;
        }
        return Response.xml(200, PREVIEW_ITEM.matcher(response.body).replaceAll(""));
    }

    /** A known device keeps its token; a new one gets the next token. */
    private Response register(Request request) throws Exception {
        Element root = parse(request.body);
        String token = root == null ? "" : text(root, "DeviceToken");
        // A missing, empty or unknown DeviceToken starts a new device with no segments. An unknown
        // token such as "device-9" is not adopted; it is replaced by the next number. A body that
        // doesn't parse also counts as a new device.
        if (token.isEmpty() || !devices.containsKey(token)) {
            token = "device-" + nextDevice++;
            devices.put(token, new LinkedHashMap<>());
        }
        return Response.xml(200, "<Device><DeviceToken>" + token + "</DeviceToken><SegmentationToken>"
                + segmentationToken(token) + "</SegmentationToken></Device>");
    }

    /** The segmentation token names the device's segments, so content can follow them. */
    private String segmentationToken(String token) {
        // Lists segment names in the order they were first written: "prefs" then "games" gives
        // "seg:prefs,games", and a new device gives "seg:".
        return "seg:" + String.join(",", devices.get(token).keySet());
    }

    /** GET reads one segment of the device; POST replaces it, or merges into it with Operation MERGE. */
    private Response segment(Request request, String segment) throws Exception {
        String token = request.header("X-BelraVel-Device-Token");
        Map<String, Map<String, String>> segments = token == null ? null : devices.get(token);
        // An unknown or missing device gives 401 before the segment name is checked.
        if (segments == null) {
            return Response.xml(401, "<Error>Unknown device</Error>");
        }
        if (!NAME.matcher(segment).matches()) {
            return Response.xml(404, "<Error>No such segment</Error>");
        }
        if (request.method.equals("POST")) {
            Element root = parse(request.body);
            if (root == null || !root.getTagName().equals("Profile2PostRequest")) {
                return Response.xml(400, "<Error>Expected Profile2PostRequest</Error>");
            }
            // MERGE starts from a copy of the stored values, so keys the request leaves out
            // survive. Any other Operation, or none, replaces the segment. Example: with {a=1,b=2}
            // stored, MERGE a=3 gives {a=3,b=2}, and a plain POST gives {a=3}.
            Map<String, String> values = "MERGE".equals(text(root, "Operation"))
                    ? new LinkedHashMap<>(segments.getOrDefault(segment, new LinkedHashMap<>()))
                    : new LinkedHashMap<>();
            NodeList entries = root.getElementsByTagName("Entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                // An Entry without a Key is stored under ""; when a key repeats, the last Entry
                // wins.
                values.put(text(entry, "Key"), text(entry, "Value"));
            }
            segments.put(segment, values);
        }
        // POST and GET both answer with the segment as now stored. A segment never written gives
        // empty Entries, and a GET does not create it.
        Map<String, String> values = segments.getOrDefault(segment, new LinkedHashMap<>());
        // The segment name needs no escaping, since NAME allows only letters, digits, "_" and "-".
        StringBuilder out = new StringBuilder("<Profile2><Segment>").append(segment).append("</Segment><Entries>");
        for (Map.Entry<String, String> entry : values.entrySet()) {
            out.append("<Entry><Key>").append(escape(entry.getKey())).append("</Key><Value>")
                    .append(escape(entry.getValue())).append("</Value></Entry>");
        }
        return Response.xml(200, out.append("</Entries></Profile2>").toString());
    }

    private static Element parse(String body) {
        // Skips anything before the first "<", such as leading whitespace. A body with no "<", or
        // one that isn't well-formed XML, gives null instead of throwing.
        int start = body == null ? -1 : body.indexOf("<");
        if (start < 0) {
            return null;
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(body.substring(start))));
            return document.getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        // Takes the first element of that name at any depth below the parent, trimmed; none gives
        // "".
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private static String escape(String value) {
        // "&" is replaced first so the ampersands added by the later replacements are not escaped
        // twice. Quotes are left alone because values only go into element text.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
