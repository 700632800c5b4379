/*
 * Records a change to a sell-flow listing preference as a string map. Each with-setter stores one
 * optional field and returns the same object for chaining, and buildEventProperties copies only
 * the fields that are non-null. Calling a setter twice keeps the last value, and passing null
 * removes that key from the output.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Listing preference change of the sell flow (quantity, seats, splits, payout method); every field is optional.
 */
public final class TsmSellPreferenceInteract implements TrackerAction {
	private String country_code;
	private TsmEnumSellPreferenceMethod method;
	private TsmEnumSellPreferencePageType page_type;
	private Long quantity;
	private String seats;
	private String split_type;

	public TsmSellPreferenceInteract() {
	}

	public TsmSellPreferenceInteract withCountryCode(String country_code) {
		this.country_code = country_code;
		return this;
	}

	public TsmSellPreferenceInteract withMethod(TsmEnumSellPreferenceMethod method) {
		this.method = method;
		return this;
	}

	public TsmSellPreferenceInteract withPageType(TsmEnumSellPreferencePageType page_type) {
		this.page_type = page_type;
		return this;
	}

	public TsmSellPreferenceInteract withQuantity(Long quantity) {
		this.quantity = quantity;
		return this;
	}

	public TsmSellPreferenceInteract withSeats(String seats) {
		this.seats = seats;
		return this;
	}

	public TsmSellPreferenceInteract withSplitType(String split_type) {
		this.split_type = split_type;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();
		if (this.country_code != null) {
			_properties.put("country_code", String.valueOf(country_code));
		}
		if (this.method != null) {
			_properties.put("method", method.serializedName);
		}
		if (this.page_type != null) {
			_properties.put("page_type", page_type.serializedName);
		}
		if (this.quantity != null) {
			// String.valueOf on the Long gives its decimal text, so withQuantity(4L) yields
			// quantity=4.
			_properties.put("quantity", String.valueOf(quantity));
		}
		if (this.seats != null) {
			_properties.put("seats", String.valueOf(seats));
		}
		if (this.split_type != null) {
			_properties.put("split_type", String.valueOf(split_type));
		}
		// The schema version goes in on every call, so an object with no fields set still yields a
		// one-entry map.
		_properties.put("schema_version", "1.0.0");
		return _properties;
	}

	@Override
	public void validate() throws IllegalStateException {
	}

	@Override
	public String getActionName() {
		return "sell:preference:interact";
	}
}
