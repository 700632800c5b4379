package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galrotro.android.ui.recyclerview.CenterSmoothScroller
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_

object ScrollToWidgetHelper {

    /**
     * Scrolling to a widget requires three steps.
     * 1) Observe when Epoxy finishes building its models by adding a listener
     * 2) Loop through the RecyclerView's Epoxy data to find the position offset of the specified Widget
     * 3) Using this position, scroll to the item in the RecyclerView if it is found.
     *
     * Else, display an error message to the user.
     */
    fun startScrollToPosition(
        widgetId: String,
        recyclerView: RecyclerView,
        controller: EpoxyController,
        onScrollStarted: () -> Unit
    ) {
        // Wait until Epoxy has finished building its models before looking up the widget.
        val modelBuildListener = object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(result: DiffResult) {

                // Runs on every model build until the listener is removed, using the models just
                // built.
                val positionOffset = getWidgetPositionOffset(widgetId, controller)

                if (positionOffset == null) {
                    // Handle error if the Widget can't be found within the Epoxy data.
                    handleDeeplinkError(recyclerView.context)
                } else {
                    scrollToFocusedWidget(positionOffset, recyclerView)
                }

                // Ensure the listener only fires once
                controller.removeModelBuildListener(this)
                // Called whether or not the widget was found.
                onScrollStarted.invoke()
            }
        }

        // Only a build finishing after this call is seen; if the models are already built, nothing
        // fires until the next build.
        controller.addModelBuildListener(modelBuildListener)

        // The following steps are triggered from the OnModelBuildFinishedListener#onModelBuildFinished
    }

    /**
     * Iterate through the Epoxy data to match the targeted View's key with the Widget model.
     */
    internal fun getWidgetPositionOffset(widgetId: String, controller: EpoxyController): Int? {

        // The model count comes from a copy, while getModelAtPosition reads the live adapter, so
        // both must stay in step during the loop.
        val modelCount = controller.adapter.copyOfModels.size
        for (i in 0 until modelCount) {

            val model = controller.adapter.getModelAtPosition(i)

            // Using the given Epoxy view (i.e. model), use the View's ID to identify the type
            // And look for the matching ID within the ViewData (the Widget model) supplied in the deeplink data.
            val modelId: String? = when (model) {
                is GenericWidgetViewModel_ -> {
                    model.widgetData().widget.id
                }
                is GenericImageCardViewModel_ -> {
                    model.widgetData().widget.id
                }
                is WeatherWidgetViewModel_ -> {
                    model.props().weather.id
                }
                is GenericListViewModel_ -> {
                    model.widgetData().widget.id
                }
                is InteropSpotifyWidgetViewModel_ -> {
                    model.widgetData().widget.id
                }
                is SnapchatWidgetViewModel_ -> {
                    model.widgetData().widget.id
                }
                // Add unique ID types here when we start caring about them for other widget types
                else -> null
            }

            // An empty id never matches, even when widgetId is also empty.
            if (modelId.isNotNullOrEmpty() && (modelId == widgetId)) {
                // Returns the first matching adapter position; later duplicates are ignored.
                return i
            }
        }

        return null
    }

    /**
     * The offset is an adapter position, used directly as the scroller's target position.
     */
    internal fun scrollToFocusedWidget(positionOffset: Int, recyclerView: RecyclerView) {
        // Scroll to the widget after a delay, as the LayoutManager might not be ready to
        // translate Y position of the Widget's View.
        recyclerView.postDelayed({

            // Without a layout manager at that moment, the scroll is silently skipped.
            recyclerView.layoutManager?.let {

                val scroller = CenterSmoothScroller(
                    context = recyclerView.context,
                    speedPerPixelMultiplier = DEEPLINK_SCROLL_SPEED_MULTIPLIER
                )

                scroller.targetPosition = positionOffset

                // The target position is set before the scroll starts, because startSmoothScroll
                // reads it when the scroller begins.
                it.startSmoothScroll(scroller)
            }
        }, DEEPLINK_SCROLL_DELAY_MS)
    }

    internal fun handleDeeplinkError(context: Context) {
        Toast.makeText(
            context,
            R.string.sg_widget_deeplink_error_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    // Delay before the smooth scroll is started.
    private const val DEEPLINK_SCROLL_DELAY_MS = 50L

    // Speed multiplier for the smooth scroller; lower values scroll more slowly.
    private const val DEEPLINK_SCROLL_SPEED_MULTIPLIER = 0.1F
}
