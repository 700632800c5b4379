/*
 * Holds typed references to the views of a trivia answers layout: a ConstraintLayout root with an
 * answers view, question text, question number and its dots, a sponsor image and a watermark. bind
 * looks up each child by id in a fixed order. It builds the binding only when every child is
 * found, and otherwise throws with the name of the first missing id.
 */
package ccue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.selrodor.live.view.AnswersView;
import com.selrodor.live.view.TypefaceTextView;

public final class TriviaAnswersBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AnswersView answers;

    @NonNull public final TypefaceTextView questionText;

    @NonNull public final TypefaceTextView questionNumber;

    @NonNull public final TypefaceTextView questionNumberDots;

    @NonNull public final ImageView sponsorView;

    @NonNull public final TextView watermark;

    public TriviaAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull AnswersView answers,
            @NonNull TypefaceTextView questionText, @NonNull TypefaceTextView questionNumber,
            @NonNull TypefaceTextView questionNumberDots, @NonNull ImageView sponsorView,
            @NonNull TextView watermark) {
        this.rootView = rootView;
        this.answers = answers;
        this.questionText = questionText;
        this.questionNumber = questionNumber;
        this.questionNumberDots = questionNumberDots;
        this.sponsorView = sponsorView;
        this.watermark = watermark;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaAnswersBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id at the
        // view that was not found; the code after the block relies on that.
        missingId: {
            id = R.id.cue_trivia_answers_layout;
            // Lookups run in field order, so when several views are absent only the first one,
            // here the answers view, is reported.
            AnswersView answers = ViewBindings.findChildViewById(rootView, id);
            if (answers == null) {
                break missingId;
            }

            id = R.id.cue_trivia_question;
            TypefaceTextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.cue_trivia_question_number;
            TypefaceTextView questionNumber = ViewBindings.findChildViewById(rootView, id);
            if (questionNumber == null) {
                break missingId;
            }

            id = R.id.cue_trivia_question_number_dots;
            TypefaceTextView questionNumberDots = ViewBindings.findChildViewById(rootView, id);
            if (questionNumberDots == null) {
                break missingId;
            }

            id = R.id.cue_trivia_sponsor_view;
            ImageView sponsorView = ViewBindings.findChildViewById(rootView, id);
            if (sponsorView == null) {
                break missingId;
            }

            id = R.id.cue_trivia_watermark;
            TextView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // ConstraintLayout.
            return new TriviaAnswersBinding((ConstraintLayout) rootView, answers, questionText,
                    questionNumber, questionNumberDots, sponsorView, watermark);
        }
        // getResourceName returns the full package:id/name form, so a missing question view gives
        // a message ending in id/cue_trivia_question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
