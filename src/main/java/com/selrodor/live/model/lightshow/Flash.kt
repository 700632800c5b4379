/*
 * Holds one light-show flash as mapped by Gson from the JSON keys named in the annotations, and
 * derives handier views from the raw fields. The duration is converted to milliseconds, the three
 * probabilities are grouped into an array, sections fall back to the single section, and color
 * strings are turned into color ints on first use and cached.
 */
package com.selrodor.live.model.lightshow

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class Flash constructor(
        @SerializedName(value = "type") val type: Short = -1,
        @SerializedName(value = "time") val startTime: Long = 0,
        @SerializedName(value = "duration") private val durationSec: Float = 0f,
        @SerializedName(value = "url") val url: String? = null,
        @SerializedName(value = "extension") val extension: Int? = null,
        @SerializedName(value = "percentage") val percentage: Float? = 0f,
        @SerializedName(value = "primaryProb") private val primaryProb: Float = 0f,
        @SerializedName(value = "secondaryProb") private val secondaryProb: Float = 0f,
        @SerializedName(value = "tertiaryProb") private val tertiaryProb: Float = 0f,
        @SerializedName(value = "intensity") val intensity: Float = 0f,
        @SerializedName(value = "volume") val volume: Float = 0f,
        @SerializedName(value = "section") val section: String? = null,
        @SerializedName(value = "sectionList") private val sectionsSrc: Set<String>? = null,
        @SerializedName(value = "colors") private val colorsString: Array<String>? = null
) {

    /**
     * Seconds times 1000, cut toward zero, so 1.5f gives 1500 and 0.0015f gives 1.
     */
    val duration get() = (this.durationSec * 1000L).toLong()

    /**
     * A new three-element array on each read, ordered primary, secondary, tertiary.
     */
    val probabilities: FloatArray
        get() = floatArrayOf(primaryProb, secondaryProb, tertiaryProb)

    /**
     * sectionList wins when present, even if section is also set; with both null the result is an
     * empty set.
     */
    val sections: Set<String>
        get() = if (sectionsSrc == null) if (section != null) setOf(section) else setOf() else sectionsSrc

    // Optimize by parsing once
    private var parserColors: IntArray? = null

    val colors: IntArray? get() {

        // Without color strings there is nothing to parse or cache, so the result stays null.
        if (colorsString == null) {
            return null
        } else if (parserColors == null) {
            // The first read parses every string with Color.parseColor and later reads return this
            // same array, so a caller writing into it changes later results.
            parserColors = IntArray(colorsString.size)
            for (i in 0 until colorsString.size) {
                parserColors!![i] = Color.parseColor(colorsString[i])
            }
        }

        return parserColors
    }

}
