/*
 * Collects optional inbox style values: title and subtext fonts, sizes and colors, plus an
 * indicator color. Each value is null until it is set. Every value has a builder-style setter that
 * takes a non-null value and returns this, so calls can be chained. Each also has a getter and a
 * plain setter that takes a nullable value, so the value can be cleared back to null.
 */
package com.melrarex.lavasdk.internal.inbox

import android.graphics.Typeface

class InboxStyle {
    private var titleTextFont: Typeface? = null
    fun setTitleTextFont(font: Typeface): InboxStyle {
        this.titleTextFont = font
        return this
    }
    fun getTitleTextFont(): Typeface? = titleTextFont
    /**
     * Needs a separate name from the chaining setter because Typeface and Typeface? share one JVM
     * parameter type, so an overload would clash.
     */
    fun setTitleTextFontValue(titleTextFont: Typeface?) { this.titleTextFont = titleTextFont }
    private var subTextFont: Typeface? = null
    fun setSubTextFont(font: Typeface): InboxStyle {
        this.subTextFont = font
        return this
    }
    fun getSubTextFont(): Typeface? = subTextFont
    fun setSubTextFontValue(subTextFont: Typeface?) { this.subTextFont = subTextFont }
    private var titleTextSize: Float? = null
    fun setTitleTextSize(size: Float): InboxStyle {
        this.titleTextSize = size
        return this
    }
    fun getTitleTextSize(): Float? = titleTextSize
    /**
     * Overloads the chaining setter. Float and Float? compile to float and Float, so a non-null
     * argument picks the chaining version and a null or nullable argument picks this one.
     */
    fun setTitleTextSize(titleTextSize: Float?) { this.titleTextSize = titleTextSize }
    private var subTextSize: Float? = null
    fun setSubTextSize(size: Float): InboxStyle {
        this.subTextSize = size
        return this
    }
    fun getSubTextSize(): Float? = subTextSize
    fun setSubTextSize(subTextSize: Float?) { this.subTextSize = subTextSize }
    private var titleTextColor: Int? = null
    fun setTitleTextColor(color: Int): InboxStyle {
        this.titleTextColor = color
        return this
    }
    fun getTitleTextColor(): Int? = titleTextColor
    fun setTitleTextColor(titleTextColor: Int?) { this.titleTextColor = titleTextColor }
    private var subTextColor: Int? = null
    fun setSubTextColor(color: Int): InboxStyle {
        this.subTextColor = color
        return this
    }
    fun getSubTextColor(): Int? = subTextColor
    fun setSubTextColor(subTextColor: Int?) { this.subTextColor = subTextColor }
    private var indicatorColor: Int? = null
    fun setIndicatorColor(color: Int): InboxStyle {
        this.indicatorColor = color
        return this
    }
    fun getIndicatorColor(): Int? = indicatorColor
    fun setIndicatorColor(indicatorColor: Int?) { this.indicatorColor = indicatorColor }
}
