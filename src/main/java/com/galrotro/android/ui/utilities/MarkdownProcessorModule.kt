/*
 * Provides the text processor used by the markdown text view. Markdown is rewritten to HTML and
 * then parsed in compact mode. Escaping comes first, so angle brackets typed in the text cannot
 * become tags. Escaping the ampersand before the brackets keeps the entities this produces from
 * being escaped a second time.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import androidx.core.text.HtmlCompat
import com.galrotro.android.ui.view.MarkdownTextViewLayout
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object MarkdownProcessorModule {

    /**
     * The context is not used, and each call builds a new processor.
     */
    @Provides
    fun provideMarkdownTextProcessor(
        @Suppress("UNUSED_PARAMETER") @Named("application_context") context: Context
    ): MarkdownTextViewLayout.MarkdownTextProcessor = MarkdownTextViewLayout.MarkdownTextProcessor { markdown ->
        HtmlCompat.fromHtml(markdownToHtml(markdown), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** The inline markdown the SDK's texts use: links, bold, italics and line breaks; other text is escaped. */
    internal fun markdownToHtml(markdown: String): String = markdown
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace(Regex("""\[([^\]]+)]\(([^)\s]+)\)"""), """<a href="$2">$1</a>""")
        .replace(Regex("""\*\*(.+?)\*\*"""), "<b>$1</b>")
        .replace(Regex("""(?<![*\w])[*_](?![\s*])(.+?)(?<![\s*])[*_](?![*\w])"""), "<i>$1</i>")
        .replace("\n", "<br>")
}
