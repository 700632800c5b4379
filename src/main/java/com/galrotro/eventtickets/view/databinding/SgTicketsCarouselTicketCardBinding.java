/*
 * Inflates or binds the ticket-card layout and resolves its six named children once, so callers
 * reach them through final fields. Both inflate overloads funnel into bind, which checks the ids
 * in a fixed order and stops at the first view that is absent. A layout missing several of these
 * views therefore reports only the earliest one in that order.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

/**
 * Binding for the ticket card included in both carousel items: the barcode, its cover, and the
 * footer with the barcode text and the secure entry toggle. The root is a ConstraintLayout.
 */
public final class SgTicketsCarouselTicketCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SgComposeView barcodeCover;

  @NonNull
  public final ConstraintLayout barcodeFooter;

  @NonNull
  public final EventTicketMsv imageBarcode;

  /**
   * Group is a ConstraintLayout helper: setting its visibility changes the visibility of every
   * view it references at once.
   */
  @NonNull
  public final Group secureEntryGroup;

  @NonNull
  public final GalroTroTextView textBarcode;

  @NonNull
  public final ImageView toggle;

  private SgTicketsCarouselTicketCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SgComposeView barcodeCover, @NonNull ConstraintLayout barcodeFooter,
      @NonNull EventTicketMsv imageBarcode, @NonNull Group secureEntryGroup,
      @NonNull GalroTroTextView textBarcode, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.barcodeCover = barcodeCover;
    this.barcodeFooter = barcodeFooter;
    this.imageBarcode = imageBarcode;
    this.secureEntryGroup = secureEntryGroup;
    this.textBarcode = textBarcode;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params, and is added
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_tickets_carousel_ticket_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketsCarouselTicketCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Every lookup before the failing one has already succeeded, and the shared exit after the
    // block reads id. For example, if text_barcode is absent, id still equals R.id.text_barcode
    // and the thrown message names that resource.
    missingId: {
      id = R.id.barcode_cover;
      SgComposeView barcodeCover = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCover == null) {
        break missingId;
      }

      id = R.id.barcode_footer;
      ConstraintLayout barcodeFooter = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFooter == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      EventTicketMsv imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.secure_entry_group;
      Group secureEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secureEntryGroup == null) {
        break missingId;
      }

      id = R.id.text_barcode;
      GalroTroTextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new SgTicketsCarouselTicketCardBinding((ConstraintLayout) rootView, barcodeCover,
          barcodeFooter, imageBarcode, secureEntryGroup, textBarcode, toggle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message. A
    // missing view therefore surfaces to callers as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
