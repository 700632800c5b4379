/*
 * On every scroll, sets the activity's status bar icon colour according to whether the list's
 * first item is still the first one visible.
 */
package com.galrotro.eventtickets.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.utilities.syncStatusBarIconColor

class OrderStatusScrollListener(
    private val list: RecyclerView,
    private val fragment: EventTicketsFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Other layout managers are skipped, because the first-visible position comes from
        // LinearLayoutManager.
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return

        // This passes true once item 0 has scrolled off. An empty list returns NO_POSITION (-1),
        // which also gives true.
        fragment.requireActivity().syncStatusBarIconColor(layoutManager.findFirstVisibleItemPosition() != 0)
    }
}
