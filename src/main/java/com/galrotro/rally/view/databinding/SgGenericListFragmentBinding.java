/*
 * Gives typed access to a list screen built on a CoordinatorLayout root that holds a
 * GenericListBannerView banner, a RecyclerView of items and a LinearLayout used as the snackbar
 * parent. inflate creates the layout detached, optionally adds it to a parent, and passes the new
 * root to bind. bind checks each child by ID in a fixed order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.rally.view.R;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView;

public final class SgGenericListFragmentBinding implements ViewBinding {

    public final GenericListBannerView bannerView;

    /**
     * Same object as rootView: bind reuses the root itself rather than searching for a child with
     * the fragment_root ID.
     */
    public final CoordinatorLayout fragmentRoot;

    public final RecyclerView recyclerItems;

    private final CoordinatorLayout rootView;

    public final LinearLayout snackbarParent;



    private SgGenericListFragmentBinding(CoordinatorLayout rootView, GenericListBannerView bannerView, CoordinatorLayout fragmentRoot, RecyclerView recyclerItems, LinearLayout snackbarParent) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.fragmentRoot = fragmentRoot;
        this.recyclerItems = recyclerItems;
        this.snackbarParent = snackbarParent;
    }



    @Override // androidx.viewbinding.ViewBinding

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }



    public static SgGenericListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    /**
     * Inflation itself never attaches, and addView is done here, so the binding is built from the
     * layout's own root either way; attachToParent true requires a non-null parent.
     */
    public static SgGenericListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sg_generic_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SgGenericListFragmentBinding bind(View rootView) {
        int missingId = R.id.banner_view;
        GenericListBannerView bannerView = (GenericListBannerView) ViewBindings.findChildViewById(rootView, missingId);
        if (bannerView != null) {
            // The root cast happens only after the banner is found, so a root that is not a
            // CoordinatorLayout fails with ClassCastException instead of the missing-view message.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            missingId = R.id.recycler_items;
            RecyclerView recyclerItems = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (recyclerItems != null) {
                missingId = R.id.snackbar_parent;
                LinearLayout snackbarParent = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (snackbarParent != null) {
                    return new SgGenericListFragmentBinding(coordinatorLayout, bannerView, coordinatorLayout, recyclerItems, snackbarParent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
