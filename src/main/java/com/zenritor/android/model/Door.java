/*
 * Fixed list of entry points into the experience pages, each carrying a string value; FAN_HQ is
 * the only one whose value ("FANHQ") differs from its constant name.
 */
package com.zenritor.android.model;

public enum Door {
  UPGRADES("UPGRADES"),
  MEMORIES("MEMORIES"),
  NOT_GOING("NOT_GOING"),
  SIT_WITH_FRIENDS("SIT_WITH_FRIENDS"),
  FAN_HQ("FANHQ"),
  PASSES("PASSES"),
  PASSES_OFFER_FIRST("PASSES_OFFER_FIRST"),
  PASSES_SELECT("PASSES_SELECT"),
  MEMBER("MEMBER"),
  MEMBER_VIP("MEMBER_VIP"),
  SIGNUP("SIGNUP"),
  SIGNUP_VIP("SIGNUP_VIP"),
  SPONSORSHIP("SPONSORSHIP");

  private String value;

  Door(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
