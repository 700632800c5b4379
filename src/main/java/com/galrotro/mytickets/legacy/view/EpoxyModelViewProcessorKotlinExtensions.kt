/*
 * Adds one builder-style extension on Epoxy's ModelCollector for each of the My Tickets view model
 * types. A caller configures a model in a block and adds it to the list in one call. Each function
 * creates a fresh model, runs the caller's initializer on it through the matching builder
 * interface, and only then hands it to add. So every property set in the block is already in place
 * when the collector receives the model.
 */
package com.galrotro.mytickets.legacy.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myTicketsBuzzfeedAccountLinkView(modelInitializer: MyTicketsBuzzfeedAccountLinkViewModelBuilder.() -> Unit) {
  // apply returns the same instance it configured, so add receives the model the initializer
  // changed. A new model is created on each call, so calling this twice adds two separate models.
  add(MyTicketsBuzzfeedAccountLinkViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedBannerView(modelInitializer: MyTicketsBuzzfeedBannerViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedBannerViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedCardView(modelInitializer: MyTicketsBuzzfeedCardViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedCardViewModel_().apply(modelInitializer))
}

/**
 * The Compact, FeaturedCustomTickets and Featured pointer variants each have their own model type,
 * so the function must match the view being shown.
 */
fun ModelCollector.myTicketsBuzzfeedEventTicketsPointerCompactView(modelInitializer: MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView(modelInitializer: MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedEventTicketsPointerFeaturedView(modelInitializer: MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedIngestionView(modelInitializer: MyTicketsBuzzfeedIngestionViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedIngestionViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedInvalidView(modelInitializer: MyTicketsBuzzfeedInvalidViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedInvalidViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedListHeaderButtonsView(modelInitializer: MyTicketsBuzzfeedListHeaderButtonsViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedListHeaderButtonsViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedListVerticalHeaderView(modelInitializer: MyTicketsBuzzfeedListVerticalHeaderViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedListVerticalHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedPromptNormalView(modelInitializer: MyTicketsBuzzfeedPromptNormalViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedPromptNormalViewModel_().apply(modelInitializer))
}

fun ModelCollector.myTicketsBuzzfeedTransferIncomingNormalView(modelInitializer: MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder.() -> Unit) {
  add(MyTicketsBuzzfeedTransferIncomingNormalViewModel_().apply(modelInitializer))
}
