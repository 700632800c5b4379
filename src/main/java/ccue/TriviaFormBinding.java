package ccue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.selrodor.live.view.TypefaceTextView;

/**
 * Binding for the trivia form screen. The input fields live in the nested TriviaFormBinding2.
 */
public final class TriviaFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TriviaFormBinding2 formBinding;

  @NonNull
  public final ImageView sponsorView;

  @NonNull
  public final TextView watermark;

  @NonNull
  public final TypefaceTextView hyperlinkText;

  @NonNull
  public final TypefaceTextView loadingDots;

  @NonNull
  public final TypefaceTextView mainMessage;

  @NonNull
  public final TypefaceTextView messageLabel;

  public TriviaFormBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull TriviaFormBinding2 formBinding, @NonNull ImageView sponsorView,
      @NonNull TextView watermark, @NonNull TypefaceTextView hyperlinkText,
      @NonNull TypefaceTextView loadingDots, @NonNull TypefaceTextView mainMessage,
      @NonNull TypefaceTextView messageLabel) {
    this.rootView = rootView;
    this.container = container;
    this.formBinding = formBinding;
    this.sponsorView = sponsorView;
    this.watermark = watermark;
    this.hyperlinkText = hyperlinkText;
    this.loadingDots = loadingDots;
    this.mainMessage = mainMessage;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after this block names the first absent view.
    missingId: {
      id = R.id.cue_trivia_form_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_layout;
      // This view is found as a plain View and then handed to TriviaFormBinding2.bind. That call
      // requires a ScrollView and throws for its own absent children.
      View formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      TriviaFormBinding2 formBinding = TriviaFormBinding2.bind(formLayout);

      id = R.id.cue_trivia_sponsor_view;
      // These lookups are typed. A view with the right id but a different class throws
      // ClassCastException.
      ImageView sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }

      id = R.id.cue_trivia_watermark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.hyperlink_text;
      TypefaceTextView hyperlinkText = ViewBindings.findChildViewById(rootView, id);
      if (hyperlinkText == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      TypefaceTextView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.main_message;
      TypefaceTextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.message_label;
      TypefaceTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws.
      return new TriviaFormBinding((ScrollView) rootView, container, formBinding, sponsorView,
          watermark, hyperlinkText, loadingDots, mainMessage, messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
