/*
 * Null-safe extensions that read a prompt's name, body text, image URL and action deep links,
 * returning null wherever a value along the chain is missing. Image lookup starts in
 * Prompt.getImage, goes to PromptData.getImage, which picks the image set for the style type, and
 * ends in imageForDevice, which picks the variant for the display density. The deep link helpers
 * parse the url of the first action of a given type into a Uri.
 */
@file:JvmName("PromptUtils")

package com.galrotro.domain.view.extensions

import android.content.Context
import android.net.Uri

import com.galrotro.domain.common.model.image.EventImages
import com.galrotro.domain.common.model.prompt.Prompt
import com.galrotro.domain.common.model.prompt.PromptActionType
import com.galrotro.domain.common.model.prompt.PromptData
import com.galrotro.domain.common.model.prompt.PromptImage
import com.galrotro.domain.common.model.prompt.PromptStyleType
import com.galrotro.domain.common.ui.DisplayDensity

fun Prompt?.getName(): String? {
    return this?.data?.displayInfo?.name
}

fun Prompt?.getBodyText(): String? {
    return this?.data.getBodyText()
}

fun PromptData?.getBodyText(): String? {
    return this?.displayInfo?.description
}

fun PromptData?.getShortBodyText(): String? {
    return this?.displayInfo?.shortDescription
}

/**
 * Returns null when the prompt has no style type, because the style type decides which image set
 * is used.
 */
fun Prompt?.getImage(context: Context): String? {
    return this?.styleType?.let { styleType ->
        this.data?.getImage(styleType, context)
    }
}

fun PromptData?.getImage(styleType: PromptStyleType, context: Context): String? {
    return this?.images?.let { imagesMap ->
        (when (styleType) {
            PromptStyleType.MODAL -> imagesMap.modalImage
            PromptStyleType.LARGE_CARD -> imagesMap.largeCardImage
            PromptStyleType.MEDIUM_CARD -> imagesMap.mediumCardImage
            PromptStyleType.ROW -> imagesMap.rowCardImage
            PromptStyleType.INLINE -> imagesMap.inlineImage
            // INVISIBLE uses a default-constructed PromptImage instead of an entry from the images
            // map.
            PromptStyleType.INVISIBLE -> PromptImage()
            PromptStyleType.PRICE_DROP -> imagesMap.priceDropImage
        })?.imageForDevice(context)
    }
}

/**
 * The display density is read even when the receiver is null, and in that case the result is null.
 * For example, on an XHDPI screen a non-null image returns its xhdpi field.
 */
fun PromptImage?.imageForDevice(context: Context): String? {
    return context.displayDensity().run {
        when (this) {
            DisplayDensity.MDPI -> this@imageForDevice?.mdpi
            DisplayDensity.HDPI -> this@imageForDevice?.hdpi
            DisplayDensity.XHDPI -> this@imageForDevice?.xhdpi
            DisplayDensity.XXHDPI -> this@imageForDevice?.xxhdpi
            DisplayDensity.XXXHDPI -> this@imageForDevice?.xxxhdpi
            // Densities outside the named buckets fall back to the mdpi image.
            DisplayDensity.OTHER -> this@imageForDevice?.mdpi
        }
    }
}

/** The feed's event images are chosen for the screen the same way as a prompt's. */
fun EventImages?.imageForDevice(context: Context): String? =
    this?.let { PromptImage(it.mdpi, it.hdpi, it.xhdpi, it.xxhdpi, it.xxxhdpi) }.imageForDevice(context)

fun Prompt?.getAffirmativeDeeplink(): Uri? {
    return this?.data?.getAffirmativeDeeplink()
}

/**
 * Only the first AFFIRMATIVE action is checked, so if that action has a null url the result is
 * null even when a later action has a url.
 */
fun PromptData?.getAffirmativeDeeplink(): Uri? {
    return this
        ?.actions
        ?.firstOrNull { action ->
            action.type == PromptActionType.AFFIRMATIVE
        }
        ?.url
        ?.let {
            Uri.parse(it)
        }
}

fun PromptData?.getDismissDeeplink(): Uri? {
    return this
        ?.actions
        ?.firstOrNull { action ->
            action.type == PromptActionType.DISMISS
        }
        ?.url
        ?.let {
            Uri.parse(it)
        }
}
