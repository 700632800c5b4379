/*
 * Describes the "checkout:section:edit" tracker event: two required enums name the form section
 * and the kind of edit, and withClickId can attach an optional click id. validate() checks the two
 * enums in that order, and buildEventProperties writes them by serialized name.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmCheckoutSectionEdit implements TrackerAction {
	private final TsmEnumCheckoutSectionFormSection form_section;
	private final TsmEnumCheckoutSectionEditType edit_type;
	private Long click_id;

	public TsmCheckoutSectionEdit (TsmEnumCheckoutSectionFormSection form_section, TsmEnumCheckoutSectionEditType edit_type) {
		this.form_section = form_section;
		this.edit_type = edit_type;
	}

	public TsmCheckoutSectionEdit withClickId (Long click_id) {
		this.click_id = click_id;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap();
		// click_id is written only when set, so a null leaves the key out instead of sending
		// "null".
		if (this.click_id != null) {
			properties.put("click_id", String.valueOf(this.click_id));
		}
		// Both enums are dereferenced without a guard, so validate() must run first to turn a null
		// into IllegalStateException rather than NullPointerException.
		properties.put("form_section", this.form_section.serializedName);
		properties.put("edit_type", this.edit_type.serializedName);
		properties.put("schema_version", "1.0.4");
		return properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		if (this.form_section == null) {
			throw new IllegalStateException("Value for form_section must not be null");
		}
		if (this.edit_type == null) {
			throw new IllegalStateException("Value for edit_type must not be null");
		}
	}

	/**
	 * Creates an instance without validation.
	 * To validate, call {@link TsmCheckoutSectionEdit#validate()}
	 */
	@Deprecated
	public static TsmCheckoutSectionEdit nullableCreator (TsmEnumCheckoutSectionFormSection form_section, TsmEnumCheckoutSectionEditType edit_type) {
		return new TsmCheckoutSectionEdit(form_section, edit_type);
	}

	public String getActionName() {
		return "checkout:section:edit";
	}
}
