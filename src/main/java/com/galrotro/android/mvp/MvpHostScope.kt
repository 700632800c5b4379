package com.galrotro.android.mvp

import javax.inject.Scope

/** Scope of one MVP screen's graph: its presenter and what the presenter keeps. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MvpHostScope
