package com.galrotro.domain.view.extensions

import androidx.fragment.app.Fragment

import com.galrotro.domain.view.util.CommonSavedStateProvider
import com.galrotro.kotlin.ownedPropertyDelegate

/**
 * We use this value to see if a Fragment has been hidden for a significant amount of time
 */
private const val SIGNIFICANT_TIME_AWAY = 10_000

/**
 * onShown fires on resume when the configuration hash is unchanged, or when more than
 * SIGNIFICANT_TIME_AWAY milliseconds passed since the last pause.
 */
fun Fragment.observeShownEventsForAnalytics(onShown: () -> Unit) {
    val dataProvider = CommonSavedStateProvider<ConfigurationState>(
        savedStateRegistryOwner = this,
        bundleId = this::class.qualifiedName + "BundleId",
        dataId = this::class.qualifiedName + "DataId",
        {
            ConfigurationState(
                hash = resources.configuration.hashCode(),
                persistedAtEpochMilli = System.currentTimeMillis(),
            )
        },
    )

    // Reads through the delegate see the current dataProvider state, including updates made in the
    // handlers below.
    val persistedConfigurationState by ownedPropertyDelegate(dataProvider)

    // Only the hash is refreshed on resume; the timestamp is refreshed on pause, so the elapsed
    // time measures time off screen.
    lifecycle.addObserver(
        DispatchOnResume(
            handler = {
                val currentHash = resources.configuration.hashCode()
                val isRotation = currentHash == persistedConfigurationState.hash
                val timeSinceRemovedFromScreen =
                    System.currentTimeMillis() - persistedConfigurationState.persistedAtEpochMilli

                if (isRotation) {
                    // if a rotation event occurs pre-view destroyed, we want to know when the app visually
                    // updates to ensure we are tracking the elapsed time appropriately for the analytic
                    onShown()
                } else {
                    // this is intentionally after the rotation check because we always want to
                    // check if the delta between the hide and now is significant to capture that timing.
                    // we cannot make the assumption here it is a rotation, so we must use the order of events
                    if (timeSinceRemovedFromScreen > SIGNIFICANT_TIME_AWAY) {
                        // we can assume no rotation occurred and the time since this fragment was last on screen
                        // was sufficiently large that this is an entirely new "session".
                        onShown()
                    }

                    // update the internal state that we have been seen
                    dataProvider.state = dataProvider.state.copy(
                        hash = currentHash,
                    )
                }
            },
            handlerOnPause = {
                dataProvider.state = dataProvider.state.copy(
                    persistedAtEpochMilli = System.currentTimeMillis()
                )
            }
        )
    )
}
