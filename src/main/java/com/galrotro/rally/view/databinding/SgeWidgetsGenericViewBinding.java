/*
 * Wraps a container whose only required child is a RecyclerView, found by ID. inflate adds the
 * layout's views into the given non-null parent and binds that parent as the root, while bind
 * accepts any view that already contains the RecyclerView.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.rally.view.R;

public final class SgeWidgetsGenericViewBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    private final View rootView;



    private SgeWidgetsGenericViewBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }



    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }



    public static SgeWidgetsGenericViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent skips inflation and falls through to a NullPointerException with the
        // message parent, because the views must be attached to an existing group.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.sge_widgets_generic_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }



    public static SgeWidgetsGenericViewBinding bind(View view) {
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            return new SgeWidgetsGenericViewBinding(view, recyclerView);
        }
        // The message reports the ID's resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
