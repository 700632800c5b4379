/*
 * Records a successful add or update of a payout method, with method and edit_type required at
 * construction and payout_method_id and ui_origin optional. It has the same fields as the error
 * event minus the error ones, so every key in its map is conditional except schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A payout method was added or updated. method and edit_type are required.
 */
public final class TsmUserPayoutMethodEditSuccess implements TrackerAction {
	private final TsmEnumUserPayoutMethodEditEditType edit_type;
	private final TsmEnumUserPayoutMethodEditMethod method;
	private Long payout_method_id;
	private TsmEnumUserPayoutMethodEditUiOrigin ui_origin;

	public TsmUserPayoutMethodEditSuccess(TsmEnumUserPayoutMethodEditMethod method, TsmEnumUserPayoutMethodEditEditType edit_type) {
		this.method = method;
		this.edit_type = edit_type;
	}

	/**
	 * Returns this for chaining; the id is stored as a Long and written as decimal text, so 12L
	 * becomes "12".
	 */
	public TsmUserPayoutMethodEditSuccess withPayoutMethodId(Long payout_method_id) {
		this.payout_method_id = payout_method_id;
		return this;
	}

	public TsmUserPayoutMethodEditSuccess withUiOrigin(TsmEnumUserPayoutMethodEditUiOrigin ui_origin) {
		this.ui_origin = ui_origin;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> _properties = new HashMap<>();
		// Keys are inserted in name order, but a HashMap does not keep insertion order, so
		// consumers must not rely on the order of entries.
		if (this.edit_type != null) {
			_properties.put("edit_type", edit_type.serializedName);
		}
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
		// Checks method before edit_type, so when both are null the message names method.
		if (method == null)
			throw new IllegalStateException("Value for method must not be null");
		if (edit_type == null)
			throw new IllegalStateException("Value for edit_type must not be null");
	}

	@Override
	public String getActionName() {
		return "user:payout:method:edit:success";
	}
}
