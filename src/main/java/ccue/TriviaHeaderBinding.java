/*
 * Resolves the header views under a ConstraintLayout root and holds them as final fields. bind
 * looks up five children by id in order, stops at the first absent one and throws a
 * NullPointerException naming its resource; when all are found it casts the root and builds the
 * binding. The constructor does no checking, so bind is what makes every field non-null.
 */
package ccue;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.selrodor.live.view.CountdownProgressBar;
import com.selrodor.live.view.ScoreView;

/**
 * Binding for the trivia navBar: camera preview, close button, countdown, navBar view and score.
 */
public final class TriviaHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureView cameraView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CountdownProgressBar countdownBar;

  /**
   * Kept as a plain View, so callers get no type-specific methods on it.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final ScoreView scoreView;

  public TriviaHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView cameraView,
      @NonNull ImageButton closeButton, @NonNull CountdownProgressBar countdownBar,
      @NonNull View navBar, @NonNull ScoreView scoreView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.countdownBar = countdownBar;
    this.navBar = navBar;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message reports the id that was not found.
    int id;
    missingId: {
      id = R.id.cue_texture_view;
      TextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cue_trivia_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cue_trivia_count_down;
      // The generic lookup result is assigned to CountdownProgressBar; a view of another class
      // under this id fails with ClassCastException.
      CountdownProgressBar countdownBar = ViewBindings.findChildViewById(rootView, id);
      if (countdownBar == null) {
        break missingId;
      }

      id = R.id.cue_trivia_header_view;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.cue_trivia_score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TriviaHeaderBinding((ConstraintLayout) rootView, cameraView, closeButton,
          countdownBar, navBar, scoreView);
    }
    // Reached only through a break, after which id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
