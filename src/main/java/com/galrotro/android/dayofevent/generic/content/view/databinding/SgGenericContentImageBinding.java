/*
 * Gives typed access to the image card's single ImageView. inflate appends the layout's children
 * to the given parent and binds against that parent, so getRoot returns the parent itself. bind
 * also works on its own for any view that already holds an image child.
 */
package com.galrotro.android.dayofevent.generic.content.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.generic.content.view.R;

/**
 * Binds the image card of generic content (sg_generic_content_image), a merge layout inflated into its required parent.
 */
public final class SgGenericContentImageBinding implements ViewBinding {
    public final ImageView image;
    private final View rootView;

    private SgGenericContentImageBinding(View rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SgGenericContentImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before inflating, since a merge layout has no root of its own
        // to return.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_generic_content_image, parent);
        return bind(parent);
    }

    public static SgGenericContentImageBinding bind(View rootView) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // Fails at once, naming the readable resource, when no image view is found under
            // rootView.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SgGenericContentImageBinding(rootView, image);
    }
}
