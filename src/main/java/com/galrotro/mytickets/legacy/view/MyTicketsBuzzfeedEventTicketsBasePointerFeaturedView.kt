/*
 * Abstract rounded card that renders a featured event-tickets pointer item and leaves the content
 * binding to subclasses. A subclass must call initPriv from its constructor, which applies the
 * ripple, 16 dp corners and click forwarding to listener. After that, each onChanged call
 * delegates to the subclass's onChangedInternal, and onChanged throws IllegalStateException if
 * initPriv never ran.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import javax.inject.Inject

abstract class MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    CardView(
        context,
        attrs,
        defStyle,
    ),
    MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentEventTicketsPointer> {

    /**
     * This is lateinit, so reading it before something injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashReporter: CrashReporter

    override lateinit var data: MyTicketsBuzzfeedContentEventTicketsPointer
    /**
     * onChanged reads this flag to check that initPriv ran before any binding.
     */
    private var initPrivCalled = false
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    protected fun initPriv() {
        initPrivCalled = true

        foreground = DrawableUtil.getDefaultRipple(context, false)

        // Captures the card so the click callback reports this view; listener is read at click
        // time, so assigning it later still takes effect.
        val view = this
        setDebounceOnClickListener {
            view.listener?.onClick(view)
        }

        radius = 16f.dpToPx(context)
        preventCornerOverlap = false
        useCompatPadding = false
    }

    /**
     * We need to make sure that even though we declare [onChanged] on the interface,
     * whoever implements it knows to call and implement [onChangedInternal]
     */
    final override fun onChanged() {
        // Turns a missing initPriv call into an immediate exception on the first bind.
        if (!initPrivCalled) {
            throw IllegalStateException("initPriv() must be called from the constructor")
        }

        onChangedInternal()
    }

    abstract fun onChangedInternal()
}
