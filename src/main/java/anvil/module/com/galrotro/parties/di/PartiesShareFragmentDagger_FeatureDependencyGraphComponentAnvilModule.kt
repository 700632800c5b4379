package anvil.module.com.galrotro.parties.di

import dagger.Module

/** Anvil's module of PartiesShareFragmentDagger_FeatureDependencyGraphComponent: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class PartiesShareFragmentDagger_FeatureDependencyGraphComponentAnvilModule
