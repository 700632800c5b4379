package com.galrotro.wallet.di.manager

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.di.common.WalletModule
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import dagger.Subcomponent

/** Supplies WalletManagerBottomSheetFragment.Dependencies; FeatureScope bindings live as long as this component instance. */
@FeatureScope
@Subcomponent(modules = [WalletModule::class, WalletManagerOolongRuntimeHelper_Module::class])
public interface WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<WalletManagerBottomSheetFragment.Dependencies>
