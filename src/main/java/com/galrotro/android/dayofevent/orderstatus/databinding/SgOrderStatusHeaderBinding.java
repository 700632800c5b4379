/*
 * Binds the order status header layout and exposes its eleven child views as typed fields. A
 * caller either binds a view that is already inflated with bind, or inflates the layout into a
 * parent with inflate, which then calls bind. Each binding holds only references to the views it
 * found, and it cannot be built unless every listed view is present.
 */
package com.galrotro.android.dayofevent.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.orderstatus.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

/**
 * The public fields are final and set once in the constructor, so a binding always refers to the
 * same view instances as its root.
 */
public final class SgOrderStatusHeaderBinding implements ViewBinding {
    public final ImageView imageDetails;
    public final ImageView imageStatus;
    public final RecyclerView recyclerImportantItems;
    /**
     * Private, and reached only through getRoot. When the binding comes from inflate, this is the
     * parent that was passed in, not a newly created view.
     */
    private final View rootView;
    public final GalroTroTextView textMessagePrimary;
    public final GalroTroTextView textMessageSecondary;
    public final GalroTroTextView textStatus;
    public final GalroTroTextView textTitlePrimary;
    public final GalroTroTextView textTitleSecondary;
    public final View viewClickTarget;
    public final View viewDividerOpen;

    /**
     * Private, so the only ways to get an instance are bind and inflate, and both pass in views
     * that are already checked to be non-null.
     */
    private SgOrderStatusHeaderBinding(View rootView, ImageView imageDetails, ImageView imageStatus, RecyclerView recyclerImportantItems, GalroTroTextView textMessagePrimary, GalroTroTextView textMessageSecondary, GalroTroTextView textStatus, GalroTroTextView textTitlePrimary, GalroTroTextView textTitleSecondary, View viewClickTarget, View viewDividerOpen) {
        this.rootView = rootView;
        this.imageDetails = imageDetails;
        this.imageStatus = imageStatus;
        this.recyclerImportantItems = recyclerImportantItems;
        this.textMessagePrimary = textMessagePrimary;
        this.textMessageSecondary = textMessageSecondary;
        this.textStatus = textStatus;
        this.textTitlePrimary = textTitlePrimary;
        this.textTitleSecondary = textTitleSecondary;
        this.viewClickTarget = viewClickTarget;
        this.viewDividerOpen = viewDividerOpen;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated straight into parent, and parent is then used as the root to bind
     * against, so a parent is required and a null one is rejected at once. The returned binding's
     * getRoot is that same parent.
     */
    public static SgOrderStatusHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_order_status_header, parent);
        return bind(parent);
    }

    /**
     * Each required view is looked up under rootView in a fixed order, and the search stops at the
     * first one that is missing. The local id is updated before each lookup so that it always
     * names the view being searched for. For example, if image_details is found but image_status
     * is not, id still holds image_status and the exception names that view.
     */
    public static SgOrderStatusHeaderBinding bind(View rootView) {
        int id = R.id.image_details;
        ImageView imageDetails = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_details);
        if (imageDetails != null) {
            id = R.id.image_status;
            ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_status);
            if (imageStatus != null) {
                id = R.id.recycler_important_items;
                RecyclerView recyclerImportantItems = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_important_items);
                if (recyclerImportantItems != null) {
                    id = R.id.text_message_primary;
                    GalroTroTextView textMessagePrimary = (GalroTroTextView) ViewBindings.findChildViewById(rootView, R.id.text_message_primary);
                    if (textMessagePrimary != null) {
                        id = R.id.text_message_secondary;
                        GalroTroTextView textMessageSecondary = (GalroTroTextView) ViewBindings.findChildViewById(rootView, R.id.text_message_secondary);
                        if (textMessageSecondary != null) {
                            id = R.id.text_status;
                            GalroTroTextView textStatus = (GalroTroTextView) ViewBindings.findChildViewById(rootView, R.id.text_status);
                            if (textStatus != null) {
                                id = R.id.text_title_primary;
                                GalroTroTextView textTitlePrimary = (GalroTroTextView) ViewBindings.findChildViewById(rootView, R.id.text_title_primary);
                                if (textTitlePrimary != null) {
                                    id = R.id.text_title_secondary;
                                    GalroTroTextView textTitleSecondary = (GalroTroTextView) ViewBindings.findChildViewById(rootView, R.id.text_title_secondary);
                                    if (textTitleSecondary != null) {
                                        id = R.id.view_click_target;
                                        View viewClickTarget = ViewBindings.findChildViewById(rootView, R.id.view_click_target);
                                        if (viewClickTarget != null) {
                                            id = R.id.view_divider_open;
                                            View viewDividerOpen = ViewBindings.findChildViewById(rootView, R.id.view_divider_open);
                                            if (viewDividerOpen != null) {
                                                // Reached only when all ten lookups found a view.
                                                return new SgOrderStatusHeaderBinding(rootView, imageDetails, imageStatus, recyclerImportantItems, textMessagePrimary, textMessageSecondary, textStatus, textTitlePrimary, textTitleSecondary, viewClickTarget, viewDividerOpen);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws NullPointerException for a missing view, using the resource name of id so the
        // message identifies the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
