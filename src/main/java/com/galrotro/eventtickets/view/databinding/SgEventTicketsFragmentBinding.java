/*
 * Holds typed references to the views of the event tickets fragment layout, whose root is a
 * CoordinatorLayout. Callers inflate through either inflate overload or wrap an existing root with
 * bind. Both paths end in bind, which looks up each required child by id in a fixed order and
 * either returns a filled binding or throws naming the first id it could not find. The
 * coordinatorLayout field and getRoot refer to the same root view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.RateLimitedSwipeRefreshLayout;
import com.galrotro.eventtickets.view.R;

public final class SgEventTicketsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SgComposeView composeViewOverlay;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final RecyclerView recyclerEventTickets;

  @NonNull
  public final RateLimitedSwipeRefreshLayout swipeRefresh;

  private SgEventTicketsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SgComposeView composeViewOverlay, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout layoutAppBar, @NonNull RecyclerView recyclerEventTickets,
      @NonNull RateLimitedSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.composeViewOverlay = composeViewOverlay;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutAppBar = layoutAppBar;
    this.recyclerEventTickets = recyclerEventTickets;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgEventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgEventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent set to false lets the inflater build layout params
    // for the root from that parent without adding it. The add happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.sg_event_tickets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgEventTicketsFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.compose_view_overlay;
      SgComposeView composeViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (composeViewOverlay == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // the root's descendants. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.recycler_event_tickets;
      RecyclerView recyclerEventTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventTickets == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      RateLimitedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new SgEventTicketsFragmentBinding((CoordinatorLayout) rootView, composeViewOverlay,
          coordinatorLayout, layoutAppBar, recyclerEventTickets, swipeRefresh);
    }
    // For example, if recycler_event_tickets is absent, id still holds that id after the break,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
