/*
 * Records that a card of the tickets feed was shown; style_type is a plain String here rather than
 * an enum and is required, while card_id and domain_slug are optional.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A card of the My Tickets feed was shown; the style type is required.
 */
public final class TsmUserTicketsCardShow implements TrackerAction {

  private final String style_type;
  private String card_id;
  private String domain_slug;

  public TsmUserTicketsCardShow(
      String style_type
    ) {
    this.style_type = style_type;
  }
  /**
   * Chainable; each call replaces the stored value.
   */
  public TsmUserTicketsCardShow withCardId(String card_id) {
    this.card_id = card_id;
    return this;
  }
  public TsmUserTicketsCardShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Written without a null check, so the key is always present; a null style_type appears as the
    // text "null".
    eventProperties.put("style_type", String.valueOf(this.style_type));
    if (this.card_id != null) {
      eventProperties.put("card_id", String.valueOf(this.card_id));
    }
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    if (this.style_type == null) {
      throw new IllegalStateException("Value for style_type must not be null");
    }
  }
  /**
   * Only forwards to the constructor and adds no checks of its own, so validate still decides
   * whether the value is acceptable.
   */
  @Deprecated
  public static TsmUserTicketsCardShow nullableCreator(
      String style_type
    ) {
    return new TsmUserTicketsCardShow(
      style_type
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:card:show";
  }
}
