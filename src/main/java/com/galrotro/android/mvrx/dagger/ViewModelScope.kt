package com.galrotro.android.mvrx.dagger

import javax.inject.Scope

/** One instance per view model component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScope
