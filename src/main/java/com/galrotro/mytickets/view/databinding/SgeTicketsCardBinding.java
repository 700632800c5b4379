/*
 * Binds the tickets card layout, whose views inflate straight into a parent the caller supplies.
 * inflate adds the layout's views to that parent, then bind searches it for eight required
 * children. Because the root is the parent, getRoot returns the caller's own ViewGroup, not a view
 * this layout created. bind throws NullPointerException with the resource name of the first id it
 * cannot find.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.mytickets.view.R;

/**
 * Binding for a merge-style layout: inflate attaches the views straight into the caller's parent,
 * so the root is that parent rather than a view of its own.
 */
public final class SgeTicketsCardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView heroTitle;

  @NonNull
  public final View labelUnderlay;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView subtitleValue;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleValue;

  private SgeTicketsCardBinding(@NonNull View rootView, @NonNull ImageView backgroundImage,
      @NonNull TextView heroTitle, @NonNull View labelUnderlay, @NonNull ImageView logoImage,
      @NonNull TextView subtitleLabel, @NonNull TextView subtitleValue,
      @NonNull TextView titleLabel, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.heroTitle = heroTitle;
    this.labelUnderlay = labelUnderlay;
    this.logoImage = logoImage;
    this.subtitleLabel = subtitleLabel;
    this.subtitleValue = subtitleValue;
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull alone does not stop a null at runtime, so the check makes a null parent fail here,
    // with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the card's views become children of
    // parent. parent is then the only view that can be bound.
    inflater.inflate(R.layout.sge_tickets_card, parent);
    // The search runs over all of parent. If parent already holds another view with one of these
    // ids, bind returns whichever one the search meets first.
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so id ends as the first missing one. For example, if both
    // logo_image and title_value are absent, the error names logo_image.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.hero_title;
      TextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.label_underlay;
      View labelUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (labelUnderlay == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_value;
      TextView subtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (subtitleValue == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // rootView is whatever was passed to bind. When reached through inflate, that is the
      // caller's parent.
      return new SgeTicketsCardBinding(rootView, backgroundImage, heroTitle, labelUnderlay,
          logoImage, subtitleLabel, subtitleValue, titleLabel, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
