/*
 * Collects the views of an image card into one holder: two buttons, a headline, a description, an
 * AlignedCropImageView header, an icon and an inner ConstraintLayout. inflate adds the card layout
 * directly into an existing parent and binds that parent, so the card has no root of its own. bind
 * also works on any view that already contains these IDs. Each lookup runs only if the previous
 * one succeeded, and the first null result stops construction with a NullPointerException.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.AlignedCropImageView;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.rally.view.R;

public final class SgeWidgetsGenericImageCardViewBinding implements ViewBinding {

    public final GalroTroButton button1;

    public final GalroTroButton button2;

    public final TextView description;

    public final AlignedCropImageView header;

    public final TextView headline;

    public final ImageView icon;

    /**
     * A child found by ID, distinct from rootView, which stays whatever view bind was handed.
     */
    public final ConstraintLayout layoutConstraint;

    private final View rootView;



    private SgeWidgetsGenericImageCardViewBinding(View rootView, GalroTroButton button1, GalroTroButton button2, TextView description, AlignedCropImageView header, TextView headline, ImageView icon, ConstraintLayout layoutConstraint) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.description = description;
        this.header = header;
        this.headline = headline;
        this.icon = icon;
        this.layoutConstraint = layoutConstraint;
    }



    @Override // androidx.viewbinding.ViewBinding

    public View getRoot() {
        return this.rootView;
    }



    /**
     * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
     * it, which is why parent is checked first and then used as the binding root.
     */
    public static SgeWidgetsGenericImageCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sge_widgets_generic_image_card_view, parent);
        return bind(parent);
    }

    public static SgeWidgetsGenericImageCardViewBinding bind(View rootView) {
        // The seven lookups run in declaration order, each guarded by the last, and missingId is
        // updated before every lookup so the exception names the exact view that is absent; for
        // instance, it names header when button1, button2 and description exist but header does
        // not.
        int missingId = R.id.button1;
        GalroTroButton button1 = (GalroTroButton) ViewBindings.findChildViewById(rootView, missingId);
        if (button1 != null) {
            missingId = R.id.button2;
            GalroTroButton button2 = (GalroTroButton) ViewBindings.findChildViewById(rootView, missingId);
            if (button2 != null) {
                missingId = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (description != null) {
                    missingId = R.id.header;
                    AlignedCropImageView header = (AlignedCropImageView) ViewBindings.findChildViewById(rootView, missingId);
                    if (header != null) {
                        missingId = R.id.headline;
                        TextView headline = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (headline != null) {
                            missingId = R.id.icon;
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                            if (icon != null) {
                                missingId = R.id.layout_constraint;
                                ConstraintLayout layoutConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
                                if (layoutConstraint != null) {
                                    return new SgeWidgetsGenericImageCardViewBinding(rootView, button1, button2, description, header, headline, icon, layoutConstraint);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and it throws Resources.NotFoundException if the ID is unknown to the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
