/*
 * Exposes one shared generic failure through a singleton domain, so every read of failure returns
 * the same instance.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

object GalroTroGenericFailureDomain : FailureDomain<GalroTroGenericFailureDomain.GenericFailure> {
	class GenericFailure : DomainFailure()

	override val failure: GenericFailure = GenericFailure()
}
