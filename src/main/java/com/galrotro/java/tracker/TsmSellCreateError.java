/*
 * Turns a sell-create error into a flat map of string properties under a fixed action name. The
 * constructor takes four required values, and chained with* setters fill optional ones on the same
 * instance. validate checks the required values, and buildEventProperties writes them with every
 * non-null optional value and a schema version into a new map. Nothing in this class calls
 * validate, so a caller that wants the required values checked must call it before building the
 * properties. Setters may be called in any order and more than once; the last value set wins.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellCreateError
        implements TrackerAction {

    private String currency;

    private String domain_slug;

    private String error_message;

    private Long event_id;

    private String market_name;

    private Long num_steps;

    private TsmEnumSellCreatePayoutType payout_type;

    private Long performer_id;

    private BigDecimal recommended_price;

    private String split_type;

    private TsmEnumSellCreateUiOrigin ui_origin;

    private TsmEnumSellCreateViewMode view_mode;

    /**
     * Required values are final and set only by the constructor; the constructor does not
     * null-check them, only validate does.
     */
    private final Long error_code;

    private final BigDecimal price_per_ticket;

    private final Long quantity;

    private final String ticket_group_id;

    /**
     * Accepts nulls without complaint: a null here surfaces as an IllegalStateException from
     * validate, or as the text "null" if properties are built without validating first.
     */
    public TsmSellCreateError(final Long error_code, final BigDecimal price_per_ticket, final Long quantity,
                              final String ticket_group_id) {
        this.error_code = error_code;
        this.price_per_ticket = price_per_ticket;
        this.quantity = quantity;
        this.ticket_group_id = ticket_group_id;
    }

    /**
     * Each with* setter stores its argument on this instance and returns the same object so calls
     * chain; passing null clears the value and drops its key from the built map.
     */
    public TsmSellCreateError withCurrency(final String currency) {
        this.currency = currency;
        return this;
    }

    public TsmSellCreateError withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmSellCreateError withErrorMessage(final String error_message) {
        this.error_message = error_message;
        return this;
    }

    public TsmSellCreateError withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellCreateError withMarketName(final String market_name) {
        this.market_name = market_name;
        return this;
    }

    public TsmSellCreateError withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    /**
     * Enum-valued settings are written out by their serializedName field, not by the Java constant
     * name.
     */
    public TsmSellCreateError withPayoutType(final TsmEnumSellCreatePayoutType payout_type) {
        this.payout_type = payout_type;
        return this;
    }

    public TsmSellCreateError withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellCreateError withRecommendedPrice(final BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    public TsmSellCreateError withSplitType(final String split_type) {
        this.split_type = split_type;
        return this;
    }

    public TsmSellCreateError withUiOrigin(final TsmEnumSellCreateUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmSellCreateError withViewMode(final TsmEnumSellCreateViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override    
    public HashMap<String, String> buildEventProperties() {
        // A new map is made on every call, so callers may change the result without affecting this
        // object; as a HashMap, its iteration order does not follow the order of the put calls
        // below.
        final HashMap<String, String> propertiesHashMap = new HashMap<String, String>();

        // Optional values are added only when non-null, so an unset field produces no key at all
        // rather than an empty or "null" value.
        if (this.currency != null) {
            propertiesHashMap.put("currency", String.valueOf(this.currency));
        }

        if (this.domain_slug != null) {
            propertiesHashMap.put("domain_slug", String.valueOf(this.domain_slug));
        }

        // Required values are written without a null check: String.valueOf turns a null into the
        // text "null", and only a prior validate call prevents that.
        propertiesHashMap.put("error_code", String.valueOf(this.error_code));

        if (this.error_message != null) {
            propertiesHashMap.put("error_message", String.valueOf(this.error_message));
        }

        if (this.event_id != null) {
            propertiesHashMap.put("event_id", String.valueOf(this.event_id));
        }

        if (this.market_name != null) {
            propertiesHashMap.put("market_name", String.valueOf(this.market_name));
        }

        if (this.num_steps != null) {
            propertiesHashMap.put("num_steps", String.valueOf(this.num_steps));
        }

        if (this.payout_type != null) {
            propertiesHashMap.put("payout_type", this.payout_type.serializedName);
        }

        if (this.performer_id != null) {
            propertiesHashMap.put("performer_id", String.valueOf(this.performer_id));
        }

        // BigDecimal text comes from its toString, which keeps the scale, so 12.50 is sent as
        // "12.50" and not "12.5"; a value created as 1E+3 comes out in that exponent form.
        propertiesHashMap.put("price_per_ticket", String.valueOf(this.price_per_ticket));

        propertiesHashMap.put("quantity", String.valueOf(this.quantity));

        if (this.recommended_price != null) {
            propertiesHashMap.put("recommended_price", String.valueOf(this.recommended_price));
        }

        if (this.split_type != null) {
            propertiesHashMap.put("split_type", String.valueOf(this.split_type));
        }

        propertiesHashMap.put("ticket_group_id", String.valueOf(this.ticket_group_id));

        if (this.ui_origin != null) {
            propertiesHashMap.put("ui_origin", this.ui_origin.serializedName);
        }

        if (this.view_mode != null) {
            propertiesHashMap.put("view_mode", this.view_mode.serializedName);
        }

        // Always present, even when every optional field is unset.
        propertiesHashMap.put("schema_version", "1.5.1");

        return propertiesHashMap;
    }

    @Override
    public String getActionName() {
        // Constant for this class; the three sell-create classes differ only in the last segment
        // of this name.
        return "sell:create:error";
    }

    @Override
    public void validate()
            throws IllegalStateException {
        // Checks run in this fixed order and stop at the first null: if both error_code and
        // quantity are null, only the error_code message is thrown.
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }

        if (this.price_per_ticket == null) {
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        }

        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }

        if (this.ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    /**
     * @deprecated @see {@link #TsmSellCreateError(Long error_code, BigDecimal price_per_ticket, Long quantity, String ticket_group_id)}
     */
    @Deprecated
    public static TsmSellCreateError nullableCreator(final Long error_code, final BigDecimal price_per_ticket,
                                                     final Long quantity, final String ticket_group_id) {
        // Equivalent to calling the constructor directly; no extra checking happens here.
        return new TsmSellCreateError(error_code, price_per_ticket, quantity, ticket_group_id);
    }
}
