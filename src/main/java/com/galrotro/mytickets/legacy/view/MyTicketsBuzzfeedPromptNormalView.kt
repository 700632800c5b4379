/*
 * Renders a prompt card in the buzzfeed list, with a title, a description, an image and an
 * optional close button whose presence depends on the prompt's actions. Callers assign data and
 * listener, then call onChanged to bind the views. Tapping the card reports an accept, and tapping
 * close reports a dismiss, through the listener.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.mytickets.Action
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.view.extensions.imageForDevice
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import com.galrotro.mytickets.view.databinding.SgeTicketsPromptNormalViewBinding
import javax.inject.Inject

class MyTicketsBuzzfeedPromptNormalView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  CardView(
    context,
    attrs,
    defStyleAttr
  ),
  MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentPrompt> {

  /**
   * Inflates the layout with this card as its parent, so the inflated children become the card's
   * content.
   */
  val binding = SgeTicketsPromptNormalViewBinding.inflate(layoutInflater(), this)

  init {
    // Injection is skipped in layout previews, which leaves imageLoader unset there.
    if (!isInEditMode) {
      context.getViewInjector().inject(this)
    }

    // The 8 dp corner radius is converted to pixels for the current density. Turning off
    // corner-overlap prevention keeps CardView from adding extra inner padding for the rounded
    // corners.
    radius = 8f.dpToPx(context)
    preventCornerOverlap = false

    setDebounceOnClickListener {
      // A tap accepts only when the prompt has at least one AFFIRMATIVE action. A null actions
      // list gives null == true, which is false, so the tap is ignored.
      if (data.data.actions?.any { it.type == Action.Type.AFFIRMATIVE } == true) {
        listener?.onPromptAccept(data)
      }
    }

    binding.imageClose.setDebounceOnClickListener {
      // The dismiss callback waits until the close button's ripple has played.
      AnimationUtils.waitForRipple(binding.imageClose) {
        listener?.onPromptDismiss(data)
      }
    }
  }

  override lateinit var data: MyTicketsBuzzfeedContentPrompt

  @Inject
  lateinit var imageLoader: SgImageLoader

  override var listener: MyTicketsEpoxyTransformer.Listener? = null

  override fun onChanged() {
    // Destructures the prompt payload in component order: images, info, actions.
    val (images, info, actions) = data.data

    binding.textTitle.setTextOrGoneIfEmpty(info?.name)
    binding.textDescription.setTextOrGoneIfEmpty(info?.shortDescription)

    // The close button is shown only when a DISMISS action exists, which matches the dismiss click
    // wired in init.
    binding.imageClose.visibility = if (actions?.any { it.type == Action.Type.DISMISS } == true) {
      View.VISIBLE
    } else {
      View.GONE
    }

    // When images is null, null is passed to the loader helper instead of a device-specific image.
    binding.image.loadBlankSafe(imageLoader, images?.imageForDevice(context))
  }
}
