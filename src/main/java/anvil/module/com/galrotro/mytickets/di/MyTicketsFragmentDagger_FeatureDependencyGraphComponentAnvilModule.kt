package anvil.module.com.galrotro.mytickets.di

import dagger.Module

/** Anvil's module of MyTicketsFragmentDagger_FeatureDependencyGraphComponent: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule
