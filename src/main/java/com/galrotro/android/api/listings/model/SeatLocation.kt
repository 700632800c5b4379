/*
 * Places a listing by section alone or by section and row, each kept as display text, key and
 * original text; kotlinx.parcelize writes the parcel code.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Where a listing's seats are: a section only, or a section and row. */
@Serializable
sealed class SeatLocation : Parcelable {
    @Parcelize
    @Serializable
    data class Section(
        val displayName: String,
        val sectionKey: String,
        val originalSection: String,
    ) : SeatLocation()

    /**
     * All six strings are required, so a row-level location always names its section.
     */
    @Parcelize
    @Serializable
    data class SectionAndRow(
        val displaySection: String,
        val sectionKey: String,
        val originalSection: String,
        val displayRow: String,
        val rowKey: String,
        val originalRow: String,
    ) : SeatLocation()
}
