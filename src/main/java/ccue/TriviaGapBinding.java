/*
 * Binds the trivia gap layout under a ConstraintLayout root. It holds a logo with spacers above
 * and below, a question block with number and title, a score block with a ScoreView and total
 * text, and a watermark. bind looks up ten children by id in a fixed order, stops at the first one
 * missing and throws with its resource name. When all are present it builds the binding, using the
 * root itself as both rootView and containerLayout.
 */
package ccue;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.selrodor.live.view.ScoreView;
import com.selrodor.live.view.TypefaceTextView;

public final class TriviaGapBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView gapLogo;

    @NonNull public final Space logoBottomSpace;

    @NonNull public final Space logoTopSpace;

    /**
     * Typed only as View, so callers get View methods but need their own cast for anything
     * specific to a layout class.
     */
    @NonNull public final View questionLayout;

    @NonNull public final TypefaceTextView questionNumber;

    @NonNull public final TypefaceTextView questionTitle;

    @NonNull public final View scoreLayout;

    @NonNull public final ScoreView scoreView;

    @NonNull public final TextView totalScoreText;

    @NonNull public final TextView watermark;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull public final ConstraintLayout containerLayout;

    /**
     * Stores the references as given; bind calls it only after every lookup has succeeded.
     */
    public TriviaGapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gapLogo,
            @NonNull Space logoBottomSpace, @NonNull Space logoTopSpace,
            @NonNull View questionLayout, @NonNull TypefaceTextView questionNumber,
            @NonNull TypefaceTextView questionTitle, @NonNull View scoreLayout,
            @NonNull ScoreView scoreView, @NonNull TextView totalScoreText,
            @NonNull TextView watermark, @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.gapLogo = gapLogo;
        this.logoBottomSpace = logoBottomSpace;
        this.logoTopSpace = logoTopSpace;
        this.questionLayout = questionLayout;
        this.questionNumber = questionNumber;
        this.questionTitle = questionTitle;
        this.scoreLayout = scoreLayout;
        this.scoreView = scoreView;
        this.totalScoreText = totalScoreText;
        this.watermark = watermark;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaGapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned right before each lookup, so after a break it names the missing view.
        // For example, with only the score view absent, the first seven lookups pass and id is
        // left at cue_trivia_gap_score_view.
        missingId: {
            id = R.id.cue_trivia_gap_logo;
            ImageView gapLogo = ViewBindings.findChildViewById(rootView, id);
            if (gapLogo == null) {
                break missingId;
            }

            // Both spacers must exist even though nothing else in bind uses them; a layout without
            // either fails here.
            id = R.id.cue_trivia_gap_logo_bottom_space;
            Space logoBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (logoBottomSpace == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_logo_top_space;
            Space logoTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (logoTopSpace == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_question_layout;
            View questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_question_number;
            TypefaceTextView questionNumber = ViewBindings.findChildViewById(rootView, id);
            if (questionNumber == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_question_title;
            TypefaceTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_score_layout;
            View scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_score_view;
            ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_total_score_text;
            TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
            if (totalScoreText == null) {
                break missingId;
            }

            id = R.id.cue_trivia_gap_watermark;
            TextView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            // Here the root cast comes after all lookups, so a root of the wrong type passes every
            // search and only then fails with ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new TriviaGapBinding((ConstraintLayout) rootView, gapLogo, logoBottomSpace,
                    logoTopSpace, questionLayout, questionNumber, questionTitle, scoreLayout,
                    scoreView, totalScoreText, watermark, containerLayout);
        }
        // Runs only after a break from the block above; the message carries the full resource name
        // in package:id/name form, for example ending in id/cue_trivia_gap_watermark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
