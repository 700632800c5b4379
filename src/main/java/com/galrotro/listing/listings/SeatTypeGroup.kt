package com.galrotro.listing.listings

/** The seat type filter entries. */
data class SeatTypeGroup(val meta: Set<SeatTypeMeta>)
