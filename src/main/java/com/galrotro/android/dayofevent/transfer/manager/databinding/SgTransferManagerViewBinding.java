/*
 * Binds the views of the transfer manager layout. inflate adds the layout's contents to a given
 * parent and passes that parent to bind. bind finds four required child views by ID and keeps
 * them, with the root, in final fields for direct access.
 */
package com.galrotro.android.dayofevent.transfer.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.dayofevent.transfer.manager.R;
import com.galrotro.android.ui.widgets.GalroTroButton;

public final class SgTransferManagerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EpoxyRecyclerView transfersRecyclerView;

  @NonNull
  public final GalroTroButton viewAllButton;

  /**
   * Private, so an instance comes only from bind, after each view has been found non-null.
   */
  private SgTransferManagerViewBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull TextView titleTextView, @NonNull EpoxyRecyclerView transfersRecyclerView,
      @NonNull GalroTroButton viewAllButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
    this.transfersRecyclerView = transfersRecyclerView;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout to parent, and bind then uses parent itself as
    // the root, so a missing parent leaves nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the inflated views become children of parent, and parent
    // serves as this binding's root.
    inflater.inflate(R.layout.sg_transfer_manager_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTransferManagerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing
    // view's ID. For example, if title_text_view is absent, the error names it, even though
    // dividerView was found.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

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

      id = R.id.view_all_button;
      GalroTroButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      return new SgTransferManagerViewBinding(rootView, dividerView, titleTextView,
          transfersRecyclerView, viewAllButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
