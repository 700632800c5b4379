/*
 * Filters duplicate ids out of the models before handing them to SimpleEpoxyController.
 */
package com.galrotro.android.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController

/**
 * A [SimpleEpoxyController] that keeps only the first model of each id, so a list that repeats an
 * id shows it once instead of failing Epoxy's duplicate check.
 */
open class NoDuplicateSimpleEpoxyController : SimpleEpoxyController() {
    override fun setModels(models: List<EpoxyModel<*>>) {
        // distinctBy keeps the first model of each id, in the original order: ids 1, 2, 1, 3
        // become 1, 2, 3.
        super.setModels(models.distinctBy { it.id() })
    }
}
