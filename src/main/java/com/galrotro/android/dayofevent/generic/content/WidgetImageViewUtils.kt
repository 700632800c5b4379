/*
 * Loads a generic content item's image into an ImageView through loadBlankSafe.
 */
package com.galrotro.android.dayofevent.generic.content

import android.widget.ImageView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.domain.common.model.content.GenericContent

internal fun ImageView.loadWidgetImage(
    imageLoader: SgImageLoader,
    itemImage: GenericContent.Item.ItemImage,
): SgImageLoader.Disposable? {
    // When the item image has no value, a null URL is passed on.
    return loadBlankSafe(imageLoader, itemImage.value?.url)
}
