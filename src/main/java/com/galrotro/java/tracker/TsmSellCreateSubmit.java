/*
 * Records the sell-create submit step as a flat string map. Four required values come in through
 * the constructor, and optional ones come through chained with* setters that all change and return
 * the same instance. buildEventProperties writes each non-null optional, all required values and a
 * fixed schema version into a new map. Here event_id is required while listing_id is optional,
 * which is the reverse of how the success event treats listing_id. validate is a separate call
 * that building the map does not invoke.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellCreateSubmit
        implements TrackerAction {

    private String currency;

    private String domain_slug;

    private String listing_id;

    private String market_name;

    private Long num_steps;

    private TsmEnumSellCreatePayoutType payout_type;

    private BigDecimal recommended_price;

    private String split_type;

    private TsmEnumSellCreateUiOrigin ui_origin;

    private TsmEnumSellCreateViewMode view_mode;

    /**
     * Set once by the constructor; event_id is required for this action, unlike the error and
     * success events, where it is optional.
     */
    private final Long event_id;

    private final BigDecimal price_per_ticket;

    private final Long quantity;

    private final String ticket_group_id;

    /**
     * Stores the arguments as given, nulls included; only validate rejects a null.
     */
    public TsmSellCreateSubmit(final Long event_id, final BigDecimal price_per_ticket, final Long quantity,
                               final String ticket_group_id) {
        this.event_id = event_id;
        this.price_per_ticket = price_per_ticket;
        this.quantity = quantity;
        this.ticket_group_id = ticket_group_id;
    }

    /**
     * Setters mutate this instance and return it for chaining; a null argument removes that key
     * from the built map.
     */
    public TsmSellCreateSubmit withCurrency(final String currency) {
        this.currency = currency;
        return this;
    }

    public TsmSellCreateSubmit withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * Optional here, while the success event requires it; leaving it unset means no listing_id key
     * is written.
     */
    public TsmSellCreateSubmit withListingId(final String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    public TsmSellCreateSubmit withMarketName(final String market_name) {
        this.market_name = market_name;
        return this;
    }

    public TsmSellCreateSubmit withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    public TsmSellCreateSubmit withPayoutType(final TsmEnumSellCreatePayoutType payout_type) {
        this.payout_type = payout_type;
        return this;
    }

    public TsmSellCreateSubmit withRecommendedPrice(final BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    public TsmSellCreateSubmit withSplitType(final String split_type) {
        this.split_type = split_type;
        return this;
    }

    public TsmSellCreateSubmit withUiOrigin(final TsmEnumSellCreateUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmSellCreateSubmit withViewMode(final TsmEnumSellCreateViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override    
    public HashMap<String, String> buildEventProperties() {
        // A fresh HashMap per call, so the returned map is the caller's own and its key order is
        // not the order of insertion.
        final HashMap<String, String> propertiesHashMap = new HashMap<String, String>();

        if (this.currency != null) {
            propertiesHashMap.put("currency", String.valueOf(this.currency));
        }

        if (this.domain_slug != null) {
            propertiesHashMap.put("domain_slug", String.valueOf(this.domain_slug));
        }

        // Written unconditionally: if validate was skipped and event_id is null, String.valueOf
        // stores the text "null" under this key.
        propertiesHashMap.put("event_id", String.valueOf(this.event_id));

        if (this.listing_id != null) {
            propertiesHashMap.put("listing_id", String.valueOf(this.listing_id));
        }

        if (this.market_name != null) {
            propertiesHashMap.put("market_name", String.valueOf(this.market_name));
        }

        if (this.num_steps != null) {
            propertiesHashMap.put("num_steps", String.valueOf(this.num_steps));
        }

        if (this.payout_type != null) {
            // Enum values are sent as their serializedName, so renaming a constant does not change
            // the output.
            propertiesHashMap.put("payout_type", this.payout_type.serializedName);
        }

        // The price keeps its BigDecimal scale, so 0.10 is sent as "0.10" rather than "0.1".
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

        // Each event class carries its own schema version; this one differs from the error and
        // success versions and is added whatever the other fields hold.
        propertiesHashMap.put("schema_version", "1.3.0");

        return propertiesHashMap;
    }

    @Override
    public String getActionName() {
        return "sell:create:submit";
    }

    @Override
    public void validate()
            throws IllegalStateException {
        // The first null found decides the message: with event_id and price_per_ticket both null,
        // only the event_id error is thrown.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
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
     * @deprecated @see {@link #TsmSellCreateSubmit(Long event_id, BigDecimal price_per_ticket, Long quantity, String ticket_group_id)}
     */
    @Deprecated
    public static TsmSellCreateSubmit nullableCreator(final Long event_id, final BigDecimal price_per_ticket,
                                                         final Long quantity, final String ticket_group_id) {
        // Only forwards to the constructor and adds no checks of its own.
        return new TsmSellCreateSubmit(event_id, price_per_ticket, quantity, ticket_group_id);
    }
}
