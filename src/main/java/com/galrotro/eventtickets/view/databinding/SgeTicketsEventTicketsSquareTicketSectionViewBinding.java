/*
 * Binds the two text views of a ticket-section layout to typed fields. inflate adds the layout's
 * views to a required parent and passes that parent to bind, so the parent itself becomes the
 * root. bind then returns a complete binding or throws, naming the first id it could not find.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsSquareTicketSectionViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView headerText;

  public final TextView numberText;

  private SgeTicketsEventTicketsSquareTicketSectionViewBinding(View rootView,
      TextView headerText, TextView numberText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.numberText = numberText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgeTicketsEventTicketsSquareTicketSectionViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_square_ticket_section_view, parent);
    return bind(parent);
  }

  public static SgeTicketsEventTicketsSquareTicketSectionViewBinding bind(
      View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break out of this block, it holds the
    // first id not found; with header_text present but number_text absent, the message names
    // number_text.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsSquareTicketSectionViewBinding(rootView, headerText,
          numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
