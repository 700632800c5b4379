/*
 * Wraps an inflated card_timed_entry_g45 view tree in an object that holds typed references to its
 * root and twenty-three child views, so callers avoid repeated lookups. Callers get an instance
 * through inflate, which builds the tree from the layout resource and then delegates to bind, or
 * through bind alone when the tree already exists. bind looks up each required child in a fixed
 * order. It either passes all of them to the private constructor or fails on the first one it
 * cannot find. Every reference is final and never looked up again, so the binding mirrors the tree
 * as it was at bind time.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding to setup and use the card_timed_entry_g45 layout File.
 */
public final class CardTimedEntryG45Binding implements ViewBinding {
  /**
   * Root of the tree, typed as AnalyticsReportingCardView because bind casts the passed-in view to
   * that type; reachable only through getRoot.
   */
  @NonNull
  private final AnalyticsReportingCardView rootView;

  /**
   * Each public field below is a child found by ID in bind; none is null once an instance exists,
   * because bind throws rather than construct with a gap.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LinearLayout cardCountdownContainer;

  /**
   * The countdown is split into four parallel groups (day, hour, minute and second). Each group is
   * a LinearLayout container with a label TextView and a value TextView, all bound separately so
   * callers can reach each part directly.
   */
  @NonNull
  public final LinearLayout cardCountdownDayContainer;

  @NonNull
  public final TextView cardCountdownDayLabel;

  @NonNull
  public final TextView cardCountdownDayValue;

  @NonNull
  public final LinearLayout cardCountdownHourContainer;

  @NonNull
  public final TextView cardCountdownHourLabel;

  @NonNull
  public final TextView cardCountdownHourValue;

  @NonNull
  public final LinearLayout cardCountdownMinuteContainer;

  @NonNull
  public final TextView cardCountdownMinuteLabel;

  @NonNull
  public final TextView cardCountdownMinuteValue;

  @NonNull
  public final LinearLayout cardCountdownSecondContainer;

  @NonNull
  public final TextView cardCountdownSecondLabel;

  @NonNull
  public final TextView cardCountdownSecondValue;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ConstraintLayout cardParentContainer;

  @NonNull
  public final TextView completeLabel;

  @NonNull
  public final TextView countdownButton;

  @NonNull
  public final TextView countdownLabel;

  @NonNull
  public final TextView countdownLinkLabel;

  @NonNull
  public final LinearLayout countdownParent;

  @NonNull
  public final ProgressBar countdownProgressBar;

  @NonNull
  public final ImageView sponsorImage;

