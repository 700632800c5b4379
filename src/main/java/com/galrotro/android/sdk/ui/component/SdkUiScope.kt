package com.galrotro.android.sdk.ui.component

import javax.inject.Scope

/** Scope of the SDK's UI graph (GalroTroSdkUiComponent). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class SdkUiScope
