/*
 * Callback for reporting a survey item click, given its page and item type.
 */
package com.galrotro.java.tracker

interface OnUserSurveyItemClickAction {
    fun onUserSurveyItemClickAction(
        pageType: TsmEnumUserSurveyItemPageType,
        itemType: TsmEnumUserSurveyItemItemType,
    )
}
