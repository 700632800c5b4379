/*
 * Binds the layout_inline_audio tree, a RelativeLayout root holding six required children: an
 * image, a play Button, a LinearLayout, a SeekBar and two FontTextViews. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up the six children in a fixed
 * order and reports the first absent one by resource name; otherwise it builds the binding.
 * rosterListDialogFragment is not a child but the root itself.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding to setup and use the layout_inline_audio layout File.
 */
public final class LayoutInlineAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackground;

  @NonNull
  public final Button audioButtonPlay;

  @NonNull
  public final LinearLayout audioPlayerBackground;

  @NonNull
  public final SeekBar audioScrubber;

  @NonNull
  public final FontTextView audioTimeElapsed;

  @NonNull
  public final FontTextView audioTimeRemaining;

  /**
   * Same object as rootView; as a public field it lets the root be reached under this name without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout rosterListDialogFragment;

  /**
   * Stores the references only; all null checks happen in bind before this private constructor is
   * called.
   */
  private LayoutInlineAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackground, @NonNull Button audioButtonPlay,
      @NonNull LinearLayout audioPlayerBackground, @NonNull SeekBar audioScrubber,
      @NonNull FontTextView audioTimeElapsed, @NonNull FontTextView audioTimeRemaining,
      @NonNull RelativeLayout rosterListDialogFragment) {
    this.rootView = rootView;
    this.audioBackground = audioBackground;
    this.audioButtonPlay = audioButtonPlay;
    this.audioPlayerBackground = audioPlayerBackground;
    this.audioScrubber = audioScrubber;
    this.audioTimeElapsed = audioTimeElapsed;
    this.audioTimeRemaining = audioTimeRemaining;
    this.rosterListDialogFragment = rosterListDialogFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlineAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false gives the root layout params from parent without attaching it; a
   * true attachToParent requires a non-null parent, which receives the root as its last child.
   */
  @NonNull
  public static LayoutInlineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inline_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInlineAudioBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // For example, if audio_background and audio_button_play are found but
      // audio_player_background is not, the break happens with id equal to
      // R.id.audio_player_background, and the three later lookups never run.
      id = R.id.audio_background;
      ImageView audioBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioBackground == null) {
        break missingId;
      }

      id = R.id.audio_button_play;
      Button audioButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonPlay == null) {
        break missingId;
      }

      id = R.id.audio_player_background;
      LinearLayout audioPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBackground == null) {
        break missingId;
      }

      id = R.id.audio_scrubber;
      SeekBar audioScrubber = ViewBindings.findChildViewById(rootView, id);
      if (audioScrubber == null) {
        break missingId;
      }

      id = R.id.audio_time_elapsed;
      FontTextView audioTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeElapsed == null) {
        break missingId;
      }

      id = R.id.audio_time_remaining;
      FontTextView audioTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRemaining == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException here, after all six children were found.
      RelativeLayout rosterListDialogFragment = (RelativeLayout) rootView;

      return new LayoutInlineAudioBinding((RelativeLayout) rootView, audioBackground,
          audioButtonPlay, audioPlayerBackground, audioScrubber, audioTimeElapsed,
          audioTimeRemaining, rosterListDialogFragment);
    }
    // Reached only through a break from one of the six lookups, never after the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
