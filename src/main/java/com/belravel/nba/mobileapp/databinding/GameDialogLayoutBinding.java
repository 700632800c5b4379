/*
 * Binds the game_dialog_layout tree, a ConstraintLayout root with two images, a button group and a
 * prompt text, all required. inflate builds the tree without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind checks the four children in order before it constructs
 * the binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

/**
 * A view binding to setup and use the game_dialog_layout layout File.
 */
public final class GameDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout only after all four children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameDialogBgImage;

  @NonNull
  public final LinearLayout gameDialogButtonGroup;

  @NonNull
  public final TextView gameDialogPromptText;

  @NonNull
  public final ImageView gameDialogTopImage;

  private GameDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameDialogBgImage, @NonNull LinearLayout gameDialogButtonGroup,
      @NonNull TextView gameDialogPromptText, @NonNull ImageView gameDialogTopImage) {
    this.rootView = rootView;
    this.gameDialogBgImage = gameDialogBgImage;
    this.gameDialogButtonGroup = gameDialogButtonGroup;
    this.gameDialogPromptText = gameDialogPromptText;
    this.gameDialogTopImage = gameDialogTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation; with false, parent only supplies layout params for the root.
   */
  @NonNull
  public static GameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the four children in declaration order; the first absent one ends the search.
   */
  @NonNull
  public static GameDialogLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failing lookup is still known after a break.
    int id;
    missingId: {
      id = R.id.game_dialog_bg_image;
      ImageView gameDialogBgImage = ViewBindings.findChildViewById(rootView, id);
      if (gameDialogBgImage == null) {
        break missingId;
      }

      id = R.id.game_dialog_button_group;
      LinearLayout gameDialogButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameDialogButtonGroup == null) {
        break missingId;
      }

      id = R.id.game_dialog_prompt_text;
      TextView gameDialogPromptText = ViewBindings.findChildViewById(rootView, id);
      if (gameDialogPromptText == null) {
        break missingId;
      }

      // Last lookup; for example, if only game_dialog_top_image is absent, the three earlier views
      // are found, id ends as R.id.game_dialog_top_image, and that name appears in the exception.
      id = R.id.game_dialog_top_image;
      ImageView gameDialogTopImage = ViewBindings.findChildViewById(rootView, id);
      if (gameDialogTopImage == null) {
        break missingId;
      }

      return new GameDialogLayoutBinding((ConstraintLayout) rootView, gameDialogBgImage,
          gameDialogButtonGroup, gameDialogPromptText, gameDialogTopImage);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
