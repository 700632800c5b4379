/*
 * Product kinds, each tied to a fixed integer id from 0 to 9 that withValue maps back to its
 * constant.
 */
package com.zenritor.android.model;

public enum Product {
  UPGRADE(0),
  EXPERIENTIAL(1),
  MERCHANDISE(2),
  PASS(3),
  SWF(4),
  BAF(5),
  GENIE(6),
  AUCTION(7),
  NOT_GOING(8),
  MEMORY(9);

  private final int id;

  Product(int id) {
    this.id = id;
  }

  public int getValue() {
    return id;
  }

  /**
   * Linear scan over all ten constants; an id with no match, such as 10 or -1, gives null, so
   * callers must check for null.
   */
  public static Product withValue(int id) {
    for (Product product : Product.values()) {
      if (product.getValue() == id) {
        return product;
      }
    }
    return null;
  }
}
