package anvil.module.com.galrotro.eventtickets.di

import dagger.Module

/** Anvil's module of EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule
