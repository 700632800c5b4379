/*
 * Maps a raw taxonomy type string to a singleton carrying display and filtering flags. fromType
 * matches the string against the private Type names, the three golf variants share the Golf
 * object, and null or unknown strings give Default, which keeps the base values. Each subclass
 * overrides only the flags that differ.
 */
package com.galrotro.domain.common.model.event

sealed class TaxonomyType {
    open val viewportFilteringEnabled: Boolean = true
    open val useUnmappedListRows: Boolean = false
    open val showCheckoutHeader: Boolean = true
    open val unmappedWithSectionOrRowImages: Boolean = false

    companion object {
        fun fromType(typeString: String?): TaxonomyType {
            // Matching is exact and case-sensitive, so "Golf" finds nothing and returns Default.
            val type = Type.values().firstOrNull { it.serializedName == typeString }

            return when (type) {
                Type.LPGA, Type.PGA, Type.GOLF -> Golf
                Type.MUSIC_FESTIVAL -> MusicFestival
                Type.PARKING -> Parking
                else -> Default
            }
        }
    }

    object Default : TaxonomyType()

    object Golf : TaxonomyType() {
        override val viewportFilteringEnabled: Boolean = false
        override val useUnmappedListRows: Boolean = true
        override val showCheckoutHeader: Boolean = false
    }

    object Parking : TaxonomyType() {
        override val viewportFilteringEnabled: Boolean = false
        override val unmappedWithSectionOrRowImages: Boolean = true
    }

    object MusicFestival : TaxonomyType() {
        override val viewportFilteringEnabled: Boolean = false
        override val useUnmappedListRows: Boolean = true
        override val showCheckoutHeader: Boolean = false
    }

    /**
     * Kept private so callers only ever see the resolved TaxonomyType.
     */
    private enum class Type(val serializedName: String) {
        PGA("pga"),
        LPGA("lpga"),
        GOLF("golf"),
        PARKING("parking"),
        MUSIC_FESTIVAL("music_festival")
    }
}
