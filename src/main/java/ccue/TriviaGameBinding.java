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

/**
 * Binding for cue_fragment_trivia_game. The question and gap blocks are held as nested bindings.
 */
public final class TriviaGameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TriviaBinding triviaQuestionBinding;

  @NonNull
  public final TriviaGapBinding triviaQuestionGapBinding;

  public TriviaGameBinding(@NonNull FrameLayout rootView,
      @NonNull TriviaBinding triviaQuestionBinding,
      @NonNull TriviaGapBinding triviaQuestionGapBinding) {
    this.rootView = rootView;
    this.triviaQuestionBinding = triviaQuestionBinding;
    this.triviaQuestionGapBinding = triviaQuestionGapBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind() always receives the
    // layout root. attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.cue_fragment_trivia_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaGameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after this block names the first absent view.
    missingId: {
      id = R.id.triviaQuestion;
      View triviaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (triviaQuestion == null) {
        break missingId;
      }
      TriviaBinding triviaQuestionBinding = TriviaBinding.bind(triviaQuestion);

      id = R.id.triviaQuestionGap;
      View triviaQuestionGap = ViewBindings.findChildViewById(rootView, id);
      if (triviaQuestionGap == null) {
        break missingId;
      }
      TriviaGapBinding triviaQuestionGapBinding = TriviaGapBinding.bind(triviaQuestionGap);

      // The layout root must be a FrameLayout, or this cast throws.
      return new TriviaGameBinding((FrameLayout) rootView, triviaQuestionBinding,
          triviaQuestionGapBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
