package com.galrotro.rally.view.legacy.widgets.weather

/** Whether the weather widget is followed by the weather provider's attribution line. */
class WeatherAttribution(val shouldShow: Boolean)
