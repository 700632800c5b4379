/*
 * Describes the "browse:show" tracker event, which has no fields of its own, so its property map
 * holds only the schema version and validation has nothing to check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmBrowseShow implements TrackerAction {
	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap();
		properties.put("schema_version", "2.0.0");
		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
	}

	/**
	 * Creates an instance without validation.
	 * To validate, call {@link TsmBrowseShow#validate()}
	 */
	@Deprecated
	public static TsmBrowseShow nullableCreator () {
		return new TsmBrowseShow();
	}

	public String getActionName() {
		return "browse:show";
	}
}
