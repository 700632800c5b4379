/*
 * Checks how createSpans cuts a markdown string into spans. Each span's range covers the raw
 * characters, markers included, and the span keeps the visible text. Allowed-scheme links become
 * Hyperlink spans. The count of markers picks Bold, Italic or BoldAndItalic. Everything between is
 * kept as Normal.
 */
package com.galrotro.android.design.compose.component.text

import org.junit.Assert.assertEquals
import org.junit.Test

/** Markdown into spans: links of the allowed schemes, bold/italic by marker count, plain text between. */
class DesignSystemMarkdownTest {

    @Test
    fun `links, bold, italic and bold italic runs are cut out of the plain text`() {
        // The last link uses a scheme outside the allowed ones, so it is expected to stay literal
        // text.
        val spans = createSpans("See [terms](https://tickets.example/terms), **now** or _later_. ***Note***: [app](galrotro://x) [no](ftp://y)")

        // Ranges are inclusive over the input. "**now**" is 7 characters, 44..50. "***Note***" is
        // 10, 64..73. The first link's bracket, URL and parentheses take 38 characters, 4..41.
        assertEquals(
            listOf(
                DesignSystemMarkdownSpan.Normal(0..3, "See "),
                DesignSystemMarkdownSpan.Hyperlink(4..41, "terms", "https://tickets.example/terms"),
                DesignSystemMarkdownSpan.Normal(42..43, ", "),
                DesignSystemMarkdownSpan.Bold(44..50, "now"),
                DesignSystemMarkdownSpan.Normal(51..54, " or "),
                DesignSystemMarkdownSpan.Italic(55..61, "later"),
                DesignSystemMarkdownSpan.Normal(62..63, ". "),
                DesignSystemMarkdownSpan.BoldAndItalic(64..73, "Note"),
                DesignSystemMarkdownSpan.Normal(74..75, ": "),
                DesignSystemMarkdownSpan.Hyperlink(76..94, "app", "galrotro://x"),
                DesignSystemMarkdownSpan.Normal(95..108, " [no](ftp://y)"),
            ),
            spans,
        )
    }
}
