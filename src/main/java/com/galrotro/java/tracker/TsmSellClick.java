/*
 * Records a sell click as the sell:click action with four optional attributes, all set through
 * chained with methods and none required. buildEventProperties adds only the attributes that are
 * set, plus schema version 2.2.4, and validate accepts every state.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellClick implements TrackerAction {
	
	
	private TsmEnumSellEditType edit_type;
	private Long event_id;
	private Long performer_id;
	private TsmEnumSellUiOrigin ui_origin;

	/**
	 * No arguments are needed because every attribute is optional.
	 */
	public TsmSellClick() {
		
	}


	public TsmSellClick withEditType(TsmEnumSellEditType edit_type) {
		this.edit_type = edit_type;
		return this;
	}
	public TsmSellClick withEventId(Long event_id) {
		this.event_id = event_id;
		return this;
	}
	public TsmSellClick withPerformerId(Long performer_id) {
		this.performer_id = performer_id;
		return this;
	}
	public TsmSellClick withUiOrigin(TsmEnumSellUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	/**
	 * Example: new TsmSellClick().withEventId(7L) yields event_id=7 and schema_version=2.2.4.
	 * edit_type and ui_origin are sent as their enums' serializedName.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();

		
		if (this.edit_type != null) {
			_properties.put("edit_type", this.edit_type.serializedName);
		}
		if (this.event_id != null) {
			_properties.put("event_id", String.valueOf(this.event_id));
		}
		if (this.performer_id != null) {
			_properties.put("performer_id", String.valueOf(this.performer_id));
		}
		if (this.ui_origin != null) {
			_properties.put("ui_origin", this.ui_origin.serializedName);
		}

		// A version separate from the other actions, present in every map.
		_properties.put("schema_version", "2.2.4");

		return _properties;
	}

	/**
	 * Empty because there is nothing required to check.
	 */
	@Override
	public void validate() throws IllegalStateException {
		
	}

	@Deprecated
	public static TsmSellClick nullableCreator() {
		return new TsmSellClick();
	}

	@Override
	public String getActionName() {
		return "sell:click";
	}
}
