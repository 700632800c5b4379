/*
 * Records a successful payout-preference update as a tracker action. Edit type is required and
 * final, while UI origin and payout method id are optional fields filled by chained with-calls.
 * buildEventProperties returns a fresh map holding only the optionals that are set, plus edit type
 * and a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPayoutSuccess implements TrackerAction {
  private TsmEnumUserPayoutUiOrigin ui_origin;
  private Long payout_method_id;
  private final TsmEnumUserPayoutEditType edit_type;

  /**
   * This event is triggered when a user successfully updates payout preferences.
   *
   */
  public TsmUserPayoutSuccess( TsmEnumUserPayoutEditType edit_type) {
    this.edit_type = edit_type;
  }

  public TsmUserPayoutSuccess withUiOrigin(TsmEnumUserPayoutUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserPayoutSuccess withPayoutMethodId(Long payout_method_id) {
    this.payout_method_id = payout_method_id;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (payout_method_id != null) {
      properties.put("payout_method_id", String.valueOf(payout_method_id));
    }
    // Dereferenced without a check, so a null edit_type throws NullPointerException here; validate
    // reports the same case as an IllegalStateException.
    properties.put("edit_type", edit_type.serializedName);
    properties.put("schema_version", "1.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (edit_type == null) {
      throw new IllegalStateException("Value for edit_type must not be null");
    }
  }

  /**
   * Deprecated factory that only forwards to the constructor, so it accepts and stores null just
   * as the constructor does.
   */
  @Deprecated
  public static TsmUserPayoutSuccess nullableCreator(TsmEnumUserPayoutEditType edit_type) {
    return new TsmUserPayoutSuccess(edit_type);
  }

  @Override
  public String getActionName() {
    return "user:payout:success";
  }
}
