/*
 * Previews every span kind inside SgPreview. It builds them with buildDesignSystemAnnotatedText in
 * a full-size, centered Column, then renders the result by passing the annotated string and its
 * inline-content map to Text with body1 typography.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.preview.SgPreview
import java.util.Locale

@Composable
@Preview
internal fun AnnotatedText() = SgPreview {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally,
    ) {
        // Each text ends in a newline so every span kind shows on its own line.
        buildDesignSystemAnnotatedText {
            Normal(text = "Normal text\n")
            Bold(text = "Bold text\n")
            Italic(text = "Italic text\n")
            BoldAndItalic(text = "Bold and italic text\n")
            Underlined(text = "Underlined text\n")
            // Only this span overrides the color; plain Underlined and Hyperlink spans use their
            // own colors.
            Underlined(text = "Underlined text with text color\n", textColor = Color.Green)
            // Its range goes into rangeAndUriList, but the Text call below passes only
            // annotatedText and inlineComposables, so here the link is styled but nothing uses the
            // range.
            Hyperlink(text = "Clickable hyperlink text\n")
            // As the eighth span, at index 7, its placeholder id is "7", matching the key Text
            // looks up in inlineComposables.
            InlineComposable(text = {
                Model(icon = R.drawable.icon_calendar_full_outline_16, iconSize = 16.dp, label = "Image as text")
            })
        }.also { Text(annotatedString = it.annotatedText, inlineContent = it.inlineComposables, style = DesignSystemTheme.typography.body1) }
    }

}
