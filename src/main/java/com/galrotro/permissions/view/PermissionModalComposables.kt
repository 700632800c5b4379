/*
 * Shows an explanatory dialog for a location or notification permission. PermissionModal picks
 * four strings for the permission type and passes them to GenericPermissionModal.
 * GenericPermissionModal renders a design-system alert dialog only while both its remembered open
 * flag and shouldShowDialog are true. onFirstShowModal runs when the dialog appears. Confirming
 * calls onConfirmCallback, and the secondary button or a dismissal calls onDismissCallback; each
 * of these also closes the dialog.
 */
package com.galrotro.permissions.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.permissions.presentation.PermissionType

object PermissionModalComposables {
  @Composable
  fun PermissionModal(
    shouldShowDialog: Boolean,
    permissionType: PermissionType,
    onFirstShowModal: () -> Unit,
    onDismissCallback: () -> Unit,
    onConfirmCallback: () -> Unit,
  ) {
    // Destructuring depends on list order (title, body, confirm label, dismiss label), and the
    // when must cover every PermissionType because it is used as an expression.
    val (titleText, contentText, confirmButtonText, dismissButtonText) = when (permissionType) {
      PermissionType.FINE_LOCATION ->
        listOf(
          stringResource(id = R.string.location_permission),
          stringResource(id = R.string.dialog_location_rationale),
          stringResource(id = R.string.allow_location_permission),
          stringResource(id = com.galrotro.android.ui.R.string.sg_dont_allow),
        )
      PermissionType.NOTIFICATION ->
        listOf(
          stringResource(id = R.string.notification_permission),
          stringResource(id = R.string.dialog_notification_rationale),
          stringResource(id = R.string.allow_notifications),
          stringResource(id = com.galrotro.android.ui.R.string.sg_dont_allow),
        )
    }

    GenericPermissionModal(
      shouldShowDialog = shouldShowDialog,
      titleText = titleText,
      contentText = contentText,
      confirmButtonText = confirmButtonText,
      dismissButtonText = dismissButtonText,
      onFirstShowModal = onFirstShowModal,
      onDismissCallback = onDismissCallback,
      onConfirmCallback = onConfirmCallback,
    )
  }

  @Composable
  private fun GenericPermissionModal(
    modifier: Modifier = Modifier,
    shouldShowDialog: Boolean,
    titleText: String,
    contentText: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onFirstShowModal: () -> Unit,
    onDismissCallback: () -> Unit,
    onConfirmCallback: () -> Unit,
  ) {
    // Starts true and is set false only by the two buttons or a dismissal. Once closed, the dialog
    // stays hidden for as long as this composable remains in composition, even if shouldShowDialog
    // stays true.
    val openDialog = remember { mutableStateOf(true) }
    if (openDialog.value && shouldShowDialog) {
      // The constant key makes onFirstShowModal fire once each time the dialog enters composition,
      // not on every recomposition.
      LaunchedEffect(true) {
        onFirstShowModal()
      }
      DesignSystemAlertDialog(
        modifier = modifier,
        onDismiss = {
          openDialog.value = false
          onDismissCallback()
        },
        title = titleText,
        body = contentText,
        primaryButton = DesignSystemAlertDialogButtonConfig.Visible(
          title = confirmButtonText,
          onClick = {
            openDialog.value = false
            onConfirmCallback()
          },
        ),
        secondaryButton = DesignSystemAlertDialogButtonConfig.Visible(
          title = dismissButtonText,
          onClick = {
            openDialog.value = false
            onDismissCallback()
          },
        ),
      )
    }
  }
}
