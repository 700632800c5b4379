/*
 * Implements PageViewId.Factory by passing the string form of a random UUID to the caller's
 * conversion function, which builds the returned PageViewId.
 */
package com.galrotro.domain.view.util

import com.galrotro.domain.common.constraint.PageViewId
import java.util.UUID

internal object UniqueFeatureViewIdentifierFactory : PageViewId.Factory {
    override fun create(identifierFromString: (value: String) -> PageViewId): PageViewId {
        // Generates a fresh random id on every call
        val uniqueId = UUID.randomUUID()
            .toString()

        return identifierFromString(uniqueId)
    }
}
