/*
 * Wraps a back-navigation icon button in a composable function object, so it can be passed
 * wherever a @Composable () -> Unit slot is expected. A tap calls the supplied back callback
 * directly.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AppBarNavigationIcon(
    private val onUserNavigatedBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onUserNavigatedBack,
            modifier = Modifier.size(48.dp),
            content = {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        )
    }
}
