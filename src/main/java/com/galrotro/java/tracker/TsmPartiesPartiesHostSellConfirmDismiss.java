/*
 * Holds seven values given at construction and turns them into a string map, tagged with schema
 * version 1.0.0, for the action named by getActionName. validate rejects any null field, and
 * buildEventProperties relies on that having passed, since it writes every key without null
 * checks.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The party host dismissed the confirmation before listing party tickets for sale. Every field is required.
 */
public final class TsmPartiesPartiesHostSellConfirmDismiss implements TrackerAction {
	private final TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type;
	private final Long event_id;
	private final Long host_id;
	private final Long max_quantity;
	private final Long party_id;
	private final Long quantity;
	private final String ticket_ids;

	/**
	 * Parameters run party_id, host_id, event_id, quantity, max_quantity, unlike the field order;
	 * five Long values in a row means a swapped argument still compiles and only shows up in the
	 * sent data.
	 */
	public TsmPartiesPartiesHostSellConfirmDismiss(Long party_id, Long host_id, Long event_id, Long quantity, Long max_quantity, String ticket_ids, TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type) {
		this.party_id = party_id;
		this.host_id = host_id;
		this.event_id = event_id;
		this.quantity = quantity;
		this.max_quantity = max_quantity;
		this.ticket_ids = ticket_ids;
		this.display_type = display_type;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();
		// display_type is dereferenced, so a null one throws NullPointerException here; a null
		// Long or ticket_ids would instead be written as the text "null" by String.valueOf.
		_properties.put("display_type", display_type.serializedName);
		_properties.put("event_id", String.valueOf(event_id));
		_properties.put("host_id", String.valueOf(host_id));
		_properties.put("max_quantity", String.valueOf(max_quantity));
		_properties.put("party_id", String.valueOf(party_id));
		_properties.put("quantity", String.valueOf(quantity));
		_properties.put("ticket_ids", String.valueOf(ticket_ids));
		_properties.put("schema_version", "1.0.0");
		return _properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		// Checks follow the constructor's parameter order and stop at the first null, so that
		// field is the one named in the message.
		if (party_id == null)
			throw new IllegalStateException("Value for party_id must not be null");
		if (host_id == null)
			throw new IllegalStateException("Value for host_id must not be null");
		if (event_id == null)
			throw new IllegalStateException("Value for event_id must not be null");
		if (quantity == null)
			throw new IllegalStateException("Value for quantity must not be null");
		if (max_quantity == null)
			throw new IllegalStateException("Value for max_quantity must not be null");
		if (ticket_ids == null)
			throw new IllegalStateException("Value for ticket_ids must not be null");
		if (display_type == null)
			throw new IllegalStateException("Value for display_type must not be null");
	}

	@Override
	public String getActionName() {
		return "parties:parties_host_sell_confirm:dismiss";
	}
}
