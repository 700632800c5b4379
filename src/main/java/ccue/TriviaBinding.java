/*
 * Binds the top-level trivia screen, whose ConstraintLayout root contains three included layouts:
 * a form, a header and the main answers content. bind finds each include by id and immediately
 * turns it into its own nested binding. It returns the whole set, or throws naming the first id
 * that was missing.
 */
package ccue;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;

public final class TriviaBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root to fill both.
     */
    @NonNull public final ConstraintLayout formLayout;

    @NonNull public final TriviaFormBinding formBinding;

    @NonNull public final TriviaHeaderBinding headerBinding;

    @NonNull public final TriviaAnswersBinding mainContentBinding;

    public TriviaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formLayout,
            @NonNull TriviaFormBinding formBinding, @NonNull TriviaHeaderBinding headerBinding,
            @NonNull TriviaAnswersBinding mainContentBinding) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.formBinding = formBinding;
        this.headerBinding = headerBinding;
        this.mainContentBinding = mainContentBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-id error.
            ConstraintLayout formLayout = (ConstraintLayout) rootView;

            id = R.id.triviaForm;
            View formBinding = ViewBindings.findChildViewById(rootView, id);
            if (formBinding == null) {
                break missingId;
            }
            TriviaFormBinding binding_formBinding = TriviaFormBinding.bind(formBinding);

            id = R.id.triviaHeader;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            TriviaHeaderBinding binding_headerBinding = TriviaHeaderBinding.bind(headerBinding);

            id = R.id.triviaMainContent;
            View mainContentBinding = ViewBindings.findChildViewById(rootView, id);
            if (mainContentBinding == null) {
                break missingId;
            }
            // TriviaAnswersBinding.bind throws its own NullPointerException for a missing child,
            // naming that child's id rather than triviaMainContent.
            TriviaAnswersBinding binding_mainContentBinding = TriviaAnswersBinding.bind(mainContentBinding);

            return new TriviaBinding((ConstraintLayout) rootView, formLayout, binding_formBinding,
                    binding_headerBinding, binding_mainContentBinding);
        }
        // Reached only through a break, with id holding the include that was not found; for
        // example, it is R.id.triviaHeader when the header is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
