package anvil.module.com.galrotro.parties.di

import dagger.Module

/** Anvil's module of PartiesCreationFragmentDagger_FeatureDependencyGraphComponent: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class PartiesCreationFragmentDagger_FeatureDependencyGraphComponentAnvilModule
