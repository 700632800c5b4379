/*
 * Gives typed access to the two TextViews of a label and value row. inflate adds the layout's
 * children into the given parent and binds against it, so the parent is the root. bind requires
 * both children and builds nothing unless it finds both.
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
 * Binds the label and value row of generic content (sg_generic_content_label_value), a merge layout inflated into its required parent.
 */
public final class SgGenericContentLabelValueBinding implements ViewBinding {
    public final TextView textLabel;
    public final TextView textValue;
    /**
     * The bound view, which is the caller's parent when created through inflate.
     */
    private final View rootView;

    private SgGenericContentLabelValueBinding(View rootView, TextView textLabel, TextView textValue) {
        this.rootView = rootView;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SgGenericContentLabelValueBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_generic_content_label_value, parent);
        return bind(parent);
    }

    /**
     * Looks up text_label first and then text_value, reusing id for both lookups. When both are
     * absent, only text_label is named in the exception, because it is checked first.
     */
    public static SgGenericContentLabelValueBinding bind(View rootView) {
        int id;
        id = R.id.text_label;
        TextView textLabel = ViewBindings.findChildViewById(rootView, id);
        if (textLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.text_value;
        TextView textValue = ViewBindings.findChildViewById(rootView, id);
        // Only reached once text_label has been found, so this message always concerns text_value.
        if (textValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SgGenericContentLabelValueBinding(rootView, textLabel, textValue);
    }
}
