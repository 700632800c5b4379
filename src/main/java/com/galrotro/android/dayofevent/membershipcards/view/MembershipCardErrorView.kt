/*
 * Builds a centred vertical column in code: a generic error text above a retry button. The button
 * forwards each tap to the current retryListener and does nothing while that listener is null.
 */
package com.galrotro.android.dayofevent.membershipcards.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.ui.R

/** Shown when the membership card could not be loaded: the error and a button that loads it again. */
class MembershipCardErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told when the user asks to load the card again. */
    fun interface RetryListener {
        fun retry()
    }

    /**
     * ErrorModel sets this on every bind. Each set replaces the previous listener, so only the
     * last one is told.
     */
    var retryListener: RetryListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.sg_error_unknown) })
        addView(Button(context).apply {
            setText(R.string.sg_retry)
            setOnClickListener { retryListener?.retry() }
        })
    }
}
