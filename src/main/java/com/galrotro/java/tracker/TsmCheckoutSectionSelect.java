/*
 * Describes the "checkout:section:select" tracker event, which records which form section was
 * chosen, with an optional click id added through a chaining setter.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmCheckoutSectionSelect implements TrackerAction {
	private final TsmEnumCheckoutSectionFormSection form_section;
	private Long click_id;

	public TsmCheckoutSectionSelect (TsmEnumCheckoutSectionFormSection form_section) {
		this.form_section = form_section;
	}

	/**
	 * Changes this instance in place, so calling it twice keeps only the last id.
	 */
	public TsmCheckoutSectionSelect withClickId (Long click_id) {
		this.click_id = click_id;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap();
		if (this.click_id != null) {
			properties.put("click_id", String.valueOf(this.click_id));
		}
		// form_section has no null guard here; validate() is the step that reports a missing
		// section as IllegalStateException.
		properties.put("form_section", this.form_section.serializedName);
		properties.put("schema_version", "1.0.5");
		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		if (this.form_section == null) {
			// Only form_section is required; click_id may stay null and is then left out of the
			// map.
			throw new IllegalStateException("Value for form_section must not be null");
		}
	}

	/**
	 * Creates an instance without validation.
	 * To validate, call {@link TsmCheckoutSectionSelect#validate()}
	 */
	@Deprecated
	public static TsmCheckoutSectionSelect nullableCreator (TsmEnumCheckoutSectionFormSection form_section) {
		return new TsmCheckoutSectionSelect(form_section);
	}

	public String getActionName() {
		return "checkout:section:select";
	}
}
