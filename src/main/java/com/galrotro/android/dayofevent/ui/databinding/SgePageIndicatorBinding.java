/*
 * Turns the page indicator layout into typed references: a border image plus current-page, "of"
 * and last-page text views that callers can update directly. The layout is reached in one of two
 * ways: inflate puts it into a parent and binds that parent, while bind accepts a view that is
 * already inflated. Either way, bind looks up the four children in a fixed order and fails as soon
 * as one is missing, so a binding is only created when every field can be set.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgePageIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final GalroTroTextView currentPage;

  @NonNull
  public final GalroTroTextView lastPage;

  @NonNull
  public final GalroTroTextView of;

  private SgePageIndicatorBinding(@NonNull View rootView, @NonNull ImageView border,
      @NonNull GalroTroTextView currentPage, @NonNull GalroTroTextView lastPage,
      @NonNull GalroTroTextView of) {
    this.rootView = rootView;
    this.border = border;
    this.currentPage = currentPage;
    this.lastPage = lastPage;
    this.of = of;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // inflate and bind would both depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent becomes the root that
    // bind searches.
    inflater.inflate(R.layout.sge_page_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static SgePageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so leaving this block early hands the missing view's id to the
    // error below; for example, if border is found but current_page is not, the message names
    // current_page.
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.current_page;
      GalroTroTextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.last_page;
      GalroTroTextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.of;
      GalroTroTextView of = ViewBindings.findChildViewById(rootView, id);
      if (of == null) {
        break missingId;
      }

      return new SgePageIndicatorBinding(rootView, border, currentPage, lastPage, of);
    }
    // getResourceName turns the integer id back into its readable resource name, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
