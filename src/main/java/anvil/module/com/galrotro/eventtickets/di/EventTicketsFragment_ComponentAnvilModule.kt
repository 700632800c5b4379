package anvil.module.com.galrotro.eventtickets.di

import dagger.Module

/** Anvil's module of EventTicketsFragment_Component: no FeatureScope contribution lies outside the modules the component lists. */
@Module
public abstract class EventTicketsFragment_ComponentAnvilModule
