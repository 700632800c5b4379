/*
 * Holds, in final fields, the two dates bounding one product's offer. toString prints both, and a
 * missing date appears as null in the text.
 */
package com.zenritor.android.model;

import java.util.Date;

/**
 * When one product is on offer for an event: either date may be null when the API gave none.
 */
public class ProductInfoResponse {
  private final Date openDate;
  private final Date closeDate;

  public ProductInfoResponse(Date openDate, Date closeDate) {
    this.openDate = openDate;
    this.closeDate = closeDate;
  }

  public Date getOpenDate() {
    return openDate;
  }

  public Date getCloseDate() {
    return closeDate;
  }

  @Override
  public String toString() {
    return "open " + openDate + " close " + closeDate + " ";
  }
}
