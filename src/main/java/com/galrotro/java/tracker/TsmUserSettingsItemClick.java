/*
 * Records a click on a Settings page item. The item's display value is a required enum set in the
 * constructor, and an optional domain slug is added through a chained with-call.
 * buildEventProperties writes the display value's serialized name, the slug only when it is
 * non-null, and a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserSettingsItemClick implements TrackerAction {
  private String domain_slug;
  private final TsmEnumUserSettingsItemDisplayValue display_value;

  /**
   * This event is triggered when a user interacts with an item on the Settings page.
   *
   */
  public TsmUserSettingsItemClick( TsmEnumUserSettingsItemDisplayValue display_value) {
    this.display_value = display_value;
  }

  public TsmUserSettingsItemClick withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  @Override
  public HashMap<String,String> buildEventProperties() {
    HashMap<String,String> properties = new HashMap<>();
    // Reads the enum without a null check, so validate must pass first or this line throws
    // NullPointerException.
    properties.put("display_value", display_value.serializedName);
    if (domain_slug != null) {
      properties.put("domain_slug", String.valueOf(domain_slug));
    }
    properties.put("schema_version", "1.2.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (display_value == null) {
      throw new IllegalStateException("Value for display_value must not be null");
    }
  }

  @Deprecated
  public static TsmUserSettingsItemClick nullableCreator(
      TsmEnumUserSettingsItemDisplayValue display_value) {
    return new TsmUserSettingsItemClick(display_value);
  }

  @Override
  public String getActionName() {
    return "user:settings:item:click";
  }
}
