/*
 * Binds the My Tickets fragment layout to typed fields. inflate creates sg_my_tickets_fragment,
 * attaches it if asked, and hands the root to bind. bind looks up every required child by id and
 * builds the binding only when all of them are found. The root itself is used as
 * layoutCoordinator, so getRoot() and layoutCoordinator are the same view. A missing child throws
 * NullPointerException naming the resource of the first id that was not found.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView;
import com.galrotro.android.ui.widgets.RateLimitedSwipeRefreshLayout;
import com.galrotro.msv2.MultiStateViewV2;
import com.galrotro.mytickets.view.R;

/**
 * Binding for the My Tickets fragment layout, whose root is a CoordinatorLayout.
 */
public final class SgMyTicketsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as layoutCoordinator. It is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorInner;

  @NonNull
  public final MultiStateViewV2 multiStateView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ComposeView successErrorToast;

  @NonNull
  public final RateLimitedSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BrandToolbarHeaderView ticketsHeaderView;

  private SgMyTicketsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout layoutAppBar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull CoordinatorLayout layoutCoordinatorInner, @NonNull MultiStateViewV2 multiStateView,
      @NonNull RecyclerView recycler, @NonNull ComposeView successErrorToast,
      @NonNull RateLimitedSwipeRefreshLayout swipeRefresh,
      @NonNull BrandToolbarHeaderView ticketsHeaderView) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutCoordinatorInner = layoutCoordinatorInner;
    this.multiStateView = multiStateView;
    this.recycler = recycler;
    this.successErrorToast = successErrorToast;
    this.swipeRefresh = swipeRefresh;
    this.ticketsHeaderView = ticketsHeaderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off still gives the root layout params from parent. The
    // view is then added by hand. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.sg_my_tickets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMyTicketsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return and falls to the error path, with id holding the lookup that
    // failed. For example, if the recycler is absent, id is R.id.recycler and the message names
    // it.
    missingId: {
      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, not the missing-view error.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_coordinator_inner;
      CoordinatorLayout layoutCoordinatorInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinatorInner == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateViewV2 multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.success_error_toast;
      ComposeView successErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (successErrorToast == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      RateLimitedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tickets_header_view;
      BrandToolbarHeaderView ticketsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object as
      // layoutCoordinator.
      return new SgMyTicketsFragmentBinding((CoordinatorLayout) rootView, layoutAppBar,
          layoutCoordinator, layoutCoordinatorInner, multiStateView, recycler, successErrorToast,
          swipeRefresh, ticketsHeaderView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
