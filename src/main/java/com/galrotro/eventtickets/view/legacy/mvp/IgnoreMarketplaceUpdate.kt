/*
 * No-op callback that takes an Int and a String and discards both.
 */
package com.galrotro.eventtickets.view.legacy.mvp

private object IgnoreMarketplaceUpdate : (Int, String) -> Unit {
    override fun invoke(first: Int, second: String) {
    }
}
