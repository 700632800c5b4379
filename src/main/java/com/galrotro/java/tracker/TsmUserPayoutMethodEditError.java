/*
 * Records a failed add or update of a payout method as an event with four required values fixed at
 * construction and two optional ones set through chainable with* calls. Unlike the other fields,
 * error_code and error_message go into the map without a null check, so their keys are always
 * present. validate checks the required values in the order method, edit_type, error_code,
 * error_message and reports only the first one that is missing.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Adding or updating a payout method failed. method, edit_type, error_code and error_message are required.
 */
public final class TsmUserPayoutMethodEditError implements TrackerAction {
	private final TsmEnumUserPayoutMethodEditEditType edit_type;
	private final Long error_code;
	private final String error_message;
	private final TsmEnumUserPayoutMethodEditMethod method;
	private Long payout_method_id;
	private TsmEnumUserPayoutMethodEditUiOrigin ui_origin;

	public TsmUserPayoutMethodEditError(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type, Long error_code, String error_message) {
		this.method = method;
		this.edit_type = edit_type;
		this.error_code = error_code;
		this.error_message = error_message;
	}

	/**
	 * Mutates and returns this instance; a later call overwrites the earlier id, and null drops
	 * the key.
	 */
	public TsmUserPayoutMethodEditError withPayoutMethodId(Long payout_method_id) {
		this.payout_method_id = payout_method_id;
		return this;
	}

	public TsmUserPayoutMethodEditError withUiOrigin(TsmEnumUserPayoutMethodEditUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();
		if (this.edit_type != null) {
			_properties.put("edit_type", edit_type.serializedName);
		}
		// Written unconditionally: error_code 503L becomes "503", and a null code or message
		// becomes the text "null" because String.valueOf receives a null reference.
		_properties.put("error_code", String.valueOf(error_code));
		_properties.put("error_message", String.valueOf(error_message));
		if (this.method != null) {
			_properties.put("method", method.serializedName);
		}
		if (this.payout_method_id != null) {
			_properties.put("payout_method_id", String.valueOf(payout_method_id));
		}
		if (this.ui_origin != null) {
			_properties.put("ui_origin", ui_origin.serializedName);
		}
		_properties.put("schema_version", "1.0.0");
		return _properties;
	}

	@Override
	public void validate() throws IllegalStateException {
		if (method == null)
			throw new IllegalStateException("Value for method must not be null");
		if (edit_type == null)
			throw new IllegalStateException("Value for edit_type must not be null");
		if (error_code == null)
			throw new IllegalStateException("Value for error_code must not be null");
		if (error_message == null)
			throw new IllegalStateException("Value for error_message must not be null");
	}

	@Override
	public String getActionName() {
		return "user:payout:method:edit:error";
	}
}
