/*
 * Maps the listing transfer layout onto ten public view fields: texts for body, description,
 * headline, label and price, two buttons, an icon, a keyline view and a loading progress bar.
 * inflate attaches the layout to a given parent and binds that parent as the root. bind can also
 * be called directly on a root that already contains these views. Every view is required, so bind
 * either fills all fields or throws naming the first missing ID.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsListingTransferViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final GalroTroButton buttonFirst;

  @NonNull
  public final GalroTroButton buttonSecond;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View keyline;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressCancel;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * every field is therefore non-null.
   */
  private SgeTicketsEventTicketsListingTransferViewBinding(@NonNull View rootView,
      @NonNull TextView body, @NonNull GalroTroButton buttonFirst,
      @NonNull GalroTroButton buttonSecond, @NonNull TextView description,
      @NonNull TextView headline, @NonNull ImageView icon, @NonNull View keyline,
      @NonNull TextView label, @NonNull TextView price,
      @NonNull GalroTroContentLoadingProgressBar progressCancel) {
    this.rootView = rootView;
    this.body = body;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.description = description;
    this.headline = headline;
    this.icon = icon;
    this.keyline = keyline;
    this.label = label;
    this.price = price;
    this.progressCancel = progressCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_listing_transfer_view, parent);
    // The parent is both inflation target and root, so getRoot later returns this same ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and id is assigned before each search so that breaking out
    // leaves it on the first view not found. For example, with body and both buttons present but
    // description missing, the error names description.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_first;
      // findChildViewById is generic, so the result is cast to GalroTroButton at this assignment;
      // a view of another class under this ID fails with a ClassCastException instead of reaching
      // the null check.
      GalroTroButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      GalroTroButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.keyline;
      View keyline = ViewBindings.findChildViewById(rootView, id);
      if (keyline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_cancel;
      GalroTroContentLoadingProgressBar progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsListingTransferViewBinding(rootView, body, buttonFirst,
          buttonSecond, description, headline, icon, keyline, label, price, progressCancel);
    }
    // Reached only via a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
