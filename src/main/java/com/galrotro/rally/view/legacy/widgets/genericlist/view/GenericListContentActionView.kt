/*
 * Marker interface that takes on GenericContentActionView's contract for generic list views and
 * adds no members of its own.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView

interface GenericListContentActionView : GenericContentActionView
