/*
 * Draws a list heading built in code as a vertical stack of a 20sp title and a subtitle. Its Epoxy
 * model assigns data and listener, then calls onChanged, which reads both texts from data. Calling
 * onChanged before data is assigned throws, since data is lateinit.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector

/** The heading of one list of the feed (upcoming or past events): its title and subtitle. */
class MyTicketsBuzzfeedListVerticalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentList> {

    override lateinit var data: MyTicketsBuzzfeedContentList
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    private val textHeader = TextView(context).apply { textSize = 20f }
    private val textSubtitle = TextView(context)

    init {
        // Injection is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) context.getViewInjector().inject(this)
        orientation = VERTICAL
        // Top padding of 8 dp, converted to pixels for this context.
        setPadding(0, 8.dpToPx(context), 0, 0)
        addView(textHeader)
        addView(textSubtitle)
    }

    override fun onChanged() {
        textHeader.setTextOrGoneIfEmpty(data.data.displayInfo.title)
        textSubtitle.setTextOrGoneIfEmpty(data.data.displayInfo.subtitle)
    }
}
