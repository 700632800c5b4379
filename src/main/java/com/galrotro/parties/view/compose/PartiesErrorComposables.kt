/*
 * Turns an API failure into an error message and shows it as an error toast at the bottom of a
 * Box, and also offers a fixed placeholder for network errors. The failure-typed ApiFailureToast
 * builds the text from string resources and passes it to the string-typed overload. That overload
 * owns the toast state and drives show and dismiss from a LaunchedEffect keyed on the message.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

internal object PartiesErrorComposables {

    /**
     * Defaults are the retry label, no action and a dismissal callback that does nothing. A null
     * failure gives a null message, which hides the toast. Any failure that is not General falls
     * back to the unknown-error string.
     */
    @Composable
    fun BoxScope.ApiFailureToast(
        failure: GalroTroRestrictedApiFailureDomain.Failure?,
        actionLabel: String = stringResource(com.galrotro.android.ui.R.string.sg_retry),
        onActionClick: (() -> Unit)? = null,
        onToastDismissed: () -> Unit = {},
    ) {
        val context = LocalContext.current
        // Example: General wrapping an HttpErrorCode whose message is null resolves to the
        // network-issue string, while NetworkTimeout always gets the short network-issue string.
        val failureMessage = when (val it = failure) {
            is GalroTroRestrictedApiFailureDomain.Failure.General -> {
                when (val domainFailure = it.failure) {
                    is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                        // Text supplied by the API wins; a missing error object falls back to the
                        // unknown-error string.
                        domainFailure.error?.verboseMessageOrMessageIfEmpty
                            ?: context.getString(com.galrotro.android.ui.R.string.sg_error_unknown)
                    }
                    is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                        domainFailure.message
                            ?: context.getString(com.galrotro.android.ui.R.string.sg_error_network_issue)
                    }
                    is GalroTroApiFailureDomain.Failure.NetworkTimeout -> {
                        context.getString(com.galrotro.android.ui.R.string.sg_error_network_issue_short)
                    }
                    is GalroTroApiFailureDomain.Failure.Unknown -> {
                        context.getString(com.galrotro.android.ui.R.string.sg_error_unknown)
                    }
                }
            }
            null -> null
            else -> context.getString(com.galrotro.android.ui.R.string.sg_error_unknown)
        }

        ApiFailureToast(
            failureMessage = failureMessage,
            actionLabel = actionLabel,
            onActionClick = onActionClick,
            onToastDismissed = onToastDismissed,
        )
    }

    /**
     * Must be called inside a Box, because the toast places itself with BoxScope.align.
     */
    @Composable
    fun BoxScope.ApiFailureToast(
        failureMessage: String?,
        actionLabel: String,
        onActionClick: (() -> Unit)?,
        onToastDismissed: () -> Unit,
    ) {
        val toastState by rememberDesignSystemToastState()

        // The effect reruns only when the text changes, so recomposing with the same message does
        // not show it again, and a new message cancels the run in progress.
        LaunchedEffect(failureMessage) {
            failureMessage?.let {
                if (onActionClick != null) {
                    toastState.show(it, DesignSystemToast.Type.Error, actionLabel, onActionClick)
                } else {
                    // Without an action, dismiss is called as soon as show returns.
                    toastState.show(it, DesignSystemToast.Type.Error, actionLabel, null)
                    toastState.dismiss()
                }
            } ?: run {
                // A null message hides any toast that is still visible.
                toastState.dismiss()
            }

            // Called after the show or dismiss calls return, on every run of the effect, including
            // the null case.
            onToastDismissed()
        }

        DesignSystemToast(
            state = toastState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingLayoutMargins(),
        )
    }

    /**
     * Fixed fallback content: a short heading over a longer network-issue explanation, using the
     * grouped vertical spacing and centred vertically.
     */
    @Composable
    fun ErrorPlaceholder() {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                Alignment.CenterVertically
            ),
            modifier = Modifier.paddingLayoutMargins()
        ) {
            DesignSystemText(
                text = stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue_very_short),
                style = DesignSystemTypography.Style.Heading3
            )
            DesignSystemText(
                text = stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue),
                style = DesignSystemTypography.Style.Text2
            )
        }
    }
}
