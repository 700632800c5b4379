// Sale part of the ticketing API replacement (state seeded from stubs/data/ticketing/sale.json,
// event_tickets.json, with the payout methods that PayoutHandler keeps):
// - single-use tokens for the authenticated redirect: POST users/single_use_token -> {"token"};
//   GET /redirect?single_use_token=... accepts each token once.
// - bulk sale: POST /prelist/session {"data":[{"ticket_group_id","event_id","ticket_ids"}]} ->
//   {"session_id"}; GET /prelist/session/{id} -> {"data":[{"ticket_group_id","event",
//   "seat_set_grouping_ticket_ids"}]}; POST prelist/preferences {"quantity","ticket_groups":
//   [{"ticket_group_id","ticket_ids"}],"payout_method_type_id"} -> quantity range, seat selections,
//   split options, the user's payout methods and per-group pricing; POST listings/bulk
//   {"payout_method_type_id","user_listings":[{"pricing_strategy":{"value"},"ticket_ids",
//   "ticket_group_id","split_type"}]} -> {"listings":[{"id","event_id","status"}]};
//   GET listings/bulk?id=..&id=.. -> the same for the given ids; POST prelist/prices and prelist/summary with the
//   body of listings/bulk -> per group its line items at its price (the recommended one while 0) and the event's
//   pricing; the summary adds the total and the chosen payout method; PUT listings/{id}/user_marketplaces
//   {"user_marketplaces":[...]} sets the marketplaces of one of the user's listings and echoes them.
//   A listing priced above the event's maximum, at zero, or naming tickets the user does not hold
//   fails; a valid one is pending until its first status poll, then active, unless its event needs
//   primary verification (it stays pending).
// - single ticket group sale: GET tickets/groups/{id}/prelist-info?quantity=&price_per_ticket=&payout_method_id=
//   -> {"prelist_info":{"line_items","price_details","payout_details"}}: the price per ticket and the
//   total for the quantity, the event's pricing, the user's payout methods (bank account required
//   while there is none); POST listings {"ticket_group_id","quantity","price_per_ticket",
//   "payout_method_id"} -> {"listing":{"id"}}, PUT listings/{id} with the same body reprices it. Same
//   price rule as the bulk listings, and the quantity must not exceed the held tickets.
//   Listings are seeded from sale.json ("listings"); the event tickets show the user's active ones.
// - bulk event selection: GET /prelist/events -> {"events":[{"event","ticket_groups":[{"id","section",
//   "row","seats","ticket_ids","eligible_for_resale"}]}]}: the user's groups by event, with the seats
//   and ids of the held transferable tickets.
package stubs.ticketing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.StubHttpServer;
import stubs.StubHttpServer.Request;
import stubs.StubHttpServer.Response;

public class SaleHandler implements TicketingStubServer.Handler {

    /** Issued single-use tokens not yet redeemed, with their user's id. */
    private final Map<String, Integer> singleUseTokens = new LinkedHashMap<>();
    private final JsonObject sale;
    private final JsonObject eventTickets;
    private final PayoutHandler payoutMethods;
    private final Map<String, JsonArray> sessions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> listings = new LinkedHashMap<>();
    private int nextListingId = 1;

    SaleHandler(JsonObject sale, JsonObject eventTickets, PayoutHandler payoutMethods) {
        this.sale = sale;
        this.eventTickets = eventTickets;
        this.payoutMethods = payoutMethods;
        for (JsonElement listing : sale.has("listings") ? sale.getAsJsonArray("listings") : new JsonArray()) {
            listings.put(listing.getAsJsonObject().get("id").getAsInt(), listing.getAsJsonObject());
        }
    }

