package com.galrotro.android.auth.di

import dagger.Module

/** Auth bindings of a feature graph; they all come from [AuthApplicationModule] in the application graph. */
@Module
interface AuthFeatureBindingModule
