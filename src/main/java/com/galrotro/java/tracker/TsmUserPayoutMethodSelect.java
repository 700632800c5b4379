/*
 * Represents a payout-method selection as a tracker action: the required method is fixed at
 * construction, while UI origin, payout method id and edit type are optional and set through
 * chained with-calls on the same instance. buildEventProperties flattens whatever is set into a
 * string map. Call validate before building, because the map step reads method's serialized name
 * without a null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserPayoutMethodSelect implements TrackerAction {
  private TsmEnumUserPayoutMethodEditType edit_type;
  private Long payout_method_id;
  private TsmEnumUserPayoutMethodUiOrigin ui_origin;
  private final TsmEnumUserPayoutMethodMethod method;

  /**
   * This event triggered when a user selects a payout method.
   *
   */
  public TsmUserPayoutMethodSelect( TsmEnumUserPayoutMethodMethod method) {
    this.method = method;
  }

  /**
   * Returns this so calls can chain; passing null clears the origin, and its key is then left out
   * of the built map.
   */
  public TsmUserPayoutMethodSelect withUiOrigin(TsmEnumUserPayoutMethodUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserPayoutMethodSelect withPayoutMethodId(Long payout_method_id) {
    this.payout_method_id = payout_method_id;
    return this;
  }

  public TsmUserPayoutMethodSelect withEditType(TsmEnumUserPayoutMethodEditType edit_type) {
    this.edit_type = edit_type;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (payout_method_id != null) {
      // A Long such as 42 becomes the text "42".
      properties.put("payout_method_id", String.valueOf(payout_method_id));
    }
    properties.put("method", method.serializedName);
    if (edit_type != null) {
      properties.put("edit_type", edit_type.serializedName);
    }
    // Added unconditionally, so the map always holds at least method and schema_version.
    properties.put("schema_version", "1.1.2");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (method == null) {
      throw new IllegalStateException("Value for method must not be null");
    }
  }

  @Deprecated
  public static TsmUserPayoutMethodSelect nullableCreator(TsmEnumUserPayoutMethodMethod method) {
    return new TsmUserPayoutMethodSelect(method);
  }

  @Override
  public String getActionName() {
    return "user:payout:method:select";
  }
}
