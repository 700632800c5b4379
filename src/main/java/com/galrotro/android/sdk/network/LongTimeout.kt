package com.galrotro.android.sdk.network

import javax.inject.Qualifier

/** Marks the API bindings whose calls wait longer than the default timeouts. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class LongTimeout
