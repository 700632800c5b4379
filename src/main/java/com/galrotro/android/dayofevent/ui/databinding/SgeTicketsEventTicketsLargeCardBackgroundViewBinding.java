/*
 * Binds the large card background layout, exposing a ConstraintLayout vertical guideline, primary
 * and secondary logo images, and an image background view. A caller either inflates the layout
 * into a parent, which then becomes the binding root, or binds a root that has already been
 * inflated. bind finds the four children in a fixed order; the first one missing ends the search
 * with an exception naming its resource, so all four fields are non-null whenever a binding
 * exists. getRoot returns the same root that was searched.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;

public final class SgeTicketsEventTicketsLargeCardBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The guideline is exposed together with the visible views, so callers can read or move it
   * through this binding.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imageLogoPrimary;

  @NonNull
  public final ImageView imageLogoSecondary;

  @NonNull
  public final EventTicketsImageBackgroundView viewBackground;

  private SgeTicketsEventTicketsLargeCardBackgroundViewBinding(@NonNull View rootView,
      @NonNull Guideline guidelineVertical, @NonNull ImageView imageLogoPrimary,
      @NonNull ImageView imageLogoSecondary,
      @NonNull EventTicketsImageBackgroundView viewBackground) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.imageLogoPrimary = imageLogoPrimary;
    this.imageLogoSecondary = imageLogoSecondary;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check protects the later use of parent as both the inflation target and the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the inflated children become part of parent, parent's own id is not among those
    // looked up; only its descendants with these four ids are checked.
    inflater.inflate(R.layout.sge_tickets_event_tickets_large_card_background_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardBackgroundViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when more than one is missing; if both
    // logo images are absent, only image_logo_primary is named.
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.image_logo_primary;
      ImageView imageLogoPrimary = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoPrimary == null) {
        break missingId;
      }

      id = R.id.image_logo_secondary;
      ImageView imageLogoSecondary = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoSecondary == null) {
        break missingId;
      }

      id = R.id.view_background;
      EventTicketsImageBackgroundView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed.
      return new SgeTicketsEventTicketsLargeCardBackgroundViewBinding(rootView, guidelineVertical,
          imageLogoPrimary, imageLogoSecondary, viewBackground);
    }
    // id still holds the id whose lookup returned null, so this name matches the check that broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
