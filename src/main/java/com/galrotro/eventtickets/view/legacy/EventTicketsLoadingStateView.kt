package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.compose.view.core.SgComposeView

public class EventTicketsLoadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Read once when the content is first set in init, so later changes are not shown.
     */
    public var isFullScreen: Boolean = false

    init {
        setContent {
            EventTicketsLoadingStateView(isFullScreen = isFullScreen)
        }
    }
}
