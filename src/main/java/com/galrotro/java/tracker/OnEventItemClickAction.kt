package com.galrotro.java.tracker

/**
 * One call per click, carrying only the event and the kind of item clicked.
 */
public interface OnEventItemClickAction {
  /**
  // Callback for event.item.click.action
  // Track item clicks in the event page
  */
  public fun onEventItemClickAction(eventId: Long, itemType: TsmEnumEventItemItemType)
}
