/*
 * Gives typed access to the views of the normal prompt layout: a foreground constraint layout, a
 * vertical guideline, two images and two text views. inflate places the layout inside a caller's
 * parent and binds that parent. bind can also be called on any view that already contains these
 * children. Lookups run in a fixed order and stop at the first id not found, which becomes an
 * exception naming that id.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.ForegroundConstraintLayout;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsPromptNormalViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ForegroundConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final GalroTroTextView textDescription;

  @NonNull
  public final GalroTroTextView textTitle;

  private SgeTicketsPromptNormalViewBinding(@NonNull View rootView,
      @NonNull ForegroundConstraintLayout constraintLayout,
      @NonNull Guideline guidelineVertical, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull GalroTroTextView textDescription,
      @NonNull GalroTroTextView textTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guidelineVertical = guidelineVertical;
    this.image = image;
    this.imageClose = imageClose;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsPromptNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly because the annotation alone does not stop a null from
    // arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the prompt views to parent, which then becomes the search root for bind.
    inflater.inflate(R.layout.sge_tickets_prompt_normal_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsPromptNormalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this labeled block is the failure path; each null check breaks out to the throw with
    // id left at the failing lookup.
    missingId: {
      id = R.id.constraint_layout;
      ForegroundConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_description;
      GalroTroTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SgeTicketsPromptNormalViewBinding(rootView, constraintLayout, guidelineVertical,
          image, imageClose, textDescription, textTitle);
    }
    // If, say, image_close is absent, the three earlier lookups succeed, id holds image_close's
    // id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
