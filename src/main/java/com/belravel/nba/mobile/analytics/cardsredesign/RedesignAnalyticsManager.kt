/*
 * Builds the type-minor label for a card tap and logs each tap, keeping the last report in
 * lastReported.
 */
package com.belravel.nba.mobile.analytics.cardsredesign

import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.home.cards.Card

/** Reports card taps of the redesigned home cards. */
object RedesignAnalyticsManager {
  var lastReported: String? = null
    private set

  /**
   * Null or empty parts are dropped before joining, while the position always stays; a null
   * content type, analyticsId "a1", position 2 and id "" give "a1|2".
   */
  fun buildAnalyticsTypeMinor(contentType: Card.ContentType?, analyticsId: String?, carouselPosition: Int, id: String?): String =
    listOf(contentType?.name, analyticsId, carouselPosition.toString(), id).filterNot { it.isNullOrEmpty() }.joinToString("|")

  fun reportCardClick(major: String?, minor: String?, typeMinor: String?) {
    // Stored as major/minor/typeMinor, and a null part shows as the text "null".
    lastReported = "$major/$minor/$typeMinor"
    DLog.v("RedesignAnalytics", "Card click $lastReported")
  }
}
