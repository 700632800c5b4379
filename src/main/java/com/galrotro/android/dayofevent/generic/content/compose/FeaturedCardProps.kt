/*
 * Bundles the display fields of one featured card; every field is nullable, so any part may be
 * absent.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import com.galrotro.domain.common.model.content.GenericContent

data class FeaturedCardProps(
    val bannerImage: BannerImage?,
    val promotionalTitle: TextItemWithColor?,
    val primaryTitle: String?,
    val secondaryTitle: String?,
    val priceLabel: TextItemWithColorWithBackground?,
    val priceDescription: String?,
    val action: GenericContent.Item.ItemAction.Action?,
)
