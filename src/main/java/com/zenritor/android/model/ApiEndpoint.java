/*
 * Names the event API's three endpoints. getValue gives each one's string; for example,
 * PRODUCT_INFO gives productInfo.
 */
package com.zenritor.android.model;

/**
 * The event API's endpoints; the value is the last path segment of the endpoint's URL.
 */
public enum ApiEndpoint {
  ALL_INFO("allInfo"),
  PRODUCT_INFO("productInfo"),
  USER_INFO("userInfo");

  private final String value;

  ApiEndpoint(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
