package com.galrotro.barcode.dagger

import javax.inject.Qualifier

/** The image loader of ticket screenshots (the barcode cover's pictures). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Screenshot
