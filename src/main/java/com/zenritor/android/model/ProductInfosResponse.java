/*
 * Mutable holder for three per-product eligibility results: upgrades, sit-with-friends and
 * not-going.
 */
package com.zenritor.android.model;

public class ProductInfosResponse {

  ProductInfoResponse upgrades;
  ProductInfoResponse sitWithFriends;
  ProductInfoResponse notGoing;

  /**
   * The three arguments are taken in upgrades, sitWithFriends, notGoing order and stored without
   * null checks.
   */
  public ProductInfosResponse(
      ProductInfoResponse upgrades,
      ProductInfoResponse sitWithFriends, ProductInfoResponse notGoing) {
    this.upgrades = upgrades;
    this.sitWithFriends = sitWithFriends;
    this.notGoing = notGoing;
  }

  public ProductInfoResponse getUpgrades() {
    return upgrades;
  }

  public void setUpgrades(ProductInfoResponse upgrades) {
    this.upgrades = upgrades;
  }

  public ProductInfoResponse getSitWithFriends() {
    return sitWithFriends;
  }

  public void setSitWithFriends(ProductInfoResponse sitWithFriends) {
    this.sitWithFriends = sitWithFriends;
  }

  public ProductInfoResponse getNotGoing() {
    return notGoing;
  }

  public void setNotGoing(ProductInfoResponse notGoing) {
    this.notGoing = notGoing;
  }

  /**
   * Each part is concatenated straight after the previous value with no separating space, so the
   * output reads like "...Upgrades: xSit With Friends: y..."; null entries print as "null".
   */
  @Override
  public String toString() {
    return "Eligible for:  Upgrades: " + upgrades + "Sit With Friends: " + sitWithFriends + "Not Going: " + notGoing;
  }
}
