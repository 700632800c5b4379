/*
 * Binds the G45 countdown card to a parsed card node with a chosen countdown time, then checks the
 * countdown container, the day value, the completion label and the progress tint. Each test builds
 * a fresh holder through bind, which inflates the real layout and wraps the node in a ShadowCard,
 * so holders share no state. Times are made relative to now in UTC, so the breakpoints hold on any
 * clock.
 */
package com.belravel.nba.mobile.home.recycler.countdownviewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Countdown states of the G45 card: running (red, yellow, green by breakpoint), complete, bad date. */
@RunWith(RobolectricTestRunner::class)
class CardTimedEntryG45ViewHolderTest {
  private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

  /**
   * The yellow breakpoint is 86400 seconds (one day) and the green one is 3600 (one hour). The
   * tests expect red beyond a day, yellow between the two and green under an hour.
   */
  private fun bind(countdownTime: String): CardTimedEntryG45ViewHolder {
    val node = NodeFactory.nodeFromString(
      "<Card><CardType>Grid</CardType><ContentType>Countdown</ContentType><AdditionalData>" +
        "<CountdownTime>$countdownTime</CountdownTime><completeLabel>Done</completeLabel>" +
        "<yellowBreakpoint>86400</yellowBreakpoint><greenBreakpoint>3600</greenBreakpoint>" +
        "</AdditionalData></Card>"
    )
    // Inflating against a FrameLayout parent without attaching gives the root its layout params,
    // while the holder keeps an unattached view.
    val view = LayoutInflater.from(context).inflate(R.layout.card_timed_entry_g45, FrameLayout(context), false)
    val holder = CardTimedEntryG45ViewHolder(view)
    holder.bind(ShadowCard(Card(node), Style(Node("Style")), 0))
    return holder
  }

  /**
   * Prints an ISO instant without millis, so inSeconds(7200) gives a time two hours ahead in UTC,
   * which bind puts into CountdownTime.
   */
  private fun inSeconds(seconds: Int) =
    ISODateTimeFormat.dateTimeNoMillis().print(DateTime.now(DateTimeZone.UTC).plusSeconds(seconds))

  /**
   * The !! makes the test fail outright if no tint list was set on the progress bar.
   */
  private fun tint(holder: CardTimedEntryG45ViewHolder) = holder.countdownProgressBar.progressTintList!!.defaultColor

  private fun color(id: Int) = ContextCompat.getColor(context, id)

  @Test
  fun runningCountdownTakesBreakpointColour() {
    // Three days plus 120 seconds: the extra two minutes keep the day count at 3 even though a
    // little time passes between making the string and binding it.
    val far = bind(inSeconds(3 * 86400 + 120))
    assertEquals(View.VISIBLE, far.cardCountdownContainer.visibility)
    assertEquals("3", far.countdownDayValue.text.toString())
    assertEquals(color(R.color.g45_progress_red), tint(far))
    assertEquals(color(R.color.g45_progress_yellow), tint(bind(inSeconds(7200))))
    assertEquals(color(R.color.g45_progress_green), tint(bind(inSeconds(600))))
  }

  @Test
  fun pastCountdownIsCompleteAndBadDateShowsError() {
    // A minute in the past counts as complete: the container hides, the completeLabel text shows,
    // the button appears and the tint is green.
    val past = bind(inSeconds(-60))
    assertEquals(View.GONE, past.cardCountdownContainer.visibility)
    assertEquals(View.VISIBLE, past.completedLabel.visibility)
    assertEquals("Done", past.completedLabel.text.toString())
    assertEquals(View.VISIBLE, past.button.visibility)
    assertEquals(color(R.color.g45_progress_green), tint(past))

    // An unparseable time also shows the completed label, but with a red tint, which tells it
    // apart from a real completion.
    val bad = bind("next tuesday")
    assertEquals(View.GONE, bad.cardCountdownContainer.visibility)
    assertEquals(View.VISIBLE, bad.completedLabel.visibility)
    assertEquals(color(R.color.g45_progress_red), tint(bad))
  }
}
