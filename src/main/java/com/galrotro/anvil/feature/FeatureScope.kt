package com.galrotro.anvil.feature

import javax.inject.Scope

/** Scope of one feature screen's graph (and Anvil's scope marker for it). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
