/*
 * Callback receiving which checkout form section was edited and how.
 */
package com.galrotro.java.tracker

interface OnCheckoutSectionEditAction {
    fun onCheckoutSectionEditAction(formSection: TsmEnumCheckoutSectionFormSection, editType: TsmEnumCheckoutSectionEditType, clickId: Long? = null)
}
