/*
 * Turns widget list items into Epoxy row models, either as a full list or as a preview of at most
 * three rows with a view-more flag. Both public entry points fill a fresh list through the private
 * walker. Both return empty output when no row listener is given. The walker emits one row model
 * per RowItem. On meeting a ListItem, it drops the rest of the current level and continues into
 * that item's children.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListView.Companion.GenericListViewModel

/**
 * Converts a list of list items into epoxy view models for insertion into the epoxy model graph
 */
object GenericListContentEpoxyTransformer {

  /**
   * With a null listener the result is an empty model list and showViewMore is false; with exactly
   * three rows all three are kept and the flag is false.
   */
  fun convert(
    items: List<WidgetsResponse.Widget.GenericList.Item>,
    rowListener: GenericContentActionView.Listener?,
    context: GenericContentContext = GenericContentContext.GenericListRow(),
  ): GenericListViewModel {
    val rowItemModels = ArrayList<EpoxyModel<*>>()

    if (rowListener != null) {
      convert(
        items = items,
        listener = rowListener,
        context = context,
        models = rowItemModels,
      )
    }

    // Only the first three rows are kept; the flag tells whether more rows exist.
    return GenericListViewModel(
      models = rowItemModels.take(n = 3),
      showViewMore = rowItemModels.size > 3,
    )
  }

  /**
   * Unlike convert, no limit applies here: every row the walker reaches is returned.
   */
  fun convertToEpoxyModels(
    items: List<WidgetsResponse.Widget.GenericList.Item>,
    rowListener: GenericContentActionView.Listener?,
    context: GenericContentContext = GenericContentContext.GenericListRow(),
  ): List<EpoxyModel<*>> {
    val models = ArrayList<EpoxyModel<*>>()

    if (rowListener == null) {
      return models
    }

    convert(
      items = items,
      listener = rowListener,
      context = context,
      models = models,
    )

    return models
  }

  private fun convert(
    items: List<WidgetsResponse.Widget.GenericList.Item>,
    listener: GenericContentActionView.Listener,
    context: GenericContentContext,
    models: MutableList<EpoxyModel<*>>,
  ) {
    // Holds the level being walked; it is reassigned when the walk descends into a nested list.
    var remainingItems = items

    // The labeled loop lets a ListItem abandon the current for loop; the break below ends the walk
    // once a level finishes without descending.
    outer@ while (true) {
      for ((index, itemResponse) in remainingItems.withIndex()) {
        when (itemResponse) {
          is WidgetsResponse.Widget.GenericList.Item.ListItem -> {
            // Items after this ListItem on the current level are skipped; for [row A, list[row B,
            // row C], row D], models come out for A, B and C but not D.
            remainingItems = itemResponse.items
            continue@outer // restarts with the nested list's items
          }
          is WidgetsResponse.Widget.GenericList.Item.RowItem -> {
            // Each model carries the shared context and listener; its id uses the index within the
            // current level, so the index restarts at zero after descending.
            models.add(
              GenericListRowItemViewModel_()
                .contentContext(context)
                .listener(listener)
                .onUnbind { _, view -> view.onUnbind() }
                .id(ID_PREFIX_ROW_ITEM, index.toLong())
                .data(itemResponse.value),
            )
          }
        }
      }

      break
    }
  }

  /**
   * Prefix shared by every row model id built here.
   */
  private val ID_PREFIX_ROW_ITEM = "genericList"
}
