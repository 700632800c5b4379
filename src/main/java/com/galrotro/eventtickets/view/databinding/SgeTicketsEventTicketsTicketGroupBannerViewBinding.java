/*
 * Binds the one text view of a ticket-group banner layout. inflate attaches the layout to a
 * required parent and binds that parent as the root. bind accepts any existing view and throws a
 * NullPointerException naming banner_text if no view below it carries that id.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsTicketGroupBannerViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView bannerText;

  private SgeTicketsEventTicketsTicketGroupBannerViewBinding(View rootView,
      TextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgeTicketsEventTicketsTicketGroupBannerViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // Checking here yields a plain "parent" message before the inflater runs; otherwise bind would
    // later be handed a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_ticket_group_banner_view, parent);
    return bind(parent);
  }

  public static SgeTicketsEventTicketsTicketGroupBannerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsTicketGroupBannerViewBinding(rootView, bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
