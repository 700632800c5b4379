/*
 * Holds one row view and gets its picasso loader injected while being constructed, through the
 * view component reached from the row's context.
 */
package com.galrotro.android.dayofevent.history.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.image.core.SgImageLoader
import javax.inject.Inject

/** A ticket group row of the transaction history; it loads the group's images. */
class ViewHolderTicketGroup(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Injector {
        fun inject(input: ViewHolderTicketGroup)
    }

    @Inject
    lateinit var picasso: SgImageLoader

    /**
     * Injection runs in the constructor, so that component must implement Injector or the cast
     * throws.
     */
    init {
        (getViewComponent(itemView.context) as Injector).inject(this)
    }
}
