/*
 * Runtime-retained injection qualifier that tells apart bindings sharing one type.
 */
package com.galrotro.eventtickets.view.legacy

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EpoxyTransformer
