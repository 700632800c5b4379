/*
 * Restore mapper that ignores the saved parcelable, including null, and always yields
 * Model.Loading.
 */
package com.galrotro.eventtickets.view

import android.os.Parcelable
import com.galrotro.eventtickets.presentation.Model

internal object ParcelableToLoadingModel : (Parcelable?) -> Model {
    override fun invoke(parcelable: Parcelable?): Model {
        return Model.Loading
    }
}
