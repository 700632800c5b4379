/*
 * Holds typed references to the views of the tickets carousel fragment layout, whose top view is a
 * ConstraintLayout. Both inflate overloads build the root from the layout resource and pass it to
 * bind, and bind can also take a root that is already inflated. bind resolves eight required
 * children by id in a fixed order and throws naming the first id it cannot find. The
 * layoutConstraint field and getRoot both refer to that same root view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgTicketsCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SgComposeView composeViewOverlay;

  @NonNull
  public final GalroTroTextView date;

  @NonNull
  public final GalroTroTextView eventInfo;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final GalroTroTextView ownershipText;

  @NonNull
  public final RecyclerView recyclerTickets;

  @NonNull
  public final NestedScrollView recyclerTicketsScrollview;

  @NonNull
  public final SgComposeView viewSellSendBar;

  private SgTicketsCarouselFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull SgComposeView composeViewOverlay,
      @NonNull GalroTroTextView date, @NonNull GalroTroTextView eventInfo,
      @NonNull ConstraintLayout layoutConstraint, @NonNull GalroTroTextView ownershipText,
      @NonNull RecyclerView recyclerTickets, @NonNull NestedScrollView recyclerTicketsScrollview,
      @NonNull SgComposeView viewSellSendBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.composeViewOverlay = composeViewOverlay;
    this.date = date;
    this.eventInfo = eventInfo;
    this.layoutConstraint = layoutConstraint;
    this.ownershipText = ownershipText;
    this.recyclerTickets = recyclerTickets;
    this.recyclerTicketsScrollview = recyclerTicketsScrollview;
    this.viewSellSendBar = viewSellSendBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves placing getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it only derives layout params from parent. The
    // explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sg_tickets_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTicketsCarouselFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The checks run in this order, so if both close_button and date are absent, the exception
      // names close_button.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.compose_view_overlay;
      SgComposeView composeViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (composeViewOverlay == null) {
        break missingId;
      }

      id = R.id.date;
      GalroTroTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event_info;
      GalroTroTextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only at the
      // root's descendants. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.ownership_text;
      GalroTroTextView ownershipText = ViewBindings.findChildViewById(rootView, id);
      if (ownershipText == null) {
        break missingId;
      }

      id = R.id.recycler_tickets;
      RecyclerView recyclerTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTickets == null) {
        break missingId;
      }

      id = R.id.recycler_tickets_scrollview;
      NestedScrollView recyclerTicketsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTicketsScrollview == null) {
        break missingId;
      }

      id = R.id.view_sell_send_bar;
      SgComposeView viewSellSendBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSellSendBar == null) {
        break missingId;
      }

      // The same root appears twice in this call, once as rootView and once as layoutConstraint.
      return new SgTicketsCarouselFragmentBinding((ConstraintLayout) rootView, closeButton,
          composeViewOverlay, date, eventInfo, layoutConstraint, ownershipText, recyclerTickets,
          recyclerTicketsScrollview, viewSellSendBar);
    }
    // id still holds the lookup that failed, and getResourceName gives a name such as
    // package:id/recycler_tickets for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
