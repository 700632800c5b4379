/*
 * Answers yes/no questions about which products a user has already used by checking a set of
 * Product values for membership.
 */
package com.zenritor.android.model;

import java.util.Set;

public class UserInfoResponse {
  /**
   * Must be non-null before any has* call, since containsAny calls contains on it directly.
   */
  private Set<Product> productsUsed;

  public UserInfoResponse(Set<Product> productsUsed) {
    this.productsUsed = productsUsed;
  }

  public boolean hasSeatUpgrades() {
    return containsAny(new Product[] {Product.UPGRADE});
  }

  /**
   * True if any of EXPERIENTIAL, MERCHANDISE, AUCTION or MEMORY was used; PASS, SWF, BAF, GENIE,
   * NOT_GOING and UPGRADE do not count here.
   */
  public boolean hasNonSeatUpgrades() {
    return containsAny(new Product[] {
        Product.EXPERIENTIAL,
        Product.MERCHANDISE,
        Product.AUCTION,
        Product.MEMORY
    });
  }

  public boolean hasReturned() {
    return containsAny(new Product[] {
        Product.NOT_GOING
    });
  }

  public boolean hasModified() {
    return containsAny(new Product[] {
        Product.SWF
    });
  }

  public void setProductsUsed(Set<Product> productsUsed) {
    this.productsUsed = productsUsed;
  }

  public boolean hasPass() {
    return containsAny(new Product[] {
        Product.PASS
    });
  }

  /**
   * Returns true on the first listed product present in the set, e.g. {MEMORY} against the
   * non-seat list matches at the fourth entry; an empty set gives false.
   */
  private boolean containsAny(Product[] products) {
    for (Product product : products) {
      if (productsUsed.contains(product)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "Products Used: " + productsUsed;
  }

}
