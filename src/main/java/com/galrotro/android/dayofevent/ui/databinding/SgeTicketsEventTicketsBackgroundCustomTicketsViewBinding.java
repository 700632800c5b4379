/*
 * Wraps the custom tickets background layout in a binding that exposes its parallax image view and
 * its Compose-backed card view as typed fields. inflate adds the layout to a given parent and then
 * binds that parent, while bind can also be handed a root that was inflated elsewhere. bind checks
 * the image view first and the Compose view second, and throws naming the first one it cannot
 * find, so no partially filled binding is ever returned.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView;

public final class SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView;

  @NonNull
  public final SgComposeView largeCardTextView;

  private SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding(@NonNull View rootView,
      @NonNull EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView,
      @NonNull SgComposeView largeCardTextView) {
    this.rootView = rootView;
    this.customTicketsImageView = customTicketsImageView;
    this.largeCardTextView = largeCardTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would reach inflate and bind despite the annotation, so it is rejected here by
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent instead of being returned on its own, so parent is what
    // bind searches and what getRoot later returns.
    inflater.inflate(R.layout.sge_tickets_event_tickets_background_custom_tickets_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from any check leaves exactly the id
    // that failed.
    missingId: {
      id = R.id.custom_tickets_image_view;
      EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView = ViewBindings.findChildViewById(rootView, id);
      if (customTicketsImageView == null) {
        break missingId;
      }

      id = R.id.large_card_text_view;
      SgComposeView largeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeCardTextView == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding(rootView,
          customTicketsImageView, largeCardTextView);
    }
    // The name is found only on this failure path, so a successful bind never pays for a resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
