/*
 * Hosts the Compose error state inside a classic Android view; taps on retry call whatever
 * onClickRetry holds at click time, or nothing when it is null.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView

class EventTicketsErrorStateView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

  var onClickRetry: (() -> Unit)? = null

  init {
    setContent {
      EventTicketsErrorStateView {
        onClickRetry?.invoke()
      }
    }
  }
}
