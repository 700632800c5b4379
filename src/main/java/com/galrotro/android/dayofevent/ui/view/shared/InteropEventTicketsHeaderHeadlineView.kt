/*
 * Bridges view-based layouts to a Compose headline. Callers store a PropsContainer and a Listener,
 * then call setData, which pairs each button type with a click lambda and writes the result into
 * the observable props state. The content set up in init reads props and redraws
 * EventTicketsHeaderHeadlineView whenever props changes, drawing nothing while it is null.
 * Changing the container alone does not redraw, so setData must follow setPropsContainer. Click
 * lambdas look up the listener at click time, so a listener set after setData is still used.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderHeadlineView
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.ButtonColorType

class InteropEventTicketsHeaderHeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Raw input for setData that holds the button types without any click handlers.
     */
    data class PropsContainer(
        val title: String,
        val buttonTypes: List<InteropEventTicketsHeaderHeadlineView.ButtonType>,
        val buttonColorType: ButtonColorType,
    )

    interface ButtonType {
        interface PartiesManagement : ButtonType {
            data class PartiesAvatar(
                val party: PartyResponse,
                val currentUserId: Long?,
                val backgroundColor: Color,
                val colorType: ButtonColorType,
            ) : PartiesManagement

            data class PartiesInvite(
                val party: PartyResponse,
            ) : PartiesManagement
        }

        /**
         * Singleton types carry no data, so their clicks call listener methods that take no
         * arguments.
         */
        object PartiesCreation : ButtonType
        object AvailableOffline : ButtonType
    }

    interface Listener {
        fun openAvailableOffline()
        fun openPartyCreation()
        fun openPartyShareSheet(party: PartyResponse)
        fun openPartyOverviewAvatar(eventId: Long, partyId: Long, isHost: Boolean)
    }

    /**
     * Kept apart from props because only setData copies it into the drawn state.
     */
    private var propsContainer: PropsContainer? = null
    private var listener: Listener? = null
    /**
     * Backed by Compose state, so assigning it recomposes the content set up in init.
     */
    var props: HeadlineViewProps? by mutableStateOf(null)

    init {
        setContent {
            // The local copy lets the null check smart-cast the delegated property.
            val props = props
            if (props != null) {
                EventTicketsHeaderHeadlineView(
                    props = props,
                )
            }
        }
    }

    fun getPropsContainer(): PropsContainer? {
        return propsContainer
    }

    fun setPropsContainer(newValue: PropsContainer?) {
        propsContainer = newValue
    }

    fun getListener(): Listener? {
        return listener
    }

    fun setListener(newValue: Listener?) {
        listener = newValue
    }

    /**
     * Does nothing when no container is set, which leaves the previous props on screen.
     */
    fun setData() {
        val propsContainer = propsContainer
        if (propsContainer != null) {
            val title = propsContainer.title
            val buttonTypes = propsContainer.buttonTypes.map { buttonType ->
                buttonType to {
                    // The listener is read inside the lambda rather than captured once, so each
                    // click uses the current listener. A null listener makes the click do nothing.
                    val listener = this@InteropEventTicketsHeaderHeadlineView.listener
                    when (buttonType) {
                        is ButtonType.PartiesManagement.PartiesInvite -> {
                            listener?.openPartyShareSheet(buttonType.party)
                        }

                        is ButtonType.PartiesManagement.PartiesAvatar -> {
                            listener?.openPartyOverviewAvatar(
                                eventId = buttonType.party.eventId,
                                partyId = buttonType.party.id,
                                isHost = buttonType.currentUserId != null && buttonType.party.host.id == buttonType.currentUserId
                            )
                        }

                        is ButtonType.PartiesCreation -> {
                            listener?.openPartyCreation()
                        }

                        is ButtonType.AvailableOffline -> {
                            listener?.openAvailableOffline()
                        }
                    }
                }
            }
            val buttonColorType = propsContainer.buttonColorType

            props = HeadlineViewProps(
                title = title,
                buttons = buttonTypes,
                buttonColorType = buttonColorType,
            )
        }
    }

    /**
     * The final state the composable reads, with each button paired with its click action.
     */
    data class HeadlineViewProps(
        val title: String,
        val buttons: List<Pair<ButtonType, () -> Unit>>,
        val buttonColorType: ButtonColorType,
    )
}
