package com.galrotro.eventtickets.view

import android.os.Parcelable
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

class EventTicketsFragment :
  BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
  HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
  EventTicketsView {

  /**
   * Only INVALID has a null amount, so callers must handle the missing amount before using it as a
   * number.
   */
  enum class TransferForCreditBucket(val key: String, val amount: Int?) {
    ZERO(key = "4ac", amount = 0),
    FIVE(key = "5f2", amount = 5),
    TEN(key = "aa9", amount = 10),
    FIFTEEN(key = "6c6", amount = 15),
    TWENTY(key = "1f4", amount = 20),
    INVALID(key = "", amount = null);

    companion object {
      // Unknown or missing keys map to INVALID
      fun fromStringValue(stringValue: String?): TransferForCreditBucket {
        // Matching is exact and case-sensitive, and a null input matches no entry, so any
        // unrecognized value falls through to INVALID instead of throwing.
        return entries.firstOrNull { it.key == stringValue } ?: INVALID
      }
    }
  }

  /**
   * Because the class is sealed, a `when` over these changes must cover all three cases.
   */
  sealed class SpotifyAudioChange {
    data class StateChanged(val state: PlayPause.State, val mediaUrl: String?) : SpotifyAudioChange()
    data class CurrentSongUrlChanged(val newUrl: String, val newTrackNum: Int) : SpotifyAudioChange()
    data object SongCompleted : SpotifyAudioChange()
  }
}
