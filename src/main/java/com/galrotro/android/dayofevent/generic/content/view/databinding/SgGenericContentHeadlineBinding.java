/*
 * Gives typed access to the headline's single TextView. inflate adds the layout's children
 * straight into the given parent and then binds against that same parent, so the parent serves as
 * the root. bind can also be called on its own for a view that already contains those children.
 */
package com.galrotro.android.dayofevent.generic.content.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.generic.content.view.R;

/**
 * Binds the headline row of generic content (sg_generic_content_headline), a merge layout inflated into its required parent.
 */
public final class SgGenericContentHeadlineBinding implements ViewBinding {
    public final TextView textValue;
    /**
     * The parent passed to inflate, or the view passed to bind, rather than a view the layout
     * creates itself.
     */
    private final View rootView;

    private SgGenericContentHeadlineBinding(View rootView, TextView textValue) {
        this.rootView = rootView;
        this.textValue = textValue;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SgGenericContentHeadlineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_generic_content_headline, parent);
        return bind(parent);
    }

    public static SgGenericContentHeadlineBinding bind(View rootView) {
        int id;
        id = R.id.text_value;
        TextView textValue = ViewBindings.findChildViewById(rootView, id);
        if (textValue == null) {
            // A missing text_value fails at once with its resource name instead of leaving a null
            // field for later code to trip over.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SgGenericContentHeadlineBinding(rootView, textValue);
    }
}
