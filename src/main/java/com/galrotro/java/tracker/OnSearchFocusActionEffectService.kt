/*
 * Defers the search-focus callback into an oolong Effect that dispatches nothing, so the effect
 * fits any message type T.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSearchFocusActionEffectService @Inject constructor(
  private val actionCallback: OnSearchFocusAction,
) {
  public fun <T> searchFocusEffect(uiOrigin: TsmEnumSearchUiOrigin? = null, viewType: String? =
      null): Effect<T> = effect {
    actionCallback.onSearchFocusAction(uiOrigin, viewType)
  }
}