  /**
   * Private, so bind is the only way to create an instance, which ensures every argument view was
   * found; the constructor only stores references and checks nothing itself.
   */
  private CardTimedEntryG45Binding(@NonNull AnalyticsReportingCardView rootView,
      @NonNull Barrier barrier1, @NonNull LinearLayout cardCountdownContainer,
      @NonNull LinearLayout cardCountdownDayContainer, @NonNull TextView cardCountdownDayLabel,
      @NonNull TextView cardCountdownDayValue, @NonNull LinearLayout cardCountdownHourContainer,
      @NonNull TextView cardCountdownHourLabel, @NonNull TextView cardCountdownHourValue,
      @NonNull LinearLayout cardCountdownMinuteContainer,
      @NonNull TextView cardCountdownMinuteLabel, @NonNull TextView cardCountdownMinuteValue,
      @NonNull LinearLayout cardCountdownSecondContainer,
      @NonNull TextView cardCountdownSecondLabel, @NonNull TextView cardCountdownSecondValue,
      @NonNull TextView cardLabel, @NonNull ConstraintLayout cardParentContainer,
      @NonNull TextView completeLabel, @NonNull TextView countdownButton,
      @NonNull TextView countdownLabel, @NonNull TextView countdownLinkLabel,
      @NonNull LinearLayout countdownParent, @NonNull ProgressBar countdownProgressBar,
      @NonNull ImageView sponsorImage) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.cardCountdownContainer = cardCountdownContainer;
    this.cardCountdownDayContainer = cardCountdownDayContainer;
    this.cardCountdownDayLabel = cardCountdownDayLabel;
    this.cardCountdownDayValue = cardCountdownDayValue;
    this.cardCountdownHourContainer = cardCountdownHourContainer;
    this.cardCountdownHourLabel = cardCountdownHourLabel;
    this.cardCountdownHourValue = cardCountdownHourValue;
    this.cardCountdownMinuteContainer = cardCountdownMinuteContainer;
    this.cardCountdownMinuteLabel = cardCountdownMinuteLabel;
    this.cardCountdownMinuteValue = cardCountdownMinuteValue;
    this.cardCountdownSecondContainer = cardCountdownSecondContainer;
    this.cardCountdownSecondLabel = cardCountdownSecondLabel;
    this.cardCountdownSecondValue = cardCountdownSecondValue;
    this.cardLabel = cardLabel;
    this.cardParentContainer = cardParentContainer;
    this.completeLabel = completeLabel;
    this.countdownButton = countdownButton;
    this.countdownLabel = countdownLabel;
    this.countdownLinkLabel = countdownLinkLabel;
    this.countdownParent = countdownParent;
    this.countdownProgressBar = countdownProgressBar;
    this.sponsorImage = sponsorImage;
  }

  /**
   * Returns the same root held since construction; the narrowed return type lets callers use
   * AnalyticsReportingCardView methods without a cast.
   */
  @Override
  @NonNull
  public AnalyticsReportingCardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated without parent layout params and left
   * detached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CardTimedEntryG45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static CardTimedEntryG45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach, so inflate returns the layout's
    // own root rather than the parent; passing parent still lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.card_timed_entry_g45, parent, false);
    // Attaching is done by hand after inflation, which places the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view supplied from outside.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding, or throws
   * NullPointerException naming the first absent ID; rootView must be an
   * AnalyticsReportingCardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static CardTimedEntryG45Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is declared outside the labeled block so its last value
    // survives a break and identifies the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor call and falls through to
    // the error path below; reaching the return means all lookups succeeded.
    missingId: {
      // Lookups run in field declaration order; for example, if barrier1 is found but
      // card_countdown_container is not, id is left at R.id.card_countdown_container and that is
      // the name reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.card_countdown_container;
      LinearLayout cardCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownContainer == null) {
        break missingId;
      }

      id = R.id.card_countdown_day_container;
      LinearLayout cardCountdownDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownDayContainer == null) {
        break missingId;
      }

      id = R.id.card_countdown_day_label;
      TextView cardCountdownDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownDayLabel == null) {
        break missingId;
      }

      id = R.id.card_countdown_day_value;
      TextView cardCountdownDayValue = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownDayValue == null) {
        break missingId;
      }

      id = R.id.card_countdown_hour_container;
      LinearLayout cardCountdownHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownHourContainer == null) {
        break missingId;
      }

      id = R.id.card_countdown_hour_label;
      TextView cardCountdownHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownHourLabel == null) {
        break missingId;
      }

      id = R.id.card_countdown_hour_value;
      TextView cardCountdownHourValue = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownHourValue == null) {
        break missingId;
      }

      id = R.id.card_countdown_minute_container;
      LinearLayout cardCountdownMinuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownMinuteContainer == null) {
        break missingId;
      }

      id = R.id.card_countdown_minute_label;
      TextView cardCountdownMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownMinuteLabel == null) {
        break missingId;
      }

      id = R.id.card_countdown_minute_value;
      TextView cardCountdownMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownMinuteValue == null) {
        break missingId;
      }

      id = R.id.card_countdown_second_container;
      LinearLayout cardCountdownSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownSecondContainer == null) {
        break missingId;
      }

      id = R.id.card_countdown_second_label;
      TextView cardCountdownSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownSecondLabel == null) {
        break missingId;
      }

      id = R.id.card_countdown_second_value;
      TextView cardCountdownSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (cardCountdownSecondValue == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_parent_container;
      // This nested ConstraintLayout is found by ID like any other child, unlike the root, which
      // is taken from the argument.
      ConstraintLayout cardParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardParentContainer == null) {
        break missingId;
      }

      id = R.id.complete_label;
      TextView completeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeLabel == null) {
        break missingId;
      }

      id = R.id.countdown_button;
      TextView countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.countdown_label;
      TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownLabel == null) {
        break missingId;
      }

      id = R.id.countdown_link_label;
      TextView countdownLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownLinkLabel == null) {
        break missingId;
      }

      id = R.id.countdown_parent;
      LinearLayout countdownParent = ViewBindings.findChildViewById(rootView, id);
      if (countdownParent == null) {
        break missingId;
      }

      id = R.id.countdown_progress_bar;
      ProgressBar countdownProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgressBar == null) {
        break missingId;
      }

      id = R.id.sponsor_image;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a tree with the wrong root type
      // that also lacks a child reports the missing child first.
      return new CardTimedEntryG45Binding((AnalyticsReportingCardView) rootView, barrier1,
          cardCountdownContainer, cardCountdownDayContainer, cardCountdownDayLabel,
          cardCountdownDayValue, cardCountdownHourContainer, cardCountdownHourLabel,
          cardCountdownHourValue, cardCountdownMinuteContainer, cardCountdownMinuteLabel,
          cardCountdownMinuteValue, cardCountdownSecondContainer, cardCountdownSecondLabel,
          cardCountdownSecondValue, cardLabel, cardParentContainer, completeLabel, countdownButton,
          countdownLabel, countdownLinkLabel, countdownParent, countdownProgressBar, sponsorImage);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/sponsor_image, for
    // a readable message; this line is reached only through a break, so id is always the ID of the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException, so callers need no
    // try block, and a layout mismatch shows up at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
