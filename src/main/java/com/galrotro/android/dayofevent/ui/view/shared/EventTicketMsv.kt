/*
 * Picks and fills one state of a multi-state view for a ticket's barcode, based on the barcode's
 * type and value. setData stores the ticket, display mode and brightness flag, binds the chosen
 * state's view, and transitions only when the state changes. Later reads go through isExpanded and
 * secureEntryData. Static and rotating barcodes both become bitmaps through loadBarcode, which
 * reports failures and yields no image. Secure entry rendering, reattachment and the code-format
 * toggle are handed to the injected feature provider, and the lateinit fields must be injected
 * before setData runs or their reads throw.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.viewInjector
import com.galrotro.barcode.BarcodeGenerator
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.generateBarcodeUri
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.msv2.MultiStateViewV2
import com.squareup.picasso.Request
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The barcode part of a ticket card: one state per way a ticket gets in. Secure entry tickets show
 * the secure entry feature's view when the app has one, rotating tickets a [RotatingBarcode],
 * PDF417 tickets a wide barcode, other tickets with a value a QR code, and tickets without a
 * barcode value a ticket icon.
 */
class EventTicketMsv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MultiStateViewV2(context, attrs, defStyleAttr) {

    /**
     * Filled by the view injector from init; in edit mode they stay unset, so any call that reads
     * them there throws.
     */
    @Inject
    lateinit var barcodeRequestHandler: BarcodeImageLoader

    @Inject
    lateinit var buildVersion: BuildVersion

    @Inject
    lateinit var secureEntryFeature: SecureEntryFeatureProvider

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var clientId: ClientId

    /** Told when the ticket's barcode is long pressed. */
    var eventLongClickListener: (EventTicket) -> Unit = {}

    /**
     * Kept so that the click handler, the long-click handler and the secure entry data all read
     * the ticket last passed to setData.
     */
    private var ticket: EventTicket? = null
    private var displayMode: EventTicketGroup.DisplayMode? = null
    private var brightnessModeEnabled = false

    /**
     * Holds the state currently shown, or null before the first setData; it is compared so that
     * transitionTo runs only when the state changes.
     */
    @LayoutRes
    private var shownLayout: Int? = null

    init {
        if (!isInEditMode) {
            context.viewInjector.inject(this)
        }
        // Returning whether a ticket is shown means the long press is consumed only when there is
        // one; with no ticket it is left unconsumed.
        setOnLongClickListener {
            ticket?.let(eventLongClickListener)
            ticket != null
        }
    }

    /** [listener] is told the shown ticket when the barcode is tapped. */
    fun setClickListener(listener: (EventTicket) -> Unit) {
        setOnClickListener { ticket?.let(listener) }
    }

