package com.galrotro.domain.common.model.meta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** An experiment the user is in, and the variant they got. */
@Parcelize
@Serializable
data class MetaExperiment(
    val name: String? = null,
    val variant: String? = null,
) : Parcelable
