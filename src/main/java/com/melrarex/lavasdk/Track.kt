/*
 * Describes one tracking event passed to LavaApi.track; every field is optional, and trackerType
 * defaults to TRACKER_TYPE_EVENT.
 */
package com.melrarex.lavasdk

/**
 * The properties' JVM setters are renamed setX_2 because the chainable setX methods below would
 * otherwise clash with them, since both take one argument of the same erased type. The getters
 * keep their plain names.
 */
@Suppress("MissingJvmstatic")
data class Track(
    @get:JvmName("getAction") @set:JvmName("setAction_2") var action: String? = null,
    @get:JvmName("getCategory") @set:JvmName("setCategory_2") var category: String? = null,
    @get:JvmName("getMetadata") @set:JvmName("setMetadata_2") var metadata: Map<String, String>? = null,
    @get:JvmName("getPath") @set:JvmName("setPath_2") var path: String? = null,
    @get:JvmName("getTags") @set:JvmName("setTags_2") var tags: List<String>? = null,
    @get:JvmName("getTrackerType") @set:JvmName("setTrackerType_2") var trackerType: String? = TRACKER_TYPE_EVENT,
    @get:JvmName("getUserParams") @set:JvmName("setUserParams_2") var userParams: Map<String, String>? = null
) {
    companion object {
        const val ACTION_VIEW_SCREEN = "ViewScreen"
        const val TRACKER_TYPE_EVENT = "event"
    }

    /**
     * Each setter returns this same Track via apply, so calls chain, e.g.
     * Track().setCategory("Nav").setAction(ACTION_VIEW_SCREEN). Unlike the properties, these
     * setters take non-null values.
     */
    fun setCategory(category: String) = apply { this.category = category }

    fun setAction(action: String) = apply { this.action = action }

    fun setTrackerType(trackerType: String) = apply { this.trackerType = trackerType }

    fun setUserParams(userParams: Map<String, String>) = apply { this.userParams = userParams }

    fun setPath(path: String) = apply { this.path = path }

    fun setMetadata(metadata: Map<String, String>) = apply { this.metadata = metadata }

    fun setTags(tags: List<String>) = apply { this.tags = tags }
}
