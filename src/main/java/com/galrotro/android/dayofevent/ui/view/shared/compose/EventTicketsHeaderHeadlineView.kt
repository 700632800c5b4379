/*
 * Renders a ticket header row with a title at the start and a group of tappable controls at the
 * end, all driven by one props object. EventTicketsHeaderHeadlineView returns early when there is
 * nothing to show. Otherwise it lays out the title and hands the props to HeadlineButtons, which
 * walks the (button type, click handler) pairs and passes each to HeadlineButton. HeadlineButton
 * picks the visual for each type: an icon with a label, a pill-shaped action button, or an avatar
 * facepile. The row-wide buttonColorType sets the background of every pill, and the previews at
 * the end render each kind against a sample party.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.PartiesAvatarUtils
import com.galrotro.parties.view.compose.PartiesAvatarFacepileComposables

@Composable
fun EventTicketsHeaderHeadlineView(
    props: InteropEventTicketsHeaderHeadlineView.HeadlineViewProps
) {
    // Nothing is emitted only when both are empty. A title with no buttons still shows the title,
    // and an empty title with buttons still renders an empty text slot before the buttons.
    if (props.title.isEmpty() && props.buttons.isEmpty()) return

    // SpaceBetween places the title at the start and the button group at the end, with the spare
    // width between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text height is fixed to the width returned for AvatarSize.Small, so the title slot
        // has the same height whether or not a facepile is present.
        DesignSystemText(
            modifier = Modifier
                .paddingLayoutMargins()
                .height(height = AvatarSize.toWidth(avatarSize = AvatarSize.Small)),
            text = props.title,
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.PrimaryAlt,
        )

        // HeadlineButtons is a RowScope extension, so it can only be called inside a Row. This
        // outer Row supplies the scope that its align modifier needs.
        HeadlineButtons(props = props)
    }
}

@Composable
fun RowScope.HeadlineButtons(
    props: InteropEventTicketsHeaderHeadlineView.HeadlineViewProps
) {
    // The spacing applies between every child emitted here, not just between buttons.
    // AvailableOffline emits an image and a text, so the spacing also sits between that icon and
    // its label.
    Row(
        modifier = Modifier
            .align(alignment = Alignment.CenterVertically)
            .padding(end = DesignSystemTheme.dimensions.contentHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(
            DesignSystemTheme.dimensions.contentHorizontalSpacing
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Buttons render in list order, left to right, and duplicate entries render twice. An
        // empty list still leaves this Row with its end padding.
        props.buttons.forEach { (buttonType, onClick) ->
            HeadlineButton(
                buttonType = buttonType,
                onClick = onClick,
                buttonColorType = props.buttonColorType
            )
        }
    }
}

/**
 * The function is a RowScope extension so its children can call align. It emits zero, one or two
 * composables into the caller's Row, depending on the type.
 */
@Composable
fun RowScope.HeadlineButton(
    buttonType: InteropEventTicketsHeaderHeadlineView.ButtonType,
    onClick: () -> Unit,
    buttonColorType: ButtonColorType
) {
    when (buttonType) {
        is InteropEventTicketsHeaderHeadlineView.ButtonType.AvailableOffline -> {
            // The icon and the label share the same onClick, so tapping either one triggers the
            // action. The label string is reused as the icon's content description.
            Image(
                painter = painterResource(id = R.drawable.ic_downloaded_white),
                contentDescription = stringResource(id = R.string.downloaded_to_app),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .clickable(onClick = onClick)
            )

            DesignSystemText(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .clickable(onClick = onClick),
                text = stringResource(id = R.string.downloaded_to_app),
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.PrimaryAlt,
            )
        }

        is InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesCreation -> {
            PartiesActionButton(
                onClick = onClick,
                text = stringResource(id = R.string.sg_parties_invite_guests),
                buttonColorType = buttonColorType
            )
        }

        is InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesAvatar -> {
            // The visible avatars and the overflow count come from the party's tickets, its host
            // and the current user. The colorType carried by this button type is passed here, not
            // the row-wide buttonColorType.
            val avatarFacepileOrderedList = PartiesAvatarUtils.getAvatarFacepileOrderedList(
                tickets = buttonType.party.tickets,
                host = buttonType.party.host,
                currentUserId = buttonType.currentUserId,
                colorType = buttonType.colorType
            )

            // The ordered avatar list feeds facepileSize, and overflowCount is passed alongside
            // it. The whole facepile is one click target.
            PartiesAvatarFacepileComposables.AvatarFacePileWithClippingAndOverflow(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .clickable(onClick = onClick),
                facepileSize = avatarFacepileOrderedList.facepileList,
                overflowCount = avatarFacepileOrderedList.overflowCount,
                color = DesignSystemTypography.Color.PrimaryAlt,
            )
        }

        is InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesInvite -> {
            PartiesActionButton(
                onClick = onClick,
                text = stringResource(id = R.string.sg_parties_invite),
                buttonColorType = buttonColorType
            )
        }

        else -> {
            // no-op
        }
    }
}

