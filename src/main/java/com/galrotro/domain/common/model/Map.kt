/*
 * Holds two mutable nullable strings, serialized under their Kotlin property names and parcelable.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Map(
    var id: String?,
    var retina_id: String?
) : Parcelable
