/*
 * Binds the five required children of the generic list row. inflate attaches the row layout's
 * children to the given parent and then calls bind on that parent, so the parent becomes the root.
 * bind looks up each child in a fixed order and throws on the first one that is missing.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.MaskedImageView;
import com.galrotro.rally.view.R;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListTrackButton;

/**
 * Binding for the generic list row, a merge layout inflated straight into the row view, which then
 * serves as the root; all five children are required.
 */
public final class SgGenericListRowItemViewBinding implements ViewBinding {

    /**
     * These fields are set once by the constructor and are never null, because bind refuses to
     * build a binding without all five views.
     */
    public final MaskedImageView rowImage;

    public final TextView secondaryLink;

    public final TextView subTitle;

    public final TextView title;

    public final GenericListTrackButton trackButton;

    /**
     * Holds the view passed to inflate or bind, not a view from the layout itself.
     */
    private final View rootView;

    private SgGenericListRowItemViewBinding(View rootView, MaskedImageView rowImage, TextView secondaryLink, TextView subTitle, TextView title, GenericListTrackButton trackButton) {
        this.rootView = rootView;
        this.rowImage = rowImage;
        this.secondaryLink = secondaryLink;
        this.subTitle = subTitle;
        this.title = title;
        this.trackButton = trackButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null because a merge layout has no root of its own and needs a parent for
     * its children.
     */
    public static SgGenericListRowItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value of inflate is dropped; bind then runs on parent, which now holds the
        // children.
        inflater.inflate(R.layout.sg_generic_list_row_item_view, parent);
        return bind(parent);
    }

    public static SgGenericListRowItemViewBinding bind(View rootView) {
        // missingId always holds the id being looked up, so a failed lookup names that view. For
        // example, if sub_title is absent, the message ends with its package:id/sub_title resource
        // name.
        int missingId = R.id.row_image;
        MaskedImageView rowImage = (MaskedImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (rowImage != null) {
            missingId = R.id.secondary_link;
            TextView secondaryLink = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (secondaryLink != null) {
                missingId = R.id.sub_title;
                TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (subTitle != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (title != null) {
                        missingId = R.id.track_button;
                        GenericListTrackButton trackButton = (GenericListTrackButton) ViewBindings.findChildViewById(rootView, missingId);
                        if (trackButton != null) {
                            return new SgGenericListRowItemViewBinding(rootView, rowImage, secondaryLink, subTitle, title, trackButton);
                        }
                    }
                }
            }
        }
        // If a view with the right id has the wrong type, the casts above throw a
        // ClassCastException before this line is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
