/*
 * Lets RxJava code call the suspending widgets repository. Each subscription runs the suspending
 * fetch and turns its result into either the emitted response or the Single's error.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.core.repository.WidgetsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/** The widgets endpoint of the suspending [WidgetsRepository], for the Rx repositories; a failure is the error. */
class LegacyWidgetsApiImpl @Inject constructor(private val widgetsRepository: WidgetsRepository) : LegacyWidgetsApi {

    /**
     * rxSingle starts the suspending call once for each subscriber. fold throws the failing
     * branch, so that branch becomes the Single's error instead of an emitted value.
     */
    override fun widgets(eventId: String): Single<WidgetsResponse> =
        rxSingle { widgetsRepository.getWidgets(eventId).fold({ throw it }, { it }) }
}
