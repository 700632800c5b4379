/*
 * Provides a secure-entry feature that is always inactive. It reports that it cannot handle secure
 * entry, its toggle image stream never emits, and prep, reattach and toggle clicks do nothing.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider

import io.reactivex.Observable

class DummySecureEntryFeature : SecureEntryFeatureProvider {
    override fun prep(parent: EventTicketMsv, dataProvider: () -> SecureEntryFeatureProvider.Data) {}
    override fun onToggleClicked() {
    }

    override fun reattach(parent: EventTicketMsv) {}
    override val toggleImageChanged: Observable<SecureEntryFeatureProvider.ToggleImage> = Observable.empty()

    override val canHandleSecureEntry: Boolean
        get() = false

    /**
     * Returns -1 rather than a real layout resource id.
     */
    override fun getLayoutRes(): Int = -1

}
