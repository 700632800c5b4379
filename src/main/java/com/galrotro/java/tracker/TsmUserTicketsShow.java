/*
 * Records that the My Tickets screen was shown, together with four counts of the feed's contents,
 * all Longs required at construction. Every count is written without a null check, so the map
 * always holds five keys, and validate is where a missing count is rejected.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The My Tickets screen was shown, with the counts of what its feed holds (-1 when not known yet).
 */
public final class TsmUserTicketsShow implements TrackerAction {

  /**
   * Counts are boxed Longs; a value of -1 is written as "-1" like any other number, since this
   * class does not single it out.
   */
  private final Long number_of_events;
  private final Long number_of_incoming_transfers;
  private final Long number_of_prompts;
  private final Long number_of_cards;

  public TsmUserTicketsShow(
      Long number_of_events,
      Long number_of_incoming_transfers,
      Long number_of_prompts,
      Long number_of_cards
    ) {
    this.number_of_events = number_of_events;
    this.number_of_incoming_transfers = number_of_incoming_transfers;
    this.number_of_prompts = number_of_prompts;
    this.number_of_cards = number_of_cards;
  }
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<String, String>();
    // Written unconditionally: number_of_events 10L gives "10", and a null count gives the text
    // "null" because String.valueOf receives a null reference.
    eventProperties.put("number_of_events", String.valueOf(this.number_of_events));
    eventProperties.put("number_of_incoming_transfers", String.valueOf(this.number_of_incoming_transfers));
    eventProperties.put("number_of_prompts", String.valueOf(this.number_of_prompts));
    eventProperties.put("number_of_cards", String.valueOf(this.number_of_cards));
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }
  @Override
  public void validate() throws IllegalStateException {
    // Checks the counts in constructor order and reports only the first null.
    if (this.number_of_events == null) {
      throw new IllegalStateException("Value for number_of_events must not be null");
    }
    if (this.number_of_incoming_transfers == null) {
      throw new IllegalStateException("Value for number_of_incoming_transfers must not be null");
    }
    if (this.number_of_prompts == null) {
      throw new IllegalStateException("Value for number_of_prompts must not be null");
    }
    if (this.number_of_cards == null) {
      throw new IllegalStateException("Value for number_of_cards must not be null");
    }
  }
  /**
   * Only passes its four arguments to the constructor and adds no checks.
   */
  @Deprecated
  public static TsmUserTicketsShow nullableCreator(
      Long number_of_events,
      Long number_of_incoming_transfers,
      Long number_of_prompts,
      Long number_of_cards
    ) {
    return new TsmUserTicketsShow(
      number_of_events, number_of_incoming_transfers, number_of_prompts, number_of_cards
    );
  }
  @Override
  public String getActionName() {
    return "user:tickets:show";
  }
}
