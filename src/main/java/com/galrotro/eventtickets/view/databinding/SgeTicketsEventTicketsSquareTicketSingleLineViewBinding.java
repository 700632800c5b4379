/*
 * Wraps a layout with a single styled text view. inflate places the layout into the given parent
 * and binds against that parent, so getRoot returns the caller's parent. bind fails with a
 * NullPointerException naming text's resource if that child is absent.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsSquareTicketSingleLineViewBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroTextView text;

  private SgeTicketsEventTicketsSquareTicketSingleLineViewBinding(View rootView,
      GalroTroTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgeTicketsEventTicketsSquareTicketSingleLineViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_event_tickets_square_ticket_single_line_view, parent);
    return bind(parent);
  }

  public static SgeTicketsEventTicketsSquareTicketSingleLineViewBinding bind(
      View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // The generic lookup result is assigned without a cast, so a view with this id that is not a
      // GalroTroTextView fails here with a ClassCastException instead of yielding null.
      GalroTroTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsSquareTicketSingleLineViewBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