/**
 * Builds a pill button 24dp tall for the parties actions. Its background comes from
 * buttonColorType, and its label is uppercase text.
 */
@Composable
private fun PartiesActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonColorType: ButtonColorType
) {
    // Setting contentPadding to 0dp removes the Material default inset, so the Box's 12dp
    // horizontal padding is the only space around the text. RoundedCornerShape(percent = 100)
    // gives the button fully rounded ends.
    Button(
        modifier = modifier
            .height(height = 24.dp),
        onClick = onClick,
        shape = RoundedCornerShape(percent = 100),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = when (buttonColorType) {
                // This when is used as an expression over the enum without an else branch. If a
                // new ButtonColorType value is added, this line will not compile until that value
                // is mapped here.
                ButtonColorType.LIGHT -> DesignSystemTheme.colors.palette.whiteAlpha32
                ButtonColorType.DARK -> DesignSystemTheme.colors.palette.blackAlpha32
            }
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The Box centers the text inside the fixed 24dp height and adds the horizontal padding.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 12.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            DesignSystemText(
                text = text,
                style = DesignSystemTypography.Style.Uppercase,
                color = DesignSystemTypography.Color.PrimaryAlt
            )
        }
    }
}

/**
 * Shows the offline icon and label on a DARK row.
 */
@Preview
@Composable
fun AvailableOfflinePreview() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = InteropEventTicketsHeaderHeadlineView.HeadlineViewProps(
            title = "Tickets",
            buttonColorType = ButtonColorType.DARK,
            buttons = listOf(
                InteropEventTicketsHeaderHeadlineView.ButtonType.AvailableOffline to
                    {}
            )
        )
    )
}

/**
 * Shows a single pill with the invite-guests label.
 */
@Preview
@Composable
fun PartiesCreationPreview() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = InteropEventTicketsHeaderHeadlineView.HeadlineViewProps(
            title = "Tickets",
            buttonColorType = ButtonColorType.DARK,
            buttons = listOf(
                InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesCreation to
                    {}
            )
        )
    )
}

/**
 * Shows the invite pill alone, built from the sample party.
 */
@Preview
@Composable
fun PartiesManagementUnclaimedTicketsPreview() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = InteropEventTicketsHeaderHeadlineView.HeadlineViewProps(
            title = "Tickets",
            buttonColorType = ButtonColorType.DARK,
            buttons = listOf(
                InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesInvite(previewParty) to
                    {}
            )
        )
    )
}

/**
 * Shows two entries side by side: the facepile first, then the invite pill. The currentUserId is 2
 * and the host id is 1, so the current user is not the host.
 */
@Preview
@Composable
fun PartiesManagementFullPreview() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = InteropEventTicketsHeaderHeadlineView.HeadlineViewProps(
            title = "Tickets",
            buttonColorType = ButtonColorType.DARK,
            buttons = listOf(
                // Parties Avatar Facepile
                InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesAvatar(
                    party = previewParty,
                    currentUserId = 2L,
                    backgroundColor = Color.DarkGray,
                    colorType = ButtonColorType.DARK
                ) to {
                },

                // Parties Host invite share
                InteropEventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesInvite(previewParty) to {}
            )
        )
    )
}

/** The party the previews show: a host and no claimed tickets. */
private val previewParty = PartyResponse(
    id = 1L,
    eventId = 1L,
    shareUrl = "https://example.com/parties/1",
    linkUuid = PartyLinkUuid("preview"),
    host = PartyUserResponse(id = 1L, firstName = "Avery"),
    tickets = emptyList(),
)
