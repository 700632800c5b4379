/*
 * Shows a Compose row of up to two secondary text buttons, Sell and Add, inside a classic Android
 * view so that legacy list code can host it. Callers set the two public flags and then call
 * onChanged, which copies them into the observed props state. Only that assignment redraws the
 * content. Button clicks go to whatever listener is set at the moment of the click.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.view.R
import com.galrotro.android.dayofevent.ui.R as DayOfEventR
import com.galrotro.android.ui.R as SGA2R

class MyTicketsBuzzfeedListHeaderButtonsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : SgComposeView(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyleAttr
) {

  /**
   * Starts with both flags false, so nothing is drawn until onChanged runs with at least one flag
   * set. Props is a data class in snapshot state, so assigning an equal value does not recompose.
   */
  private var props by mutableStateOf<Props>(Props(false, false))

  var listener: MyTicketsEpoxyTransformer.Listener? = null

  /**
   * These are plain fields: changing them alone does not redraw anything, and onChanged must be
   * called afterwards.
   */
  var shouldShowSellButton: Boolean = false
  var shouldShowAddButton: Boolean = false

  init {
    setContent {
      MyTicketsBuzzfeedListHeaderButtons()
    }
  }

  @Composable
  private fun MyTicketsBuzzfeedListHeaderButtons() {
    // With both flags false the Row is skipped entirely, and the view emits no content.
    if (props.shouldShowAddButton || props.shouldShowSellButton) {
      Row(
        modifier = Modifier.padding(0.5.dp),
        horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
        verticalAlignment = Alignment.Top,
      ) {
        // Sell is placed first and Add second, with theme spacing between them when both are
        // shown.
        if (props.shouldShowSellButton) {
          // listener is read when the click happens, so a listener set after composition still
          // receives clicks, and a null listener makes the click do nothing.
          DesignSystemTextButton(
            text = stringResource(DayOfEventR.string.sg_ticket_sell),
            style = DesignSystemButtonStyle.Secondary,
            leadingIcon = DesignSystemButtonIconSpec.DefaultTint(
              icon = painterResource(R.drawable.sg_my_tickets_sell),
            ),
            onClick = {
              listener?.onSellTicketsClicked()
            },
          )
        }

        if (props.shouldShowAddButton) {
          DesignSystemTextButton(
            text = stringResource(SGA2R.string.sg_add),
            style = DesignSystemButtonStyle.Secondary,
            leadingIcon = DesignSystemButtonIconSpec.DefaultTint(
              icon = painterResource(R.drawable.sg_my_tickets_add),
            ),
            onClick = {
              listener?.onAddTicketsClicked()
            },
          )
        }
      }
    }
  }

  /**
   * Copies both flags into one Props, so they change together in a single state write. Example:
   * shouldShowSellButton=true and shouldShowAddButton=false give a row with only the Sell button.
   */
  fun onChanged() {
    props = Props(
      shouldShowSellButton = shouldShowSellButton,
      shouldShowAddButton = shouldShowAddButton,
    )
  }

  private data class Props(
    val shouldShowSellButton: Boolean,
    val shouldShowAddButton: Boolean,
  )
}
