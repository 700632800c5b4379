/*
 * Supplies the payout Oolong runtime helper from a PayoutPresentation provider by calling the
 * object module directly. It checks the result is not null, and a null fails with the standard
 * message for @Provides methods.
 */
package com.galrotro.android.payout.di

import android.os.Parcelable
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Keeps only the presentation provider. The presentation is resolved on each get(), not when the
 * factory is built, so every get() builds a new helper from whatever presentation the provider
 * returns.
 */
public class PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory(
    private val presentation: Provider<PayoutPresentation>,
) : Factory<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> {
    /**
     * This factory applies no caching itself; the FeatureScope on the module method is applied by
     * the component around it.
     */
    override fun `get`(): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> =
        providePayoutOolongRuntimeHelper(presentation.`get`())

    public companion object {
        // JvmStatic lets Java callers use create and the provides method as statics, the same way
        // as the Java factories' methods. create only wraps the provider and resolves nothing.
        @JvmStatic
        public fun create(presentation: Provider<PayoutPresentation>):
                PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory
                = PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory(presentation)

        // Delegates to the object module directly; no module instance is needed because it is a
        // Kotlin object.
        @JvmStatic
        public fun providePayoutOolongRuntimeHelper(presentation: PayoutPresentation):
                OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> =
            Preconditions.checkNotNull(
                PayoutOolongRuntimeHelper_Module.providePayoutOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
