/*
 * Renders a directions widget through Compose: a title, a static map image of the venue, and a
 * Lyft ride option with cost and arrival estimates. Callers fill the public properties, then call
 * onChanged. It may ask the Lyft listener to fetch estimates, and it always rebuilds props, which
 * recomposes the content set in init. directionsData and lyftEstimateData must be set before
 * onChanged because both are lateinit. The click handlers open a map intent, launch the Lyft app
 * toward the venue, or ask the location listener for the user's position.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import com.lyft.deeplink.DeepLink
import com.lyft.deeplink.DeepLinkParams
import com.lyft.deeplink.RideTypeEnum
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Directions
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Directions.Data.Lyft
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.directions.compose.DirectionsWithLyftWidgetComposables
import com.galrotro.rally.view.legacy.widgets.directions.google.Color
import com.galrotro.rally.view.legacy.widgets.directions.google.GoogleStaticMapURLGeneratorUtils
import com.galrotro.rally.view.legacy.widgets.directions.google.MapWidgetIntentFactory
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateFormatterUtils

class MapWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

  /**
   * Null until onChanged first runs, and nothing is drawn while it is null. Because it is Compose
   * state, each new value redraws the content.
   */
  var props by mutableStateOf<MapWidgetViewProps?>(null)

  lateinit var directionsData: Directions.Data
  var lyftWidgetData: Lyft? = null
  lateinit var lyftEstimateData: LyftEstimateData
  var location: LatLonLocation? = null
  var eventId: String? = null
  lateinit var directionsWidgetId: String
  var rank = -1L
  var lyftEstimateFetchListener: LyftListener? = null
  var locationRequestListener: LocationListener? = null

  init {
    setContent {
      props?.let { DirectionsWithLyftWidgetComposables.DirectionsWidgetBasic(it) }
    }
  }

  private fun lyftEstimatesAreUnknown(): Boolean {
    return lyftEstimateData is LyftEstimateData.Unknown
  }

  @Suppress("unused")
  fun onChanged() {
    val googleMapMarkerLocation = directionsData.location.coordinates
    val currentLocation = location
    // Estimates are requested only when Lyft estimates should be shown, the user's location is
    // known and lyftEstimateData is still Unknown. Once it holds another value, later onChanged
    // calls don't fetch again.
    if (LyftEstimateFormatterUtils.shouldShowLyftEstimates(lyftWidgetData) && currentLocation != null) {
      if (lyftEstimatesAreUnknown()) {
        lyftEstimateFetchListener?.fetchLyftEtaAndEstimates(
          lyftWidgetData = lyftWidgetData,
          currentLocation = currentLocation,
          venueLocation = googleMapMarkerLocation,
        )
      }
    }

    // Prefers the secondary title and falls back to the primary one when the secondary is null.
    val title = directionsData.title.secondary ?: directionsData.title.primary

    val mapImageURL = GoogleStaticMapURLGeneratorUtils.getGoogleMapURL(
      context.getString(R.string.sg_google_maps_api_key),
      googleMapMarkerLocation,
      Color.Red,
      MARKER_ICON_INITIAL_VENUE
    )

    val lyftIsInstalled = LyftEstimateFormatterUtils.shouldShowLyftDefault(lyftWidgetData)
    val showLyftEstimates = LyftEstimateFormatterUtils.shouldShowLyftEstimates(lyftWidgetData)
    val lyftCost = LyftEstimateFormatterUtils.getLyftCostEstimate(lyftEstimateData)
    val lyftEta = LyftEstimateFormatterUtils.getLyftEtaEstimate(context, lyftEstimateData)

    val onMapClick: () -> Unit = {
      ContextCompat.startActivity(context, MapWidgetIntentFactory.getMapIntent(context, directionsData), null)
    }

    // The drop-off point is the venue's map coordinates. The client id comes from
    // directionsData.lyft, not from lyftWidgetData.
    val onLyftClick: () -> Unit = {
      val lyftDeepLinkParams = DeepLinkParams.Builder()
        .setClientId(directionsData.lyft?.clientId)
        .setDropoffLocation(googleMapMarkerLocation.lat, googleMapMarkerLocation.lon)
        .setRideTypeEnum(RideTypeEnum.STANDARD)
        .build()
      DeepLink.launchLyftApp(context, lyftDeepLinkParams)
    }

    // Tapping the banner only asks the location listener for the user's position; nothing here
    // waits for the answer.
    val onBannerClick: () -> Unit = {
      locationRequestListener?.fetchCurrentUserLocation()
    }

    props = MapWidgetViewProps(
      title = title,
      mapImageURL = mapImageURL,
      lyftWidgetData = lyftWidgetData,
      lyftIsInstalled = lyftIsInstalled,
      showLyftEstimates = showLyftEstimates,
      lyftCost = lyftCost,
      lyftEta = lyftEta,
      onMapClick = onMapClick,
      onLyftClick = onLyftClick,
      onBannerClick = onBannerClick,
    )
  }

  interface LyftListener {
    fun fetchLyftEtaAndEstimates(
      lyftWidgetData: Lyft?,
      currentLocation: LatLonLocation?,
      venueLocation: LatLonLocation?
    )
  }

  interface LocationListener {
    fun fetchCurrentUserLocation()
  }

  companion object {
    /**
     * Marker character passed with the venue coordinates to the static map URL builder.
     */
    const val MARKER_ICON_INITIAL_VENUE = 'V'
    const val SECONDS: Int = 1
    const val MINUTES: Int = 2
    const val HOURS: Int = 3
  }
}
