/*
 * Draws the sticker widget's body in Compose from the props its view builds: the header title,
 * then a full-width button showing the button text. The composable draws nothing while props are
 * null. A tap hands the props' click data and widget data to the props' listener.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView

/** The Snapchat widget's body: the sticker header and its "unlock sticker" button. */
object SnapchatWidgetComposables {

    /** Shows nothing until the view has made its props. */
    @Composable
    fun SnapchatWidgetContent(props: SnapchatWidgetView.Props?) {
        props ?: return
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = props.stickerHeaderTitle)
            // The lambda reads the listener at tap time, so with no listener a tap does nothing.
            Button(
                onClick = { props.listener?.onSnapchatUnlockStickerButtonClicked(props.onClickData, props.widgetData) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) {
                Text(text = props.stickerButtonText)
            }
        }
    }
}
