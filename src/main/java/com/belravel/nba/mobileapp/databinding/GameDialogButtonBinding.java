/*
 * Binds the game_dialog_button layout, whose root LinearLayout holds one required TextView;
 * inflate builds the tree and hands it to bind, which looks up the button and returns the binding
 * or throws.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

/**
 * A view binding to setup and use the game_dialog_button layout File.
 */
public final class GameDialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final LinearLayout dialogButtonContainer;

  /**
   * dialogButtonContainer receives the root itself, so the two fields refer to the same
   * LinearLayout.
   */
  private GameDialogButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogButton,
      @NonNull LinearLayout dialogButtonContainer) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButtonContainer = dialogButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, which needs a non-null
    // parent, happens just below.
    View root = inflater.inflate(R.layout.game_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogButtonBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_button;
    TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
    // This is the only lookup, so no labeled block is needed; a missing dialog_button is reported
    // by its resource name as a NullPointerException.
    if (dialogButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup happens here: the container is the root view cast to LinearLayout, so a root of
    // any other type throws ClassCastException at this point.
    LinearLayout dialogButtonContainer = (LinearLayout) rootView;

    return new GameDialogButtonBinding((LinearLayout) rootView, dialogButton,
        dialogButtonContainer);
  }
}
