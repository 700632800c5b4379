/*
 * The injection surfaces for the category fragment. One interface is the view model injector,
 * which also exposes the API and injects the fragment; the other is the host-side provider that
 * creates it.
 */
package com.galrotro.android.support.ui

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.support.api.SupportInfoApi

interface ContactSupportSelectCategoryFragmentComponent :
    SgMvRxViewModelFactory.Injector<
        ContactSupportSelectCategoryFragment.State,
        List<com.galrotro.android.support.platform.SupportCategory>,
        ContactSupportSelectCategoryFragment.ViewModel,
        ContactSupportSelectCategoryFragment.ViewModel.Factory,
        > {

    fun supportInfoApi(): SupportInfoApi

    fun inject(fragment: ContactSupportSelectCategoryFragment)
}

/**
 * Implemented by the host. Both the fragment and its view model factory call it for a new
 * component.
 */
interface ContactSupportSelectCategoryFragmentComponentProvider {
    fun newContactSupportSelectCategoryFragmentComponent(): ContactSupportSelectCategoryFragmentComponent
}
