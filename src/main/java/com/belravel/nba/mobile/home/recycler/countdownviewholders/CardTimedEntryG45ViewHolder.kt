/*
 * Binds a home-screen card that counts down to a time given in the card's extra data and shows the
 * days, hours, minutes and seconds left, a progress bar and optional link and button targets. bind
 * clears the previous state, loads the sponsor logo, parses the target time and hands it to
 * startCountdown, which either starts a one-second CountDownTimer or at once shows the completed
 * state. Each tick recomputes the time fields and calls getProgressBarColor to retint the bar from
 * the breakpoint values. The single countDownTimer field is shared between binds, so each new bind
 * cancels the timer left by the card bound before it.
 */
package com.belravel.nba.mobile.home.recycler.countdownviewholders

import android.content.Intent
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

import java.util.Calendar
import java.util.Date

import org.joda.time.format.ISODateTimeFormat

/**
 * Countdown card view holder; the text and click targets it shows come from string values in the
 * card's additional data map, and keys that are absent or empty leave the view as it was.
 */
class CardTimedEntryG45ViewHolder(itemView: View): BaseViewHolder(itemView) {
    private val cardLabel: TextView = itemView.findViewById(R.id.card_label)
    private val sponsorImage: ImageView = itemView.findViewById(R.id.sponsor_image)
    internal val completedLabel: TextView = itemView.findViewById(R.id.complete_label)
    internal val cardCountdownContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_container)
    private val countdownDayLabel: TextView = itemView.findViewById(R.id.card_countdown_day_label)
    internal val countdownDayValue: TextView = itemView.findViewById(R.id.card_countdown_day_value)
    private val countdownDayContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_day_container)
    private val countdownHourLabel: TextView = itemView.findViewById(R.id.card_countdown_hour_label)
    internal val countdownHourValue: TextView = itemView.findViewById(R.id.card_countdown_hour_value)
    private val countdownHourContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_hour_container)
    private val countdownMinuteLabel: TextView = itemView.findViewById(R.id.card_countdown_minute_label)
    internal val countdownMinuteValue: TextView = itemView.findViewById(R.id.card_countdown_minute_value)
    private val countdownMinuteContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_minute_container)
    private val countdownSecondLabel: TextView = itemView.findViewById(R.id.card_countdown_second_label)
    internal val countdownSecondValue: TextView = itemView.findViewById(R.id.card_countdown_second_value)
    private val countdownSecondContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_second_container)
    internal val countdownProgressBar: ProgressBar = itemView.findViewById(R.id.countdown_progress_bar)
    internal val countdownLabel: TextView = itemView.findViewById(R.id.countdown_label)
    internal val linkLabel: TextView = itemView.findViewById(R.id.countdown_link_label)
    internal val button: TextView = itemView.findViewById(R.id.countdown_button)
    /**
     * Holds at most one running timer for this holder; it is set in startCountdown and cancelled
     * and cleared at the start of every bind.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun bind(card: ShadowCard) {
        // A recycled holder may still have a timer from its previous card, which would keep
        // writing that card's remaining time into these views, so it is stopped before anything
        // else is bound.
        countDownTimer?.cancel()
        countDownTimer = null
        // Listeners are cleared because the listeners below are only attached when a URL is
        // present; without this, a card with no URL would open the previous card's link.
        linkLabel.setOnClickListener(null)
        button.setOnClickListener(null)
        val sponsorLogoUrl = card.style.getSponsorLogoUrl()
        // A blank or whitespace-only URL hides the logo; otherwise the trimmed URL is loaded by
        // Picasso.
        if (sponsorLogoUrl == null || sponsorLogoUrl.isBlank()) {
            sponsorImage.hide()
        } else {
            Picasso.get()
                .load(sponsorLogoUrl.trim())
                .into(sponsorImage)
            sponsorImage.show()
        }

        countdownDayLabel.text = "DAYS"
        countdownHourLabel.text = "HOURS"
        countdownMinuteLabel.text = "MINUTES"
        countdownSecondLabel.text = "SECONDS"

        // Every lookup below is guarded by this null check, so a card without extra data keeps the
        // layout's default texts and no countdown is started.
        val additionalCardData = card.getAdditionalCardData()
        if (additionalCardData != null) {
            if (additionalCardData.containsKey("CountdownTime")) {
                try {
                    // The value must be an ISO date-time without milliseconds; a non-string value,
                    // a null value or an unparsable string throws, and the catch below shows the
                    // error state instead.
                    val date: Date = ISODateTimeFormat.dateTimeNoMillis().parseDateTime(additionalCardData["CountdownTime"] as String).toDate()
                    startCountdown(date, card)
                } catch (e: Exception) {
                    DLog.e("Date parsing failed for CountDownClock card", e)
                    // No date, or not valid date
                    cardCountdownContainer.hide()
                    countdownLabel.hide()
                    linkLabel.hide()
                    completedLabel.setText("Error")
                    completedLabel.show()
                    countdownProgressBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.g45_progress_red)
                    )
                    countdownProgressBar.progress = 100
                }
            }

            // Each optional text is copied only when present and non-empty, so an empty value
            // leaves the text from the layout or from an earlier bind in place.
            if (additionalCardData.containsKey("label")
                && !TextUtils.isEmpty(additionalCardData["label"] as CharSequence?)
            ) {
                cardLabel.text = additionalCardData["label"] as CharSequence?
            }
            if (additionalCardData.containsKey("linkUrl")
                && !TextUtils.isEmpty(additionalCardData["linkUrl"] as CharSequence?)
            ) {
                // The lambda reads the URL from the map when clicked, not when bound.
                linkLabel.setOnClickListener {
                    val url = YCUrl(additionalCardData["linkUrl"] as String)
                    // Links that YCUrl recognises are routed through YCUrlResolver; any other URL
                    // opens in WebActivity with the app name passed as the title.
                    if (url.isYCLink) {
                        YCUrlResolver.get().resolveUrl(
                            url,
                            context,
                            URLResolver.LaunchType.PUSH_TOP
                        )
                    } else {
                        val webIntent = Intent(
                            context,
                            WebActivity::class.java
                        )
                        webIntent.putExtra(
                            "YinzMenuActivity url param",
                            additionalCardData["linkUrl"] as String
                        )
                        webIntent.putExtra(
                            "YinzMenuActivity title param", context.resources.getString(
                                R.string.app_name
                            )
                        )
                        context.startActivity(webIntent)
                    }
                }
            }
            if (additionalCardData.containsKey("linkLabel")
                && !TextUtils.isEmpty(additionalCardData["linkLabel"] as CharSequence?)
            ) {
                val linkString = SpannableString(additionalCardData["linkLabel"] as CharSequence?)
                // The underline covers the whole label, from index 0 to its length.
                linkString.setSpan(UnderlineSpan(), 0, (additionalCardData["linkLabel"] as String).length, 0)
                linkLabel.text = linkString
            }
            if (additionalCardData.containsKey("countdownLabel")
                && !TextUtils.isEmpty(additionalCardData["countdownLabel"] as CharSequence?)
            ) {
                countdownLabel.text = additionalCardData["countdownLabel"] as CharSequence?
            }
            if (additionalCardData.containsKey("completeLabel")
                && !TextUtils.isEmpty(additionalCardData["completeLabel"] as CharSequence?)
            ) {
                completedLabel.text = additionalCardData["completeLabel"] as CharSequence?
            }
            if (additionalCardData.containsKey("buttonLabel")
                && !TextUtils.isEmpty(additionalCardData["buttonLabel"] as CharSequence?)
            ) {
                button.text = additionalCardData["buttonLabel"] as CharSequence?
            }
            if (additionalCardData.containsKey("buttonUrl")
                && !TextUtils.isEmpty(additionalCardData["buttonUrl"] as CharSequence?)
            ) {
                // Same routing as the link label, using buttonUrl instead of linkUrl.
                button.setOnClickListener {
                    val url = YCUrl(additionalCardData["buttonUrl"] as String)
                    if (url.isYCLink) {
                        YCUrlResolver.get().resolveUrl(
                            url,
                            context,
                            URLResolver.LaunchType.PUSH_TOP
                        )
                    } else {
                        val webIntent = Intent(
                            context,
                            WebActivity::class.java
                        )
                        webIntent.putExtra(
                            "YinzMenuActivity url param",
                            additionalCardData["buttonUrl"] as String
                        )
                        webIntent.putExtra(
                            "YinzMenuActivity title param", context.resources.getString(
                                R.string.app_name
                            )
                        )
                        context.startActivity(webIntent)
                    }
                }
            }
        }

        // Styling is applied after all texts and visibility changes for the card have been set.
        val style = card.getStyle()
        updateStyling(style)
    }

    /**
     * Compares the target date with the device clock; a positive remainder starts the timer, and
     * zero or a negative remainder goes straight to the completed state.
     */
    private fun startCountdown(date: Date, card: ShadowCard) {
        val currentTime = Calendar.getInstance().timeInMillis
        val finalTime = date.time - currentTime

        if (finalTime > 0) {
            cardCountdownContainer.show()
            linkLabel.show()
            completedLabel.hide()
            button.hide()

            // Sets the bar tint before the first tick so the colour matches the remaining time
            // from the start.
            getProgressBarColor(finalTime, card)

            // basic intial display to avoid a brief delay when starting the countdown
            var days = finalTime / (24 * 60 * 60 * 1000)
            countdownDayValue.text = "" + days
            var hours = finalTime / (60 * 60 * 1000) % 24
            countdownHourValue.text = "" + hours
            var minutes = finalTime / (60 * 1000) % 60
            countdownMinuteValue.text = "" + minutes
            var seconds = finalTime / 1000 % 60
            countdownSecondValue.text = "" + seconds

            // Runs for the remaining milliseconds with a 1000 ms interval; onTick receives the
            // milliseconds still left, and onFinish runs once the total has elapsed.
            countDownTimer = object : CountDownTimer(finalTime, 1000) {
                override fun onTick(updatedTime: Long) {
                    val additionalCardData: Map<String?, Any>? = card.getAdditionalCardData()
                    // The bar's progress only moves when redBreakpoint is set; without it,
                    // progress keeps whatever value it already had until onFinish sets 100.
                    if (additionalCardData!!.containsKey("redBreakpoint")
                        && !TextUtils.isEmpty(additionalCardData["redBreakpoint"] as CharSequence?)
                    ) {
                        // we need to turn the percentage (between 0 to 1) into a full percentage (i.e. 2% is represented as 2, not .02)
                        val progressInPercent: Float = ((updatedTime + 0f) / ((additionalCardData["redBreakpoint"] as String).toLong() * 1000) * 100)
                        countdownProgressBar.progress = progressInPercent.toInt()
                    }
                    // The tint is re-evaluated on every tick, so the bar changes colour as the
                    // remaining seconds cross each breakpoint.
                    getProgressBarColor(updatedTime, card)
                    days = updatedTime / (24 * 60 * 60 * 1000)
                    countdownDayValue.text = "" + days
                    hours = updatedTime / (60 * 60 * 1000) % 24
                    countdownHourValue.text = "" + hours
                    minutes = updatedTime / (60 * 1000) % 60
                    countdownMinuteValue.text = "" + minutes
                    seconds = updatedTime / 1000 % 60
                    countdownSecondValue.text = "" + seconds
                }

                // The tint from the last tick is left unchanged; only visibility and a full bar
                // are set here.
                override fun onFinish() {
                    cardCountdownContainer.hide()
                    countdownLabel.hide()
                    linkLabel.hide()
                    completedLabel.show()
                    button.show()
                    countdownProgressBar.progress = 100
                }
            }.start()
        } else {
            // A target time already reached shows the completed label and button with a full green
            // bar, unlike the red bar of the parse-error state.
            cardCountdownContainer.hide()
            countdownLabel.hide()
            linkLabel.hide()
            completedLabel.show()
            button.show()
            countdownProgressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g45_progress_green))
            countdownProgressBar.progress = 100
        }
    }

    /**
     *  We expect finalTime to be in ms, while the additionalData contains the countdown breakpoints in seconds,
     *  so we'll need to divide ms by 1000 to get the seconds.
     *  If the yellow and green breakpoints are set, the progress bar tint is overridden.
     */
    internal fun getProgressBarColor(finalTime: Long, card: ShadowCard) {
        // The map is dereferenced with !!, so this method relies on the card having extra data,
        // which bind's null check ensures on the path that reaches it.
        val additionalCardData: Map<String?, Any>? = card.getAdditionalCardData()

        // The tint is changed only when both breakpoints are present and non-empty; otherwise the
        // bar keeps its current tint.
        if (additionalCardData!!.containsKey("yellowBreakpoint")
            && !TextUtils.isEmpty(additionalCardData["yellowBreakpoint"] as CharSequence?) &&
            additionalCardData.containsKey("greenBreakpoint")
            && !TextUtils.isEmpty(additionalCardData["greenBreakpoint"] as CharSequence?)
        ) {
            // Whole seconds, truncated; 59,999 ms counts as 59.
            val secondsOfTheTime = finalTime / 1000
            // Green is tested first, then yellow, then red is the fallback; with greenBreakpoint
            // "10" and yellowBreakpoint "60", 5 s gives green, 45 s gives yellow and 120 s gives
            // red.
            if (secondsOfTheTime <= (additionalCardData["greenBreakpoint"] as String).toLong()) {
                countdownProgressBar.progressTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g45_progress_green))
            } else if (secondsOfTheTime <= (additionalCardData["yellowBreakpoint"] as String).toLong()) {
                countdownProgressBar.progressTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g45_progress_yellow))
            } else {
                countdownProgressBar.progressTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g45_progress_red))
            }
        }
    }

    /**
     * The primary colour covers the card label, the four numeric values and the completed label;
     * the link label and button are not recoloured here.
     */
    override fun updateCardPrimaryTextColor(textColorPrimary: Int) {

        cardLabel.setTextColor(textColorPrimary)

        countdownDayValue.setTextColor(textColorPrimary)
        countdownHourValue.setTextColor(textColorPrimary)
        countdownMinuteValue.setTextColor(textColorPrimary)
        countdownSecondValue.setTextColor(textColorPrimary)
        completedLabel.setTextColor(textColorPrimary)
    }

    /**
     * The secondary colour covers the countdown caption and the four unit labels set at the top of
     * bind.
     */
    override fun updateCardSecondaryTextColor(textColorSecondary: Int) {
        countdownLabel.setTextColor(textColorSecondary)
        countdownDayLabel.setTextColor(textColorSecondary)
        countdownHourLabel.setTextColor(textColorSecondary)
        countdownMinuteLabel.setTextColor(textColorSecondary)
        countdownSecondLabel.setTextColor(textColorSecondary)
    }
}
