/*
 * Keeps a currency formatter and a price display transformation across recompositions, rebuilding
 * each only when its keys change; the field's own value stays the bare digits.
 */
package com.galrotro.formatting.number.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import java.util.Currency

/** The currency formatter of [CurrencyFormatting], with at most [minFractionDigits] fraction digits. */
@Composable
fun currencyFormatter(minFractionDigits: Int? = null): State<(Number, CurrencyCode) -> String> =
    remember(minFractionDigits) { mutableStateOf(CurrencyFormatting.newCurrencyFormatter(minFractionDigits)) }

/**
 * Shows a typed whole price with its currency symbol before it and [shortPriceSuffix] after it
 * ("$25 /ticket" for "25"); an empty field stays empty.
 */
@Composable
fun rememberPriceVisualTransformation(currencyCode: CurrencyCode, shortPriceSuffix: String): State<VisualTransformation> =
    remember(currencyCode, shortPriceSuffix) {
        mutableStateOf(PriceVisualTransformation(currencySymbol(currencyCode), shortPriceSuffix))
    }

/**
 * A null or unknown code gives an empty prefix, since Currency.getInstance throws for codes it
 * does not know.
 */
private fun currencySymbol(currencyCode: CurrencyCode): String =
    currencyCode.code?.let { runCatching { Currency.getInstance(it).symbol }.getOrNull() } ?: ""

internal class PriceVisualTransformation(private val prefix: String, private val suffix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Identity mapping here keeps an empty field free of a lone symbol and suffix.
        if (text.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val shown = "$prefix${text.text} $suffix"
        val mapping = object : OffsetMapping {
            // With prefix "$" and text "25", offset 2 (after the 5) maps to 3 in "$25 /ticket",
            // just before the space.
            override fun originalToTransformed(offset: Int) = offset + prefix.length
            // Clamped so positions in the prefix or suffix map to the text's ends: offset 0 gives
            // 0 and offset 8 gives 2.
            override fun transformedToOriginal(offset: Int) = (offset - prefix.length).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
