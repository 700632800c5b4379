/*
 * Each entry's key is the exact JSON key, so a key such as 1200x525 need not be a valid Kotlin
 * name.
 */
package com.galrotro.domain.common.model

/** The sizes of the performer images the API gives, by their keys in the `images` object. */
object Image {
    enum class SquarishSize(val key: String) { SMALL("small"), MEDIUM("medium"), LARGE("large"), HUGE("huge") }

    enum class LandscapeSize(val key: String) { BANNER("banner"), WIDE("1200x525") }
}
