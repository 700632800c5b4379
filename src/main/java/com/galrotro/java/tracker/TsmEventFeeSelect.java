/*
 * Builds the property map for the fee-select tracking event, named event:fee:select. Event id, fee
 * default and fee choice are required and set at construction. The drip-pricing flag and UI origin
 * are optional and set through chained with-methods. validate checks only the three required
 * values, and buildEventProperties adds the optional entries only when they are non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventFeeSelect implements TrackerAction {
  private final Long event_id;
  private final TsmEnumEventFeeFeeDefault fee_default;
  private final TsmEnumEventFeeFeeChoice fee_choice;
  /**
   * A boxed Boolean, so null can mean unset; once set, it is written as "true" or "false".
   */
  private Boolean is_drip_pricing;
  /**
   * Unlike the collection events, the UI origin is optional here and is not final.
   */
  private TsmEnumEventFeeUiOrigin ui_origin;

  public TsmEventFeeSelect(Long event_id,
      TsmEnumEventFeeFeeDefault fee_default,
      TsmEnumEventFeeFeeChoice fee_choice) {
    this.event_id = event_id;
    this.fee_default = fee_default;
    this.fee_choice = fee_choice;
  }

  public TsmEventFeeSelect withIsDripPricing(Boolean isDripPricing) {
    this.is_drip_pricing = isDripPricing;
    return this;
  }

  public TsmEventFeeSelect withUiOrigin(TsmEnumEventFeeUiOrigin uiOrigin) {
    this.ui_origin = uiOrigin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    // Both fee enums are dereferenced for serializedName, so they must be non-null, as validate
    // enforces.
    properties.put("fee_default", this.fee_default.serializedName);
    properties.put("fee_choice", this.fee_choice.serializedName);
    if (this.is_drip_pricing != null) {
      properties.put("is_drip_pricing", String.valueOf(this.is_drip_pricing));
    }
    // Guarded because ui_origin may never have been set; without this check, reading
    // serializedName would throw.
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    properties.put("schema_version", "1.2.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // ui_origin and is_drip_pricing are not checked, since both are optional.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.fee_default == null) {
      throw new IllegalStateException("Value for fee_default must not be null");
    }
    if (this.fee_choice == null) {
      throw new IllegalStateException("Value for fee_choice must not be null");
    }
  }

  @Deprecated
  public static TsmEventFeeSelect nullableCreator(Long event_id,
      TsmEnumEventFeeFeeDefault fee_default, TsmEnumEventFeeFeeChoice fee_choice) {
    return new TsmEventFeeSelect(
      event_id,
      fee_default,
      fee_choice);
  }

  @Override
  public String getActionName() {
    return "event:fee:select";
  }
}
