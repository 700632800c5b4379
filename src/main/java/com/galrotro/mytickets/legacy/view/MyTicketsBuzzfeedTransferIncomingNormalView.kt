package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data.Action
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import com.galrotro.mytickets.legacy.getViewInjector
import javax.inject.Inject
import com.galrotro.android.ui.R as UiR

/**
 * An incoming transfer: who sent how many tickets to which event, its acknowledgements, and the
 * accept, decline or verify buttons its actions allow. A pending accept or decline disables both.
 */
class MyTicketsBuzzfeedTransferIncomingNormalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentTransferIncoming> {

    override lateinit var data: MyTicketsBuzzfeedContentTransferIncoming
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    @Inject
    lateinit var imageLoader: SgImageLoader

    var acceptPending: Boolean = false
    var declinePending: Boolean = false
    var enableAccept: Boolean = true
    var showAcknowledgementError: Boolean = false
    var acknowledgedIds: Set<String> = emptySet()

    private val textHeader = TextView(context).apply { textSize = 16f }
    private val textEventTitle = TextView(context)
    private val textEventDatetime = TextView(context)
    private val acknowledgements = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val textAcknowledgementError = TextView(context).apply {
        setText(UiR.string.sg_my_tickets_transfer_acknowledgement_required)
    }
    private val buttonAccept = Button(context).apply { setText(UiR.string.sg_my_tickets_transfer_accept) }
    private val buttonDecline = Button(context).apply { setText(UiR.string.sg_my_tickets_transfer_decline) }
    private val buttonVerify = Button(context).apply { setText(UiR.string.sg_phone_verification_verify) }

    init {
        if (!isInEditMode) context.getViewInjector().inject(this)
        radius = 8f.dpToPx(context)
        val padding = 16.dpToPx(context)
        val buttons = LinearLayout(context).apply {
            addView(buttonDecline)
            addView(buttonAccept)
            addView(buttonVerify)
        }
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(textHeader)
                addView(textEventTitle)
                addView(textEventDatetime)
                addView(acknowledgements)
                addView(textAcknowledgementError)
                addView(buttons)
            },
        )
        buttonAccept.setDebounceOnClickListener { listener?.onTransferAccept(this) }
        buttonDecline.setDebounceOnClickListener { listener?.onTransferDecline(this) }
        buttonVerify.setDebounceOnClickListener { listener?.onTransferVerify(this) }
    }

    override fun onChanged() {
        val transfer = data.data
        textHeader.text = resources.getString(
            UiR.string.sg_my_tickets_transfer_incoming,
            transfer.senderName.orEmpty(),
            transfer.ticketCount ?: 0,
        )
        textEventTitle.setTextOrGoneIfEmpty(transfer.event.title)
        textEventDatetime.setTextOrGoneIfEmpty(transfer.event.datetimeLocal)

        acknowledgements.removeAllViews()
        transfer.acknowledgements.orEmpty().forEach { acknowledgement ->
            when (acknowledgement) {
                is Acknowledgement.Explicit -> acknowledgements.addView(
                    CheckBox(context).apply {
                        text = acknowledgement.text
                        isChecked = acknowledgement.id in acknowledgedIds
                        setOnCheckedChangeListener { _, checked ->
                            listener?.onAcknowledgementChanged(data, acknowledgement, checked)
                        }
                    },
                )
                is Acknowledgement.Implicit -> acknowledgements.addView(TextView(context).apply { text = acknowledgement.text })
            }
        }
        textAcknowledgementError.isVisible = showAcknowledgementError

        val types = transfer.actions.orEmpty().mapNotNull { it.type }.toSet()
        val needsVerification = Action.Type.VERIFY_PHONE in types || Action.Type.VERIFY_EMAIL in types
        buttonVerify.isVisible = needsVerification
        buttonAccept.isVisible = !needsVerification && Action.Type.ACCEPT in types
        buttonDecline.isVisible = Action.Type.DECLINE in types
        val idle = !acceptPending && !declinePending
        buttonAccept.isEnabled = idle && enableAccept
        buttonDecline.isEnabled = idle && enableAccept
    }
}
