/*
 * Shows a rounded card with a title and description taken from the bound ingestion content, plus a
 * close icon pinned to its top end corner. The owning model sets data and listener, onChanged
 * copies the two texts, and tapping the icon hands this view to the listener's onIngestionDismiss.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector

/** A notice about tickets being brought in from elsewhere; the close button dismisses it. */
class MyTicketsBuzzfeedIngestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentIngestion> {

    /**
     * Must be assigned before onChanged runs; reading it earlier throws.
     */
    override lateinit var data: MyTicketsBuzzfeedContentIngestion
    /**
     * Read at tap time, so a listener set or cleared after construction still applies, and with
     * none set a tap does nothing.
     */
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    private val textTitle = TextView(context).apply { textSize = 16f }
    private val textDescription = TextView(context)
    private val imageDismiss = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = context.getString(android.R.string.cancel)
    }

    init {
        if (!isInEditMode) context.getViewInjector().inject(this)
        radius = 8f.dpToPx(context)
        val padding = 16.dpToPx(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Right padding is 48 dp against 16 dp elsewhere, and the close icon added below is 40
            // dp wide.
            setPadding(padding, padding, 48.dpToPx(context), padding)
            addView(textTitle)
            addView(textDescription)
        }
        addView(texts)
        addView(imageDismiss, FrameLayout.LayoutParams(40.dpToPx(context), 40.dpToPx(context), Gravity.END or Gravity.TOP))
        imageDismiss.setDebounceOnClickListener { listener?.onIngestionDismiss(this) }
    }

    override fun onChanged() {
        textTitle.setTextOrGoneIfEmpty(data.data.title)
        textDescription.setTextOrGoneIfEmpty(data.data.description)
    }
}
