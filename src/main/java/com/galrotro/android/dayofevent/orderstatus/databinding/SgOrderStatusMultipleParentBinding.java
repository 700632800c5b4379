/*
 * Binds the multiple-parent order status layout, which has one required child, a RecyclerView of
 * order statuses. It follows the same pattern as the header binding: inflate attaches the layout
 * to a parent and binds with that parent as root, while bind looks up the child and fails if it is
 * absent.
 */
package com.galrotro.android.dayofevent.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.orderstatus.R;

public final class SgOrderStatusMultipleParentBinding implements ViewBinding {
    public final RecyclerView recyclerOrderStatuses;
    private final View rootView;

    private SgOrderStatusMultipleParentBinding(View rootView, RecyclerView recyclerOrderStatuses) {
        this.rootView = rootView;
        this.recyclerOrderStatuses = recyclerOrderStatuses;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is rejected because the inflated views are added to it and the binding is
     * built on it.
     */
    public static SgOrderStatusMultipleParentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_order_status_multiple_parent, parent);
        return bind(parent);
    }

    /**
     * If the RecyclerView is missing, the exception names recycler_order_statuses through the
     * resource name of id.
     */
    public static SgOrderStatusMultipleParentBinding bind(View rootView) {
        int id = R.id.recycler_order_statuses;
        RecyclerView recyclerOrderStatuses = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_order_statuses);
        if (recyclerOrderStatuses != null) {
            return new SgOrderStatusMultipleParentBinding(rootView, recyclerOrderStatuses);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
