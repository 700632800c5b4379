/*
 * Provides the SDK's WeatherAttribution setting.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import dagger.Module
import dagger.Provides

/** Settings of the event widgets in the SDK: the weather widget is followed by its attribution. */
@Module
internal class SdkWidgetModule {

    /**
     * shouldShow is fixed at true, and because the method is unscoped, each injection gets a new
     * WeatherAttribution.
     */
    @Provides
    internal fun provideWeatherAttribution(): WeatherAttribution = WeatherAttribution(shouldShow = true)
}
