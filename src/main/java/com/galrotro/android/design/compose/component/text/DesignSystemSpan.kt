/*
 * Describes styled text as an ordered list of spans built during composition. Each Builder call
 * runs its composable block with the builder as receiver, wraps the returned string in one Span
 * subtype, appends it and returns the same builder. Calls can therefore chain, and spans keep the
 * order in which they were called. Hyperlinks carry a click action, either passed in or built to
 * open a uri, and inline composables reserve a sized slot labelled by accessibility text.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * The constructor is private, so the outer class cannot be instantiated from outside and serves
 * only to group the nested types.
 */
class DesignSystemSpan private constructor() {

    /**
     * text defaults to empty, but every subtype supplies it: most override it, and
     * InlineComposable passes its accessibility text up.
     */
    sealed class Span(open val text: String = "") {

        class Normal(override val text: String) : Span()

        class Hyperlink(
            override val text: String,
            val action: () -> Unit,
        ) : Span() {

            // Opens the given uri through the handler when the link is triggered.
            constructor(
                text: String,
                uriHandler: UriHandler,
                uri: String
            ) : this(
                text = text,
                action = { uriHandler.openUri(uri) }
            )

            /**
             * Pairs a character range with the action to run for it.
             */
            data class RangeAndAction(
                val range: IntRange,
                val action: () -> Unit
            )
        }

        class Italic(override val text: String) : Span()

        class Underlined(
            override val text: String,
            val textColor: Color
        ) : Span()

        class Bold(override val text: String) : Span()

        class BoldAndItalic(override val text: String) : Span()

        class InlineComposable(
            val accessibilityText: String,
            val width: TextUnit,
            val height: TextUnit,
            val alignment: PlaceholderVerticalAlign,
            val content: @Composable () -> Unit,
        ) : Span(accessibilityText)
    }

    class Builder {
        /**
         * Spans are added in call order and never removed.
         */
        private val spanList = mutableListOf<Span>()

        fun getSpans(): List<Span> {
            // Returns the builder's own list rather than a snapshot, so spans appended later also
            // show up in it.
            return spanList
        }

        @Composable
        fun normal(block: @Composable Builder.() -> String): Builder {
            // block runs first, with this builder as receiver, and its returned string becomes the
            // span text.
            append(Span.Normal(text = block()))
            return this
        }

        @Composable
        fun hyperlink(
            url: String,
            uriHandler: UriHandler = LocalUriHandler.current,
            block: @Composable Builder.() -> String
        ): Builder {
            append(Span.Hyperlink(text = block(), uriHandler = uriHandler, uri = url))
            return this
        }

        @Composable
        fun hyperlink(
            action: () -> Unit,
            block: @Composable Builder.() -> String
        ): Builder {
            append(Span.Hyperlink(text = block(), action = action))
            return this
        }

        @Composable
        fun italic(block: @Composable Builder.() -> String): Builder {
            append(Span.Italic(text = block()))
            return this
        }

        /**
         * textColor falls back to the theme's tertiary text colour, which is resolved during
         * composition.
         */
        @Composable
        fun underlined(
            textColor: Color = DesignSystemTheme.colors.textTertiary,
            block: @Composable Builder.() -> String
        ): Builder {
            append(Span.Underlined(text = block(), textColor = textColor))
            return this
        }

        @Composable
        fun bold(block: @Composable Builder.() -> String): Builder {
            append(Span.Bold(text = block()))
            return this
        }

        @Composable
        fun boldAndItalic(block: @Composable Builder.() -> String): Builder {
            append(Span.BoldAndItalic(text = block()))
            return this
        }

        @Composable
        fun inlineComposable(
            accessibilityText: String,
            width: TextUnit,
            height: TextUnit,
            alignment: PlaceholderVerticalAlign,
            content: @Composable () -> Unit,
        ): Builder {
            // The placeholder takes the given width and height, and its vertical alignment against
            // the line comes from alignment.
            append(
                Span.InlineComposable(accessibilityText, width, height, alignment, content)
            )
            return this
        }

        private fun append(span: Span) {
            spanList.add(span)
        }
    }
}
