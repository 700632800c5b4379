/*
 * Shows the account-linking banner for My Tickets as an Epoxy list item by hosting a Compose card
 * inside an Android view. Epoxy pushes data and listener in through the ModelProp setters, and the
 * content registered in init reads both when it composes. A one-time effect reports the banner as
 * shown, and a button click reports the link URL, the button text and the mapped intent type.
 * Drawing is left to the stateless MyTicketsBuzzfeedAccountLink composable, which both previews
 * also use.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingBannerUserIntentType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingButtonUserIntentType
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

/**
 * MATCH_WIDTH_WRAP_HEIGHT lays the view out at the parent's full width and at the height of its
 * content.
 */
@ModelView(
  autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class MyTicketsBuzzfeedAccountLinkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(
  context,
  attrs,
  defStyleAttr
), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentAccountLink> {

  /**
   * Because this is lateinit, it must be set before the content first composes; reading data.data
   * before then throws UninitializedPropertyAccessException.
   */
  @get:ModelProp
  @set:ModelProp
  override lateinit var data: MyTicketsBuzzfeedContentAccountLink

  /**
   * While this is null, both the shown event and the click event are dropped without any error.
   */
  @get:ModelProp
  @set:ModelProp
  override var listener: MyTicketsEpoxyTransformer.Listener? = null

  override fun onChanged() {
  }

  init {
    setContent {
      // Keyed on Unit, this effect runs once each time the content enters composition, not each
      // time data changes, and it reads data and listener at that moment.
      LaunchedEffect(Unit) {
        listener?.let { listener ->
          listener.onBuzzfeedAccountLinkBannerShown(
            tsmUserIntentType = when (data.data.mlbUserIntentType) {
              MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingBannerUserIntentType.BUYER
              MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingBannerUserIntentType.SELLER
            },
            headerDisplayValue = data.data.bannerHeader.orEmpty(),
            bodyDisplayValue = data.data.bannerText.orEmpty(),
          )
        }
      }

      MyTicketsBuzzfeedAccountLink(
        bannerHeader = data.data.bannerHeader.orEmpty(),
        bannerText = data.data.bannerText.orEmpty(),
        buttonText = data.data.buttonText.orEmpty(),
        onButtonClick = {
          listener?.let { listener ->
            listener.onBuzzfeedAccountLinkButtonClick(
              linkUrl = data.data.linkUrl.orEmpty(),
              buttonDisplayValue = data.data.buttonText.orEmpty(),
              tsmUserIntentType = when (data.data.mlbUserIntentType) {
                MlbUserIntentType.BUYER -> TsmEnumUserAccountLinkingButtonUserIntentType.BUYER
                MlbUserIntentType.SELLER -> TsmEnumUserAccountLinkingButtonUserIntentType.SELLER
              }
            )
          }
        }
      )
    }
  }
}

@Composable
@Preview
private fun MyTicketsBuzzfeedAccountLinkPreview() {
  MyTicketsBuzzfeedAccountLink(
    bannerHeader = "One last step to unlock your barcodes for game day",
    bannerText = "Prepare for game day! Create or link your MLB account to access your barcodes.",
    buttonText = "Create or link account",
    onButtonClick = {},
  )
}

/**
 * Draws a flat card with a header, a body, a divider and a button, using only its parameters and
 * holding no state.
 */
@Composable
fun MyTicketsBuzzfeedAccountLink(
    bannerHeader: String,
    bannerText: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    DesignSystemCard(
        elevation = DesignSystemCardElevation.None
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DesignSystemText(
                text = bannerHeader,
                style = DesignSystemTypography.Style.Text2Strong
            )
            // Puts the theme's grouped spacing between the header and the body so the two read as
            // one block.
            Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped))
            DesignSystemText(
                text = bannerText,
                style = DesignSystemTypography.Style.Text4
            )
            // Uses the content vertical margin as the divider's start and end inset.
            DesignSystemDivider(
                startMargin = DesignSystemTheme.dimensions.contentVerticalMargin,
                endMargin = DesignSystemTheme.dimensions.contentVerticalMargin
            )
            // align(Alignment.End) applies within the Column, so only the button moves to the
            // trailing edge while the text stays at the start.
            DesignSystemTextButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .align(Alignment.End)
            )
        }
    }
}

@Composable
@Preview
fun PreviewMyTicketsBuzzfeedAccountLink() {
    // Wraps the card in SgPreview, which the other preview does not do.
    SgPreview {
        MyTicketsBuzzfeedAccountLink(
            bannerHeader = "©Disney/Pixa",
            bannerText = "Looking for an event just for you? Connect your BuzzFeed account with GalroTro to buy tickets to great events!",
            buttonText = "Connect GalroTro",
            onButtonClick = {}
        )
    }
}
