/*
 * Binds the igotit_activity layout, a LinearLayout root with one required FrameLayout, igotitFrag;
 * inflate creates the tree, and bind checks for that one child before it builds the binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

/**
 * A view binding to setup and use the igotit_activity layout File.
 */
public final class IgotitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout igotitFrag;

  /**
   * Private, so bind is the only path that creates an instance, and igotitFrag is never null.
   */
  private IgotitActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout igotitFrag) {
    this.rootView = rootView;
    this.igotitFrag = igotitFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgotitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgotitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the result; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igotit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgotitActivityBinding bind(@NonNull View rootView) {
    int id = R.id.igotit_frag;
    FrameLayout igotitFrag = ViewBindings.findChildViewById(rootView, id);
    // If igotit_frag is absent, the message carries its resource name; nothing else is checked
    // before the root is cast to LinearLayout.
    if (igotitFrag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IgotitActivityBinding((LinearLayout) rootView, igotitFrag);
  }
}
