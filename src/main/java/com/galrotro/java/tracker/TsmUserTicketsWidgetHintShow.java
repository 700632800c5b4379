/*
 * Builds the property map for a widget hint display as a tracker action. Event ID, widget count
 * and widget ID are required and fixed at construction, while display value and version ID are
 * optional chained setters. buildEventProperties omits optional keys whose values are null and
 * tags the map with a fixed schema_version. validate checks the three required fields.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsWidgetHintShow implements TrackerAction {

  private final Long event_id;
  private final Long number_of_widgets;
  private final String widget_id;
  /**
   * Null by default; the display_value key appears only after a non-null value is set.
   */
  private String display_value;
  private String version_id;

  /**
   * Widget hint show event.
   * @param event_id               ID of the event we are firing this for.
   * @param number_of_widgets      Number of hints in the returned list of hints
   * @param widget_id              ID of the widget
   */
  public TsmUserTicketsWidgetHintShow(
      Long event_id,
      Long number_of_widgets,
      String widget_id
    ) {
    this.event_id = event_id;
    this.number_of_widgets = number_of_widgets;
    this.widget_id = widget_id;
  }
  /**
   * Value to display
   */
  public TsmUserTicketsWidgetHintShow withDisplayValue(String display_value) {
    this.display_value = display_value;
    return this;
  }
  /**
   * Version ID of the hints.
   */
  public TsmUserTicketsWidgetHintShow withVersionId(String version_id) {
    this.version_id = version_id;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // No field of this class is dereferenced here, so building never throws on nulls. A null
    // event_id, for example, simply becomes the text "null".
    eventProperties.put("event_id", String.valueOf(this.event_id));
    if (this.display_value != null) {
      eventProperties.put("display_value", String.valueOf(this.display_value));
    }
    eventProperties.put("number_of_widgets", String.valueOf(this.number_of_widgets));
    eventProperties.put("widget_id", String.valueOf(this.widget_id));
    if (this.version_id != null) {
      eventProperties.put("version_id", String.valueOf(this.version_id));
    }
    
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Throws on the first null found, in the order event_id, number_of_widgets, widget_id.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (this.number_of_widgets == null) {
      throw new IllegalStateException("Value for number_of_widgets must not be null");
    }
    if (this.widget_id == null) {
      throw new IllegalStateException("Value for widget_id must not be null");
    }
  }
  /**
   * Creates a <code>TsmUserTicketsWidgetHintShow</code> event.
   */
  @Deprecated
  public static TsmUserTicketsWidgetHintShow nullableCreator(
      Long event_id,
      Long number_of_widgets,
      String widget_id
    ) {
    // Delegates to the constructor without checks, so nulls are reported only when validate runs.
    return new TsmUserTicketsWidgetHintShow(
      event_id,
      number_of_widgets,
      widget_id
    );
  }
  @Override
  public String getActionName() {
    // The same fixed action name for every instance.
    return "user:tickets:widget:hint:show";
  }
}
