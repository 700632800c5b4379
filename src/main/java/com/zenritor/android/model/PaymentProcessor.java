/*
 * Maps each processor constant to the lower-case id read through getValue.
 */
package com.zenritor.android.model;

/**
 * The payment processor a fan's stored payment method belongs to; the value is its wire id.
 */
public enum PaymentProcessor {
  BRAINTREE("braintree"),
  STRIPE("stripe");

  private final String value;

  PaymentProcessor(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
