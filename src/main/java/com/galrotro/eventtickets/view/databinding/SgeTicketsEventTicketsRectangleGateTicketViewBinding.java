/*
 * Maps the gate-ticket rectangle layout onto five typed fields: an ad-hoc information view, two
 * SgComposeView instances for barcode cover and footer, an EventTicketMsv, and a
 * NoTouchRecyclerView for ticket labels. inflate attaches the layout into the caller's parent and
 * binds that parent as root. bind demands all five children and throws on the first absent one.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.recyclerview.NoTouchRecyclerView;
import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.EventTicketsAdHocInformation;

public final class SgeTicketsEventTicketsRectangleGateTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsAdHocInformation adHocInfo;

  @NonNull
  public final SgComposeView barcodeCover;

  @NonNull
  public final EventTicketMsv eventTicketMsv;

  @NonNull
  public final SgComposeView partiesClaimedFooter;

  @NonNull
  public final NoTouchRecyclerView ticketLabelsRecycler;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private SgeTicketsEventTicketsRectangleGateTicketViewBinding(@NonNull View rootView,
      @NonNull EventTicketsAdHocInformation adHocInfo, @NonNull SgComposeView barcodeCover,
      @NonNull EventTicketMsv eventTicketMsv, @NonNull SgComposeView partiesClaimedFooter,
      @NonNull NoTouchRecyclerView ticketLabelsRecycler) {
    this.rootView = rootView;
    this.adHocInfo = adHocInfo;
    this.barcodeCover = barcodeCover;
    this.eventTicketMsv = eventTicketMsv;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.ticketLabelsRecycler = ticketLabelsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsRectangleGateTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, which the annotation does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so no separate root view is created; bind then
    // searches parent itself.
    inflater.inflate(R.layout.sge_tickets_event_tickets_rectangle_gate_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsRectangleGateTicketViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left unchanged on break, so the code after this block knows
    // which view was missing. Lookups go ad-hoc info, barcode cover, ticket view, footer, labels
    // recycler.
    missingId: {
      id = R.id.ad_hoc_info;
      EventTicketsAdHocInformation adHocInfo = ViewBindings.findChildViewById(rootView, id);
      if (adHocInfo == null) {
        break missingId;
      }

      id = R.id.barcode_cover;
      SgComposeView barcodeCover = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCover == null) {
        break missingId;
      }

      id = R.id.event_ticket_msv;
      EventTicketMsv eventTicketMsv = ViewBindings.findChildViewById(rootView, id);
      if (eventTicketMsv == null) {
        break missingId;
      }

      id = R.id.parties_claimed_footer;
      SgComposeView partiesClaimedFooter = ViewBindings.findChildViewById(rootView, id);
      if (partiesClaimedFooter == null) {
        break missingId;
      }

      id = R.id.ticket_labels_recycler;
      // The result is cast to NoTouchRecyclerView here; a different view class under this ID
      // throws ClassCastException rather than reporting a missing view.
      NoTouchRecyclerView ticketLabelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketLabelsRecycler == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsRectangleGateTicketViewBinding(rootView, adHocInfo,
          barcodeCover, eventTicketMsv, partiesClaimedFooter, ticketLabelsRecycler);
    }
    // Converts the missing ID into its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
