/*
 * Records that a card's details were shown, with style_type, card_id and performer_id required at
 * construction and domain_slug optional through withDomainSlug.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The details of a membership card were shown.
 */
public final class TsmUserTicketsCardDetailShow implements TrackerAction {

  private final TsmEnumUserTicketsCardDetailStyleType style_type;
  /**
   * card_id is a String while performer_id is a Long; both are sent as text, the Long as its
   * decimal digits.
   */
  private final String card_id;
  private final Long performer_id;
  private String domain_slug;

  public TsmUserTicketsCardDetailShow(TsmEnumUserTicketsCardDetailStyleType style_type, String card_id, Long performer_id) {
    this.style_type = style_type;
    this.card_id = card_id;
    this.performer_id = performer_id;
  }

  /**
   * Returns this for chaining; null clears the slug so that its key is omitted.
   */
  public TsmUserTicketsCardDetailShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A fresh map is built on each call, and null values are skipped rather than rejected, so
    // building does not depend on validate having passed.
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    if (this.card_id != null) {
      eventProperties.put("card_id", String.valueOf(this.card_id));
    }
    if (this.domain_slug != null) {
      eventProperties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    if (this.performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(this.performer_id));
    }
    if (this.style_type != null) {
      eventProperties.put("style_type", this.style_type.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The required values are checked in constructor order, style_type first, and the first null
    // ends the check.
    if (this.style_type == null) {
      throw new IllegalStateException("Value for style_type must not be null");
    }
    if (this.card_id == null) {
      throw new IllegalStateException("Value for card_id must not be null");
    }
    if (this.performer_id == null) {
      throw new IllegalStateException("Value for performer_id must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "user:tickets:card_detail:show";
  }
}
