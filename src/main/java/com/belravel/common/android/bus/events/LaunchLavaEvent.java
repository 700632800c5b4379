package com.belravel.common.android.bus.events;

/** Posted when the Lava in-app pass can be shown (the ticketing ID is known). */
public class LaunchLavaEvent {
}
