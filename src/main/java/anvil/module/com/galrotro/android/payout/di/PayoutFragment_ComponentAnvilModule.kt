package anvil.module.com.galrotro.android.payout.di

import dagger.Module

/**
 * Anvil's merge module of [com.galrotro.android.payout.di.PayoutFragment_Component]: the contributed bindings of the
 * feature scope reach that graph through the modules it lists, so this one holds none.
 */
@Module
public abstract class PayoutFragment_ComponentAnvilModule
