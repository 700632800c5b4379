package com.galrotro.domain.common.model.rally

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** One labelled value shown under an event's title. */
@Serializable
@Parcelize
data class MetaItem(
    val label: String? = null,
    val value: String? = null,
) : Parcelable
