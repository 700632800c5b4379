/*
 * Runs the event tickets screen as a fragment and ties its helpers to the lifecycle. The presenter
 * is bound and the screenshot callback registered in onStart, and both are undone in onStop.
 * Sensor updates and screen brightness are attached in onResume, and onPause stops the sensors and
 * pauses any playing audio. The view binding lives from view creation to onDestroyView, while the
 * media player is kept until onDestroy.
 */
package com.galrotro.eventtickets.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.eventtickets.view.databinding.SgEventTicketsFragmentBinding
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponentProvider
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

class EventTicketsFragment : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {
    private var _binding: SgEventTicketsFragmentBinding? = null
    /**
     * Throws IllegalStateException with this message whenever it is read while _binding is null,
     * such as after onDestroyView.
     */
    private val binding: SgEventTicketsFragmentBinding
        get() = checkNotNull(_binding) { "Binding is cleaned up!" }

    private var _listener: EventTicketsEpoxyTransformer.Listener? = null

    /**
     * Must be assigned before the first onPause, because onPause and onDestroy read it without a
     * check.
     */
    lateinit var mediaPlayer: MediaPlayer

    private lateinit var _legacyDependencies: LegacyDependencies
    override val legacyDependencies: LegacyDependencies
        get() = _legacyDependencies

    /**
     * Starts as false, so onResume registers no sensors until this is set to true.
     */
    private var shouldListenToSensorEvents: Boolean = false

    override fun generateFragmentComponent(activityComponent: Any): EventTicketsFragmentLegacyComponent {
        // The activity component must implement the provider interface, or this cast throws
        // ClassCastException.
        val builder = (activityComponent as EventTicketsFragmentLegacyComponentProvider).eventTicketsFragmentComponentBuilder()

        return builder.build()
    }

    override fun injectSelf(fragmentComponent: EventTicketsFragmentLegacyComponent) {
        // Must run before legacyDependencies is read, since its lateinit backing field is unset
        // until then.
        _legacyDependencies = fragmentComponent.legacyDependencies
    }

    /**
     * Returns true only when the dialog has not been seen and the permission is not granted. For
     * example, not seen plus denied gives true, and seen gives false whatever the permission
     * state.
     */
    private fun shouldShowNotificationPermissionPrompt() = !notificationPermissionPromptPersistence.hasSeenNotificationDialog
        && ContextCompat.checkSelfPermission(
        requireContext(),
        POST_NOTIFICATIONS
    ) != PackageManager.PERMISSION_GRANTED

    private fun shouldShowMlbAccountLinkingBottomSheet(
        mlbAccountLinkingData: EventTicketsMlbAccountLinkingData
    ) = when (mlbAccountLinkingData.mlbUserIntentType) {
        MlbUserIntentType.BUYER -> true
        MlbUserIntentType.SELLER -> !mlbAccountLinkingPersistence.hasDismissedMlbAccountLinkingBottomSheet
    }

    override fun onDestroy() {
        // The player lives as long as the fragment, so it survives view recreation from the back
        // stack and is released only here.
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before _binding is nulled, because the binding getter throws after that.
        binding.recyclerEventTickets.clearOnScrollListeners()
        // The safe calls skip this step when the fragment is already detached from its activity.
        if (isFeatureFlagEnabledLogic.invoke(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        _binding = null
        _listener = null
        _loadingSnackbar = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        presenter.bind(this)
        subscribe()
        screenshotHelper.registerScreenshotCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Registration depends on the flag, but onPause unregisters every time.
        if (shouldListenToSensorEvents) sensorTranslationUpdater.registerSensorManager()
        scheduleBrightnessHelper.attachToScreen(this)
    }

    override fun onPause() {
        sensorTranslationUpdater.unregisterSensorManager()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            // Reports the pause so the play/pause state matches the stopped player.
            updateSpotifyData(SpotifyAudioChange.StateChanged(state = PlayPause.State.PAUSED))
        }
        super.onPause()
    }

    override fun onStop() {
        presenter.unbind()
        screenshotHelper.unregisterScreenshotCallback(requireActivity())
        super.onStop()
    }
}
