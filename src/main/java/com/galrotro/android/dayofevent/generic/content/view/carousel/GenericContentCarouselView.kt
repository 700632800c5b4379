/*
 * Hosts a Compose carousel inside an Epoxy model view. Epoxy assigns listener and model, then
 * calls setData, which bundles both into props. Because props is Compose state read by the content
 * set in init, the carousel recomposes and forwards item clicks to the bundled listener.
 */
package com.galrotro.android.dayofevent.generic.content.view.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.generic.content.compose.GenericContentCarousel
import com.galrotro.android.dayofevent.generic.content.compose.GenericContentCarouselProps
import com.galrotro.domain.common.model.content.GenericContent

/**
 * Epoxy's generated model sizes this view to match the parent's width and wrap its height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenericContentCarouselView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

  @set:CallbackProp
  var listener: ((GenericContent.Item.ItemAction.Action) -> Unit)? = null

  @set:ModelProp
  var model: GenericContentCarouselProps? = null

  /**
   * Assigning model or listener alone never redraws; only this state, set by setData, triggers
   * recomposition.
   */
  var props by mutableStateOf<PropsWithCallback?>(null)

  init {
    setContent {
      Box {
        // Null props, before the first setData or with a null model, leave the Box empty.
        props?.let { props ->
          GenericContentCarousel(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, top = 10.dp, bottom = 10.dp),
            carousel = props.props,
            itemClickAction = { action ->
              props.listener?.invoke(action)
            },
          )
        }
      }
    }
  }

  // Pushes the current model and listener into the observed compose state.
  @AfterPropsSet
  fun setData() {
    props = model?.let { model ->
      PropsWithCallback(
        props = model,
        listener = listener,
      )
    }
  }

  /**
   * Captures the listener at setData time, so a later listener change applies only after the next
   * setData.
   */
  data class PropsWithCallback(
    val props: GenericContentCarouselProps,
    val listener: ((GenericContent.Item.ItemAction.Action) -> Unit)?,
  )
}
