/*
 * A sealed type whose one state, Disabled, carries no data.
 */
package com.galrotro.domain.common.model

/** Whether the tickets feed offers linking an MLB account; callers fall back to [Disabled]. */
sealed interface MlbAccountLinking {
    data object Disabled : MlbAccountLinking
}
