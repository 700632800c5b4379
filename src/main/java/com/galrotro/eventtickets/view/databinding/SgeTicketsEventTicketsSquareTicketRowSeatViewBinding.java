/*
 * Maps the square ticket row-and-seat layout onto typed fields for two header/body text pairs,
 * each with a Group, plus a guideline and a divider view. inflate attaches the layout into a
 * caller-supplied parent and binds that parent as root. bind throws on the first of the eight
 * views it cannot find, so no partly filled binding is ever returned.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsSquareTicketRowSeatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstItemBody;

  @NonNull
  public final Group firstItemGroup;

  @NonNull
  public final TextView firstItemHeader;

  /**
   * A ConstraintLayout positioning helper that is not drawn; it is still a view with an ID, so
   * bind requires it like the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView secondItemBody;

  @NonNull
  public final Group secondItemGroup;

  @NonNull
  public final TextView secondItemHeader;

  /**
   * Plain View type, so any widget class with this ID matches.
   */
  @NonNull
  public final View sortDivider;

  /**
   * Reached only through bind after all eight lookups succeed.
   */
  private SgeTicketsEventTicketsSquareTicketRowSeatViewBinding(@NonNull View rootView,
      @NonNull TextView firstItemBody, @NonNull Group firstItemGroup,
      @NonNull TextView firstItemHeader, @NonNull Guideline guideline,
      @NonNull TextView secondItemBody, @NonNull Group secondItemGroup,
      @NonNull TextView secondItemHeader, @NonNull View sortDivider) {
    this.rootView = rootView;
    this.firstItemBody = firstItemBody;
    this.firstItemGroup = firstItemGroup;
    this.firstItemHeader = firstItemHeader;
    this.guideline = guideline;
    this.secondItemBody = secondItemBody;
    this.secondItemGroup = secondItemGroup;
    this.secondItemHeader = secondItemHeader;
    this.sortDivider = sortDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsSquareTicketRowSeatViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, which then serves as the binding's root.
    inflater.inflate(R.layout.sge_tickets_event_tickets_square_ticket_row_seat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsSquareTicketRowSeatViewBinding bind(
      @NonNull View rootView) {
    int id;
    // id is written before every lookup and kept on break, so the throw below can name the first
    // missing view. For example, if the first item's body and group are found but its header is
    // not, the message names that header's ID.
    missingId: {
      id = R.id.first_item_body;
      TextView firstItemBody = ViewBindings.findChildViewById(rootView, id);
      if (firstItemBody == null) {
        break missingId;
      }

      id = R.id.first_item_group;
      Group firstItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstItemGroup == null) {
        break missingId;
      }

      id = R.id.first_item_header;
      TextView firstItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstItemHeader == null) {
        break missingId;
      }

      // Casts to Guideline at this assignment; a view of another class with this ID raises
      // ClassCastException instead of the missing-view error.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.second_item_body;
      TextView secondItemBody = ViewBindings.findChildViewById(rootView, id);
      if (secondItemBody == null) {
        break missingId;
      }

      id = R.id.second_item_group;
      Group secondItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondItemGroup == null) {
        break missingId;
      }

      id = R.id.second_item_header;
      TextView secondItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondItemHeader == null) {
        break missingId;
      }

      id = R.id.sort_divider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }

      // Views are passed in constructor order; same-typed TextViews swapped here would compile yet
      // land in the wrong fields.
      return new SgeTicketsEventTicketsSquareTicketRowSeatViewBinding(rootView, firstItemBody,
          firstItemGroup, firstItemHeader, guideline, secondItemBody, secondItemGroup,
          secondItemHeader, sortDivider);
    }
    // Turns the numeric id into a resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
