package com.galrotro.domain.common.model.response.meta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The paging block of a list response. */
@Parcelize
@Serializable
data class Meta(
    val total: Int? = null,
    val page: Int? = null,
    @kotlinx.serialization.SerialName("per_page") val perPage: Int? = null,
) : Parcelable
