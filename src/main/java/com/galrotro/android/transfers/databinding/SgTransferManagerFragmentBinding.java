/*
 * Binds the sg_transfer_manager_fragment layout to a title TextView and an EpoxyRecyclerView.
 * inflate creates the view tree and hands its root to bind, which finds both children by id before
 * the private constructor stores them with the root.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.transfers.R;

public final class SgTransferManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EpoxyRecyclerView transfersRecyclerView;

  private SgTransferManagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull EpoxyRecyclerView transfersRecyclerView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.transfersRecyclerView = transfersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root pointing at the layout's own root
    // view, which bind needs. Attachment, when asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sg_transfer_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * title_text_view is checked before transfers_recycler_view, so when both are absent the error
   * names title_text_view. The root must be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static SgTransferManagerFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transfers_recycler_view;
      EpoxyRecyclerView transfersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      return new SgTransferManagerFragmentBinding((ConstraintLayout) rootView, titleTextView,
          transfersRecyclerView);
    }
    // Reports the first missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
