package com.galrotro.networking.di

import dagger.Module

/**
 * Networking of a feature graph. Every binding (API factories, converters, base URL) comes from
 * [NetworkingApplicationModule] in the application graph, so this module adds none.
 */
@Module
class NetworkingModule
