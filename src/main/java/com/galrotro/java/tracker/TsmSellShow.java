/*
 * Turns one shown step of the sell flow into a string map for the tracker. All fields start null.
 * The with-setters fill them in any order and return this for chaining. buildEventProperties
 * writes a key only for fields that hold a value, then stamps the schema version. getActionName
 * gives the name the map belongs to, and validate imposes no rule, so any combination of set
 * fields is accepted.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Shown step of the sell flow; every field is optional.
 */
public final class TsmSellShow implements TrackerAction {
	private String country_code;
	private String currency;
	private Long event_id;
	private Long num_steps;
	private TsmEnumSellPageType page_type;
	private TsmEnumSellPayoutType payout_type;
	/**
	 * Held as BigDecimal, so the text sent out is BigDecimal's own toString form.
	 */
	private BigDecimal price_per_ticket;
	private Long quantity;
	private BigDecimal recommended_price;
	private BigDecimal recommended_price_max;
	private BigDecimal recommended_price_min;
	private String split_type;
	private Long step_number;
	private String ticket_group_id;
	/**
	 * Unlike the price-interaction event, this one carries no item_type field.
	 */
	private TsmEnumSellUiOrigin ui_origin;

	public TsmSellShow() {
	}

	public TsmSellShow withCountryCode(String country_code) {
		this.country_code = country_code;
		return this;
	}

	public TsmSellShow withCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public TsmSellShow withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}

	public TsmSellShow withNumSteps(Long num_steps) {
		this.num_steps = num_steps;
		return this;
	}

	public TsmSellShow withPageType(TsmEnumSellPageType page_type) {
		this.page_type = page_type;
		return this;
	}

	public TsmSellShow withPayoutType(TsmEnumSellPayoutType payout_type) {
		this.payout_type = payout_type;
		return this;
	}

	public TsmSellShow withPricePerTicket(BigDecimal price_per_ticket) {
		this.price_per_ticket = price_per_ticket;
		return this;
	}

	public TsmSellShow withQuantity(Long quantity) {
		this.quantity = quantity;
		return this;
	}

	public TsmSellShow withRecommendedPrice(BigDecimal recommended_price) {
		this.recommended_price = recommended_price;
		return this;
	}

	public TsmSellShow withRecommendedPriceMax(BigDecimal recommended_price_max) {
		this.recommended_price_max = recommended_price_max;
		return this;
	}

	public TsmSellShow withRecommendedPriceMin(BigDecimal recommended_price_min) {
		this.recommended_price_min = recommended_price_min;
		return this;
	}

	public TsmSellShow withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}

	/**
	 * Step number and step count are stored separately; no relation between them is enforced.
	 */
	public TsmSellShow withStepNumber(Long step_number) {
		this.step_number = step_number;
		return this;
	}

	public TsmSellShow withTicketGroupId(String ticket_group_id) {
		this.ticket_group_id = ticket_group_id;
		return this;
	}

	public TsmSellShow withUiOrigin(TsmEnumSellUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		// Each call builds a new HashMap, whose iteration order does not follow the order of the
		// puts below.
		HashMap<String, String> _properties = new HashMap<>();
		if (this.country_code != null) {
			_properties.put("country_code", String.valueOf(country_code));
		}
		if (this.currency != null) {
			_properties.put("currency", String.valueOf(currency));
		}
		if (this.event_id != null) {
			// A Long id of 1234 is written as the text 1234; an unset id leaves the key out rather
			// than writing anything.
			_properties.put("event_id", String.valueOf(event_id));
		}
		if (this.num_steps != null) {
			_properties.put("num_steps", String.valueOf(num_steps));
		}
		if (this.page_type != null) {
			// Enum values go out as their serializedName.
			_properties.put("page_type", page_type.serializedName);
		}
		if (this.payout_type != null) {
			_properties.put("payout_type", payout_type.serializedName);
		}
		if (this.price_per_ticket != null) {
			// For example 25.00 stays 25.00 with its two decimals, since BigDecimal text keeps the
			// scale.
			_properties.put("price_per_ticket", String.valueOf(price_per_ticket));
		}
		if (this.quantity != null) {
			_properties.put("quantity", String.valueOf(quantity));
		}
		if (this.recommended_price != null) {
			_properties.put("recommended_price", String.valueOf(recommended_price));
		}
		if (this.recommended_price_max != null) {
			_properties.put("recommended_price_max", String.valueOf(recommended_price_max));
		}
		if (this.recommended_price_min != null) {
			_properties.put("recommended_price_min", String.valueOf(recommended_price_min));
		}
		if (this.split_type != null) {
			_properties.put("split_type", String.valueOf(split_type));
		}
		if (this.step_number != null) {
			_properties.put("step_number", String.valueOf(step_number));
		}
		if (this.ticket_group_id != null) {
			_properties.put("ticket_group_id", String.valueOf(ticket_group_id));
		}
		if (this.ui_origin != null) {
			_properties.put("ui_origin", ui_origin.serializedName);
		}
		// Always present, so a TsmSellShow with nothing set still yields one entry.
		_properties.put("schema_version", "1.0.0");
		return _properties;
	}

	@Override
	public void validate() throws IllegalStateException {
	}

	@Override
	public String getActionName() {
		return "sell:show";
	}
}
