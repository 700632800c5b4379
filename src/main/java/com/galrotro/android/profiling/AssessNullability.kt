package com.galrotro.android.profiling

/** Marks an API call whose response nullability is to be checked at runtime. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AssessNullability
