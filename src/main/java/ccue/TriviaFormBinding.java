/*
 * Holds typed references to the trivia form screen's views under a ScrollView root. bind looks up
 * each required child by resource id in a fixed order, builds the nested form binding from its
 * layout view, then casts the root. The first lookup that returns null leaves the labeled block,
 * and its resource name is reported in a NullPointerException.
 */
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

public final class TriviaFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the form layout, which checks its own required views.
   */
  @NonNull
  public final TriviaFormBinding2 form;

  @NonNull
  public final ImageView sponsorView;

  @NonNull
  public final TextView watermark;

  @NonNull
  public final TypefaceTextView hyperlink;

  @NonNull
  public final TypefaceTextView loadingDots;

  @NonNull
  public final TypefaceTextView resultTitle;

  @NonNull
  public final TypefaceTextView loadingText;

  /**
   * Takes views that are already resolved; bind is the path that checks they exist.
   */
  public TriviaFormBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull TriviaFormBinding2 form, @NonNull ImageView sponsorView,
      @NonNull TextView watermark, @NonNull TypefaceTextView hyperlink,
      @NonNull TypefaceTextView loadingDots, @NonNull TypefaceTextView resultTitle,
      @NonNull TypefaceTextView loadingText) {
    this.rootView = rootView;
    this.container = container;
    this.form = form;
    this.sponsorView = sponsorView;
    this.watermark = watermark;
    this.hyperlink = hyperlink;
    this.loadingDots = loadingDots;
    this.resultTitle = resultTitle;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaFormBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cue_trivia_form_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_layout;
      View formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      // The nested bind may throw by itself, naming an id from the inner layout.
      TriviaFormBinding2 form = TriviaFormBinding2.bind(formLayout);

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

      id = R.id.hyperlink_text;
      TypefaceTextView hyperlink = ViewBindings.findChildViewById(rootView, id);
      if (hyperlink == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      TypefaceTextView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.main_message;
      TypefaceTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.message_label;
      TypefaceTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new TriviaFormBinding((ScrollView) rootView, container, form, sponsorView,
          watermark, hyperlink, loadingDots, resultTitle, loadingText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
