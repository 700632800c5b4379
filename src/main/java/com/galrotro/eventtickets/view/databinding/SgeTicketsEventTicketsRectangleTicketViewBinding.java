/*
 * Maps the rectangle ticket layout onto eighteen typed fields: ad-hoc information, barcode cover,
 * ticket view, a more-info button, footer, banner, and header/number text pairs for section, row
 * and seat with their groups and dividers. inflate attaches the layout into the given parent and
 * binds that parent as root, so getRoot returns the caller's ViewGroup. bind looks up each view in
 * field order and throws on the first missing one, so an instance exists only when all eighteen
 * were found.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.BannerView;
import com.galrotro.eventtickets.view.legacy.EventTicketsAdHocInformation;

public final class SgeTicketsEventTicketsRectangleTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsAdHocInformation adHocInfo;

  @NonNull
  public final SgComposeView barcodeCover;

  @NonNull
  public final EventTicketMsv eventTicketMsv;

  @NonNull
  public final ImageButton moreInfo;

  @NonNull
  public final SgComposeView partiesClaimedFooter;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; visibility set on it applies to
   * the views it references.
   */
  @NonNull
  public final Group rowGroup;

  @NonNull
  public final TextView rowHeaderText;

  @NonNull
  public final TextView rowNumberText;

  /**
   * Typed as plain View, so the lookup accepts any widget class with this ID.
   */
  @NonNull
  public final View rowSeatDivider;

  @NonNull
  public final Group seatGroup;

  @NonNull
  public final TextView seatHeaderText;

  @NonNull
  public final TextView seatNumberText;

  @NonNull
  public final Group sectionGroup;

  @NonNull
  public final TextView sectionHeaderText;

  @NonNull
  public final TextView sectionNumberText;

  @NonNull
  public final View sectionRowDivider;

  /**
   * Bound as a ConstraintLayout, so the view with this ID must be that class or a subclass, or
   * else the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout textData;

  @NonNull
  public final BannerView ticketBanner;

  /**
   * Private; bind is the only caller and passes each view only after checking it is non-null.
   */
  private SgeTicketsEventTicketsRectangleTicketViewBinding(@NonNull View rootView,
      @NonNull EventTicketsAdHocInformation adHocInfo, @NonNull SgComposeView barcodeCover,
      @NonNull EventTicketMsv eventTicketMsv, @NonNull ImageButton moreInfo,
      @NonNull SgComposeView partiesClaimedFooter, @NonNull Group rowGroup,
      @NonNull TextView rowHeaderText, @NonNull TextView rowNumberText,
      @NonNull View rowSeatDivider, @NonNull Group seatGroup, @NonNull TextView seatHeaderText,
      @NonNull TextView seatNumberText, @NonNull Group sectionGroup,
      @NonNull TextView sectionHeaderText, @NonNull TextView sectionNumberText,
      @NonNull View sectionRowDivider, @NonNull ConstraintLayout textData,
      @NonNull BannerView ticketBanner) {
    this.rootView = rootView;
    this.adHocInfo = adHocInfo;
    this.barcodeCover = barcodeCover;
    this.eventTicketMsv = eventTicketMsv;
    this.moreInfo = moreInfo;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.rowGroup = rowGroup;
    this.rowHeaderText = rowHeaderText;
    this.rowNumberText = rowNumberText;
    this.rowSeatDivider = rowSeatDivider;
    this.seatGroup = seatGroup;
    this.seatHeaderText = seatHeaderText;
    this.seatNumberText = seatNumberText;
    this.sectionGroup = sectionGroup;
    this.sectionHeaderText = sectionHeaderText;
    this.sectionNumberText = sectionNumberText;
    this.sectionRowDivider = sectionRowDivider;
    this.textData = textData;
    this.ticketBanner = ticketBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsRectangleTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Run-time null check, since the annotation itself enforces nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent when parent is non-null, making parent
    // the root that bind receives.
    inflater.inflate(R.layout.sge_tickets_event_tickets_rectangle_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsRectangleTicketViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps first stores the ID it is about to search for, so a break leaves
    // id on the first missing view. For example, if the ad-hoc info, barcode cover and ticket view
    // are found but the more-info button is not, the error names the more-info ID and later views
    // are never searched.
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

      // Group helpers are required like any other view, so a layout lacking this one fails here
      // even though the text views may exist.
      id = R.id.row_group;
      Group rowGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowGroup == null) {
        break missingId;
      }

      id = R.id.row_header_text;
      TextView rowHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderText == null) {
        break missingId;
      }

      id = R.id.row_number_text;
      TextView rowNumberText = ViewBindings.findChildViewById(rootView, id);
      if (rowNumberText == null) {
        break missingId;
      }

      id = R.id.row_seat_divider;
      View rowSeatDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowSeatDivider == null) {
        break missingId;
      }

      id = R.id.seat_group;
      Group seatGroup = ViewBindings.findChildViewById(rootView, id);
      if (seatGroup == null) {
        break missingId;
      }

      id = R.id.seat_header_text;
      TextView seatHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (seatHeaderText == null) {
        break missingId;
      }

      id = R.id.seat_number_text;
      TextView seatNumberText = ViewBindings.findChildViewById(rootView, id);
      if (seatNumberText == null) {
        break missingId;
      }

      id = R.id.section_group;
      Group sectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroup == null) {
        break missingId;
      }

      id = R.id.section_header_text;
      TextView sectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderText == null) {
        break missingId;
      }

      id = R.id.section_number_text;
      TextView sectionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumberText == null) {
        break missingId;
      }

      id = R.id.section_row_divider;
      View sectionRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionRowDivider == null) {
        break missingId;
      }

      id = R.id.text_data;
      ConstraintLayout textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      // Checked last, so an earlier missing view is reported ahead of a missing banner.
      id = R.id.ticket_banner;
      BannerView ticketBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketBanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two views of the same type would compile but bind them to the wrong fields.
      return new SgeTicketsEventTicketsRectangleTicketViewBinding(rootView, adHocInfo, barcodeCover,
          eventTicketMsv, moreInfo, partiesClaimedFooter, rowGroup, rowHeaderText, rowNumberText,
          rowSeatDivider, seatGroup, seatHeaderText, seatNumberText, sectionGroup,
          sectionHeaderText, sectionNumberText, sectionRowDivider, textData, ticketBanner);
    }
    // getResourceName maps the numeric id to its resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
