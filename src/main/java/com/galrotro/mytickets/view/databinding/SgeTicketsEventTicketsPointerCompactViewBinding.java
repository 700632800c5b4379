/*
 * Holds direct references to the views of the compact event-tickets pointer layout, so callers
 * need no repeated id lookups. inflate adds the layout into a given parent and then passes that
 * parent to bind. bind looks up six child views by id and builds the binding, or throws an
 * exception naming the first id it could not find. The fields are final, so the binding reflects
 * the view tree only as it was when bind ran.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsEventTicketsPointerCompactViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageLogoSecondary;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final GalroTroTextView textDatetime;

  @NonNull
  public final GalroTroTextView textTitlePrimary;

  @NonNull
  public final GalroTroTextView textTitleSecondary;

  @NonNull
  public final EventTicketsImageBackgroundView viewBackground;

  private SgeTicketsEventTicketsPointerCompactViewBinding(@NonNull View rootView,
      @NonNull ImageView imageLogoSecondary, @NonNull ConstraintLayout layoutConstraint,
      @NonNull GalroTroTextView textDatetime, @NonNull GalroTroTextView textTitlePrimary,
      @NonNull GalroTroTextView textTitleSecondary,
      @NonNull EventTicketsImageBackgroundView viewBackground) {
    this.rootView = rootView;
    this.imageLogoSecondary = imageLogoSecondary;
    this.layoutConstraint = layoutConstraint;
    this.textDatetime = textDatetime;
    this.textTitlePrimary = textTitlePrimary;
    this.textTitleSecondary = textTitleSecondary;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerCompactViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // its name as the message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind must search parent to
    // find them.
    inflater.inflate(R.layout.sge_tickets_event_tickets_pointer_compact_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerCompactViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Falling out of this block means one lookup returned null; the return inside the block is the
    // only way to skip the throw below.
    missingId: {
      id = R.id.image_logo_secondary;
      ImageView imageLogoSecondary = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoSecondary == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.text_datetime;
      GalroTroTextView textDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.text_title_primary;
      GalroTroTextView textTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePrimary == null) {
        break missingId;
      }

      id = R.id.text_title_secondary;
      GalroTroTextView textTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecondary == null) {
        break missingId;
      }

      id = R.id.view_background;
      EventTicketsImageBackgroundView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // All six views were found, so every field of the binding is non-null.
      return new SgeTicketsEventTicketsPointerCompactViewBinding(rootView, imageLogoSecondary,
          layoutConstraint, textDatetime, textTitlePrimary, textTitleSecondary, viewBackground);
    }
    // id still holds the failed lookup's id; for example, a missing text_datetime is reported with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
