/*
 * Hosts the large card header composable inside a classic view, driven by a single Compose state
 * that holds its props.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderProps

/**
 * Classic-view host of the large card header texts (titles, date and info lines); nothing renders
 * until [props] is set.
 */
class EventTicketsLargeCardTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning new props recomposes the content set in init, and
     * setting null clears it.
     */
    var props: EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps? by mutableStateOf(null)

    init {
        // Content is set once here; later changes flow only through props.
        setContent {
            props?.let {
                EventTicketsHeaderComposables.EventTicketsLargeCardTextView(props = it)
            }
        }
    }
}
