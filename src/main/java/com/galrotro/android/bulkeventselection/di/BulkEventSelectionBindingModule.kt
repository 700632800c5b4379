/*
 * Binds the repository interface to its injected implementation in every component merged for
 * FeatureScope.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/** The bulk event selection graph's repository: one instance per feature component. */
@ContributesTo(FeatureScope::class)
@Module
abstract class BulkEventSelectionBindingModule {

    /**
     * FeatureScope keeps one implementation per component, so every injection inside that
     * component gets the same repository.
     */
    @FeatureScope
    @Binds
    abstract fun bindBulkEventSelectionRepository(
        actual: BulkEventSelectionRepositoryImpl
    ): BulkEventSelectionRepository
}
