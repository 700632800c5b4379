package com.galrotro.networking.di

import dagger.Module

/** Binding half of [NetworkingModule]; the application graph binds everything, so it holds none. */
@Module
interface NetworkingBindingModule
