/*
 * Describes the "browse:filter:show" tracker event, whose only data is a required filter type. The
 * filter type is sent under its serialized name, together with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmBrowseFilterShow implements TrackerAction {
	private final TsmEnumBrowseFilterFilterType filter_type;

	public TsmBrowseFilterShow (TsmEnumBrowseFilterFilterType filter_type) {
		this.filter_type = filter_type;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap();
		// This reads serializedName directly, so a null filter_type raises NullPointerException
		// unless validate() has already rejected it with IllegalStateException.
		properties.put("filter_type", this.filter_type.serializedName);
		properties.put("schema_version", "1.0.1");
		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		if (this.filter_type == null) {
			throw new IllegalStateException("Value for filter_type must not be null");
		}
	}

	/**
	 * Creates an instance without validation.
	 * To validate, call {@link TsmBrowseFilterShow#validate()}
	 */
	@Deprecated
	public static TsmBrowseFilterShow nullableCreator (TsmEnumBrowseFilterFilterType filter_type) {
		return new TsmBrowseFilterShow(filter_type);
	}

	public String getActionName() {
		return "browse:filter:show";
	}
}
