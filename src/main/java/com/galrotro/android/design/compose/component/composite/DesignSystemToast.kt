/*
 * Shows one transient message at a time, driven by a DesignSystemToastState that both the
 * composable and a caller's coroutine hold. A caller suspends in show, which swaps in a new Toast,
 * and the composable redraws from that state. The toast's action button dismisses before it runs
 * the action. Each Toast carries a CompletableDeferred that dismiss completes, which is what lets
 * a pending show return when its toast is replaced or closed.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/** A short message at the bottom of a screen, with an optional action; [state] says what it shows. */
@Composable
fun DesignSystemToast(state: DesignSystemToastState, modifier: Modifier = Modifier) {
    // Nothing is composed while no toast is set, so the surface vanishes as soon as the state is
    // cleared.
    val toast = state.current ?: return
    val background = when (toast.type) {
        DesignSystemToast.Type.Error -> DesignSystemTheme.colors.backgroundButtonCritical
        DesignSystemToast.Type.Success -> DesignSystemTheme.colors.successDefault
        DesignSystemToast.Type.Info -> DesignSystemTheme.colors.palette.grayDark
    }
    val content = DesignSystemTheme.colors.palette.white
    Surface(modifier = modifier, color = background, contentColor = content, shape = DesignSystemTheme.shapes.medium) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A weight with fill false lets a long message shrink to leave room for the button,
            // while a short one keeps its own width.
            Text(text = toast.message, modifier = Modifier.weight(1f, fill = false))
            val action = toast.onAction
            if (toast.actionLabel != null && action != null) {
                // Dismissing first clears the toast and releases the suspended show. The button
                // needs both a label and an action, whereas how long show waits depends only on
                // onAction.
                TextButton(onClick = { state.dismiss(); action() }) { Text(text = toast.actionLabel, color = content) }
            }
        }
    }
}

object DesignSystemToast {
    enum class Type { Error, Success, Info }

    /** How long a toast without an action stays. */
    const val DURATION_MILLIS = 4_000L
}

/** What a [DesignSystemToast] shows: nothing, or one message at a time. */
@Stable
class DesignSystemToastState internal constructor() {
    internal class Toast(
        val message: String,
        val type: DesignSystemToast.Type,
        val actionLabel: String?,
        val onAction: (() -> Unit)?,
        val done: CompletableDeferred<Unit> = CompletableDeferred(),
    )

    /**
     * Snapshot state, so any composable reading current recomposes when a toast is set or cleared.
     */
    private val shown: MutableState<Toast?> = mutableStateOf(null)
    internal val current: Toast? get() = shown.value

    /**
     * Shows [message] in place of any toast shown, and returns when it goes: a toast with an action
     * stays until the action or [dismiss], one without goes after [DesignSystemToast.DURATION_MILLIS].
     */
    suspend fun show(message: String, type: DesignSystemToast.Type, actionLabel: String?, onAction: (() -> Unit)?) {
        // Completes the previous toast's deferred, so an earlier show that is still suspended
        // returns as this one takes its place.
        dismiss()
        val toast = Toast(message, type, actionLabel, onAction)
        shown.value = toast
        if (onAction != null) {
            toast.done.await()
        } else {
            withTimeoutOrNull(DesignSystemToast.DURATION_MILLIS) { toast.done.await() }
            // The identity check keeps this call from clearing a newer toast that was set while it
            // waited.
            if (shown.value === toast) shown.value = null
        }
    }

    fun dismiss() {
        shown.value?.done?.complete(Unit)
        shown.value = null
    }
}

@Composable
fun rememberDesignSystemToastState(): State<DesignSystemToastState> = remember { mutableStateOf(DesignSystemToastState()) }
