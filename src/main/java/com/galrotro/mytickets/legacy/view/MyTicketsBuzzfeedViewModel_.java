/*
 * Gives a single type to the setters that the feed item models share. Every setter returns this
 * interface, so calls chain, as in id(key).listener(l).spanSizeOverride(cb).
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyModel;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * Epoxy's interface for the models of every view implementing MyTicketsBuzzfeedView: the setters
 * they share, so a builder of any feed item can be handled through this one type.
 */
public interface MyTicketsBuzzfeedViewModel_ {
  /**
   * These id overloads let a caller set the model's identity from numbers, string keys or a mix of
   * both.
   */
  MyTicketsBuzzfeedViewModel_ id(Number... ids);

  MyTicketsBuzzfeedViewModel_ id(long id);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key);

  MyTicketsBuzzfeedViewModel_ id(long id1, long id2);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key, long id);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key1, CharSequence... otherKeys);

  MyTicketsBuzzfeedViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * Lets a model take a span other than one in a grid layout.
   */
  MyTicketsBuzzfeedViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
