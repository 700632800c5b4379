/*
 * Callback contract for a listings success result with total counts; primaryResaleChoice may be
 * omitted as null.
 */
package com.galrotro.java.tracker

public interface OnEventListingsSuccessAction {
  public fun onEventListingsSuccessAction(
    eventId: Long,
    totalListings: Long,
    totalListingsWithVfs: Long,
    totalListingsWithSeatDetails: Long,
    primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null
  )
}
