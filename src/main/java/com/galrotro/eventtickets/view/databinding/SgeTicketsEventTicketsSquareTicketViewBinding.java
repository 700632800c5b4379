/*
 * Holds typed references to the eight child views of the square ticket layout, from the ad hoc
 * information panel to the label list. Callers either inflate the layout into a parent, which then
 * serves as the root, or bind an existing hierarchy. Both paths end in bind, which resolves each
 * id in a fixed order and constructs the binding only when every one is present. The fields are
 * public and final and are set once in the private constructor, so a binding reflects a single
 * lookup pass.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.recyclerview.NoTouchRecyclerView;
import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.BannerView;
import com.galrotro.eventtickets.view.legacy.EventTicketsAdHocInformation;

public final class SgeTicketsEventTicketsSquareTicketViewBinding implements ViewBinding {
  private final View rootView;

  public final EventTicketsAdHocInformation adHocInfo;

  public final SgComposeView barcodeCover;

  public final EventTicketMsv eventTicketMsv;

  /**
   * The guideline is looked up like any other child, so the layout must still contain it for bind
   * to succeed even though it is only a positioning helper.
   */
  public final Guideline guidelineVertical;

  public final ImageButton moreInfo;

  public final SgComposeView partiesClaimedFooter;

  public final BannerView ticketBanner;

  public final NoTouchRecyclerView ticketLabelsRecycler;

  private SgeTicketsEventTicketsSquareTicketViewBinding(View rootView,
      EventTicketsAdHocInformation adHocInfo,
      SgComposeView barcodeCover, EventTicketMsv eventTicketMsv,
      Guideline guidelineVertical, ImageButton moreInfo,
      SgComposeView partiesClaimedFooter, BannerView ticketBanner,
      NoTouchRecyclerView ticketLabelsRecycler) {
    this.rootView = rootView;
    this.adHocInfo = adHocInfo;
    this.barcodeCover = barcodeCover;
    this.eventTicketMsv = eventTicketMsv;
    this.guidelineVertical = guidelineVertical;
    this.moreInfo = moreInfo;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.ticketBanner = ticketBanner;
    this.ticketLabelsRecycler = ticketLabelsRecycler;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgeTicketsEventTicketsSquareTicketViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // rather than the value inflate returns.
    inflater.inflate(R.layout.sge_tickets_event_tickets_square_ticket_view, parent);
    return bind(parent);
  }

  public static SgeTicketsEventTicketsSquareTicketViewBinding bind(View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss, so id names
    // only that one view; if both barcode_cover and more_info are missing, the exception reports
    // barcode_cover.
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

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.parties_claimed_footer;
      SgComposeView partiesClaimedFooter = ViewBindings.findChildViewById(rootView, id);
      if (partiesClaimedFooter == null) {
        break missingId;
      }

      id = R.id.ticket_banner;
      BannerView ticketBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketBanner == null) {
        break missingId;
      }

      id = R.id.ticket_labels_recycler;
      NoTouchRecyclerView ticketLabelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketLabelsRecycler == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsSquareTicketViewBinding(rootView, adHocInfo, barcodeCover,
          eventTicketMsv, guidelineVertical, moreInfo, partiesClaimedFooter, ticketBanner,
          ticketLabelsRecycler);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the block
    // label and this local can both be called missingId because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
