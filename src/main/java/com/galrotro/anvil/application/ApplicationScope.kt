package com.galrotro.anvil.application

import javax.inject.Scope

/** Scope of the application graph (and Anvil's scope marker for it). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
