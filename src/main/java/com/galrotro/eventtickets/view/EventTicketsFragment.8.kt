/*
 * Backs the event tickets screen and serves as its view for the presenter. It shows a bottom sheet
 * of Google Pay passes and sends the picks to the presenter. It opens floating-button links and
 * sends ticket-action and help clicks to analytics. It also drives a MediaPlayer for the Spotify
 * widget: updateSpotifyData picks the url to load, then updateMediaPlayerState loads or controls
 * the player and sets a completion listener that calls updateSpotifyData again with SongCompleted.
 * After each change, the resulting PlayPause state is reported to the presenter. mediaPlayer must
 * be assigned before any Spotify change arrives, since updateSpotifyData reads it directly.
 */
package com.galrotro.eventtickets.view

import android.media.MediaPlayer
import android.net.Uri
import android.os.Parcelable
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.GooglePayPassesTicketBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.analytics.HelpAnalyticsData
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.java.tracker.TsmEnumUserHelpUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiCategory
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmUserHelpClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

/**
 * Gets presenter, analytics, crashReporter, authenticatedRedirector and customTabsController from
 * the base fragment and HybridDI; they are used here without being declared.
 */
class EventTicketsFragment : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
  HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
  EventTicketsView {

  /**
   * Lateinit, so reading it before it is assigned throws. updateSpotifyData reads it without a
   * guard.
   */
  lateinit var mediaPlayer: MediaPlayer

  /**
   * Builds a new dialog on each call. Both click callbacks forward the picked item to the
   * presenter first and then hide this same dialog.
   */
  override fun openGooglePayPassesGroupBottomSheet(tickets: EventTicketGroup, multiUrl: String?) {
    val context = requireContext()
    val googlePayPassLatestVersionBottomSheet = GooglePayPassesTicketBottomSheetDialog(context)
    googlePayPassLatestVersionBottomSheet.setData(
      tickets = tickets,
      multiUrl = multiUrl,
      onTicketClicked = {
        presenter.onGooglePayPassSelected(it)
        googlePayPassLatestVersionBottomSheet.hide()
      },
      onMultiUrlClicked = {
        presenter.onMultiplePassesSelected(it)
        googlePayPassLatestVersionBottomSheet.hide()
      }
    )
    googlePayPassLatestVersionBottomSheet.show()
  }

  /**
   * When useAuthenticatedRedirect is true, the url goes through authenticatedRedirector with a
   * single-use-token type. Otherwise it opens in a custom tab tied to the host activity.
   */
  override fun onFloatingButtonClicked(url: Uri, useAuthenticatedRedirect: Boolean) {
    if (useAuthenticatedRedirect) {
      authenticatedRedirector.loadAuthenticatedUri(url, "", "single_use_token")
    } else {
      customTabsController.safeOpen(requireActivity(), url)
    }
  }

  override fun resolveString(stringId: Int): String = getString(stringId)

  /**
   * newIsPlaying is true only for CurrentSongUrlChanged, so only that change passes a track number
   * to the presenter. For example, StateChanged(PLAYING) with a song already loaded gives a null
   * url, so nothing reloads. The player then starts, and its live position and duration are
   * reported.
   */
  private fun updateSpotifyData(change: SpotifyAudioChange) {
    val isAudioPlayerFixedRecyclerViews = isMediaPlayerInitialized()
    val newIsPlaying = change is SpotifyAudioChange.CurrentSongUrlChanged

    val newMediaUrl = when (change) {
      // A state change only loads its url while the player has nothing loaded yet
      is SpotifyAudioChange.StateChanged -> if (isAudioPlayerFixedRecyclerViews) null else change.mediaUrl
      is SpotifyAudioChange.CurrentSongUrlChanged -> change.newUrl
      SpotifyAudioChange.SongCompleted -> null
    }

    val newTrackNum = (change as? SpotifyAudioChange.CurrentSongUrlChanged)?.newTrackNum

    // Captured before updateMediaPlayerState, because reset and prepare replace the player's
    // position and duration. The CurrentSongUrlChanged branch reports these earlier values.
    val oldPosition = mediaPlayer.currentPosition
    val oldDuration = mediaPlayer.duration
    val oldMediaUrl = newMediaUrl
    updateMediaPlayerState(oldMediaUrl, change)

    val newState = when (change) {
      is SpotifyAudioChange.StateChanged -> {
        // Read after the state change, so a pause or seek is already reflected in the progress.
        PlayPause(
          progress = mediaPlayer.currentPosition,
          total = mediaPlayer.duration,
          state = change.state
        )
      }
      is SpotifyAudioChange.CurrentSongUrlChanged -> {
        // Reports REWIND_TO_START for a new song whatever its play state, since the player was
        // just reset and prepared without starting.
        PlayPause(
          progress = oldPosition,
          total = oldDuration,
          state = PlayPause.State.REWIND_TO_START
        )
      }
      // Reached from the completion listener. Because newIsPlaying is false here, the track number
      // sent is null.
      SpotifyAudioChange.SongCompleted -> InteropSpotifyWidgetView.DEFAULT_PLAY_PAUSE_STATE
    }

    presenter.updateSpotifyData(
      playPause = newState,
      newTrackNum = newTrackNum.takeIf { newIsPlaying }
    )
  }

  /**
   * False when the player reports a zero duration or throws IllegalStateException from duration.
   * updateSpotifyData treats false as "no track loaded".
   */
  private fun isMediaPlayerInitialized(): Boolean = try {
    mediaPlayer.duration != 0
  } catch (e: IllegalStateException) {
    false
  }

  private fun onHelpfulLinkClick(action: Action, helpContacts: HelpAnalyticsData?, supportOrigin: SupportOrigin) {
    // RECEIPT, APPLE_WALLET, UNKNOWN and a null type give no tracker type, so no action-click
    // event is sent for them.
    val actionType = when (action.type) {
      null -> null
      Action.Type.CALENDAR -> TsmEnumUserTicketsActionActivityType.CALENDAR
      Action.Type.DIRECTIONS -> TsmEnumUserTicketsActionActivityType.DIRECTIONS
      Action.Type.SUPPORT -> TsmEnumUserTicketsActionActivityType.SUPPORT
      Action.Type.VIEW_PDF -> TsmEnumUserTicketsActionActivityType.VIEW_PDF
      Action.Type.GOOGLE_WALLET -> TsmEnumUserTicketsActionActivityType.GOOGLE_PAY_PASS
      Action.Type.RETURN_TICKETS -> TsmEnumUserTicketsActionActivityType.RETURN_TICKETS
      Action.Type.RECEIPT -> null
      Action.Type.APPLE_WALLET -> null
      Action.Type.UNKNOWN -> null
    }

    if (actionType != null) {
      // helpContacts is optional; when it is null, the event id passed is null.
      analytics.track(
        TsmUserTicketsActionClick(actionType, TsmEnumUserTicketsActionItemType.EVENT)
          .withEventId(helpContacts?.id)
          .withTargetUrl(action.meta?.url)
      )
    }

    // SUPPORT clicks send two events: the action click above and this help click.
    // SupportOrigin.SETTINGS is reported as ACCOUNT_SETTINGS.
    if (action.type == Action.Type.SUPPORT) {
      analytics.track(
        TsmUserHelpClick(
          when (supportOrigin) {
            SupportOrigin.EVENT_TICKETS -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS
            SupportOrigin.EVENT_TICKETS_HELP_PILL -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS_HELP_PILL
            SupportOrigin.SETTINGS -> TsmEnumUserHelpUiOrigin.ACCOUNT_SETTINGS
          }
        )
      )
    }
  }

  /**
   * A non-null url triggers a full reload: pause, reset, setDataSource, then a prepare that blocks
   * until the player is ready. Failures in either try block go to crashReporter.failsafe with the
   * exception's cause, and the method keeps going.
   */
  private fun updateMediaPlayerState(mediaUrl: String?, change: SpotifyAudioChange?) {
    // If we are switching songs.
    mediaUrl?.let {
      // Prepare the media player for playback using url passed in and don't play audio yet
      try {
        mediaPlayer.pause()
        mediaPlayer.reset()
        mediaPlayer.setDataSource(mediaUrl)
        mediaPlayer.prepare()
      } catch (e: Exception) {
        crashReporter.failsafe(e.cause)
      }
    }

    // Change play/pause state if necessary
    try {
      // Only StateChanged moves playback. Other changes give null here and leave the player as it
      // is.
      when ((change as? SpotifyAudioChange.StateChanged)?.state) {
        PlayPause.State.PAUSED,
        PlayPause.State.INITIAL_RECYCLED,
        PlayPause.State.INITIAL -> {
          mediaPlayer.pause()
        }
        PlayPause.State.PLAYING -> mediaPlayer.start()
        PlayPause.State.REWIND_TO_START -> { // REWIND_TO_START has no effect here if mediaUrl is not null, since it's handled above with prepare
          if (mediaUrl == null) {
            // With no new url, this rewinds the current track in place.
            mediaPlayer.seekTo(0)
          }
        }
        null -> { /* Do nothing */ }
      }.exhaustive
    } catch (e: Exception) {
      crashReporter.failsafe(e.cause)
    }

    // Update track change listener - should be set whether it's first media url or not
    mediaPlayer.setOnCompletionListener { mp ->
      mp.seekTo(0) // Clear last media url play state
      // Runs on every completion. The listener is replaced on each call. SongCompleted gives a
      // null url and a null state on the next pass, so the player is neither reloaded nor started.
      updateSpotifyData(SpotifyAudioChange.SongCompleted) // Change UI to report stopped state
    }
  }

  /**
   * Each UiCategory constant maps to the tracker constant of the same name. Because this when is
   * exhaustive, a new UiCategory fails to compile until it is mapped here.
   */
  private fun WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.toTsmActionButtonUiCategory(): TsmEnumUserTicketsActionButtonUiCategory {
    return when (this) {
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.TICKET -> TsmEnumUserTicketsActionButtonUiCategory.TICKET
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.PARKING -> TsmEnumUserTicketsActionButtonUiCategory.PARKING
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD -> TsmEnumUserTicketsActionButtonUiCategory.FOOD
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.DIRECTIONS -> TsmEnumUserTicketsActionButtonUiCategory.DIRECTIONS
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.OTHER -> TsmEnumUserTicketsActionButtonUiCategory.OTHER
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_TICKET -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_TICKET
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_PARKING -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_PARKING
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_FOOD -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_FOOD
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_MERCH -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_MERCH
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_STM -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_STM
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.EVENT -> TsmEnumUserTicketsActionButtonUiCategory.EVENT
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_EVENT -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_EVENT
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.APP -> TsmEnumUserTicketsActionButtonUiCategory.APP
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.POLICY -> TsmEnumUserTicketsActionButtonUiCategory.POLICY
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.GIVEAWAY -> TsmEnumUserTicketsActionButtonUiCategory.GIVEAWAY
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.INTERNAL -> TsmEnumUserTicketsActionButtonUiCategory.INTERNAL
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.STM_RENEWAL -> TsmEnumUserTicketsActionButtonUiCategory.STM_RENEWAL
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.VENUE -> TsmEnumUserTicketsActionButtonUiCategory.VENUE
    }
  }
}
