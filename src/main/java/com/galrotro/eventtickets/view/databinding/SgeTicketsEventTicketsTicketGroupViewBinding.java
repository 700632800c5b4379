/*
 * Gives typed access to the four children of a ticket-group layout: ownershipText, pageIndicator,
 * ticketsRecycler and viewSellSendBar. As in the other bindings, inflate adds the layout to the
 * given parent and binds that parent. bind resolves the ids in declaration order and returns a
 * binding only when all four are found.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.PageIndicatorView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsTicketGroupViewBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroTextView ownershipText;

  public final PageIndicatorView pageIndicator;

  /**
   * Typed as a plain RecyclerView, so any RecyclerView subclass placed under tickets_recycler
   * satisfies the lookup.
   */
  public final RecyclerView ticketsRecycler;

  public final SgComposeView viewSellSendBar;

  private SgeTicketsEventTicketsTicketGroupViewBinding(View rootView,
      GalroTroTextView ownershipText, PageIndicatorView pageIndicator,
      RecyclerView ticketsRecycler, SgComposeView viewSellSendBar) {
    this.rootView = rootView;
    this.ownershipText = ownershipText;
    this.pageIndicator = pageIndicator;
    this.ticketsRecycler = ticketsRecycler;
    this.viewSellSendBar = viewSellSendBar;
  }

  @Override
  public View getRoot() {
    // Returns the view given to bind; after inflate that is the caller's parent, not a view
    // created from the layout.
    return rootView;
  }

  public static SgeTicketsEventTicketsTicketGroupViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_ticket_group_view, parent);
    return bind(parent);
  }

  public static SgeTicketsEventTicketsTicketGroupViewBinding bind(View rootView) {
    int id;
    // If ownership_text and page_indicator are present but tickets_recycler is not, the block
    // breaks with id set to R.id.tickets_recycler. view_sell_send_bar is then never looked up, and
    // the exception names tickets_recycler.
    missingId: {
      id = R.id.ownership_text;
      GalroTroTextView ownershipText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipText == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tickets_recycler;
      RecyclerView ticketsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecycler == null) {
        break missingId;
      }

      id = R.id.view_sell_send_bar;
      SgComposeView viewSellSendBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSellSendBar == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsTicketGroupViewBinding(rootView, ownershipText, pageIndicator,
          ticketsRecycler, viewSellSendBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
