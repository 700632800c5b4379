/*
 * Records focus on search as the search:focus action, with two optional attributes and no required
 * ones, written into a map only when they are set.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSearchFocus implements TrackerAction {
	
	
	private TsmEnumSearchUiOrigin ui_origin;
	private String view_type;

	/**
	 * Takes no arguments because no attribute is required.
	 */
	public TsmSearchFocus() {
		
	}


	public TsmSearchFocus withUiOrigin(TsmEnumSearchUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}
	public TsmSearchFocus withViewType(String view_type) {
		this.view_type = view_type;
		return this;
	}

	/**
	 * With nothing set the map still holds schema_version=1.1.0, so it is never empty.
	 */
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();

		
		if (this.ui_origin != null) {
			// Sent as the enum's serializedName field.
			_properties.put("ui_origin", this.ui_origin.serializedName);
		}
		if (this.view_type != null) {
			_properties.put("view_type", String.valueOf(this.view_type));
		}

		_properties.put("schema_version", "1.1.0");

		return _properties;
	}

	/**
	 * Empty because there is no required field, so every state of this object passes.
	 */
	@Override
	public void validate() throws IllegalStateException {
		
	}

	@Deprecated
	public static TsmSearchFocus nullableCreator() {
		return new TsmSearchFocus();
	}

	@Override
	public String getActionName() {
		return "search:focus";
	}
}
