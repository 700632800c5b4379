package com.galrotro.anvil.host

import javax.inject.Scope

/** Scope of a feature host's graph (one activity), and Anvil's scope marker for it. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureHostScope
