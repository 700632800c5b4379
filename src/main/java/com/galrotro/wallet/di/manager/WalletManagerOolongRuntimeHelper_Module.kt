/*
 * Binds the sheet's runtime helper inside WalletManagerBottomSheetFragment_Component, which lists
 * this module. The helper is built around the WalletManagerPresentation that the same graph
 * supplies.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper
import dagger.Provides

@dagger.Module
object WalletManagerOolongRuntimeHelper_Module {

    /** Scoped, so one helper per sheet graph is shared by every injection within it. */
    @FeatureScope
    @Provides
    fun provideWalletManagerOolongRuntimeHelper(presentation: WalletManagerPresentation): WalletManagerOolongRuntimeHelper =
        WalletManagerOolongRuntimeHelper(presentation)
}
