/*
 * Tracker event for a shown ticket widget, sent as user:tickets:widget:show. Unlike the toast
 * events, buildEventProperties leaves out each null value instead of failing. validate still
 * demands all three values, and schema_version is always 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A widget of an event's tickets was shown.
 */
public final class TsmUserTicketsWidgetShow implements TrackerAction {

  private final Long event_id;
  private final String widget_id;
  private final Long rank;

  public TsmUserTicketsWidgetShow(Long event_id, String widget_id, Long rank) {
    this.event_id = event_id;
    this.widget_id = widget_id;
    this.rank = rank;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Each null value is left out rather than sent: with only event_id 42 set, the map holds
    // event_id=42 and schema_version=1.0.0.
    if (this.event_id != null) {
      eventProperties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.rank != null) {
      eventProperties.put("rank", String.valueOf(this.rank));
    }
    if (this.widget_id != null) {
      eventProperties.put("widget_id", String.valueOf(this.widget_id));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in the order event_id, widget_id, rank, so only the first null is reported.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.widget_id == null) {
      throw new IllegalStateException("Value for widget_id must not be null");
    }
    if (this.rank == null) {
      throw new IllegalStateException("Value for rank must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:tickets:widget:show";
  }
}
