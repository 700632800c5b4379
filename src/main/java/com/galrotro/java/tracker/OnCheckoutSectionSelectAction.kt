/*
 * Callback receiving which checkout form section was selected.
 */
package com.galrotro.java.tracker

interface OnCheckoutSectionSelectAction {
    fun onCheckoutSectionSelectAction(formSection: TsmEnumCheckoutSectionFormSection, clickId: Long? = null)
}
