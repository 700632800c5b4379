package com.galrotro.android.auth

import javax.inject.Qualifier

/** The id of the SDK's session (a UUID), sent by every API client of the graph. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionId
