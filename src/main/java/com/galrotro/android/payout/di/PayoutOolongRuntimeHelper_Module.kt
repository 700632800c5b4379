/*
 * Provides the payout feature's Oolong runtime helper, built around PayoutPresentation.
 * ContributesTo adds this module to the FeatureScope component without it being listed there.
 */
package com.galrotro.android.payout.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

/**
 * As an object module, its provides method needs no module instance. internal limits the module to
 * the same Kotlin module.
 */
@dagger.Module
@ContributesTo(FeatureScope::class)
internal object PayoutOolongRuntimeHelper_Module {

    /**
     * Scoped, so one helper per FeatureScope component is shared by every injection within it.
     */
    @FeatureScope
    @Provides
    fun providePayoutOolongRuntimeHelper(
        presentation: PayoutPresentation
    ): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> =
        OolongRuntimeHelper(presentation)

}
