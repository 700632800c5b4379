/*
 * Card showing one ticket's details and its event image. The three-argument constructor receives
 * every instance creation; it injects imageLoader outside the layout editor and disables the card.
 * binding is inflated into the card during construction, so it exists before that body runs.
 * setData needs the injected imageLoader and binds both the info view and the image.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.dayofevent.transfer.databinding.SgTransferTicketViewBinding
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.loadBlankSafe
import javax.inject.Inject

class TransferTicketView : CardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }

        // Disabled so the card does not react to touches and looks inactive.
        isEnabled = false
    }

    @Inject lateinit var imageLoader: SgImageLoader

    private val binding = SgTransferTicketViewBinding.inflate(layoutInflater(), this)

    fun setData(data: TicketScreenData) {
        binding.viewTicketInfo.bindData(data)
        binding.imageEvent.loadBlankSafe(imageLoader, data.imageUrl)
    }
}
