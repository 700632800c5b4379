package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracked when a purchase is complete.
 *
 * Require Fields:
 * <pre>
 *     <ul>
 *         <li>{@code checkout_api_version}</li>
 *         <li>{@code delivery_method}</li>
 *         <li>{@code event_id}</li>
 *         <li>{@code has_map}</li>
 *         <li>{@code has_notes}</li>
 *         <li>{@code is_ga}</li>
 *         <li>{@code listing_id}</li>
 *         <li>{@code market_apple_pay_eligible}</li>
 *         <li>{@code market_name}</li>
 *         <li>{@code order_id}</li>
 *         <li>{@code user_apple_pay_eligible}</li>
 *         <li>{@code user_purchase_id}</li>
 *     </ul>
 * </pre>
 *
 * Optional Fields:
 * <pre>
 *     <ul>
 *         <li>{@code click_id}</li>
 *         <li>{@code event_title}</li>
 *         <li>{@code event_type}</li>
 *         <li>{@code fee_choice}</li>
 *         <li>{@code has_deal_score}</li>
 *         <li>{@code has_seat_info}</li>
 *         <li>{@code has_price_types}</li>
 *         <li>{@code is_drip_pricing}</li>
 *         <li>{@code listings_display_orientation}</li>
 *         <li>{@code market_google_pay_eligible}</li>
 *         <li>{@code payment_method_token}</li>
 *         <li>{@code payment_type}</li>
 *         <li>{@code performer_id}</li>
 *         <li>{@code performer_name}</li>
 *         <li>{@code performer_type}</li>
 *         <li>{@code price_per_ticket}</li>
 *         <li>{@code promocode_id}</li>
 *         <li>{@code promocode_type}</li>
 *         <li>{@code quantity}</li>
 *         <li>{@code sort_type}</li>
 *         <li>{@code total_price}</li>
 *         <li>{@code user_google_pay_eligible}</li>
 *         <li>{@code venue_id}</li>
 *         <li>{@code venue_config_id}</li>
 *         <li>{@code venue_name}</li>
 *         <li>{@code view_type}</li>
 *         <li>{@code has_view_from_seat}</li>
 *     </ul>
 * </pre>
 */
public final class TsmCheckoutSuccess implements TrackerAction {
    /**
     * Twelve fields are final and required; the rest are optional and set by with* methods.
     * Optional fields left null are skipped when the map is built.
     */
    private final String checkout_api_version;
    private Long click_id;
    private final String delivery_method;
    private final Long event_id;
    private String event_title;
    private String event_type;
    private TsmEnumCheckoutFeeChoice fee_choice;
    private Boolean has_deal_score;
    private final Boolean has_map;
    private final Boolean has_notes;
    private Boolean has_seat_info;
    private Boolean has_price_types;
    private Boolean is_drip_pricing;
    private final Boolean is_ga;
    private TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation;
    private final String listing_id;
    private final Boolean market_apple_pay_eligible;
    private Boolean market_google_pay_eligible;
    private final String market_name;
    private final String order_id;
    private String payment_method_token;
    private TsmEnumCheckoutPaymentType payment_type;
    private Long performer_id;
    private String performer_name;
    private String performer_type;
    private BigDecimal price_per_ticket;
    private String promocode_id;
    private TsmEnumCheckoutPromocodeType promocode_type;
    private Long quantity;
    private TsmEnumCheckoutSortType sort_type;
    private BigDecimal total_price;
    private final Boolean user_apple_pay_eligible;
    private Boolean user_google_pay_eligible;
    private final Long user_purchase_id;
    private Long venue_id;
    private Long venue_config_id;
    private String venue_name;
    private TsmEnumCheckoutViewType view_type;
    private Boolean has_view_from_seat;