    /** The user's active listings of the event, as the event tickets carry them: each with its seats and an Edit action. */
    JsonObject listingsOf(long userId, String eventId) {
        JsonArray data = new JsonArray();
        for (JsonObject listing : listings.values()) {
            JsonObject group = listing.has("ticket_group_id") ? ownGroup((int) userId, listing.get("ticket_group_id").getAsString()) : null;
            if (group != null && group.get("event_id").getAsString().equals(eventId) && listing.get("status").getAsString().equals("ACTIVE")) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", listing.get("id").getAsString());
                shown.addProperty("header", "Listed at " + listing.get("price_per_ticket").getAsString() + " per ticket");
                shown.addProperty("ticket_group_id", group.get("id").getAsString());
                shown.add("quantity", listing.get("quantity"));
                JsonArray meta = new JsonArray();
                for (String type : new String[] {"section", "row"}) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", type);
                    item.addProperty("display_name", type.substring(0, 1).toUpperCase() + type.substring(1));
                    item.add("value", group.get(type));
                    meta.add(item);
                }
                shown.add("ticket_meta", meta);
                JsonObject edit = new JsonObject();
                edit.addProperty("type", "edit");
                edit.addProperty("text", "Edit");
                JsonArray actions = new JsonArray();
                actions.add(edit);
                shown.add("actions", actions);
                data.add(shown);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    @Override
    public Response handle(Request request, String path, TicketingStubServer server) {
        if (path.equals("/redirect") && request.method.equals("GET")) {
            Integer userId = singleUseTokens.remove(String.valueOf(request.query.get("single_use_token")));
            return userId == null
                    ? Response.html(401, "<html><body><h1>Sign in required</h1></body></html>")
                    : Response.html(200, "<html><body><h1>Signed in as user " + userId + "</h1></body></html>");
        }
        boolean mine = path.equals("/users/single_use_token") || path.startsWith("/prelist/") || path.equals("/listings/bulk")
                || path.matches("/listings/\\d+/user_marketplaces")
                || path.matches("/tickets/groups/[^/]+/prelist-info") || path.matches("/listings(/\\d+)?");
        if (!mine) {
            return null;
        }
        JsonObject user = server.user(request);
        if (user == null) {
            return TicketingStubServer.unauthorized();
        }
        int userId = user.get("id").getAsInt();
        String post = request.method.equals("POST") ? JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body).toString() : null;
        if (path.equals("/users/single_use_token") && post != null) {
            String token = "sut-" + UUID.randomUUID();
            singleUseTokens.put(token, userId);
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            return json(200, body);
        }
        if (path.equals("/prelist/session") && post != null) {
            return createSession(userId, JsonParser.parseString(post).getAsJsonObject());
        }
        if (path.startsWith("/prelist/session/") && request.method.equals("GET")) {
            JsonArray groups = sessions.get(path.substring("/prelist/session/".length()));
            if (groups == null) {
                return TicketingStubServer.error(404, 404, "No such prelist session");
            }
            JsonArray data = new JsonArray();
            for (JsonElement element : groups) {
                JsonObject group = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("ticket_group_id", group.get("ticket_group_id"));
                item.add("event", event(group.get("event_id").getAsString()));
                item.add("seat_set_grouping_ticket_ids", group.get("ticket_ids"));
                data.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return json(200, body);
        }
        if (path.equals("/prelist/events") && request.method.equals("GET")) {
            return json(200, eventsToPickFrom(userId));
        }
        if (path.equals("/prelist/preferences") && post != null) {
            return preferences(userId, JsonParser.parseString(post).getAsJsonObject());
        }
        if ((path.equals("/prelist/prices") || path.equals("/prelist/summary")) && post != null) {
            return prelistPrices(userId, JsonParser.parseString(post).getAsJsonObject(), path.endsWith("summary"));
        }
        if (path.equals("/listings/bulk") && post != null) {
            return createListings(userId, JsonParser.parseString(post).getAsJsonObject());
        }
        if (path.equals("/listings/bulk") && request.method.equals("GET")) {
            JsonArray result = new JsonArray();
            for (Map.Entry<String, String> id : queryPairs(request.rawQuery)) {
                JsonObject listing = id.getKey().equals("id") ? listings.get(Integer.parseInt(id.getValue())) : null;
                if (listing != null && listing.get("user_id").getAsInt() == userId) {
                    advance(listing);
                    result.add(shown(listing));
                }
            }
            JsonObject body = new JsonObject();
            body.add("listings", result);
            return json(200, body);
        }
        if (path.endsWith("/prelist-info") && request.method.equals("GET")) {
            return prelistInfo(userId, path.split("/")[3], request.query);
        }
        if (path.equals("/listings") && post != null) {
            return saveListing(userId, null, JsonParser.parseString(post).getAsJsonObject());
        }
        if (path.matches("/listings/\\d+") && request.method.equals("PUT")) {
            return saveListing(userId, Integer.parseInt(path.split("/")[2]),
                    JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body).getAsJsonObject());
        }
        if (path.endsWith("/user_marketplaces") && request.method.equals("PUT")) {
            JsonObject listing = listings.get(Integer.parseInt(path.split("/")[2]));
            if (listing == null || listing.get("user_id").getAsInt() != userId) {
                return TicketingStubServer.error(404, 404, "No such listing");
            }
            JsonElement wanted = JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body)
                    .getAsJsonObject().get("user_marketplaces");
            if (wanted == null || !wanted.isJsonArray()) {
                return TicketingStubServer.error(422, 1020, "user_marketplaces must be a list");
            }
            listing.add("user_marketplaces", wanted);
            JsonObject body = new JsonObject();
            body.add("user_marketplaces", wanted);
            return json(200, body);
        }
        return TicketingStubServer.error(405, 405, "Unsupported " + request.method + " " + path);
    }

    private Response createSession(int userId, JsonObject request) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("data")) {
            JsonObject wanted = element.getAsJsonObject();
            JsonObject group = ownGroup(userId, wanted.get("ticket_group_id").getAsString());
            if (group == null || !heldTickets(group).containsAll(strings(wanted.getAsJsonArray("ticket_ids")))) {
                return TicketingStubServer.error(422, 422, "Ticket group " + wanted.get("ticket_group_id") + " is not yours to sell");
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("ticket_group_id", wanted.get("ticket_group_id").getAsString());
            kept.addProperty("event_id", group.get("event_id").getAsString());
            kept.add("ticket_ids", wanted.get("ticket_ids"));
            groups.add(kept);
        }
        if (groups.isEmpty()) {
            return TicketingStubServer.error(422, 422, "No ticket groups to sell");
        }
        String id = "ps-" + (sessions.size() + 1);
        sessions.put(id, groups);
        JsonObject body = new JsonObject();
        body.addProperty("session_id", id);
        return json(201, body);
    }

    private Response preferences(int userId, JsonObject request) {
        JsonArray groups = request.getAsJsonArray("ticket_groups");
        int maxQuantity = Integer.MAX_VALUE;
        JsonObject ticketIdsByGroupAndPosition = new JsonObject();
        JsonArray ticketGroups = new JsonArray();
        for (JsonElement element : groups) {
            JsonObject wanted = element.getAsJsonObject();
            String groupId = wanted.get("ticket_group_id").getAsString();
            JsonObject group = ownGroup(userId, groupId);
            if (group == null) {
                return TicketingStubServer.error(422, 422, "Ticket group " + groupId + " is not yours to sell");
            }
            List<String> ids = strings(wanted.getAsJsonArray("ticket_ids"));
            maxQuantity = Math.min(maxQuantity, ids.size());
            JsonObject byPosition = new JsonObject();
            for (int i = 0; i < ids.size(); i++) {
                byPosition.addProperty(String.valueOf(i), ids.get(i));
            }
            ticketIdsByGroupAndPosition.add(groupId, byPosition);
            JsonObject pricing = sale.getAsJsonObject("pricing").getAsJsonObject(group.get("event_id").getAsString());
            JsonObject ticketGroup = new JsonObject();
            ticketGroup.addProperty("ticket_group_id", groupId);
            ticketGroup.addProperty("event_id", group.get("event_id").getAsLong());
            ticketGroup.add("seat_set_grouping_ticket_ids", wanted.get("ticket_ids"));
            ticketGroup.add("user_marketplaces", sale.get("marketplaces"));
            ticketGroup.add("recommended_price", pricing.get("recommended_price"));
            ticketGroup.add("min_recommended_price", pricing.get("min_recommended_price"));
            ticketGroup.add("max_recommended_price", pricing.get("max_recommended_price"));
            ticketGroup.add("max_price_per_ticket", pricing.get("max_price_per_ticket"));
            ticketGroup.addProperty("price_per_ticket_mode", "listing_price");
            ticketGroup.addProperty("collect_previously_paid_price", true);
            ticketGroups.add(ticketGroup);
        }
        int quantity = request.has("quantity") && !request.get("quantity").isJsonNull()
                ? Math.min(request.get("quantity").getAsInt(), maxQuantity) : maxQuantity;
        JsonObject selectionsByQuantity = new JsonObject();
        JsonObject splitsByQuantity = new JsonObject();
        for (int q = 1; q <= maxQuantity; q++) {
            JsonArray selections = new JsonArray();
            for (int start = 0; start + q <= maxQuantity; start++) {
                JsonArray positions = new JsonArray();
                for (int p = start; p < start + q; p++) {
                    positions.add(p);
                }
                JsonObject selection = new JsonObject();
                selection.addProperty("seat_display", q == 1 ? "Seat " + (start + 1) : "Seats " + (start + 1) + "-" + (start + q));
                selection.add("ticket_position_ids", positions);
                selections.add(selection);
            }
            selectionsByQuantity.add(String.valueOf(q), selections);
            JsonArray splits = new JsonArray();
            splits.add(split("any", "Any quantity", true));
            if (q > 2) {
                splits.add(split("all_but_one", "Avoid leaving one ticket", false));
            }
            splitsByQuantity.add(String.valueOf(q), splits);
        }
        JsonObject seatSelection = new JsonObject();
        seatSelection.addProperty("selection_enabled", maxQuantity > 1);
        seatSelection.add("available_selections_by_quantity", selectionsByQuantity);
        seatSelection.add("ticket_ids_by_group_and_position", ticketIdsByGroupAndPosition);
        JsonArray payoutTypes = new JsonArray();
        for (JsonObject method : payoutMethods.methodsOf(userId)) {
            payoutTypes.add(payoutType(method));
        }
        JsonObject payoutDetails = new JsonObject();
        payoutDetails.add("eligible_payout_method_types", payoutTypes);
        JsonArray strategies = new JsonArray();
        strategies.add("static");
        JsonObject body = new JsonObject();
        body.add("seat_selection", seatSelection);
        body.addProperty("default_quantity", quantity);
        body.addProperty("min_quantity", 1);
        body.addProperty("max_quantity", maxQuantity);
        body.add("split_options_by_quantity", splitsByQuantity);
        body.add("payout_details", payoutDetails);
        body.add("available_pricing_strategy_types", strategies);
        body.add("ticket_groups", ticketGroups);
        return json(200, body);
    }

    private Response createListings(int userId, JsonObject request) {
        String payoutMethodId = request.has("payout_method_type_id") ? request.get("payout_method_type_id").getAsString() : "";
        boolean payoutKnown = false;
        for (JsonObject method : payoutMethods.methodsOf(userId)) {
            payoutKnown |= method.get("id").getAsString().equals(payoutMethodId);
        }
        if (!payoutKnown) {
            return TicketingStubServer.error(422, 1010, "Add a payout method before listing tickets");
        }
        Set<String> primaryVerification = new HashSet<>(strings(sale.getAsJsonArray("primary_verification_events")));
        JsonArray created = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("user_listings")) {
            JsonObject wanted = element.getAsJsonObject();
            JsonObject group = ownGroup(userId, wanted.get("ticket_group_id").getAsString());
            String eventId = group == null ? "0" : group.get("event_id").getAsString();
            BigDecimal price = wanted.getAsJsonObject("pricing_strategy").get("value").getAsBigDecimal();
            JsonObject pricing = sale.getAsJsonObject("pricing").getAsJsonObject(eventId);
            boolean valid = group != null && pricing != null
                    && price.signum() > 0 && price.compareTo(pricing.get("max_price_per_ticket").getAsBigDecimal()) <= 0
                    && !wanted.getAsJsonArray("ticket_ids").isEmpty()
                    && heldTickets(group).containsAll(strings(wanted.getAsJsonArray("ticket_ids")));
            JsonObject listing = new JsonObject();
            listing.addProperty("id", nextListingId++);
            listing.addProperty("user_id", userId);
            listing.addProperty("event_id", Integer.parseInt(eventId));
            listing.addProperty("status", !valid ? "FAILED"
                    : primaryVerification.contains(eventId) ? "PENDING_PRIMARY_VERIFICATION" : "PENDING_CREATION");
            listings.put(listing.get("id").getAsInt(), listing);
            created.add(shown(listing));
        }
        JsonObject body = new JsonObject();
        body.add("listings", created);
        return json(201, body);
    }

    /** Line items, pricing and payout state of one of the user's ticket groups. */
    private Response prelistInfo(int userId, String ticketGroupId, Map<String, ?> query) {
        JsonObject group = ownGroup(userId, ticketGroupId);
        if (group == null) {
            return TicketingStubServer.error(404, 404, "Ticket group " + ticketGroupId + " is not yours to sell");
        }
        JsonObject pricing = sale.getAsJsonObject("pricing").getAsJsonObject(group.get("event_id").getAsString());
        int held = heldTickets(group).size();
        int quantity = query.get("quantity") == null ? held : Math.min(Integer.parseInt(String.valueOf(query.get("quantity"))), held);
        JsonArray lineItems = new JsonArray();
        if (query.get("price_per_ticket") != null) {
            BigDecimal price = new BigDecimal(String.valueOf(query.get("price_per_ticket")));
            lineItems.add(lineItem("item", "Price per ticket", price, price));
            BigDecimal total = price.multiply(BigDecimal.valueOf(quantity));
            lineItems.add(lineItem("total", "Total", total, total));
        }
        JsonObject priceDetails = priceDetails(pricing, false);
        JsonArray payoutTypes = new JsonArray();
        JsonObject selected = null;
        for (JsonObject method : payoutMethods.methodsOf(userId)) {
            JsonObject type = payoutType(method);
            payoutTypes.add(type);
            if (selected == null || method.get("id").getAsString().equals(String.valueOf(query.get("payout_method_id")))) {
                selected = type;
            }
        }
        JsonObject requirements = new JsonObject();
        requirements.addProperty("bank_account_required", payoutTypes.isEmpty());
        JsonObject payoutDetails = new JsonObject();
        payoutDetails.add("eligible_payout_method_types", payoutTypes);
        payoutDetails.add("outstanding_requirements", requirements);
        payoutDetails.add("selected_payout_method", selected);
        JsonObject info = new JsonObject();
        info.add("line_items", lineItems);
        info.add("price_details", priceDetails);
        info.add("payout_details", payoutDetails);
        JsonObject body = new JsonObject();
        body.add("prelist_info", info);
        return json(200, body);
    }

    /** An event's pricing as the prelist models read it: its maximum and recommended prices. */
    private static JsonObject priceDetails(JsonObject pricing, boolean collectPreviouslyPaidPrice) {
        JsonObject recommendation = new JsonObject();
        recommendation.add("price", pricing.get("recommended_price"));
        recommendation.add("range_min", pricing.get("min_recommended_price"));
        recommendation.add("range_max", pricing.get("max_recommended_price"));
        JsonObject priceDetails = new JsonObject();
        priceDetails.add("max_price_per_ticket", pricing.get("max_price_per_ticket"));
        priceDetails.add("price_field_advisory_text", null);
        priceDetails.addProperty("price_per_ticket_mode", "listing_price");
        priceDetails.add("price_recommendation", recommendation);
        priceDetails.addProperty("collect_previously_paid_price", collectPreviouslyPaidPrice);
        return priceDetails;
    }

    /**
     * The bulk sale's pricing (prices: per ticket group its line items and price details) or its review (summary:
     * line items per group and in total, with the chosen payout method and what payout still needs) for the listings
     * as priced so far; a group not priced yet (0) is priced at its event's recommended price.
     */
    private Response prelistPrices(int userId, JsonObject request, boolean summary) {
        JsonObject byGroup = new JsonObject();
        JsonObject lineItemsByGroup = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : request.getAsJsonArray("user_listings")) {
            JsonObject wanted = element.getAsJsonObject();
            String groupId = wanted.get("ticket_group_id").getAsString();
            JsonObject group = ownGroup(userId, groupId);
            if (group == null) {
                return TicketingStubServer.error(422, 422, "Ticket group " + groupId + " is not yours to sell");
            }
            JsonObject pricing = sale.getAsJsonObject("pricing").getAsJsonObject(group.get("event_id").getAsString());
            BigDecimal price = wanted.getAsJsonObject("pricing_strategy").get("value").getAsBigDecimal();
            price = price.signum() > 0 ? price : pricing.get("recommended_price").getAsBigDecimal();
            BigDecimal groupTotal = price.multiply(BigDecimal.valueOf(wanted.getAsJsonArray("ticket_ids").size()));
            total = total.add(groupTotal);
            JsonArray lineItems = new JsonArray();
            lineItems.add(lineItem("item", "Price per ticket", price, price));
            lineItems.add(lineItem("total", "Total", groupTotal, price));
            lineItemsByGroup.add(groupId, lineItems);
            JsonObject groupPricing = new JsonObject();
            groupPricing.add("line_items", lineItems);
            groupPricing.add("price_details", priceDetails(pricing, true));
            byGroup.add(groupId, groupPricing);
        }
        JsonObject body = new JsonObject();
        if (!summary) {
            body.add("ticket_groups", byGroup);
            return json(200, body);
        }
        JsonArray totalLineItems = new JsonArray();
        totalLineItems.add(lineItem("total", "Total", total, total));
        JsonObject payoutDetails = new JsonObject();
        JsonObject requirements = new JsonObject();
        requirements.addProperty("bank_account_required", payoutMethods.methodsOf(userId).isEmpty());
        payoutDetails.add("outstanding_requirements", requirements);
        for (JsonObject method : payoutMethods.methodsOf(userId)) {
            if (method.get("id").getAsString().equals(request.get("payout_method_type_id").getAsString())) {
                payoutDetails.add("selected_payout_method", payoutType(method));
            }
        }
        body.add("total_line_items", totalLineItems);
        body.add("ticket_group_line_items", lineItemsByGroup);
        body.add("payout_details", payoutDetails);
        return json(200, body);
    }

    /** A payout method as the prelist models read it: {"id","type","country_code","currency","display_name"}. */
    private static JsonObject payoutType(JsonObject method) {
        JsonObject type = new JsonObject();
        type.add("id", method.get("id"));
        type.add("type", method.get("funding_type"));
        type.add("country_code", method.get("country"));
        type.add("currency", currency(method.get("currency")));
        type.addProperty("display_name", "Bank account ending " + method.get("account_number_last4").getAsString());
        return type;
    }

    /** A currency as the prelist models read it: {"code"}. */
    private static JsonObject currency(JsonElement code) {
        JsonObject currency = new JsonObject();
        currency.add("code", code);
        return currency;
    }

    private static JsonObject lineItem(String key, String label, BigDecimal amount, BigDecimal unitPrice) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("label", label);
        item.addProperty("amount", amount);
        item.addProperty("unit_price", unitPrice);
        return item;
    }

    /** Lists one ticket group (id null) or reprices the user's listing with that id. */
    private Response saveListing(int userId, Integer listingId, JsonObject request) {
        JsonObject existing = listingId == null ? null : listings.get(listingId);
        if (listingId != null && (existing == null || existing.get("user_id").getAsInt() != userId)) {
            return TicketingStubServer.error(404, 404, "No such listing");
        }
        JsonObject group = ownGroup(userId, request.has("ticket_group_id") ? request.get("ticket_group_id").getAsString() : "");
        if (group == null) {
            return TicketingStubServer.error(422, 422, "The ticket group is not yours to sell");
        }
        String payoutMethodId = request.has("payout_method_id") && !request.get("payout_method_id").isJsonNull()
                ? request.get("payout_method_id").getAsString() : "";
        boolean payoutKnown = false;
        for (JsonObject method : payoutMethods.methodsOf(userId)) {
            payoutKnown |= method.get("id").getAsString().equals(payoutMethodId);
        }
        if (!payoutKnown && existing == null) {
            return TicketingStubServer.error(422, 1010, "Add a payout method before listing tickets");
        }
        BigDecimal price = request.get("price_per_ticket").getAsBigDecimal();
        BigDecimal max = sale.getAsJsonObject("pricing").getAsJsonObject(group.get("event_id").getAsString())
                .get("max_price_per_ticket").getAsBigDecimal();
        if (price.signum() <= 0 || price.compareTo(max) > 0) {
            return TicketingStubServer.error(422, 1030, "The price per ticket must be above 0 and at most " + max);
        }
        int quantity = request.get("quantity").getAsInt();
        if (quantity < 1 || quantity > heldTickets(group).size()) {
            return TicketingStubServer.error(422, 1040, "You hold " + heldTickets(group).size() + " tickets of this group");
        }
        JsonObject listing = existing != null ? existing : new JsonObject();
        if (existing == null) {
            listing.addProperty("id", nextListingId++);
            listing.addProperty("user_id", userId);
            listing.addProperty("event_id", group.get("event_id").getAsInt());
            listing.addProperty("status", "ACTIVE");
            listings.put(listing.get("id").getAsInt(), listing);
        }
        listing.add("ticket_group_id", group.get("id"));
        listing.addProperty("quantity", quantity);
        listing.addProperty("price_per_ticket", price);
        JsonObject shown = new JsonObject();
        shown.addProperty("id", listing.get("id").getAsString());
        JsonObject body = new JsonObject();
        body.add("listing", shown);
        return json(existing == null ? 201 : 200, body);
    }

    /** A new listing becomes active when its status is first asked for. */
    private static void advance(JsonObject listing) {
        if (listing.get("status").getAsString().equals("PENDING_CREATION")) {
            listing.addProperty("status", "ACTIVE");
        }
    }

    /**
     * The user's events with their ticket groups for the bulk event selection: the seats and ids of
     * the held transferable tickets; a group without any is not eligible for resale.
     */
    private JsonObject eventsToPickFrom(int userId) {
        JsonArray events = new JsonArray();
        for (JsonElement eventElement : eventTickets.getAsJsonArray("events")) {
            JsonObject event = eventElement.getAsJsonObject();
            JsonArray groups = new JsonArray();
            for (JsonElement element : eventTickets.getAsJsonArray("ticket_groups")) {
                JsonObject group = element.getAsJsonObject();
                if (group.get("user_id").getAsInt() != userId || !group.get("event_id").getAsString().equals(event.get("id").getAsString())) {
                    continue;
                }
                JsonArray seats = new JsonArray();
                JsonArray ticketIds = new JsonArray();
                for (JsonElement ticketElement : group.getAsJsonArray("tickets")) {
                    JsonObject ticket = ticketElement.getAsJsonObject();
                    if (ticket.get("status").getAsString().equals("active") && ticket.get("transferable").getAsBoolean()) {
                        seats.add(ticket.get("seat"));
                        ticketIds.add(ticket.get("id").getAsString());
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", group.get("id").getAsString());
                item.add("section", group.get("section"));
                item.add("row", group.get("row"));
                item.add("seats", seats);
                item.add("ticket_ids", ticketIds);
                item.addProperty("eligible_for_resale", ticketIds.size() > 0);
                groups.add(item);
            }
            if (groups.size() > 0) {
                JsonObject shown = event(event.get("id").getAsString());
                JsonObject venue = new JsonObject();
                venue.add("name", event.getAsJsonObject("venue").get("name"));
                shown.add("venue", venue);
                JsonObject item = new JsonObject();
                item.add("event", shown);
                item.add("ticket_groups", groups);
                events.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("events", events);
        return body;
    }

    private static JsonObject shown(JsonObject listing) {
        JsonObject shown = listing.deepCopy();
        shown.remove("user_id");
        return shown;
    }

    private JsonObject ownGroup(int userId, String ticketGroupId) {
        for (JsonElement element : eventTickets.getAsJsonArray("ticket_groups")) {
            JsonObject group = element.getAsJsonObject();
            if (group.get("id").getAsString().equals(ticketGroupId) && group.get("user_id").getAsInt() == userId) {
                return group;
            }
        }
        return null;
    }

    private static Set<String> heldTickets(JsonObject group) {
        Set<String> ids = new HashSet<>();
        for (JsonElement ticket : group.getAsJsonArray("tickets")) {
            if (ticket.getAsJsonObject().get("status").getAsString().equals("active")) {
                ids.add(ticket.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    private JsonObject event(String eventId) {
        for (JsonElement element : eventTickets.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("id").getAsString().equals(eventId)) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", Long.parseLong(eventId));
                shown.add("title", event.get("title"));
                shown.add("datetime_local", event.get("datetime_local"));
                return shown;
            }
        }
        return new JsonObject();
    }

    private static JsonObject split(String type, String title, boolean isDefault) {
        JsonObject split = new JsonObject();
        split.addProperty("type", type);
        split.addProperty("title", title);
        split.addProperty("is_default", isDefault);
        return split;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement element : array) {
            out.add(element.getAsString());
        }
        return out;
    }

    private static List<Map.Entry<String, String>> queryPairs(String raw) {
        List<Map.Entry<String, String>> pairs = new ArrayList<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                pairs.addAll(StubHttpServer.parseForm(pair).entrySet());
            }
        }
        return pairs;
    }

    private static Response json(int status, JsonObject body) {
        return Response.json(status, TicketingStubServer.GSON.toJson(body));
    }
}
