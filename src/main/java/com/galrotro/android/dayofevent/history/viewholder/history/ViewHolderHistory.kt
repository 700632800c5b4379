/*
 * Holds one transaction row view and gets its crash reporter injected while being constructed.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.getViewComponent
import javax.inject.Inject

/** A transaction row of the history; faults while binding go to the crash reporter. */
class ViewHolderHistory(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Injector {
        fun inject(input: ViewHolderHistory)
    }

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Injection happens in the constructor, so the component behind the row's context must
     * implement Injector, or the cast throws ClassCastException.
     */
    init {
        (getViewComponent(itemView.context) as Injector).inject(this)
    }
}