    fun setData(
        ticket: EventTicket?,
        displayMode: EventTicketGroup.DisplayMode?,
        colors: Colors?,
        brightnessModeEnabled: Boolean,
    ) {
        this.ticket = ticket
        this.displayMode = displayMode
        this.brightnessModeEnabled = brightnessModeEnabled

        // The !! below holds because layoutFor picks the rotating, QR and rectangle states only
        // for a ticket whose barcode exists and has a non-empty value.
        val layout = layoutFor(ticket)
        val view = getOrInflateView<View>(layout)
        when (layout) {
            R.layout.sge_tickets_event_tickets_msv_icon -> bindIcon(view, ticket, colors)
            R.layout.sge_tickets_event_tickets_msv_rotating -> bindRotating(view as RotatingBarcode, ticket!!)
            R.layout.sge_tickets_event_tickets_msv_qrcode,
            R.layout.sge_tickets_event_tickets_msv_rectangle -> bindStatic(view, ticket!!)
            else -> secureEntryFeature.prep(this) { secureEntryData() }
        }
        // Binding happens before this check, so rebinding in the same state refreshes the content
        // without repeating the transition.
        if (shownLayout != layout) {
            shownLayout = layout
            transitionTo(layout)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view that is reattached while showing the secure entry state hands itself back to the
        // feature.
        if (shownLayout == secureEntryLayout()) secureEntryFeature.reattach(this)
    }

    /** The state a ticket is shown in. */
    @LayoutRes
    fun layoutFor(ticket: EventTicket?): Int {
        val barcode = ticket?.barcode
        return when {
            // Secure entry is tested first, and only when the feature can handle it; an unhandled
            // secure entry ticket falls through to the checks below and gets the icon if it has no
            // value.
            barcode?.type == BarcodeType.SECURE_ENTRY && secureEntryFeature.canHandleSecureEntry -> secureEntryFeature.getLayoutRes()
            // Example: a PDF417 barcode with an empty value gets the icon, because the value check
            // comes before the type checks.
            barcode == null || barcode.value.isNullOrEmpty() -> R.layout.sge_tickets_event_tickets_msv_icon
            barcode.type?.canRotate() == true -> R.layout.sge_tickets_event_tickets_msv_rotating
            barcode.type == BarcodeType.PDF417 -> R.layout.sge_tickets_event_tickets_msv_rectangle
            else -> R.layout.sge_tickets_event_tickets_msv_qrcode
        }
    }

    private fun secureEntryLayout(): Int? = if (secureEntryFeature.canHandleSecureEntry) secureEntryFeature.getLayoutRes() else null

    private fun secureEntryData() = SecureEntryFeatureProvider.Data(ticket, isExpanded(), brightnessModeEnabled)

    /**
     * Either flag expands the barcode, so the carousel's expandedInfo applies even when the
     * display mode is not EXTENDED.
     */
    private fun isExpanded(): Boolean = expandedInfo || displayMode == EventTicketGroup.DisplayMode.EXTENDED

    private fun bindIcon(view: View, ticket: EventTicket?, colors: Colors?) {
        // When no tint comes back, the filter is cleared, so a recycled icon does not keep an
        // earlier ticket's tint.
        val tint = colors?.iconForeground.toColorIntOrNull()
        view.findViewById<ImageView>(R.id.icon)?.let { icon ->
            if (tint != null) icon.setColorFilter(tint) else icon.clearColorFilter()
        }
        view.findViewById<TextView>(R.id.state_text)?.let { text ->
            val displayValue = ticket?.barcode?.displayValue
            text.text = displayValue
            text.visibility = if (displayValue.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The text colour changes only when one is parsed; otherwise the view keeps its
            // current colour.
            colors?.primaryText.toColorIntOrNull()?.let(text::setTextColor)
        }
    }

    private fun bindStatic(view: View, ticket: EventTicket) {
        val uri = ticket.generateBarcodeUri(
            allowRotation = false,
            buildVersion = buildVersion.value,
            clientId = clientId,
            expanded = isExpanded(),
        )
        view.findViewById<ImageView>(R.id.barcode).setImageBitmap(loadBarcode(uri))
        view.findViewById<TextView>(R.id.state_text)?.text = ticket.barcode?.displayValue
    }

    private fun bindRotating(view: RotatingBarcode, ticket: EventTicket) {
        // Each value the rotating view asks for gets its own URI built from the ticket id, the
        // value and the type, and so its own bitmap.
        view.barcodeRenderer = { value, type -> loadBarcode(barcodeUri(ticket.id, value, type)) }
        // A missing server-client difference counts as zero, and the !! holds because layoutFor
        // picks this state only for a ticket with a barcode.
        view.setData(
            BarcodeGenerator(
                barcode = ticket.barcode!!,
                allowRotation = true,
                serverClientDiff = ticket.serverClientDiff ?: 0,
                buildVersion = buildVersion.value,
                clientId = clientId,
            ),
            expanded = isExpanded(),
        )
    }

    private fun barcodeUri(ticketId: String, value: String, type: BarcodeType?): Uri =
        Uri.Builder().scheme("barcode").authority(ticketId).appendPath(value).appendPath(type.toString()).build()

    /**
     * Any exception while loading is reported through failsafe and yields null, which leaves the
     * ImageView empty instead of failing the bind.
     */
    private fun loadBarcode(uri: Uri): Bitmap? = try {
        barcodeRequestHandler.load(Request.Builder(uri).build(), 0)?.bitmap
    } catch (e: Exception) {
        crashReporter.failsafe(e)
        null
    }

    /** Set by the full-screen ticket carousel: the barcode is drawn expanded whatever the display mode. */
    private var expandedInfo = false

    private var toggleSubscription: Disposable? = null

    fun setData(
        ticket: EventTicket?,
        displayMode: EventTicketGroup.DisplayMode?,
        colors: Colors?,
        brightnessModeEnabled: Boolean,
        shouldShowExpandedInfo: Boolean,
    ) {
        // Set before delegating, because the binding inside setData reads expandedInfo through
        // isExpanded.
        expandedInfo = shouldShowExpandedInfo
        setData(ticket, displayMode, colors, brightnessModeEnabled)
    }

    /** [listener] is told which code format the secure entry toggle offers next (HIDE: none). */
    fun setOnSecureEntryToggled(listener: (SecureEntryFeatureProvider.ToggleImage) -> Unit) {
        // The earlier subscription is disposed first, so repeated calls leave only one listener
        // attached.
        toggleSubscription?.dispose()
        toggleSubscription = secureEntryFeature.toggleImageChanged.subscribe(listener)
    }

    /** The secure entry toggle was tapped: the secure entry view switches its code format. */
    fun onToggleClicked() {
        secureEntryFeature.onToggleClicked()
    }
}
