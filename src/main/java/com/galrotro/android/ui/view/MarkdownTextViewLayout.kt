/*
 * Renders markdown into a child text view through an injected processor. The text view is built
 * and added during construction. The processor is then injected from the view component found for
 * the context, so setMarkdown can be called once construction ends.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.ui.widgets.GalroTroTextView
import javax.inject.Inject

/** Shows a markdown text (bold, italics, links) as styled text with tappable links. */
class MarkdownTextViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var markdownTextProcessor: MarkdownTextProcessor

    private val textView = GalroTroTextView(context).also {
        // Lets taps on link spans in the text open them.
        it.movementMethod = LinkMovementMethod.getInstance()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    init {
        // In layout previews nothing is injected, so only a null markdown can be set there.
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context, Injector.COMPONENT_NAME) as Injector).inject(this)
        }
    }

    fun setMarkdown(markdown: String?) {
        // Null clears the text without using the processor.
        textView.text = markdown?.let { markdownTextProcessor.process(it) }
    }

    /** Turns markdown into the text a text view shows. */
    fun interface MarkdownTextProcessor {
        fun process(markdown: String): CharSequence
    }

    interface Injector {
        fun inject(markdownTextViewLayout: MarkdownTextViewLayout)

        companion object {
            @JvmField
            val COMPONENT_NAME: String = Injector::class.java.canonicalName!!
        }
    }
}
