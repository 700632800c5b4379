/*
 * Describes a "browse:filter:apply" tracker event. The constructor fixes the required filter type,
 * the with* setters add optional coordinates and local datetime bounds, and buildEventProperties
 * turns whatever is set into a string map. Run validate() before building, because building reads
 * the filter type without a null check.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmBrowseFilterApply implements TrackerAction {
	private final TsmEnumBrowseFilterFilterType filter_type;
	private BigDecimal filter_lat;
	private BigDecimal filter_lon;
	private String datetime_local_gte;
	private String datetime_local_lte;

	public TsmBrowseFilterApply (TsmEnumBrowseFilterFilterType filter_type) {
		this.filter_type = filter_type;
	}

	/**
	 * Setters change this same object and return it for chaining; passing null later removes that
	 * key from the map again.
	 */
	public TsmBrowseFilterApply withFilterLat (BigDecimal filter_lat) {
		this.filter_lat = filter_lat;
		return this;
	}

	public TsmBrowseFilterApply withFilterLon (BigDecimal filter_lon) {
		this.filter_lon = filter_lon;
		return this;
	}

	public TsmBrowseFilterApply withDatetimeLocalGte (String datetime_local_gte) {
		this.datetime_local_gte = datetime_local_gte;
		return this;
	}

	public TsmBrowseFilterApply withDatetimeLocalLte (String datetime_local_lte) {
		this.datetime_local_lte = datetime_local_lte;
		return this;
	}

	@Override
	public HashMap<String, String> buildEventProperties() {
		HashMap<String, String> properties = new HashMap();
		properties.put("filter_type", this.filter_type.serializedName);
		if (this.filter_lat != null) {
			// BigDecimal text comes from toString, which keeps the scale, so 40.7128 stays
			// "40.7128" and new BigDecimal("1E+2") gives "1E+2".
			properties.put("filter_lat", String.valueOf(this.filter_lat));
		}
		if (this.filter_lon != null) {
			properties.put("filter_lon", String.valueOf(this.filter_lon));
		}
		if (this.datetime_local_gte != null) {
			// The datetime bounds are sent exactly as given, with no parsing and no check that gte
			// is before lte.
			properties.put("datetime_local_gte", String.valueOf(this.datetime_local_gte));
		}
		if (this.datetime_local_lte != null) {
			properties.put("datetime_local_lte", String.valueOf(this.datetime_local_lte));
		}
		properties.put("schema_version", "1.1.1");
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
	 * To validate, call {@link TsmBrowseFilterApply#validate()}
	 */
	@Deprecated
	public static TsmBrowseFilterApply nullableCreator (TsmEnumBrowseFilterFilterType filter_type) {
		return new TsmBrowseFilterApply(filter_type);
	}

	public String getActionName() {
		return "browse:filter:apply";
	}
}
