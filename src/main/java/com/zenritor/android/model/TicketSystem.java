/*
 * Supported ticketing back ends, each with a fixed integer id from 0 to 5.
 */
package com.zenritor.android.model;

public enum TicketSystem {
  TICKETMASTER(0),
  OUTBOX(1),
  PACIOLAN(2),
  VERITIX(3),
  TICKETS_DOTCOM(4),
  TICKETMASTER_TAP(5);

  private final int id;

  TicketSystem(int id) {
    this.id = id;
  }

  public int getValue() {
    return id;
  }
}
