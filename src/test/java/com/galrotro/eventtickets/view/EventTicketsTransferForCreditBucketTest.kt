/*
 * Checks how TransferForCreditBucket.fromStringValue turns the screen argument's key into a
 * bucket. Only an exact, case-sensitive match on a bucket's key gives that bucket and its amount.
 * Every other input, the constant's own name and null included, gives INVALID.
 */
package com.galrotro.eventtickets.view

import com.galrotro.eventtickets.view.EventTicketsFragment.TransferForCreditBucket
import org.junit.Assert.assertEquals
import org.junit.Test

/** The "tfc" argument of the event tickets screen names its transfer-for-credit offer by a short key. */
class EventTicketsTransferForCreditBucketTest {

    @Test
    fun `each published key gives its credit and anything else no offer`() {
        assertEquals(TransferForCreditBucket.FIVE, TransferForCreditBucket.fromStringValue("5f2"))
        // amount is the credit for the bucket that the key selects.
        assertEquals(20, TransferForCreditBucket.fromStringValue("1f4").amount)
        // the constant's name, another case or no key at all: no offer is shown
        listOf("FIVE", "5F2", null).forEach {
            assertEquals(TransferForCreditBucket.INVALID, TransferForCreditBucket.fromStringValue(it))
        }
    }
}
