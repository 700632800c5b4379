/*
 * Wraps the helper module's provider method as a Factory that resolves the presentation from its
 * provider each time get runs.
 */
package com.galrotro.android.bulkeventselection.di

import android.os.Parcelable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds a provider rather than a presentation, so the presentation is looked up on each get, not
 * at construction.
 */
public class BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory(
    private val presentation: Provider<BulkEventSelectionPresentation>,
) : Factory<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> {
    /**
     * Each call builds a new helper; this class does not cache it.
     */
    override fun `get`(): OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable> =
        provideBulkEventSelectionOolongRuntimeHelper(presentation.`get`())

    /**
     * The entry points live on the companion, so callers need no factory instance to use them.
     */
    public companion object {
        // JvmStatic lets Java callers use create without going through the companion.
        @JvmStatic
        public fun create(presentation: Provider<BulkEventSelectionPresentation>):
                BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory
                = BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory(presentation)

        // Fails with NullPointerException and the given message if the module returns null.
        @JvmStatic
        public fun provideBulkEventSelectionOolongRuntimeHelper(presentation: BulkEventSelectionPresentation):
                OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable> =
            Preconditions.checkNotNull(
                BulkEventSelectionOolongRuntimeHelper_Module.provideBulkEventSelectionOolongRuntimeHelper(presentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
