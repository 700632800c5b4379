/*
 * Gathers the attributes of a sell-button click into a map of strings, reported as
 * sell:button:click. Four values are required and fixed as final fields by the constructor, and
 * fourteen optional ones are set through chained with methods that change and return the same
 * object. buildEventProperties writes the required values unconditionally and the optional ones
 * only when they are non-null, then adds schema version 1.1.6. validate rejects a null in any
 * required value, but neither the constructor nor buildEventProperties calls it.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellButtonClick implements TrackerAction {
	/**
	 * Required; unlike the other required fields it is read through serializedName, so a null here
	 * makes buildEventProperties throw NullPointerException instead of writing null.
	 */
	private final TsmEnumSellButtonActivityType activity_type;
	private String currency;
	private String domain_slug;
	private Long event_id;
	private String listing_id;
	private String market_name;
	private Long num_steps;
	private TsmEnumSellButtonPageType page_type;
	private TsmEnumSellButtonPayoutType payout_type;
	private Long performer_id;
	/**
	 * Prices are kept as BigDecimal, so the caller's scale survives into the map: 12.50 is written
	 * as 12.50, not 12.5.
	 */
	private final BigDecimal price_per_ticket;
	private final Long quantity;
	private BigDecimal recommended_price;
	private String split_type;
	private Long step_number;
	private final String ticket_group_id;
	private TsmEnumSellButtonUiOrigin ui_origin;
	private TsmEnumSellButtonViewMode view_mode;

	/**
	 * Stores the four required values without checking them; validate holds the null checks.
	 */
	public TsmSellButtonClick(TsmEnumSellButtonActivityType activity_type, BigDecimal price_per_ticket, Long quantity, String ticket_group_id) {
		this.activity_type = activity_type;
		this.price_per_ticket = price_per_ticket;
		this.quantity = quantity;
		this.ticket_group_id = ticket_group_id;
	}

	public TsmSellButtonClick withCurrency(String currency) {
		this.currency = currency;
		return this;
	}
	public TsmSellButtonClick withDomainSlug(String domain_slug) {
		this.domain_slug = domain_slug;
		return this;
	}
	public TsmSellButtonClick withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}
	public TsmSellButtonClick withListingId(String listing_id) {
		this.listing_id = listing_id;
		return this;
	}
	public TsmSellButtonClick withMarketName(String market_name) {
		this.market_name = market_name;
		return this;
	}
	public TsmSellButtonClick withNumSteps(Long num_steps) {
		this.num_steps = num_steps;
		return this;
	}
	public TsmSellButtonClick withPageType(TsmEnumSellButtonPageType page_type) {
		this.page_type = page_type;
		return this;
	}
	public TsmSellButtonClick withPayoutType(TsmEnumSellButtonPayoutType payout_type) {
		this.payout_type = payout_type;
		return this;
	}
	public TsmSellButtonClick withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}
	/**
	 * Takes the same BigDecimal-to-text path as price_per_ticket.
	 */
	public TsmSellButtonClick withRecommendedPrice(BigDecimal recommended_price) {
		this.recommended_price = recommended_price;
		return this;
	}
	public TsmSellButtonClick withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}
	public TsmSellButtonClick withStepNumber(Long step_number) {
		this.step_number = step_number;
		return this;
	}
	public TsmSellButtonClick withUiOrigin(TsmEnumSellButtonUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}
	public TsmSellButtonClick withViewMode(TsmEnumSellButtonViewMode view_mode) {
		this.view_mode = view_mode;
		return this;
	}

	/**
	 * Keys are put in roughly alphabetical order, but HashMap does not keep it. With price 20,
	 * quantity 2, group g1 and nothing optional, the map has five entries: activity_type from its
	 * serializedName, price_per_ticket=20, quantity=2, ticket_group_id=g1 and
	 * schema_version=1.1.6.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();

		// Written first and unconditionally because the activity type is required.
		_properties.put("activity_type", activity_type.serializedName);

		if (this.currency != null) {
			_properties.put("currency", String.valueOf(currency));
		}
		if (this.domain_slug != null) {
			_properties.put("domain_slug", String.valueOf(domain_slug));
		}
		if (this.event_id != null) {
			_properties.put("event_id", String.valueOf(event_id));
		}
		if (this.listing_id != null) {
			_properties.put("listing_id", String.valueOf(listing_id));
		}
		if (this.market_name != null) {
			_properties.put("market_name", String.valueOf(market_name));
		}
		if (this.num_steps != null) {
			_properties.put("num_steps", String.valueOf(num_steps));
		}
		if (this.page_type != null) {
			_properties.put("page_type", page_type.serializedName);
		}
		if (this.payout_type != null) {
			_properties.put("payout_type", payout_type.serializedName);
		}
		if (this.performer_id != null) {
			_properties.put("performer_id", String.valueOf(performer_id));
		}

		// Required values use String.valueOf, which calls BigDecimal.toString; that can give
		// exponent notation such as 1E+3 for a value built with a negative scale.
		_properties.put("price_per_ticket", String.valueOf(price_per_ticket));
		_properties.put("quantity", String.valueOf(quantity));

		if (this.recommended_price != null) {
			_properties.put("recommended_price", String.valueOf(recommended_price));
		}
		if (this.split_type != null) {
			_properties.put("split_type", String.valueOf(split_type));
		}
		if (this.step_number != null) {
			_properties.put("step_number", String.valueOf(step_number));
		}

		// Required, so it is written even when null, as the text null.
		_properties.put("ticket_group_id", String.valueOf(ticket_group_id));

		if (this.ui_origin != null) {
			_properties.put("ui_origin", ui_origin.serializedName);
		}
		if (this.view_mode != null) {
			_properties.put("view_mode", view_mode.serializedName);
		}

		// This version, 1.1.6, differs from the promotion and search actions; every map from this
		// class carries it.
		_properties.put("schema_version", "1.1.6");

		return _properties;
	}

	/**
	 * Checks the four required values in declaration order and throws on the first null, so the
	 * message names only one missing value.
	 */
	@Override
	public void validate() throws IllegalStateException {
		if (activity_type == null)
			throw new IllegalStateException("Value for activity_type must not be null");
		if (price_per_ticket == null)
			throw new IllegalStateException("Value for price_per_ticket must not be null");
		if (quantity == null)
			throw new IllegalStateException("Value for quantity must not be null");
		if (ticket_group_id == null)
			throw new IllegalStateException("Value for ticket_group_id must not be null");
	}

	/**
	 * Deprecated alias that passes its four arguments unchanged to the constructor.
	 */
	@Deprecated
	public static TsmSellButtonClick nullableCreator(TsmEnumSellButtonActivityType activity_type, BigDecimal price_per_ticket, Long quantity, String ticket_group_id) {
		return new TsmSellButtonClick(activity_type, price_per_ticket, quantity, ticket_group_id);
	}

	@Override
	public String getActionName() {
		return "sell:button:click";
	}
}
