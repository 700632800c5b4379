/*
 * Builds the property map for a successful sell-create, keyed by a required listing_id. The
 * constructor fixes listing_id, price, quantity and ticket group. Chained with* setters add
 * optional details, including display value, smart-pricing flag and performer, to the same
 * instance. buildEventProperties writes required values unconditionally and optional ones only
 * when set, then adds schema version 1.6.3. validate must be called separately if required values
 * need checking before the map is built.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellCreateSuccess
        implements TrackerAction {

    private String currency;

    private TsmEnumSellCreateDisplayValue display_value;

    private String domain_slug;

    private Long event_id;

    /**
     * A Boolean rather than a boolean, so it has three states: unset leaves the key out, while
     * true or false is written as text.
     */
    private Boolean is_smart_pricing;

    private String market_name;

    private Long num_steps;

    private TsmEnumSellCreatePayoutType payout_type;

    private Long performer_id;

    private BigDecimal recommended_price;

    private String split_type;

    private TsmEnumSellCreateUiOrigin ui_origin;

    private TsmEnumSellCreateViewMode view_mode;

    /**
     * Required and final here, whereas the submit event treats listing_id as optional.
     */
    private final String listing_id;

    private final BigDecimal price_per_ticket;

    private final Long quantity;

    private final String ticket_group_id;

    /**
     * Takes the four required values as given; a null is caught only later by validate.
     */
    public TsmSellCreateSuccess(final String listing_id, final BigDecimal price_per_ticket, final Long quantity,
                                final String ticket_group_id) {
        this.listing_id = listing_id;
        this.price_per_ticket = price_per_ticket;
        this.quantity = quantity;
        this.ticket_group_id = ticket_group_id;
    }

    /**
     * Each setter overwrites the previous value and returns this same instance, so a chain of
     * calls builds up one object.
     */
    public TsmSellCreateSuccess withCurrency(final String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Written out through its serializedName when set.
     */
    public TsmSellCreateSuccess withDisplayValue(final TsmEnumSellCreateDisplayValue display_value) {
        this.display_value = display_value;
        return this;
    }

    public TsmSellCreateSuccess withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmSellCreateSuccess withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellCreateSuccess withIsSmartPricing(final Boolean is_smart_pricing) {
        this.is_smart_pricing = is_smart_pricing;
        return this;
    }

    public TsmSellCreateSuccess withMarketName(final String market_name) {
        this.market_name = market_name;
        return this;
    }

    public TsmSellCreateSuccess withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    public TsmSellCreateSuccess withPayoutType(final TsmEnumSellCreatePayoutType payout_type) {
        this.payout_type = payout_type;
        return this;
    }

    public TsmSellCreateSuccess withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellCreateSuccess withRecommendedPrice(final BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    public TsmSellCreateSuccess withSplitType(final String split_type) {
        this.split_type = split_type;
        return this;
    }

    public TsmSellCreateSuccess withUiOrigin(final TsmEnumSellCreateUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmSellCreateSuccess withViewMode(final TsmEnumSellCreateViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override    
    public HashMap<String, String> buildEventProperties() {
        // New map on every call; because it is a HashMap, callers must not rely on the order of
        // its keys.
        final HashMap<String, String> propertiesHashMap = new HashMap<String, String>();

        if (this.currency != null) {
            propertiesHashMap.put("currency", String.valueOf(this.currency));
        }

        if (this.display_value != null) {
            propertiesHashMap.put("display_value", this.display_value.serializedName);
        }

        if (this.domain_slug != null) {
            propertiesHashMap.put("domain_slug", String.valueOf(this.domain_slug));
        }

        if (this.event_id != null) {
            propertiesHashMap.put("event_id", String.valueOf(this.event_id));
        }

        // Absence and false differ: an unset flag produces no key, while Boolean.FALSE produces
        // "false".
        if (this.is_smart_pricing != null) {
            propertiesHashMap.put("is_smart_pricing", String.valueOf(this.is_smart_pricing));
        }

        // Written without a null guard, so a null listing_id becomes the text "null" unless
        // validate ran first.
        propertiesHashMap.put("listing_id", String.valueOf(this.listing_id));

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

        // BigDecimal.toString keeps trailing zeros, so 20.00 is sent as "20.00".
        propertiesHashMap.put("price_per_ticket", String.valueOf(this.price_per_ticket));

        // The Long is written in plain decimal, so a quantity of 4 becomes "4".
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

        // Added last with no condition, so even a bare instance produces this key.
        propertiesHashMap.put("schema_version", "1.6.3");

        return propertiesHashMap;
    }

    @Override
    public String getActionName() {
        // Last segment "success" distinguishes this from the submit and error actions.
        return "sell:create:success";
    }

    @Override
    public void validate()
            throws IllegalStateException {
        // Required values are checked in a fixed order and only the first null is reported: with
        // listing_id and quantity both null, the message names listing_id.
        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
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
     * @deprecated @see {@link #TsmSellCreateSuccess(String listing_id, BigDecimal price_per_ticket, Long quantity, String ticket_group_id)}
     */
    @Deprecated
    public static TsmSellCreateSuccess nullableCreator(final String listing_id, final BigDecimal price_per_ticket,
                                                          final Long quantity, final String ticket_group_id) {
        // Behaves exactly like the four-argument constructor.
        return new TsmSellCreateSuccess(listing_id, price_per_ticket, quantity, ticket_group_id);
    }
}
