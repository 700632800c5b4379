/*
 * Shows a Compose-rendered widget inside a classic Android view. Callers set the public fields,
 * then call onChanged, which copies them into an immutable Props held in Compose state, so the
 * content set up in init recomposes. Until then the composable receives null props.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.snapchat.compose.SnapchatWidgetComposables
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class SnapchatWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    var snapchatClickListener: Listener? = null

    lateinit var snapchatInfo: WidgetsResponse.Widget.Snapchat

    lateinit var widgetData: WidgetData

    var rank: Long = -1

    /**
     * Snapshot-backed state: assigning a new Props is what triggers recomposition.
     */
    private var props by mutableStateOf<Props?>(null)

    init {
        setContent {
            SnapchatWidgetComposables.SnapchatWidgetContent(props)
        }
    }

    /**
     * Needs snapchatInfo and widgetData assigned first, or the lateinit access throws. Fields
     * changed later, including the listener, are not seen until this runs again.
     */
    fun onChanged() {
        // first() throws when buttons is empty, and only the first button's text and meta are
        // used.
        val button = snapchatInfo.data.buttons.first().value
        props = Props(
            stickerHeaderTitle = snapchatInfo.data.header,
            stickerButtonText = button.text,
            onClickData = button.meta,
            widgetData = widgetData,
            listener = snapchatClickListener,
        )
    }

    data class Props(
        val stickerHeaderTitle: String,
        val stickerButtonText: String,
        val onClickData: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
        val widgetData: WidgetData?,
        val listener: Listener?,
    )

    interface Listener {
        fun onSnapchatUnlockStickerButtonClicked(
            meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
            widgetData: WidgetData?,
        )
    }
}
