package com.galrotro.android.sdk.ui.component.dagger

import dagger.Module

/**
 * The calendar part of the SDK's UI graph. It adds no bindings: the calendar's preferences, router
 * and select notifier come from SdkCompatModule, since the SDK has no calendar screens of its own.
 */
@Module
internal abstract class SdkCalendarModule
