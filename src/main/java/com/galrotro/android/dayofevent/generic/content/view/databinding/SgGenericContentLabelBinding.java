/*
 * Gives typed access to the label's single TextView. inflate puts the layout's children into the
 * given parent and binds against that parent, so getRoot is the parent. bind can be used by itself
 * on a view that already contains a text_value child.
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
 * Binds the label row of generic content (sg_generic_content_label), a merge layout inflated into its required parent.
 */
public final class SgGenericContentLabelBinding implements ViewBinding {
    public final TextView textValue;
    /**
     * Whatever view was bound against, which after inflate is the caller's parent.
     */
    private final View rootView;

    private SgGenericContentLabelBinding(View rootView, TextView textValue) {
        this.rootView = rootView;
        this.textValue = textValue;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SgGenericContentLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sg_generic_content_label, parent);
        return bind(parent);
    }

    public static SgGenericContentLabelBinding bind(View rootView) {
        int id;
        id = R.id.text_value;
        TextView textValue = ViewBindings.findChildViewById(rootView, id);
        if (textValue == null) {
            // The exception names the missing resource, so a layout without text_value fails at
            // binding time rather than at first use.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SgGenericContentLabelBinding(rootView, textValue);
    }
}
