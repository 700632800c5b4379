package com.galrotro.dagger.scope

import javax.inject.Scope

/** Scope of the legacy SDK singleton graph. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySingleton
