/*
 * Turns generic-list title entries into styled Android spannable text, and maps content image
 * masks onto MaskedImageView masks. Each title uses the first field it has among text, money and
 * date, formats that field, and wraps it in a SpannableString with an optional foreground color.
 * The list version joins the results in order and skips titles that produce null.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.galrotro.android.ui.view.MaskedImageView.Companion.Mask
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

/**
 * An empty list gives an empty builder. forEach returns Unit, so the trailing let only hands back
 * the accumulated builder.
 */
fun List<WidgetsResponse.Widget.GenericList.Title>.toDisplayString(): SpannableStringBuilder {
    var combinedText: SpannableStringBuilder = SpannableStringBuilder("")

    return forEach {
        it.toDisplayString()?.let { text -> combinedText = combinedText.append(text) }
    }.let { combinedText }
}

fun WidgetsResponse.Widget.GenericList.Title.toDisplayString(): SpannableString? {
    // Text wins over money, and money wins over date. A title with none of them returns null
    // before any color is applied.
    val text: SpannableString = when {
        text != null -> text
        money != null -> {
            // Uses the default locale's currency layout with the title's own currency code,
            // grouping and no fraction digits. For example, 1500 in USD under a US locale prints
            // $1,500, and fractional amounts are rounded to whole units.
            val numberFormat = NumberFormat.getCurrencyInstance()

            numberFormat.apply {
                currency = Currency.getInstance(money!!.currencyCode)
                isGroupingUsed = true
                maximumFractionDigits = 0
            }.format(money!!.value)
        }

        date != null -> {
            SimpleDateFormat(date!!.format, Locale.getDefault()).format(date!!.value)
        }

        else -> null
    }?.let {
        SpannableString(it)
    } ?: return null

    val styledText = text
    color?.also {
        // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws on anything it cannot
        // parse.
        val textColor = Color.parseColor(it.value)
        val colorSpan = ForegroundColorSpan(textColor)
        // The span runs from 0 to the text's length, so the whole title is colored.
        styledText.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return styledText
}

/**
 * Null or any unlisted value maps to Mask.None, and ROUNDED_RECTANGLE uses RoundedCorners with its
 * default arguments.
 */
fun GenericContent.Item.ItemImage.Image.Mask?.toMaskedImageViewMask(): Mask = when (this) {
    GenericContent.Item.ItemImage.Image.Mask.CIRCLE -> Mask.Circle
    GenericContent.Item.ItemImage.Image.Mask.ROUNDED_RECTANGLE -> Mask.RoundedCorners()
    else -> Mask.None
}
