/*
 * Binds the trivia game layout, a FrameLayout holding a question view and a gap view, each wrapped
 * in its own nested binding. inflate builds the layout from resources and then calls bind, which
 * resolves both children in order and fails with the first missing view's name.
 */
package ccue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;

public final class TriviaGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TriviaBinding trivia;

  @NonNull
  public final TriviaGapBinding gap;

  public TriviaGameBinding(@NonNull FrameLayout rootView,
      @NonNull TriviaBinding trivia,
      @NonNull TriviaGapBinding gap) {
    this.rootView = rootView;
    this.trivia = trivia;
    this.gap = gap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent while the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.cue_fragment_trivia_game, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.triviaQuestion;
      View triviaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (triviaQuestion == null) {
        break missingId;
      }
      // TriviaBinding.bind may throw for a missing view inside the question layout.
      TriviaBinding trivia = TriviaBinding.bind(triviaQuestion);

      id = R.id.triviaQuestionGap;
      View triviaQuestionGap = ViewBindings.findChildViewById(rootView, id);
      if (triviaQuestionGap == null) {
        break missingId;
      }
      // The gap layout is bound only after the question layout succeeded.
      TriviaGapBinding gap = TriviaGapBinding.bind(triviaQuestionGap);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TriviaGameBinding((FrameLayout) rootView, trivia,
          gap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
