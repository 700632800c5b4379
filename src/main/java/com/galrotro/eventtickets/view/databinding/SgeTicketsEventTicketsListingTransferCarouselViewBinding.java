/*
 * Maps the transfer carousel layout onto typed fields for its headline, page indicator,
 * top-content group and transfer recycler. inflate attaches the layout's views to the given parent
 * and then calls bind on that same parent, so the returned binding's root is the caller's
 * ViewGroup. bind requires all four views and throws on the first one it cannot find.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.view.shared.PageIndicatorView;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsListingTransferCarouselViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final Group topContent;

  @NonNull
  public final RecyclerView transferRecycler;

  private SgeTicketsEventTicketsListingTransferCarouselViewBinding(@NonNull View rootView,
      @NonNull TextView headlineText, @NonNull PageIndicatorView pageIndicator,
      @NonNull Group topContent, @NonNull RecyclerView transferRecycler) {
    this.rootView = rootView;
    this.headlineText = headlineText;
    this.pageIndicator = pageIndicator;
    this.topContent = topContent;
    this.transferRecycler = transferRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferCarouselViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it, which
    // is what lets bind find them under parent afterwards.
    inflater.inflate(R.layout.sge_tickets_event_tickets_listing_transfer_carousel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferCarouselViewBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (headline, indicator, group, recycler), and the first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.headline_text;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.top_content;
      Group topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.transfer_recycler;
      RecyclerView transferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transferRecycler == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsListingTransferCarouselViewBinding(rootView, headlineText,
          pageIndicator, topContent, transferRecycler);
    }
    // getResourceName turns the numeric id into its readable resource name, so the error names the
    // missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
