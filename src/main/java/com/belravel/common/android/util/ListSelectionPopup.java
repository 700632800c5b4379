/*
 * Builds and shows a single-choice dialog and returns it so the caller can dismiss it. A tap
 * closes the dialog and reports the underlying item together with the caller's id.
 */
package com.belravel.common.android.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/** A single-choice list in a dialog; the choice goes back with the id the caller gave. */
public class ListSelectionPopup {

    public interface ListSelectionPopupListener {
        void onPopupListItemSelected(Object item, Object id);
    }

    /**
     * Shows items (or labels, when given, one for each item) with the selected index checked.
     */
    public static AlertDialog popupList(Context context, final List<String> items, List<String> labels, int selected,
                                        final ListSelectionPopupListener listener, final Object id) {
        // Labels are used only when their count matches items, so the mapping never shifts.
        // Tapping row 2 always reports items.get(2), whichever text row 2 showed.
        List<String> shown = labels != null && labels.size() == items.size() ? labels : items;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(shown.toArray(new String[0]), selected, (d, which) -> {
                    d.dismiss();
                    listener.onPopupListItemSelected(items.get(which), id);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
