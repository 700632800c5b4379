/*
 * Builder interface for a carousel row that shows a header, a list of child Epoxy models and a
 * ViewTheme. Every method returns the builder so calls can be chained in the @EpoxyBuildScope
 * builder scope. The listener types are tied to EventTicketsListingTransferCarouselViewModel_ and
 * its view.
 */
package com.galrotro.eventtickets.view.legacy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;

import java.util.List;

/**
 * Generated file. Do not modify! *
 */
@EpoxyBuildScope
public interface EventTicketsListingTransferCarouselViewModelBuilder {
  /**
   * The id overloads cover numbers, a pair of longs, text keys and a text key with a long, so a
   * stable id can be built from whatever the caller has.
   */
  EventTicketsListingTransferCarouselViewModelBuilder id(long id);

  EventTicketsListingTransferCarouselViewModelBuilder id(long id1, long id2);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key);

  EventTicketsListingTransferCarouselViewModelBuilder id(Number... ids);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key1, CharSequence... keys);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key1, long key2);

  EventTicketsListingTransferCarouselViewModelBuilder header(String header);

  /**
   * Takes child models of any kind; the wildcard lets a caller pass a list of a more specific
   * model type.
   */
  EventTicketsListingTransferCarouselViewModelBuilder data(List<? extends EpoxyModel<?>> data);

  EventTicketsListingTransferCarouselViewModelBuilder viewTheme(ViewTheme viewTheme);

  /**
   * The bind and unbind listeners receive the concrete model and view types rather than the
   * builder.
   */
  EventTicketsListingTransferCarouselViewModelBuilder onBind(OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  /**
   * Accepts null to leave span sizing with its default behaviour.
   */
  EventTicketsListingTransferCarouselViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
