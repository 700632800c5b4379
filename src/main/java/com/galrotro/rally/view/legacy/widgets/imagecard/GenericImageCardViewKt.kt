/*
 * Binds one optional card action to a button: a null action hides it, and otherwise the button
 * shows the action's text, an optional tint and white text.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction
import com.galrotro.domain.view.extensions.withTint
import com.galrotro.java.util.toColorIntOrNull

internal fun GalroTroButton.bindTo(button: ItemAction?, listener: GenericImageCardView.Listener?) {
    isVisible = button != null
    button ?: return

    val value = button.value
    text = value?.text
    value?.meta?.color?.let { color ->
        toColorIntOrNull(color)?.let { tintColor ->
            background = background.withTint(tintColor)
        }
    }
    setTextColor(ContextCompat.getColor(context, R.color.sg_palette_white))
    // The listener is captured now, so a later change to the card's listener reaches this button
    // only after the next bind.
    setOnClickListener {
        listener?.onClick(value)
    }
}
