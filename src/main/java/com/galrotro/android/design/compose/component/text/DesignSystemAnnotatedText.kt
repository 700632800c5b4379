package com.galrotro.android.design.compose.component.text

import androidx.compose.ui.text.AnnotatedString
import com.galrotro.android.design.abi.theme.DesignSystemTypography

/**
 * Bundles the built text with the lookups a renderer needs: inline composables keyed by
 * placeholder id, and hyperlink character ranges with their actions.
 */
data class DesignSystemAnnotatedText(
    val typestyle: DesignSystemTypography.Style,
    val annotatedText: AnnotatedString,
    val inlineComposables: Map<String, DesignSystemSpan.Span.InlineComposable>,
    val rangeAndUriList: List<DesignSystemSpan.Span.Hyperlink.RangeAndAction>,
)
