/*
 * A list row that binds one RowItemData to a title, an optional subtitle, an optional image, an
 * optional tap action and an optional secondary control, which is either a track toggle or a link.
 * Dependencies are injected at construction, except in edit mode. Callers set data and
 * contentContext, then call onChanged, which may run again for new data. onUnbind drops the
 * tracking subscription and the listeners once the row is released.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.view.ForegroundConstraintLayout
import com.galrotro.android.ui.view.MaskedImageView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData.SecondaryAction
import com.galrotro.rally.view.databinding.SgGenericListRowItemViewBinding
import com.galrotro.rally.view.legacy.widgets.genericlist.getViewInjector
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toDisplayString
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toMaskedImageViewMask
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GenericListRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ForegroundConstraintLayout(context, attrs, defStyleAttr), GenericListContentActionView {

  @Inject
  lateinit var rxSchedulerFactory: RxSchedulerFactory2

  @Inject
  lateinit var imageLoader: SgImageLoader

  @Inject
  lateinit var dayOfEventTracking: DayOfEventTracking

  @Inject
  lateinit var dayOfEventFeatureSwitch: DayOfEventFeatureSwitch

  override var listener: GenericContentActionView.Listener? = null
  private val binding = SgGenericListRowItemViewBinding.inflate(layoutInflater(), this)

  private var subscription: Disposable? = null
  private var clickSubscription: Disposable? = null

  init {
    // Injection is skipped in edit mode, so the lateinit dependencies stay unset there and
    // onChanged would throw if it ran.
    if (! isInEditMode) context.getViewInjector().inject(this)
  }

  /**
   * Gives null when the action is not a Track action or has no meta or tracking item.
   */
  private fun getTrackingAction(secondaryAction: RowItemData.SecondaryAction) =
      (secondaryAction.action as? GenericContent.Item.ItemAction.Action.Track)?.meta?.trackingItem

  /**
   * Must be assigned before onChanged, together with contentContext, or the lateinit access
   * throws.
   */
  lateinit var data: RowItemData
  override lateinit var contentContext: GenericContentContext

  /**
   * Every control is reset and then set again, so nothing from an earlier binding stays on screen.
   */
  fun onChanged() {
    binding.title.text = data.primaryTitle.toDisplayString()

    clickSubscription?.dispose()
    // Disposing the earlier isTracked stream stops a previous item's tracking state from being
    // written into the reused button.
    subscription?.dispose()

    val action = data.action
    if (action != null) {
      // The ripple appears only when the row has an action, which matches whether a click listener
      // is set.
      foregroundCompat = DrawableUtil.getDefaultRipple(context, borderless = false)
      // The lambda captures the non-null local action, so a click sends the action from this
      // binding.
      setDebounceOnClickListener(CLICK_DEBOUNCE_TIME_MS) { listener?.onClick(contentContext, action) }
    } else {
      foregroundCompat = null
      setOnClickListener(null)
    }

    binding.subTitle.setTextOrGoneIfEmpty(data.secondaryTitle?.toDisplayString())
    data.image?.let {
      // The image is made visible only in the success callback, so its visibility stays as it was
      // until the load finishes.
      imageLoader.load(it.url)
          .listener(imageLoadCallback(it.mask, it.accessibilityText))
          .into(binding.rowImage)
    } ?: run {
      binding.rowImage.isVisible = false
    }

    // Both secondary controls start hidden with no listeners, and only the matching branch below
    // shows one of them.
    binding.secondaryLink.isVisible = false
    binding.secondaryLink.setOnClickListener(null)
    binding.trackButton.isVisible = false
    binding.trackButton.setOnTrackChangedListener(null)

    (data.secondaryAction as? SecondaryAction.TrackAction)?.let { secondaryAction ->

      when (val rowAction = secondaryAction.action) {
        is GenericContent.Item.ItemAction.Action.Track -> {
          // With event tracking switched off, both controls stay hidden even for a Track action.
          if (dayOfEventFeatureSwitch.supportsEventTracking) {
            binding.secondaryLink.isVisible = false
            binding.trackButton.isVisible = true

            // Only an EventTrackingItem gets state and a listener; with a null tracking item the
            // button is shown but left unbound.
            when (val trackingAction = getTrackingAction(secondaryAction)) {
              is GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem -> {
                // Results are observed on the main scheduler because they update the button.
                subscription = dayOfEventTracking.isTracked(trackingAction.id, EntityType.EVENT)
                    .observeOn(rxSchedulerFactory.main())
                    .subscribe { isTracked -> binding.trackButton.setTracking(isTracked) }

                binding.trackButton.setOnTrackChangedListener { _, isTracked ->
                  listener?.onTrackClick(contentContext, isTracked, action?.meta?.url)
                  // The change is reported to the listener first, then saved as a track or an
                  // untrack for that event id.
                  if (isTracked) {
                    dayOfEventTracking.track(trackingAction.id, trackingAction.name, entityType = EntityType.EVENT)
                  } else {
                    dayOfEventTracking.untrack(trackingAction.id, trackingAction.name, entityType = EntityType.EVENT)
                  }
                }
              }
              null -> {}
            }
          }
        }

        is GenericContent.Item.ItemAction.Action.WebView,
        is GenericContent.Item.ItemAction.Action.Copy,
        is GenericContent.Item.ItemAction.Action.Faq,
        is GenericContent.Item.ItemAction.Action.Route,
        is GenericContent.Item.ItemAction.Action.Link,
        is GenericContent.Item.ItemAction.Action.Share,
        is GenericContent.Item.ItemAction.Action.VenueNext -> {
          binding.trackButton.isVisible = false
          binding.secondaryLink.isVisible = true
          binding.secondaryLink.setOnClickListener {
            listener?.onClick(contentContext, secondaryAction.action)
          }
        }

        is GenericContent.Item.ItemAction.Action.EnableNotifications   -> {}
        null                                                           -> {
          binding.trackButton.isVisible = false
          binding.secondaryLink.isVisible = false
        }
      }
    }
  }

  fun onUnbind() {
    subscription?.dispose()
    clickSubscription?.dispose()
    // Clearing the listener makes any click after unbind do nothing.
    listener = null
    binding.trackButton.setOnTrackChangedListener(null)
    binding.secondaryLink.setOnClickListener(null)
  }

  /**
   * Success shows the image with its mask and accessibility text; error hides it and sets the mask
   * to None.
   */
  private val imageLoadCallback: (GenericContent.Item.ItemImage.Image.Mask?, String) -> SgImageLoader.Listener = { imageMask, accessibilityText ->
    SgImageLoader.Listener.create(
        onSuccess = {
          binding.rowImage.isVisible = true
          binding.rowImage.contentDescription = accessibilityText
          binding.rowImage.mask = imageMask.toMaskedImageViewMask()
        },
        onError = {
          binding.rowImage.isVisible = false
          binding.rowImage.mask = MaskedImageView.Companion.Mask.None
        },
    )
  }

  companion object {
    /**
     * Debounce window for row clicks, in milliseconds, so 1000 means one second.
     */
    private const val CLICK_DEBOUNCE_TIME_MS = 1000L
  }
}
