/*
 * Holds a banner's image URL and its optional accessibility description.
 */
package com.galrotro.android.dayofevent.generic.content.compose

data class BannerImage(
    val imageUrl: String,
    val contentDescription: String?,
)
