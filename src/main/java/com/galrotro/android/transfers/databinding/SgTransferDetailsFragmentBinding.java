/*
 * Binds the views of the sg_transfer_details_fragment layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up seven required children by
 * id and passes them, with the root, to the private constructor. A binding therefore exists only
 * once every child has been found, and its final fields are never looked up again.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.transfers.R;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the root with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroButton cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final GalroTroProgressBar cancelProgressBar;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final GalroTroTextView titleTextView;

  @NonNull
  public final TransferSummaryView transferSummaryView;

  @NonNull
  public final EpoxyRecyclerView transfersRecyclerView;

  private SgTransferDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroButton cancelButton, @NonNull ConstraintLayout cancelLayout,
      @NonNull GalroTroProgressBar cancelProgressBar, @NonNull CoordinatorLayout snackbarLayout,
      @NonNull GalroTroTextView titleTextView, @NonNull TransferSummaryView transferSummaryView,
      @NonNull EpoxyRecyclerView transfersRecyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cancelProgressBar = cancelProgressBar;
    this.snackbarLayout = snackbarLayout;
    this.titleTextView = titleTextView;
    this.transferSummaryView = transferSummaryView;
    this.transfersRecyclerView = transfersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout attributes get no container to become layout params
   * for, and nothing is attached.
   */
  @NonNull
  public static SgTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root rather than parent. Attaching is done by hand
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.sg_transfer_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in a fixed order and stops at the first one not found: if both
   * cancel_button and title_text_view are absent, the error names only cancel_button. rootView
   * must be a ConstraintLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static SgTransferDetailsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      GalroTroButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_progress_bar;
      GalroTroProgressBar cancelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cancelProgressBar == null) {
        break missingId;
      }

      id = R.id.snackbar_layout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      GalroTroTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transfer_summary_view;
      TransferSummaryView transferSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryView == null) {
        break missingId;
      }

      id = R.id.transfers_recycler_view;
      EpoxyRecyclerView transfersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      return new SgTransferDetailsFragmentBinding((ConstraintLayout) rootView, cancelButton,
          cancelLayout, cancelProgressBar, snackbarLayout, titleTextView, transferSummaryView,
          transfersRecyclerView);
    }
    // Turns the numeric id of the first missing view into its package-qualified resource name,
    // ending in id/cancel_button for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
