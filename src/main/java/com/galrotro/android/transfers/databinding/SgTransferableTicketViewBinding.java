/*
 * Binds the sg_transferable_ticket_view layout, whose root is a MaterialCardView, to eleven typed
 * child fields. These cover its label, price, recipient, status, ticket id and value texts, its
 * button group and content layout, and the more and send buttons. inflate creates the tree and
 * passes its root to bind, which finds every child by id in a fixed order and only then calls the
 * private constructor. A missing child ends in an exception naming its resource id instead of a
 * partly filled binding.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galrotro.android.transfers.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferableTicketViewBinding implements ViewBinding {
  /**
   * The card is the root, so getRoot returns the MaterialCardView type directly and callers need
   * no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View labelBackgroundView;

  @NonNull
  public final GalroTroTextView labelTextView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final GalroTroTextView priceTextView;

  @NonNull
  public final GalroTroTextView recipientTextView;

  @NonNull
  public final GalroTroButton sendButton;

  /**
   * Typed as a plain TextView while the other text fields are GalroTroTextView, so it accepts any
   * TextView in the layout.
   */
  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final GalroTroTextView ticketIdTextView;

  @NonNull
  public final GalroTroTextView valueTextView;

  private SgTransferableTicketViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull View labelBackgroundView, @NonNull GalroTroTextView labelTextView,
      @NonNull ImageView moreButton, @NonNull GalroTroTextView priceTextView,
      @NonNull GalroTroTextView recipientTextView, @NonNull GalroTroButton sendButton,
      @NonNull TextView statusTextView, @NonNull GalroTroTextView ticketIdTextView,
      @NonNull GalroTroTextView valueTextView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.contentLayout = contentLayout;
    this.labelBackgroundView = labelBackgroundView;
    this.labelTextView = labelTextView;
    this.moreButton = moreButton;
    this.priceTextView = priceTextView;
    this.recipientTextView = recipientTextView;
    this.sendButton = sendButton;
    this.statusTextView = statusTextView;
    this.ticketIdTextView = ticketIdTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferableTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferableTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the card itself rather than parent, which
    // bind requires. An attach, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_transferable_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven ids in alphabetical field order and stops at the first absent one: if
   * button_group and value_text_view are both missing, only button_group is reported. The root
   * must be a MaterialCardView, or the cast when building fails.
   */
  @NonNull
  public static SgTransferableTicketViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Any view type is accepted for this id because the local is declared as View.
      id = R.id.label_background_view;
      View labelBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (labelBackgroundView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      GalroTroTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      GalroTroTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.recipient_text_view;
      GalroTroTextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.send_button;
      GalroTroButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.ticket_id_text_view;
      GalroTroTextView ticketIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      GalroTroTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above would have left the labelled
      // block first.
      return new SgTransferableTicketViewBinding((MaterialCardView) rootView, buttonGroup,
          contentLayout, labelBackgroundView, labelTextView, moreButton, priceTextView,
          recipientTextView, sendButton, statusTextView, ticketIdTextView, valueTextView);
    }
    // getResourceName gives the package-qualified name, ending in id/send_button for example,
    // which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
