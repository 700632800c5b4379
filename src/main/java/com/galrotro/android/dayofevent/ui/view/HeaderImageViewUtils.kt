/*
 * Loads a header image into an ImageView. Performer headers try the primary image first and then
 * retry once with the non-primary image if that load fails. Any other type gets a single attempt.
 * Completion is reported through onImageLoadFinished.
 */
package com.galrotro.android.dayofevent.ui.view

import android.widget.ImageView
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.repository.eventtickets.header.urlForType
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.domain.common.model.rally.Images

internal fun ImageView.loadHeaderImage(
    imageLoader: SgImageLoader,
    images: Images,
    type: HeaderImageType,
    onImageLoadFinished: () -> Unit = {}
): SgImageLoader.Disposable? {
    // Only performer types get the second attempt, so only they are switched to the primary image
    // for the first load.
    val fallBackToPerformerImage = type is HeaderImageType.Performer

    val primaryImage = if (fallBackToPerformerImage) {
        type.copy(isPrimaryImage = true)
    } else {
        type
    }

    return loadBlankSafe(imageLoader, images.urlForType(context, primaryImage), onSuccess = {
        onImageLoadFinished()
    }, onError = {
        if (fallBackToPerformerImage) {
            // This retry reports completion whether it succeeds or fails, so every branch ends in
            // onImageLoadFinished.
            loadBlankSafe(imageLoader, images.urlForType(context, type.copy(isPrimaryImage = false)), onSuccess = {
                onImageLoadFinished()
            }, onError = {
                onImageLoadFinished()
            })
        } else {
            onImageLoadFinished()
        }
    })
}
