package com.galrotro.android.dayofevent.ui.view

import android.content.Context
import com.facebook.device.yearclass.YearClass
import com.galrotro.domain.common.model.rally.LayeredImage
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

private const val MIN_YEAR_DEVICE_SUPPORTING_LAYERED_IMAGES = 2015

//Rough estimate for bitmap image size, used to check if there is enough free memory to load the layered images
private const val APPROX_LAYER_IMAGE_BITMAP_SIZE_KB = 3200

/**
 * Custom tickets are the ones laid out as layered images; every other layout keeps the classic header.
 */
fun EventTicketDisplayInfoProvider.isCustomTicket(): Boolean = layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE

/**
 * Only the LAYERED_IMAGE layout supplies layers; any other layout passes null, so the check
 * returns false.
 */
fun EventTicketContent.shouldDisplayLayeredImages(context: Context): Boolean {
    val layeredImages =
        if (displayInfo?.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE) {
            displayInfo?.images?.layers
        } else {
            null
        }
    return shouldDisplayLayeredImages(context, layeredImages)
}

/**
 * Determines whether layered images should be displayed based on
 * whether the list exists and whether the users device has
 * the power and memory to handle displaying the layered images
 * @param context The context used to get the year class of the device
 * @param layers The layered images that the device determines whether to display based on its own capabilities
 */
fun shouldDisplayLayeredImages(context: Context, layers: List<LayeredImage>?): Boolean {
    // The null or empty test comes first, so the !! below only runs on a non-empty list.
    return layers.isNotNullOrEmpty() &&
        //Ensure that the device has sufficient hardware to display layered backgrounds
        YearClass.get(context) >= MIN_YEAR_DEVICE_SUPPORTING_LAYERED_IMAGES &&
        isMemoryFreeForLayeredImages(layers!!)
}

/**
 * Checks to ensure that the device has enough free memory to display all of the layered images.
 */
private fun isMemoryFreeForLayeredImages(layers: List<LayeredImage>): Boolean {
    // Budget scales linearly with layer count, e.g. 3 layers need more than 9600 KB of max heap.
    val numberOfLayers = layers.size
    // Guards direct callers; zero layers never counts as enough memory.
    if (numberOfLayers < 1) return false

    // Compares the heap ceiling from maxMemory, not the memory currently free.
    return (Runtime.getRuntime().maxMemory() / 1024).toInt() > (APPROX_LAYER_IMAGE_BITMAP_SIZE_KB * numberOfLayers)
}
