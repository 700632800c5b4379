/*
 * Maps the card-with-list layout onto typed fields. inflate adds the layout's views into a
 * caller-supplied parent and passes that parent to bind. bind looks up the card, the headline text
 * and the recycler by ID, then either returns an instance holding all three or throws. Since the
 * parent doubles as root, getRoot hands back the very ViewGroup the caller supplied, not a newly
 * created view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsCardRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final RecyclerView recyclerView;

  private SgeTicketsEventTicketsCardRecyclerViewBinding(@NonNull View rootView,
      @NonNull CardView cardView, @NonNull TextView headlineText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headlineText = headlineText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsCardRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the non-null annotation is not enforced; the parent is needed
    // both as the inflation target and as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_card_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsCardRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found; with
    // the card present and the headline absent, the thrown message carries the headline's resource
    // name.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsCardRecyclerViewBinding(rootView, cardView, headlineText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
