/*
 * A CoordinatorLayout behavior that keeps a background view's scrollY in step with the vertical
 * offset of a RecyclerView inside a RateLimitedSwipeRefreshLayout sibling. layoutDependsOn finds
 * that RecyclerView and registers offset and slant listeners on its
 * GridLayoutManagerExactVerticalOffset. It also attaches a scroll listener that asks the manager
 * to recompute both values. onLayoutChild records the background view. Both views are held through
 * weak references, so callbacks that arrive after a view is collected do nothing. The last offset
 * is saved and restored with instance state.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView
import com.galrotro.android.dayofevent.ui.view.shared.GridLayoutManagerExactVerticalOffset
import com.galrotro.android.ui.utilities.RecyclerViewStartStopScrollListener
import com.galrotro.android.ui.widgets.RateLimitedSwipeRefreshLayout
import java.lang.ref.WeakReference

class EventTicketsCustomTicketsBackgroundViewBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<EventTicketsBackgroundCustomTicketsView>(context, attrs) {

    private var childRef: WeakReference<EventTicketsBackgroundCustomTicketsView>? = null
    private var dependencyRef: WeakReference<RecyclerView?>? = null

    /**
     * Holds the last vertical offset reported by the layout manager. Every assignment is mirrored
     * onto the recorded child's scrollY; if no child has been laid out yet, the value is stored
     * but not applied.
     */
    private var totalY = 0
        set(value) {
            field = value
            childRef?.get()?.scrollY = value
        }

    private val recyclerScrollListener = object : RecyclerViewStartStopScrollListener() {
        // Each scroll step asks the manager to recompute offset and slant, which then reach totalY
        // and drawSlant through the listeners set in layoutDependsOn. The cast assumes the manager
        // is a GridLayoutManagerExactVerticalOffset.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as GridLayoutManagerExactVerticalOffset).updateScrollAndSlant()
        }

        // The background's sensor updates are slowed while a scroll is in progress and returned to
        // normal when it stops.
        override fun onScrollingStarted() {
            childRef?.get()?.slowDownSensorUpdates(true)
        }

        override fun onScrollingStopped() {
            childRef?.get()?.slowDownSensorUpdates(false)
        }
    }

    override fun onSaveInstanceState(
        parent: CoordinatorLayout,
        child: EventTicketsBackgroundCustomTicketsView,
    ): Parcelable {
        return SavedState(super.onSaveInstanceState(parent, child)!!, totalY)
    }

    override fun onRestoreInstanceState(
        parent: CoordinatorLayout,
        child: EventTicketsBackgroundCustomTicketsView,
        state: Parcelable,
    ) {
        val savedState = state as SavedState

        super.onRestoreInstanceState(parent, child, savedState.superState)

        // Assigning through the setter also pushes the restored offset into the child's scrollY,
        // provided a child is already recorded.
        this.totalY = savedState.totalY
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: EventTicketsBackgroundCustomTicketsView,
        dependency: View,
    ): Boolean {
        val isDependentOnChild = dependency is RateLimitedSwipeRefreshLayout

        // Only a RateLimitedSwipeRefreshLayout counts as a dependency. Its first direct child that
        // is a RecyclerView is the one tracked.
        if (isDependentOnChild) {
            // listen for the offset of the recyclerview
            val recyclerView = dependency.children.find { it is RecyclerView } as RecyclerView?
            val manager = recyclerView?.layoutManager as? GridLayoutManagerExactVerticalOffset

            manager?.scrollUpdateListener = {
                totalY = it
            }
            manager?.slantUpdateListener = { offset ->
                childRef?.get()?.drawSlant(offset)
            }
            dependencyRef = WeakReference(recyclerView)
            // This method can run many times. Removing the listener before adding it keeps exactly
            // one registration on the RecyclerView.
            recyclerView?.removeOnScrollListener(recyclerScrollListener)
            recyclerView?.addOnScrollListener(recyclerScrollListener)
        }

        return isDependentOnChild
    }

    /**
     * The parent lays the child out normally, and returning true tells CoordinatorLayout the
     * behavior handled the layout. Recording the child here makes it the target of the totalY and
     * slant callbacks.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: EventTicketsBackgroundCustomTicketsView, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)

        childRef = WeakReference(child)

        return true
    }

    companion object {
        private class SavedState : AbsSavedState {
            var totalY: Int = 0

            /**
             * Fields are read in the order writeToParcel writes them: the superclass state first,
             * then totalY.
             */
            private constructor(parcel: Parcel) : super(parcel) {
                totalY = parcel.readInt()
            }

            constructor(parcelable: Parcelable, totalY: Int) : super(parcelable) {
                this.totalY = totalY
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                super.writeToParcel(out, flags)
                out.writeInt(totalY)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * CREATOR is the Parcelable.Creator the platform uses to rebuild a SavedState from a
             * parcel.
             */
            companion object CREATOR : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
