/*
 * Binds a layout whose views are inflated directly into a caller's parent, so the parent itself
 * serves as the binding root and only one text view is looked up beneath it. inflate adds the
 * layout to the parent and then binds the parent. bind can also be called alone on a view that
 * already holds the layout.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgAdHocInformationCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adHocInfoText;

  private SgAdHocInformationCardBinding(@NonNull View rootView,
      @NonNull TextView adHocInfoText) {
    this.rootView = rootView;
    this.adHocInfoText = adHocInfoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgAdHocInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_ad_hoc_information_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SgAdHocInformationCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ad_hoc_info_text;
      TextView adHocInfoText = ViewBindings.findChildViewById(rootView, id);
      if (adHocInfoText == null) {
        break missingId;
      }

      return new SgAdHocInformationCardBinding((View) rootView, adHocInfoText);
    }
    // This line is reached only after a break, so id still holds the lookup that failed, and the
    // message shows its resource name, such as package:id/ad_hoc_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
