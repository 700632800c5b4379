/*
 * A ConstraintLayout that shows one ticket group as a horizontal, one-page-at-a-time carousel of
 * Epoxy models, with a page indicator or circle dots, optional banner spacing, an ownership line
 * and a Compose action bar. Callers assign the lateinit properties and callbacks, then call
 * onChanged. onChanged pushes the models, picks the indicator style by ticket count and rebuilds
 * the action bar props. A scroll listener writes the snapped position into idx, which the Send
 * action reads at click time, and reports each newly snapped ticket through onTicketShown.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBar
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.recyclerview.widget.HorizontalPagingItemDecoration
import com.galrotro.android.recyclerview.widget.TicketBannerSpaceItemDecoration
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.setTransitionGroupCompat
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.databinding.SgeTicketsEventTicketsTicketGroupViewBinding
import com.galrotro.java.util.toColorIntOrNull
import kotlin.math.min

class EventTicketsSingleTicketGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  companion object {
    /**
     * Sets the indicator thresholds: 2 to 9 tickets get circle dots, and 10 or more get the page
     * indicator instead.
     */
    private const val MAX_ITEMS = 10
  }

  /**
   * Every lateinit property here must be assigned before onChanged runs; reading an unset one
   * throws UninitializedPropertyAccessException.
   */
  lateinit var eventTicketsResponse: EventTicketsResponse

  lateinit var ticketGroup: EventTicketGroup

  lateinit var ticketGroupActions: List<EventTicketGroup.Action>
  /**
   * The scroll listener looks up ticketGroup.tickets by the same adapter position, so these models
   * are expected to line up one-to-one and in order with the group's tickets.
   */
  lateinit var tickets: List<EpoxyModel<*>>
  lateinit var colors: Colors
  lateinit var ownershipText: String
  lateinit var partiesStatus: PartiesStatus

  /**
   * position is the currently snapped index; isParty is true only while partiesStatus is
   * PartiesStatus.Creation.
   */
  var onClickSend: ((tickets: EventTicketGroup, position: Int, isParty: Boolean) -> Unit)? =
    null

  /**
   * isParty here is true only while partiesStatus is PartiesStatus.Manage.
   */
  var onClickSell: ((eventTickets: EventTicketsResponse, tickets: EventTicketGroup, isParty: Boolean) -> Unit)? =
    null

  var onClickManageParty: ((party: PartyResponse) -> Unit)? = null

  var onClickInfo: ((EventTicketGroup) -> Unit)? = null

  var onClickAvailableOffline: (() -> Unit)? = null

  var onTicketShown: ((groups: EventTicketGroup, ticket: EventTicket) -> Unit)? = null

  var groupHasTicketLevelBanners: Boolean = false

  lateinit var viewTheme: ViewTheme

  // region internal view state
  private var idx = 0

  /**
   * Compose state read by TicketsActionBar in init, so each assignment in onChanged recomposes the
   * bar; it stays null until the first onChanged.
   */
  private var actionBarProps: TicketsActionBarProps? by mutableStateOf(null)
  // endregion

  private val epoxyController = NoDuplicateSimpleEpoxyController()
  private val snapHelper = PagerSnapHelper()

  // Tracks the snapped page and reports each newly shown ticket
  private val onScrollListener = object : RecyclerView.OnScrollListener() {
    // Starts at NO_POSITION so the first settled position, including 0, is reported once.
    var lastSnapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)

      val lm = recyclerView.layoutManager

      val currentSnapView = snapHelper.findSnapView(lm)
      // Falls back to 0 when the snap helper finds no view, e.g. before any item is laid out.
      val idx = currentSnapView?.let { lm?.getPosition(it) } ?: 0

      // Writes the outer idx, which the local variable of the same name shadows.
      this@EventTicketsSingleTicketGroupView.idx = idx
      if (idx != lastSnapPosition) {
        // getOrNull skips the callback when the position has no matching ticket in the group.
        val snappedTicket = ticketGroup.tickets.getOrNull(idx)
        if (snappedTicket != null) {
          onTicketShown?.invoke(ticketGroup, snappedTicket)
        }
      }

      lastSnapPosition = idx
    }
  }

  private val binding: SgeTicketsEventTicketsTicketGroupViewBinding

  private var circleItemDecoration: CirclePagerIndicatorDecoration
  private var ticketBannerSpaceItemDecoration: TicketBannerSpaceItemDecoration

  init {
    binding = SgeTicketsEventTicketsTicketGroupViewBinding.inflate(layoutInflater, this)

    binding.ticketsRecycler.apply {
      // Disabling nested scrolling keeps horizontal swipes from being forwarded to a scrolling
      // parent.
      ViewCompat.setNestedScrollingEnabled(this, false)
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      adapter = epoxyController.adapter
    }

    // PagerSnapHelper settles each fling on a single ticket, which is what findSnapView relies on
    // in the listener.
    snapHelper.attachToRecyclerView(binding.ticketsRecycler)
    binding.ticketsRecycler.onNextPage {
      binding.pageIndicator.setCurrentPage(it)
    }
    binding.ticketsRecycler.addItemDecoration(HorizontalPagingItemDecoration())
    binding.ticketsRecycler.addOnScrollListener(onScrollListener)

    setTransitionGroupCompat(true)

    // Built once so removeItemDecoration in onChanged can match this exact instance.
    circleItemDecoration = CirclePagerIndicatorDecoration(
      ContextCompat.getColor(context, com.galrotro.android.ui.R.color.sg_color_background_button_primary),
    )

    // Starts with an empty ticket list; onChanged replaces it with an instance built from the
    // group's tickets when banners are enabled.
    ticketBannerSpaceItemDecoration = TicketBannerSpaceItemDecoration(
      listOf(),
      36.dpToPx(context)
    )

    binding.viewSellSendBar.setContent {
      TicketsActionBar(actionBarProps)
    }
  }

  fun onChanged() {
    epoxyController.setModels(tickets)
    // Clamps the remembered page when the list shrinks, e.g. idx 4 with 3 tickets becomes 2.
    idx = min(idx, tickets.size - 1)

    binding.pageIndicator.setTotalPages(tickets.size)
    binding.pageIndicator.isVisible = tickets.size > (MAX_ITEMS - 1)
    // The indicator is one-based, so page 0 is shown as 1.
    binding.pageIndicator.setCurrentPage(idx + 1)

    // Example: 1 ticket removes the dots, 5 tickets add them, and 12 tickets remove them and rely
    // on the page indicator instead.
    when (tickets.size) {
      1 -> binding.ticketsRecycler.removeItemDecoration(circleItemDecoration)

      in 2..(MAX_ITEMS - 1) -> {
        binding.ticketsRecycler.run {
          // Checks by type before adding so repeated onChanged calls do not stack duplicate dot
          // decorations.
          if ((0 until itemDecorationCount)
              .asSequence()
              .map { getItemDecorationAt(it) }
              .filterIsInstance<CirclePagerIndicatorDecoration>()
              .firstOrNull() == null
          ) {
            addItemDecoration(circleItemDecoration)
          }
        }
      }

      else -> binding.ticketsRecycler.removeItemDecoration(circleItemDecoration)
    }

    // Any existing banner decoration is removed before a new one is added, so only one is applied
    // after each call.
    if (groupHasTicketLevelBanners) {
      binding.ticketsRecycler.run {
        if ((0 until itemDecorationCount)
            .asSequence()
            .map { getItemDecorationAt(it) }
            .filterIsInstance<TicketBannerSpaceItemDecoration>()
            .firstOrNull() != null
        ) {
          binding.ticketsRecycler.removeItemDecoration(ticketBannerSpaceItemDecoration)
        }
      }

      val groupTickets = ticketGroup.tickets
      val bannerSpaceSizeDp = 36.dpToPx(context)
      ticketBannerSpaceItemDecoration = TicketBannerSpaceItemDecoration(
        groupTickets,
        bannerSpaceSizeDp
      )

      binding.ticketsRecycler.addItemDecoration(ticketBannerSpaceItemDecoration)
    }

    // Uses the group's icon colour when it parses; otherwise it falls back to the theme's primary
    // icon colour.
    var sendSellStripActionBg = colors.iconForeground.toColorIntOrNull() ?: binding.viewSellSendBar.getThemeColorCompat(
      com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary
    )

    // Keeps the order of ticketGroupActions, minus the types not handled below.
    val actions: List<Action> = ticketGroupActions.mapNotNull { groupAction: EventTicketGroup.Action ->
      when (groupAction.type) {
        EventTicketGroup.Action.Type.SEND -> Action.Send {
          // idx is read when the button is tapped, so the callback gets the ticket on screen at
          // that moment.
          onClickSend?.invoke(ticketGroup, idx, partiesStatus is PartiesStatus.Creation)
        }

        EventTicketGroup.Action.Type.SELL -> Action.Sell {
          onClickSell?.invoke(eventTicketsResponse, ticketGroup, partiesStatus is PartiesStatus.Manage)
        }

        EventTicketGroup.Action.Type.MANAGE_PARTY -> Action.ManageParty {
          navigateToPartyOverview()
        }

        // Manage and View both route to the same overview navigation.
        EventTicketGroup.Action.Type.VIEW_PARTY -> Action.ViewParty {
          navigateToPartyOverview()
        }

        // Actions with another or an unknown type map to null and are dropped by mapNotNull.
        else -> null
      }
    }

    // Hides the text view when ownershipText is empty.
    binding.ownershipText.setTextOrGoneIfEmpty(ownershipText)

    actionBarProps = TicketsActionBarProps(
      actions = actions,
      iconTint = Color(sendSellStripActionBg),
      textColor = DesignSystemTypography.Color.Primary,
      backgroundColor = TicketsActionBarBackground.LIGHT,
      onClickInfo = null
    )
  }

  private fun navigateToPartyOverview() {
    // Only the Manage status carries a party; under any other status the tap returns without
    // invoking onClickManageParty.
    val party = (partiesStatus as? PartiesStatus.Manage)?.party ?: return

    onClickManageParty?.invoke(party)
  }
}
