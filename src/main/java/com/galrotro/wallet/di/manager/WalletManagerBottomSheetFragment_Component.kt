/*
 * Dagger subcomponent in feature scope that builds WalletManagerBottomSheetFragment from
 * WalletModule and the runtime-helper module, so each feature-scoped binding has one instance per
 * component.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.di.common.WalletModule
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import dagger.Subcomponent

@FeatureScope
@Subcomponent(modules = [WalletModule::class, WalletManagerOolongRuntimeHelper_Module::class])
public interface WalletManagerBottomSheetFragment_Component {
  /** Builds WalletManagerBottomSheetFragment with its dependencies taken from this component's graph. */
  fun getFragment(): WalletManagerBottomSheetFragment
}
