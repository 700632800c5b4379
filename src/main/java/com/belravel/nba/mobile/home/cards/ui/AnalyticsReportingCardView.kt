/*
 * Card root view that installs its own click listener at construction and sends every click
 * through onCardClicked. That method reports the click when isRedesignCard is set and then runs
 * each added click action in order. major, minor and typeMinor are the values the report carries,
 * so they must be set before a click. A reporter set through setRedesignAnalyticsReporter replaces
 * the RedesignAnalyticsManager object.
 */
package com.belravel.nba.mobile.home.cards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.belravel.nba.mobile.analytics.cardsredesign.RedesignAnalyticsManager

/** The root of a card: runs the card's click actions and reports each click. */
class AnalyticsReportingCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : CardView(context, attrs) {
  private var reporter: RedesignAnalyticsManager? = null
  /**
   * Falls back to the RedesignAnalyticsManager object when no reporter has been set.
   */
  val redesignAnalyticsReporter: RedesignAnalyticsManager
    get() = reporter ?: RedesignAnalyticsManager
  var major: String? = null
  var minor: String? = null
  var typeMinor: String? = null
  var isRedesignCard = false
  var isInlineVideo = false
  private val clickActions = mutableListOf<OnClickListener>()

  init {
    super.setOnClickListener { view -> onCardClicked(view) }
  }

  fun setRedesignAnalyticsReporter(reporter: RedesignAnalyticsManager) {
    this.reporter = reporter
  }

  /**
   * Null actions are ignored, and actions accumulate in the order they are added.
   */
  fun addOnClickAction(action: OnClickListener?) {
    if (action != null) {
      clickActions.add(action)
    }
  }

  private fun onCardClicked(view: View) {
    // With no actions, a click is neither reported nor handled.
    if (clickActions.isEmpty()) {
      return
    }
    if (isRedesignCard) {
      redesignAnalyticsReporter.reportCardClick(major, minor, typeMinor)
    }
    clickActions.forEach { it.onClick(view) }
  }
}
