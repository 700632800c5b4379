/*
 * Provides one extension on ModelCollector per model class, so a model can be declared inside a
 * collector block and configured in the same place. Every function takes the same three steps: it
 * creates a new model, runs the caller's block on it through its builder interface, and then
 * passes it to add on the receiver. The block therefore runs in full, on the calling thread,
 * before the model is handed over. Each call adds exactly one model, and nothing is kept between
 * calls.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.ModelCollector

/**
 * A call such as eventTicketsActionBarView { ... } adds one EventTicketsActionBarViewModel_ to the
 * collector, configured by the statements in the block.
 */
public fun ModelCollector.eventTicketsActionBarView(modelInitializer: EventTicketsActionBarViewModelBuilder.() -> Unit): Unit {
  // A new model is created on every call, so two calls with the same block add two separate model
  // objects and no instance is reused.
  val model_ = EventTicketsActionBarViewModel_()
  // The block receives the model typed as its builder interface, so it sees only the builder's
  // setters. An exception thrown here propagates, and add below is then skipped.
  modelInitializer.invoke(model_)
  // Add runs last, so the collector only ever receives a model whose block has already finished.
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeRectangleGateView(modelInitializer:
    EventTicketsBarcodeRectangleGateViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsBarcodeRectangleGateViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeRectangleView(modelInitializer:
    EventTicketsBarcodeRectangleViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsBarcodeRectangleViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeSingleLineView(modelInitializer:
    EventTicketsBarcodeSingleLineViewModelBuilder.() -> Unit): Unit {
  // This function does not check whether the collector is currently building models. Whether a
  // call is allowed at a given moment depends entirely on the receiver.
  val model_ = EventTicketsBarcodeSingleLineViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeSquareRowSeatView(modelInitializer:
    EventTicketsBarcodeSquareRowSeatViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsBarcodeSquareRowSeatViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeSquareSectionView(modelInitializer:
    EventTicketsBarcodeSquareSectionViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsBarcodeSquareSectionViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsBarcodeSquareView(modelInitializer:
    EventTicketsBarcodeSquareViewModelBuilder.() -> Unit): Unit {
  // Two calls whose blocks configure identical models both still reach add. Any handling of
  // duplicates is left to the collector.
  val model_ = EventTicketsBarcodeSquareViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsCardRecyclerView(modelInitializer:
    EventTicketsCardRecyclerViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsCardRecyclerViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsEnhancedTicketView(modelInitializer:
    EventTicketsEnhancedTicketViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsEnhancedTicketViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsErrorStateView(modelInitializer:
    EventTicketsErrorStateViewModelBuilder.() -> Unit): Unit {
  // An empty block is allowed. The model is then added with whatever values its constructor sets.
  val model_ = EventTicketsErrorStateViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsGhostTicketView(modelInitializer:
    EventTicketsGhostTicketViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsGhostTicketViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsListingTransferCarouselView(modelInitializer:
    EventTicketsListingTransferCarouselViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsListingTransferCarouselViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsListingTransferView(modelInitializer:
    EventTicketsListingTransferViewModelBuilder.() -> Unit): Unit {
  // Each name here is the model class name with its trailing Model_ removed and its first letter
  // lowercased. For example, EventTicketsListingTransferViewModel_ gives
  // eventTicketsListingTransferView.
  val model_ = EventTicketsListingTransferViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsLoadingStateView(modelInitializer:
    EventTicketsLoadingStateViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsLoadingStateViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsNoticeView(modelInitializer:
    EventTicketsNoticeViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsNoticeViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.eventTicketsSingleTicketGroupView(modelInitializer:
    EventTicketsSingleTicketGroupViewModelBuilder.() -> Unit): Unit {
  val model_ = EventTicketsSingleTicketGroupViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.interopEventTicketsCollapsedTicketGroupPassesContainerView(modelInitializer:
    InteropEventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder.() -> Unit): Unit {
  // The return type is Unit, so calls cannot be chained. Once this returns, the added model can
  // only be reached through the collector.
  val model_ = InteropEventTicketsCollapsedTicketGroupPassesContainerViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.interopEventTicketsHeadlineView(modelInitializer:
    InteropEventTicketsHeadlineViewModelBuilder.() -> Unit): Unit {
  val model_ = InteropEventTicketsHeadlineViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.interopEventTicketsHelpfulLinksView(modelInitializer:
    InteropEventTicketsHelpfulLinksViewModelBuilder.() -> Unit): Unit {
  val model_ = InteropEventTicketsHelpfulLinksViewModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.selectMultiCell(modelInitializer: SelectMultiCellModelBuilder.() -> Unit):
    Unit {
  val model_ = SelectMultiCellModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.selectTicketCell(modelInitializer: SelectTicketCellModelBuilder.() ->
    Unit): Unit {
  val model_ = SelectTicketCellModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.selectTicketGroupCell(modelInitializer:
    SelectTicketGroupCellModelBuilder.() -> Unit): Unit {
  val model_ = SelectTicketGroupCellModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.selectTicketMultiCell(modelInitializer:
    SelectTicketMultiCellModelBuilder.() -> Unit): Unit {
  // The builder type of the block and the model class created here share a name stem.
  // invoke(model_) compiles only because SelectTicketMultiCellModel_ implements
  // SelectTicketMultiCellModelBuilder.
  val model_ = SelectTicketMultiCellModel_()
  modelInitializer.invoke(model_)
  add(model_)
}

public fun ModelCollector.viewPdfCell(modelInitializer: ViewPdfCellModelBuilder.() -> Unit): Unit {
  val model_ = ViewPdfCellModel_()
  modelInitializer.invoke(model_)
  // As in every function above, a block that throws leaves this call without any effect on the
  // collector.
  add(model_)
}
