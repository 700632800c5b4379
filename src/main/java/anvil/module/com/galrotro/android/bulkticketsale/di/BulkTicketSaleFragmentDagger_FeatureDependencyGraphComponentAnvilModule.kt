package anvil.module.com.galrotro.android.bulkticketsale.di

import dagger.Module

/**
 * Anvil's merge module of [com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent]: the contributed bindings of
 * the feature scope reach that graph through the modules it lists, so this one holds none.
 */
@Module
public abstract class BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule
