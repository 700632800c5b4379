package anvil.module.com.galrotro.parties.di

import dagger.Module

/** Anvil's module of PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentAnvilModule
