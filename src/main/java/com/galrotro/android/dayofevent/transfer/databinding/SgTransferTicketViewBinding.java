/*
 * View binding for a ticket layout that holds an event image and a ticket info view. inflate adds
 * the layout straight into the given parent and then binds against that parent, so the parent
 * itself becomes the binding's root. bind looks up both children by id and fails with the resource
 * name of the first one missing.
 */
package com.galrotro.android.dayofevent.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.TicketInfoView;
import com.galrotro.android.dayofevent.transfer.R;

public final class SgTransferTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final TicketInfoView viewTicketInfo;

  private SgTransferTicketViewBinding(@NonNull View rootView, @NonNull ImageView imageEvent,
      @NonNull TicketInfoView viewTicketInfo) {
    this.rootView = rootView;
    this.imageEvent = imageEvent;
    this.viewTicketInfo = viewTicketInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check still rejects null from Java callers, which the non-null annotation does
    // not stop.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so getRoot returns parent rather
    // than a newly created view.
    inflater.inflate(R.layout.sg_transfer_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTransferTicketViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view.
    // Code after the block runs only on such a failure.
    missingId: {
      id = R.id.image_event;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.view_ticket_info;
      TicketInfoView viewTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketInfo == null) {
        break missingId;
      }

      return new SgTransferTicketViewBinding(rootView, imageEvent, viewTicketInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
