/*
 * Turns a caller's tag into its stored key, for example "  venue " into "venue".
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

/** Tags are stored trimmed; an empty tag is refused. */
class TagModelMapper {
    /**
     * Blank input throws IllegalArgumentException.
     */
    fun map(tag: String): String = tag.trim().also { require(it.isNotEmpty()) { "empty geofence tag" } }
}
