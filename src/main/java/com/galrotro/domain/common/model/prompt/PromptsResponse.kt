/*
 * Pairs a list of prompts with response metadata, decoded through kotlinx serialization and
 * passable between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PromptsResponse(
    @JvmField val data: List<Prompt>? = null,
    @JvmField val meta: Meta? = null
) : Parcelable
