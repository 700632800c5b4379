/*
 * Declares a marker annotation with no members, kept at runtime and allowed on properties, value
 * parameters and types.
 */
package com.galrotro.android.profiling

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
public annotation class PleaseNotNull()
