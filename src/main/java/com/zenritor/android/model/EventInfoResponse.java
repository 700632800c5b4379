/*
 * Mutable result for one event: its event and game ids, the products the user has already used,
 * and the per-product eligibility.
 */
package com.zenritor.android.model;

public class EventInfoResponse {

  /**
   * Fields are package-private, so classes in this package can read and write them without the
   * accessors.
   */
  String eventId;
  String gameId;
  UserInfoResponse userInfoResponse;
  ProductInfosResponse productInfosResponse;

  /**
   * Leaves every field null so the object can be filled in one setter at a time.
   */
  public EventInfoResponse() {
  }

  public EventInfoResponse(String eventId, String gameId, UserInfoResponse userInfoResponse, ProductInfosResponse productInfosResponse) {
    this.eventId = eventId;
    this.gameId = gameId;
    this.userInfoResponse = userInfoResponse;
    this.productInfosResponse = productInfosResponse;
  }

  public String getEventId() {
    return eventId;
  }

  public String getGameId() {
    return gameId;
  }

  public UserInfoResponse getUserInfoResponse() {
    return userInfoResponse;
  }

  public ProductInfosResponse getProductInfosResponse() {
    return productInfosResponse;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setGameId(String gameId) {
    this.gameId = gameId;
  }

  public void setUserInfoResponse(UserInfoResponse userInfoResponse) {
    this.userInfoResponse = userInfoResponse;
  }

  public void setProductInfosResponse(ProductInfosResponse productInfosResponse) {
    this.productInfosResponse = productInfosResponse;
  }

  /**
   * Null fields print as "null"; the nested parts use the toString of UserInfoResponse ("Products
   * Used: ...") and of ProductInfosResponse ("Eligible for: ...").
   */
  @Override
  public String toString() {
    return "Event ID: " + eventId + " Game ID: " + gameId + " User Info: " + userInfoResponse + " Product Infos: " + productInfosResponse;
  }
}
