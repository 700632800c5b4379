package com.galrotro.domain.common.model.performer

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ColorHex
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A performer's colors: its iconic one, its primary ones and all of them. */
@Parcelize
@Serializable
data class PerformerColors(
    val iconic: ColorHex? = null,
    val primary: List<ColorHex>? = null,
    val all: List<ColorHex>? = null,
) : Parcelable
