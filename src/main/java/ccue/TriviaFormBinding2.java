/*
 * Holds typed references to the contact form's views: an input, card and layout for each of email,
 * full name and phone, plus the submit button. bind finds each by id under the root in a fixed
 * order and stops at the first missing one, throwing a NullPointerException that names that view's
 * resource. Nothing is cached, so each bind call repeats every lookup.
 */
package ccue;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the trivia form block. The root is a ScrollView and also serves as formContent.
 */
public final class TriviaFormBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final CardView nameCard;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Same object as rootView; the constructor receives it twice.
   */
  @NonNull
  public final ScrollView formContent;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Expects formContent to be rootView, as bind supplies it.
   */
  public TriviaFormBinding2(@NonNull ScrollView rootView, @NonNull TextInputEditText emailInput,
      @NonNull CardView emailCard, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText nameInput, @NonNull CardView nameCard,
      @NonNull TextInputLayout nameLayout, @NonNull ScrollView formContent,
      @NonNull TextInputEditText phoneInput, @NonNull CardView phoneCard,
      @NonNull TextInputLayout phoneLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailCard = emailCard;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.nameCard = nameCard;
    this.nameLayout = nameLayout;
    this.formContent = formContent;
    this.phoneInput = phoneInput;
    this.phoneCard = phoneCard;
    this.phoneLayout = phoneLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaFormBinding2 bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure message names the first absent view.
    int id;
    missingId: {
      // Lookups run in a fixed order; changing it changes which id is reported when several views
      // are absent.
      id = R.id.cue_trivia_form_email;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_email_card;
      CardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_fullname;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_fullname_card;
      CardView nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_fullname_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this step cannot miss, and a root that is not a
      // ScrollView fails first at this cast with ClassCastException.
      ScrollView formContent = (ScrollView) rootView;

      id = R.id.cue_trivia_form_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_phone_card;
      CardView phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cue_trivia_form_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root was already cast once above, so this second cast cannot fail.
      return new TriviaFormBinding2((ScrollView) rootView, emailInput, emailCard, emailLayout,
          nameInput, nameCard, nameLayout, formContent, phoneInput, phoneCard,
          phoneLayout, submitButton);
    }
    // Reached only via break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
