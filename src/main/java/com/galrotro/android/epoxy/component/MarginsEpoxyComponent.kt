/*
 * Copies the four margins of a mutable Configuration onto a view's margin layout params when the
 * view is bound. The Configuration helpers set paired sides and return the same instance, so calls
 * chain.
 */
package com.galrotro.android.epoxy.component

import android.view.View
import android.view.ViewGroup

/** Sets the bound view's margins (in pixels) from its [Configuration]. */
data class MarginsEpoxyComponent(private val configuration: Configuration) : EpoxyComponent {

    override fun bind(view: View) {
        // Views whose layout params are missing or carry no margins are left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = configuration.start
        params.marginEnd = configuration.end
        params.topMargin = configuration.top
        params.bottomMargin = configuration.bottom
        // Assigning the params back makes the view request a new layout, so the new margins take
        // effect.
        view.layoutParams = params
    }

    data class Configuration(
        var start: Int = 0,
        var end: Int = 0,
        var top: Int = 0,
        var bottom: Int = 0,
    ) {
        /**
         * Example: Configuration().marginStartEnd(16).marginTopBottom(8) gives start 16, end 16,
         * top 8 and bottom 8.
         */
        fun marginStartEnd(margin: Int) = apply {
            start = margin
            end = margin
        }

        fun marginTopBottom(margin: Int) = apply {
            top = margin
            bottom = margin
        }
    }
}
