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
public fun buildDesignSystemAnnotatedText(
    style: DesignSystemTypography.Style = DesignSystemTypography.Style.Text2,
    block: @Composable DesignSystemSpan.Builder.() -> Unit,
): DesignSystemAnnotatedText {
    // Appends text, applying the typestyle's casing
    fun AnnotatedString.Builder.appendWithStyle(typestyle: DesignSystemTypography.Typestyle, text: String) {
        // Casing is applied before append, so the appended length equals the uppercased length,
        // which can differ from span.text.length for some characters.
        append(
            when (typestyle.textCasing) {
                DesignSystemTypography.Casing.Upper -> text.uppercase(Locale.ROOT)
                DesignSystemTypography.Casing.None -> text
            }
        )
    }

    // The block runs once per composition and is itself composable, so span content may read theme
    // values.
    val builder = DesignSystemSpan.Builder().also { it.block() }

    // Hyperlinks are rendered underlined; their character ranges and actions are stored separately
    // so the text can be made clickable

    var index = 0

    val inlineContent: MutableMap<String, DesignSystemSpan.Span.InlineComposable> = mutableMapOf()
    val hyperlinks: MutableList<DesignSystemSpan.Span.Hyperlink.RangeAndAction> = mutableListOf()
    val typestyle = style.toThemeTypestyle()

    val annotatedString = buildAnnotatedString {
        // Tracks the character offset used for hyperlink ranges; it advances by the raw span text
        // length, not by what was actually appended.
        var compositeString = 0
        for (span in builder.getSpans()) {
            when (span) {
                is DesignSystemSpan.Span.Normal -> appendWithStyle(typestyle, span.text)
                is DesignSystemSpan.Span.Hyperlink -> withStyle(
                    SpanStyle(color = DesignSystemTheme.colors.textTertiary, textDecoration = TextDecoration.Underline)
                )  {
                    // The range end is start plus length and IntRange is inclusive, so the range
                    // covers one character past the link text; for example, a 5-character link at
                    // offset 0 gives 0..5.
                    hyperlinks.add(DesignSystemSpan.Span.Hyperlink.RangeAndAction(IntRange(compositeString, compositeString + span.text.length), span.action))
                    appendWithStyle(typestyle, span.text)
                }
                is DesignSystemSpan.Span.Underlined -> withStyle(
                    SpanStyle(
                        color = span.textColor,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    appendWithStyle(typestyle, span.text)
                }
                is DesignSystemSpan.Span.InlineComposable -> {
                    // Ids come from the span's position in the list, not from a count of inline
                    // spans, so they are unique across one build but not consecutive.
                    val id = index.toString()
                    // The placeholder's alternate text is span.text, and the id links it to the
                    // inlineContent entry used by Text.
                    appendInlineContent(id, span.text)
                    inlineContent[id] = span
                    // Unit keeps this when branch's type consistent with the withStyle branches.
                    Unit
                }
                is DesignSystemSpan.Span.Bold -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    appendWithStyle(typestyle, span.text)
                }
                is DesignSystemSpan.Span.Italic -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                    appendWithStyle(typestyle, span.text)
                }
                is DesignSystemSpan.Span.BoldAndItalic -> withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )
                ) {
                    appendWithStyle(typestyle, span.text)
                }
            }

            // Both counters advance for every span kind, including inline composables, so later
            // offsets count their alternate text too.
            index += 1
            compositeString += span.text.length
        }
    }

    // The returned maps are fresh for each call; the caller must pass inlineComposables to Text,
    // or the placeholders will render empty.
    return DesignSystemAnnotatedText(
        annotatedText = annotatedString,
        inlineComposables = inlineContent,
        typestyle = style,
        rangeAndUriList = hyperlinks
    )
}

@Composable
@Preview
internal fun AnnotatedText() = SgPreview {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally,
    ) {
        // The hyperlink's action does nothing, so its range is recorded but tapping it has no
        // visible effect in the preview.
        DesignSystemText(
            text = buildDesignSystemAnnotatedText {
                normal { "Normal text\n" }
                bold { "Bold text\n" }
                italic { "Italic text\n" }
                boldAndItalic { "Bold and italic text\n" }
                hyperlink(action = {}) { "Clickable hyperlink text\n" }
            },
        )
    }

}
