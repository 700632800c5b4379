/*
 * Offers two ways to share a picture in an alert dialog, then reports the chosen position and the
 * picture's URI to the parent fragment. newInstance must create the dialog, because onCreateDialog
 * needs its arguments.
 */
package com.selrodor.live.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.selrodor.live.R

class ShareOptionDialogFragment : DialogFragment() {
    interface ShareOptionListener {
        fun onShareOptionSelected(position: Int, picture: Uri)
    }

    companion object {
        /**
         * The URI is stored as a string and parsed back in onCreateDialog; the share text may be
         * null.
         */
        fun newInstance(picture: Uri, shareText: String?) = ShareOptionDialogFragment().apply {
            arguments = Bundle(2).apply {
                putString("arg:uri", "$picture")
                putString("arg:share_text", shareText)
            }
        }

        private fun onShareOptionClicked(fragment: ShareOptionDialogFragment, picture: Uri, dialog: DialogInterface, which: Int) {
            // A null parent reaches the elvis and throws IllegalStateException, while a parent
            // that does not implement the listener fails the cast with ClassCastException.
            val listener = fragment.parentFragment as ShareOptionListener?
                    ?: throw IllegalStateException("Parent fragment should implement OnShareOptionSelectionListener")
            listener.onShareOptionSelected(which, picture)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
                ?: throw IllegalStateException("Mandatory arguments were missed")

        val uri = Uri.parse(arguments.getString("arg:uri"))

        val context = requireContext()

        val adapter = ArrayAdapter<String>(context, android.R.layout.select_dialog_item)
        // Position 0 is the given share text, or the default string when the text was null.
        // Position 1 is the generic share option.
        adapter.add(arguments.getString("arg:share_text", context.getString(R.string.selfie_cam_share_dialog_videoboard)))
        adapter.add(context.getString(R.string.selfie_cam_share_dialog_share))

        return AlertDialog.Builder(context)
                .setTitle(R.string.selfie_cam_share_dialog_title)
                .setAdapter(adapter) { dialog, which -> onShareOptionClicked(this, uri, dialog, which) }
                .create()
    }
}
