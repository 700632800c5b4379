package com.galrotro.eventtickets.view

import android.os.Parcelable
import com.galrotro.eventtickets.presentation.Model

/**
 * Pairs with ParcelableToLoadingModel; both ignore the model, so no screen state survives
 * recreation.
 */
internal object ModelSaveStateMapper : (Model) -> Parcelable? {
    override fun invoke(model: Model): Parcelable? {
        // Nothing is saved; a restored screen always starts from Loading
        return null
    }
}
