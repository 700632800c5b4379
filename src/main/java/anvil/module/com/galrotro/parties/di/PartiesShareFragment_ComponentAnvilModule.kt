package anvil.module.com.galrotro.parties.di

import dagger.Module

/** Anvil's module of PartiesShareFragment_Component: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class PartiesShareFragment_ComponentAnvilModule
