/*
 * Holds the featured cards for a carousel in an ImmutableList.
 */
package com.galrotro.android.dayofevent.generic.content.compose

import kotlinx.collections.immutable.ImmutableList

data class GenericContentCarouselProps(
    val items: ImmutableList<FeaturedCardProps>
)
