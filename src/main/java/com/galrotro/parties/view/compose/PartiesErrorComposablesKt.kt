/*
 * Compose previews of the failure toast. Each one wraps the toast in a Box so that the BoxScope
 * extension can be called. The JvmName fixes the name of the generated class.
 */
@file:JvmName("PartiesErrorComposablesKt")

package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.view.compose.PartiesErrorComposables.ApiFailureToast

@Preview
@Composable
fun TimeoutErrorPreview() {
    SgPreview {
        Box {
            // A timeout resolves to the short network-issue text; with no action given, the toast
            // is dismissed right after show returns.
            ApiFailureToast(
                GalroTroRestrictedApiFailureDomain.Failure.General(
                    GalroTroApiFailureDomain.Failure.NetworkTimeout
                )
            )
        }
    }
}

@Preview
@Composable
fun NoErrorPreview() {
    SgPreview {
        Box {
            // A null failure gives a null message, so nothing is shown.
            ApiFailureToast(null)
        }
    }
}
