/*
 * Turns a small markdown subset into design-system annotated text. createSpans scans the string
 * with a hyperlink pattern and a bold/italic pattern, orders the matches by start position, keeps
 * the earliest non-overlapping ones and fills every gap with plain spans. The composable builder
 * then walks those spans in order and emits each one with its matching style, giving links the
 * UriHandler it received. Two preview composables render sample strings through the whole path.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Must run inside composition because the default handler reads LocalUriHandler there. Each span
 * type maps to one builder call, and spans are emitted in the order createSpans returns them, so
 * the styled pieces appear in source order.
 */
@Composable
public fun buildDesignSystemAnnotatedTextFromMarkdown(
    markdown: String,
    typestyle: DesignSystemTypography.Style,
    handler: UriHandler = LocalUriHandler.current,
): DesignSystemAnnotatedText {
    return buildDesignSystemAnnotatedText(typestyle) {
        for (span in createSpans(markdown)) {
            when (span) {
                is DesignSystemMarkdownSpan.Normal -> normal { span.text }
                is DesignSystemMarkdownSpan.Bold -> bold { span.text }
                is DesignSystemMarkdownSpan.Italic -> italic { span.text }
                is DesignSystemMarkdownSpan.BoldAndItalic -> boldAndItalic { span.text }
                is DesignSystemMarkdownSpan.Hyperlink -> hyperlink(url = span.url, uriHandler = handler) { span.text }
            }
        }
    }
}

/**
 * The lazy groups stop at the first "]" and ")". Only http, https, mailto and galrotro URLs are
 * turned into links.
 */
public val HYPERLINK_REGEX: Regex = "\\[(.*?)]\\(((?:https?|mailto|galrotro):.*?)\\)".toRegex()

/**
 * Accepts one to three asterisks or underscores on each side, not necessarily the same count or
 * character, around at least one lazily matched character, so "**important**" captures
 * "important".
 */
public val BOLD_ITALIC_REGEX: Regex = """[*_]{1,3}(.+?)[*_]{1,3}""".toRegex()

/**
 * Returns spans that cover every character of the markdown exactly once, in ascending position. An
 * empty string yields an empty list.
 */
public fun createSpans(
    markdown: String
): List<DesignSystemMarkdownSpan> {
    // One past the end of the last kept span. Spans starting before it are skipped.
    var currentIndex = 0

    val hyperlinksMatchData = HYPERLINK_REGEX.findAll(markdown)
    val boldAndItalicMatchData = BOLD_ITALIC_REGEX.findAll(markdown)

    val result = mutableListOf<DesignSystemMarkdownSpan>()
    // Hyperlinks are added before styled spans and the sort below is stable, so when both start at
    // the same index the hyperlink is kept.
    for (matchData in hyperlinksMatchData) {
        result += DesignSystemMarkdownSpan.Hyperlink(
            range = matchData.range,
            text = matchData.groupValues[1],
            url = matchData.groupValues[2]
        )
    }
    // The span class is chosen only from the characters one and two past the match start, never
    // from the closing markers.
    for (matchData in boldAndItalicMatchData) {
        // Three leading style characters mean bold and italic, two mean bold, one means italic
        val firstMarkdownStyleCharacter = markdown[matchData.range.first + 2]
        val secondMarkdownStyleCharacter = markdown[matchData.range.first + 1]

        result += when {
            firstMarkdownStyleCharacter == '*' || firstMarkdownStyleCharacter == '_' -> {
                DesignSystemMarkdownSpan.BoldAndItalic(
                    range = matchData.range,
                    text = matchData.groupValues[1],
                )
            }

            secondMarkdownStyleCharacter == '*' || secondMarkdownStyleCharacter == '_' -> {
                DesignSystemMarkdownSpan.Bold(
                    range = matchData.range,
                    text = matchData.groupValues[1],
                )
            }

            else -> {
                DesignSystemMarkdownSpan.Italic(
                    range = matchData.range,
                    text = matchData.groupValues[1],
                )
            }
        }
    }

    // Subtracting the starts cannot overflow here because range starts are never negative.
    val sortedSpans = result.sortedWith { first, second -> first.range.first - second.range.first }

    // Since there can be conflicting matches, we only keep the first spans
    val sortedResult = mutableListOf<DesignSystemMarkdownSpan>()
    for (span in sortedSpans) {
        // A span that begins inside an already kept span is dropped. In "This is a **bold
        // [hyperlink](...)**" the bold match starts at 10 and runs to the end, so the link at 17
        // is discarded and shows as part of the bold text.
        if (currentIndex > span.range.first) continue

        // The gap before a span becomes plain text. For example, currentIndex 0 and a span
        // starting at 10 give a Normal span for 0..9.
        if (currentIndex != span.range.first) {
            val range = currentIndex .. (span.range.first - 1)
            sortedResult += DesignSystemMarkdownSpan.Normal(
                range = range,
                text = markdown.substring(range),
            )
        }

        sortedResult += span
        currentIndex = span.range.last + 1
    }

    // We may have more the user entered
    if (currentIndex <= markdown.lastIndex) {
        // Trailing text after the last kept span. This is skipped when that span ends at the last
        // index.
        val range = currentIndex .. markdown.lastIndex
        sortedResult += DesignSystemMarkdownSpan.Normal(
            range = range,
            text = markdown.substring(range),
        )
    }

    // The loop already produced ascending order, so this sort leaves it unchanged.
    return sortedResult.sortedWith { first, second -> first.range.first - second.range.first }
}

/**
 * Preview mixing links, bold, italic and bold-and-italic text in one string.
 */
@Composable
public fun PreviewMarkdown() {
    SgPreview {
        DesignSystemText(
            text = buildDesignSystemAnnotatedTextFromMarkdown(
                markdown = "This is a [url](https://www.google.com). It's **important** that you _click_ it. Even if there are [multiple urls](https://yahoo.com) they all still **work!** ***Super important note***: That text was bold AND italic!",
                typestyle = DesignSystemTypography.Style.Text2
            )
        )
    }
}

/**
 * Preview placing a link inside bold markers, which exercises the overlap rule in createSpans.
 */
@Composable
public fun PreviewNestedMarkdown() {
    SgPreview {
        DesignSystemText(
            text = buildDesignSystemAnnotatedTextFromMarkdown(
                markdown = "This is a **bold [hyperlink](http://www.yahoo.com)**",
                typestyle = DesignSystemTypography.Style.Text2
            )
        )
    }
}
