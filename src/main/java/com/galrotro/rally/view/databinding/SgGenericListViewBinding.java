/*
 * Binds a ConstraintLayout-rooted list widget made of a GenericListBannerView, an events
 * RecyclerView and a view-more GalroTroButton. Callers either inflate a fresh copy, which is
 * created detached and then optionally added to a parent, or bind an existing root. Both paths end
 * in bind, which looks up the three children in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.rally.view.R;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView;

public final class SgGenericListViewBinding implements ViewBinding {

    public final GenericListBannerView bannerView;

    public final RecyclerView events;

    private final ConstraintLayout rootView;

    public final GalroTroButton viewMore;



    private SgGenericListViewBinding(ConstraintLayout rootView, GenericListBannerView bannerView, RecyclerView events, GalroTroButton viewMore) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.events = events;
        this.viewMore = viewMore;
    }



    @Override // androidx.viewbinding.ViewBinding

    public ConstraintLayout getRoot() {
        return this.rootView;
    }



    public static SgGenericListViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    /**
     * Passing false to LayoutInflater keeps parent only as the source of layout parameters, and
     * attachToParent true requires a non-null parent for the addView call.
     */
    public static SgGenericListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sg_generic_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SgGenericListViewBinding bind(View rootView) {
        int missingId = R.id.banner_view;
        GenericListBannerView bannerView = (GenericListBannerView) ViewBindings.findChildViewById(rootView, missingId);
        if (bannerView != null) {
            missingId = R.id.events;
            RecyclerView events = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (events != null) {
                missingId = R.id.view_more;
                GalroTroButton viewMore = (GalroTroButton) ViewBindings.findChildViewById(rootView, missingId);
                if (viewMore != null) {
                    // The ConstraintLayout cast runs only once all three children are found, so a
                    // root of another type surfaces here as a ClassCastException.
                    return new SgGenericListViewBinding((ConstraintLayout) rootView, bannerView, events, viewMore);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