    /**
     * Create a new instances of {@link TsmCheckoutSuccess}. Not required fields may be set
     * using the with* methods.
     * <pre>
     *     <ul>
     *         <li>{@code checkout_api_version}</li>
     *         <li>{@code delivery_method}</li>
     *         <li>{@code event_id}</li>
     *         <li>{@code has_map}</li>
     *         <li>{@code has_notes}</li>
     *         <li>{@code is_ga}</li>
     *         <li>{@code listing_id}</li>
     *         <li>{@code market_apple_pay_eligible}</li>
     *         <li>{@code market_name}</li>
     *         <li>{@code order_id}</li>
     *         <li>{@code user_apple_pay_eligible}</li>
     *         <li>{@code user_purchase_id}</li>
     *     </ul>
     * </pre>
     */
    public TsmCheckoutSuccess(String checkout_api_version, String delivery_method, Long event_id, Boolean has_map, Boolean has_notes, Boolean is_ga, String listing_id, Boolean market_apple_pay_eligible, String market_name, String order_id, Boolean user_apple_pay_eligible, Long user_purchase_id) {
        // Each argument is stored without a check. A null required value is only caught if
        // validate() is called before building the map.
        this.checkout_api_version = checkout_api_version;

        this.delivery_method = delivery_method;

        this.event_id = event_id;

        this.has_map = has_map;

        this.has_notes = has_notes;

        this.is_ga = is_ga;

        this.listing_id = listing_id;

        this.market_apple_pay_eligible = market_apple_pay_eligible;

        this.market_name = market_name;

        this.order_id = order_id;

        this.user_apple_pay_eligible = user_apple_pay_eligible;

        this.user_purchase_id = user_purchase_id;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withClickId(Long click_id) {
        // Each with* method changes this instance in place and returns it for chaining. Calling
        // one again replaces the earlier value, and passing null removes the key from later
        // output.
        this.click_id = click_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withEventType(String event_type) {
        this.event_type = event_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withFeeChoice(TsmEnumCheckoutFeeChoice fee_choice) {
        this.fee_choice = fee_choice;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withHasSeatInfo(Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withHasPriceTypes(Boolean has_price_types) {
        this.has_price_types = has_price_types;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withIsDripPricing(Boolean is_drip_pricing) {
        this.is_drip_pricing = is_drip_pricing;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withListingsDisplayOrientation(TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation) {
        this.listings_display_orientation = listings_display_orientation;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withMarketGooglePayEligible(Boolean market_google_pay_eligible) {
        this.market_google_pay_eligible = market_google_pay_eligible;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPaymentType(TsmEnumCheckoutPaymentType payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPerformerType(String performer_type) {
        this.performer_type = performer_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPricePerTicket(BigDecimal price_per_ticket) {
        // The BigDecimal is stored as passed, with no rounding or change of scale.
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPromocodeId(String promocode_id) {
        this.promocode_id = promocode_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withPromocodeType(TsmEnumCheckoutPromocodeType promocode_type) {
        this.promocode_type = promocode_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withSortType(TsmEnumCheckoutSortType sort_type) {
        this.sort_type = sort_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withTotalPrice(BigDecimal total_price) {
        this.total_price = total_price;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withUserGooglePayEligible(Boolean user_google_pay_eligible) {
        this.user_google_pay_eligible = user_google_pay_eligible;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withVenueId(Long venue_id) {
        this.venue_id = venue_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withVenueConfigId(Long venue_config_id) {
        this.venue_config_id = venue_config_id;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withVenueName(String venue_name) {
        this.venue_name = venue_name;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withViewType(TsmEnumCheckoutViewType view_type) {
        this.view_type = view_type;
        return this;
    }

    /**
     * Optional field. Intended to be chained with the constructor on creation like this:
     * <pre>
     *     new TsmCheckoutSuccess(...)
     *      .withClickId(...)
     *      .withEventTitle(...)
     *      ...
     *      .withHasViewFromSeat(...);
     * </pre>
     */
    public TsmCheckoutSuccess withHasViewFromSeat(Boolean has_view_from_seat) {
        this.has_view_from_seat = has_view_from_seat;
        return this;
    }

    /**
     * Builds a HashMap of event properties from the object's current state.
     *
     * @return A HashMap object populated with the object's context.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        // A new map is made on each call. Keys are added in declaration order, but HashMap does
        // not keep any iteration order.
        HashMap<String, String> properties = new HashMap<>();

        // Required fields are written without a null check. If validate() was not called, a null
        // required field appears as the string "null".
        properties.put("checkout_api_version", String.valueOf(checkout_api_version));

        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }

        properties.put("delivery_method", String.valueOf(delivery_method));

        properties.put("event_id", String.valueOf(event_id));

        if (event_title != null) {
            // String.valueOf on a String that is not null returns the same text, so optional
            // string fields are sent unchanged once the null check passes.
            properties.put("event_title", String.valueOf(event_title));
        }

        if (event_type != null) {
            properties.put("event_type", String.valueOf(event_type));
        }

        if (fee_choice != null) {
            // Enum fields use serializedName, so the value sent is the lowercase name such as
            // "asc", not the Java constant name.
            properties.put("fee_choice", fee_choice.serializedName);
        }

        if (has_deal_score != null) {
            properties.put("has_deal_score", String.valueOf(has_deal_score));
        }

        properties.put("has_map", String.valueOf(has_map));

        properties.put("has_notes", String.valueOf(has_notes));

        if (has_seat_info != null) {
            properties.put("has_seat_info", String.valueOf(has_seat_info));
        }

        if (has_price_types != null) {
            properties.put("has_price_types", String.valueOf(has_price_types));
        }

        if (is_drip_pricing != null) {
            properties.put("is_drip_pricing", String.valueOf(is_drip_pricing));
        }

        properties.put("is_ga", String.valueOf(is_ga));

        if (listings_display_orientation != null) {
            properties.put("listings_display_orientation", listings_display_orientation.serializedName);
        }

        properties.put("listing_id", String.valueOf(listing_id));

        properties.put("market_apple_pay_eligible", String.valueOf(market_apple_pay_eligible));

        if (market_google_pay_eligible != null) {
            properties.put("market_google_pay_eligible", String.valueOf(market_google_pay_eligible));
        }

        properties.put("market_name", String.valueOf(market_name));

        properties.put("order_id", String.valueOf(order_id));

        if (payment_method_token != null) {
            // The token is written as given whenever it is not null, with nothing removed or
            // hidden.
            properties.put("payment_method_token", String.valueOf(payment_method_token));
        }

        if (payment_type != null) {
            properties.put("payment_type", payment_type.serializedName);
        }

        if (performer_id != null) {
            properties.put("performer_id", String.valueOf(performer_id));
        }

        if (performer_name != null) {
            properties.put("performer_name", String.valueOf(performer_name));
        }

        if (performer_type != null) {
            properties.put("performer_type", String.valueOf(performer_type));
        }

        if (price_per_ticket != null) {
            // String.valueOf on a BigDecimal uses toString, which keeps the scale (12.50 becomes
            // "12.50") and can use exponent form for some values, for example 1E+3.
            properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        }

        if (promocode_id != null) {
            properties.put("promocode_id", String.valueOf(promocode_id));
        }

        if (promocode_type != null) {
            properties.put("promocode_type", promocode_type.serializedName);
        }

        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }

        if (sort_type != null) {
            properties.put("sort_type", sort_type.serializedName);
        }

        if (total_price != null) {
            properties.put("total_price", String.valueOf(total_price));
        }

        properties.put("user_apple_pay_eligible", String.valueOf(user_apple_pay_eligible));

        if (user_google_pay_eligible != null) {
            properties.put("user_google_pay_eligible", String.valueOf(user_google_pay_eligible));
        }

        properties.put("user_purchase_id", String.valueOf(user_purchase_id));

        if (venue_id != null) {
            properties.put("venue_id", String.valueOf(venue_id));
        }

        if (venue_config_id != null) {
            properties.put("venue_config_id", String.valueOf(venue_config_id));
        }

        if (venue_name != null) {
            properties.put("venue_name", String.valueOf(venue_name));
        }

        if (view_type != null) {
            properties.put("view_type", view_type.serializedName);
        }

        if (has_view_from_seat != null) {
            properties.put("has_view_from_seat", String.valueOf(has_view_from_seat));
        }

        // The schema version is fixed text, and this class uses its own value, separate from
        // TsmCheckoutStart. It must change together with the keys written above.
        properties.put("schema_version", "5.3.2");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only the twelve constructor fields are checked, in declaration order; the first null one
        // throws. Optional fields may be null and are never checked here.
        if (checkout_api_version == null) {
            throw new IllegalStateException("Value for checkout_api_version must not be null");
        }
        if (delivery_method == null) {
            throw new IllegalStateException("Value for delivery_method must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
        if (has_notes == null) {
            throw new IllegalStateException("Value for has_notes must not be null");
        }
        if (is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }
        if (market_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
        }
        if (market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }
        if (order_id == null) {
            throw new IllegalStateException("Value for order_id must not be null");
        }
        if (user_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
        }
        if (user_purchase_id == null) {
            throw new IllegalStateException("Value for user_purchase_id must not be null");
        }
    }

    /**
     * Convenience method to construct an object with nullable fields.
     *
     * @Deprecated No reason to use this method when you can use the constructor.
     */
    @Deprecated
    public static TsmCheckoutSuccess nullableCreator(String checkout_api_version, String delivery_method, Long event_id, Boolean has_map, Boolean has_notes, Boolean is_ga, String listing_id, Boolean market_apple_pay_eligible, String market_name, String order_id, Boolean user_apple_pay_eligible, Long user_purchase_id) {
        // Same as calling the constructor directly; no validation is done.
        return new TsmCheckoutSuccess(checkout_api_version, delivery_method, event_id, has_map, has_notes, is_ga, listing_id, market_apple_pay_eligible, market_name, order_id, user_apple_pay_eligible, user_purchase_id);
    }

    @Override
    public String getActionName() {
        // The action name that goes with these properties.
        return "checkout:success";
    }
}
