package com.galrotro.java.tracker

/**
 * Receives clicks on list items of the login page, identified only by item type.
 */
interface OnUserLoginItemClickAction {
    /**
     * Interaction with the list item on the user login page.
     * item_type: The type of list item interacted with.
     */
    fun onUserLoginItemClickAction(
        itemType: TsmEnumUserLoginItemItemType
    )
}
