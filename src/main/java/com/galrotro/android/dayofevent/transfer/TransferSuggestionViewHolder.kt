/*
 * Row holder that gets its image loader injected as soon as it is constructed, from its context's
 * view component.
 */
package com.galrotro.android.dayofevent.transfer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.image.core.SgImageLoader
import javax.inject.Inject

/** A suggested recipient row of the transfer flow; it loads the suggestion's avatar. */
class TransferSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Injector {
        fun inject(input: TransferSuggestionViewHolder)
    }

    @Inject
    lateinit var imageLoader: SgImageLoader

    /**
     * Runs at construction, so imageLoader is set before any bind. The view component must
     * implement Injector, or the cast throws.
     */
    init {
        (getViewComponent(itemView.context) as Injector).inject(this)
    }
}
