package anvil.module.com.galrotro.mytickets.di

import dagger.Module

/** Anvil's module of MyTicketsFragment_Component: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class MyTicketsFragment_ComponentAnvilModule
