/*
 * Records a screenshot taken on the ticket page as a tracker action. view_type is fixed at
 * construction, and the barcode and display types are set afterward through chained setters.
 * buildEventProperties turns whichever values are set into a string map keyed by property name.
 * validate checks view_type, which buildEventProperties reads without a null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsScreenshotAlert implements TrackerAction {

  private final TsmEnumUserTicketsScreenshotViewType view_type;
  /**
   * Optional and null unless withBarcodeType is called; while it is null, the barcode_type key is
   * left out of the map.
   */
  private TsmEnumUserTicketsScreenshotBarcodeType barcode_type;
  private TsmEnumUserTicketsScreenshotDisplayType display_type;

  /**
   * Fires when user screenshots any part of the ticket display page
   *
   * @param view_type              Where on the ticket page was the user when the screenshot was taken
   */
  public TsmUserTicketsScreenshotAlert(
      TsmEnumUserTicketsScreenshotViewType view_type
    ) {
    this.view_type = view_type;
  }
  /**
   * Barcode type on screenshot
   */
  public TsmUserTicketsScreenshotAlert withBarcodeType(TsmEnumUserTicketsScreenshotBarcodeType barcode_type) {
    this.barcode_type = barcode_type;
    return this;
  }
  /**
   * Screenshot Display type
   */
  public TsmUserTicketsScreenshotAlert withDisplayType(TsmEnumUserTicketsScreenshotDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.barcode_type != null) {
      eventProperties.put("barcode_type", this.barcode_type.serializedName);
    }
    if (this.display_type != null) {
      eventProperties.put("display_type", this.display_type.serializedName);
    }
    // A null view_type throws NullPointerException here, whereas validate reports the same state
    // as IllegalStateException.
    eventProperties.put("view_type", this.view_type.serializedName);
    eventProperties.put("schema_version", "1.0.3");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    if (this.view_type == null) {
      throw new IllegalStateException("Value for view_type must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsScreenshotAlert</code> event.
   */
  @Deprecated
  public static TsmUserTicketsScreenshotAlert nullableCreator(
      TsmEnumUserTicketsScreenshotViewType view_type
    ) {
    // Does no checking of its own, so a null view_type is accepted here and is caught only by
    // validate.
    return new TsmUserTicketsScreenshotAlert(
      view_type
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:screenshot:alert";
  }
}
