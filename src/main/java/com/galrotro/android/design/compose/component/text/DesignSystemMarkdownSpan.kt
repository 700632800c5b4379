/*
 * Models parsed markdown as typed runs, each keeping its source range and its display text. A when
 * over the sealed subclasses picks a run's styling, and Hyperlink also carries its url. Being data
 * classes, equal runs compare equal by value.
 */
package com.galrotro.android.design.compose.component.text

/** A run of markdown text: its [range] in the markdown and the [text] it shows. */
sealed class DesignSystemMarkdownSpan {
    abstract val range: IntRange
    abstract val text: String

    data class Normal(override val range: IntRange, override val text: String) : DesignSystemMarkdownSpan()

    data class Bold(override val range: IntRange, override val text: String) : DesignSystemMarkdownSpan()

    data class Italic(override val range: IntRange, override val text: String) : DesignSystemMarkdownSpan()

    data class BoldAndItalic(override val range: IntRange, override val text: String) : DesignSystemMarkdownSpan()

    data class Hyperlink(override val range: IntRange, override val text: String, val url: String) : DesignSystemMarkdownSpan()
}
