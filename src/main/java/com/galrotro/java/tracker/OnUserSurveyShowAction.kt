/*
 * Callback for reporting that a survey was shown, identified only by page type.
 */
package com.galrotro.java.tracker

interface OnUserSurveyShowAction {
    fun onUserSurveyShowAction(
        pageType: TsmEnumUserSurveyPageType,
    )
}
