/*
 * Translates the 20 origins to and from lowercase strings. A null constant serializes to null and
 * an unrecognized string parses to null, so callers must check for null before using the result.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerUiOrigin {
  BROWSE("browse"),
  BROWSE_SEARCH("browse_search"),
  CATEGORY("category"),
  CATEGORY_SIDEBAR("category_sidebar"),
  EVENT_BANNER("event_banner"),
  EVENT_EMPTY_STATE_SCREEN("event_empty_state_screen"),
  EVENT_INFO("event_info"),
  EVENT_NAV("event_nav"),
  EVENT_TITLE("event_title"),
  HOME_SEARCH("home_search"),
  HOME_SIDEBAR("home_sidebar"),
  LIST("list"),
  NAV_BAR_BUTTON("nav_bar_button"),
  NAV_BAR_SEARCH("nav_bar_search"),
  NOTIFICATION("notification"),
  PERFORMER_SIDEBAR("performer_sidebar"),
  TAB_SEARCH("tab_search"),
  TRACKING("tracking"),
  TRACKING_DASHBOARD("tracking_dashboard"),
  VENUE_SIDEBAR("venue_sidebar");

  /**
   * Set once per constant and public final. Every value here is distinct, so fromSerializedName
   * has at most one match.
   */
  public final String serializedName;

  private TsmEnumPerformerUiOrigin(String s) {
    this.serializedName = s;
  }

  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumPerformerUiOrigin value) {
    if (value == null) {
      return null;
    }
    return value.serializedName;
  }

  /**
   * For example, "browse_search" returns BROWSE_SEARCH, not BROWSE, since equals compares whole
   * strings.
   */
  public static TsmEnumPerformerUiOrigin fromSerializedName(String s) {
    for (TsmEnumPerformerUiOrigin item : TsmEnumPerformerUiOrigin.values()) {
      if (item.serializedName.equals(s)) {
        return item;
      } 
    } 
    return null;
  }
}
