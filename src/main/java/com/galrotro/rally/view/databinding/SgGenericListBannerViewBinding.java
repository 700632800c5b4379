/*
 * Builds a typed holder for a banner made of one ImageView and two GalroTroTextView labels, each
 * found by resource ID under a given root. inflate adds the layout's views straight into the
 * supplied parent and then hands that parent to bind, so the parent itself becomes the binding
 * root. bind can also be called on a view that already contains the three IDs, and it fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericListBannerViewBinding implements ViewBinding {

            public final ImageView bannerImage;

            /**
             * Root passed to bind; on the inflate path this is the parent group itself, not a
             * separately inflated view.
             */
            private final View rootView;

            public final GalroTroTextView subTitle;

            public final GalroTroTextView title;



            private SgGenericListBannerViewBinding(View rootView, ImageView bannerImage, GalroTroTextView subTitle, GalroTroTextView title) {
                this.rootView = rootView;
                this.bannerImage = bannerImage;
                this.subTitle = subTitle;
                this.title = title;
            }



            @Override // androidx.viewbinding.ViewBinding

            public View getRoot() {
                return this.rootView;
            }



            /**
             * The two-argument LayoutInflater.inflate attaches the new views to parent, so a null
             * parent is rejected up front with a NullPointerException whose message is just
             * parent.
             */
            public static SgGenericListBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(R.layout.sg_generic_list_banner_view, parent);
                return bind(parent);
            }

            public static SgGenericListBannerViewBinding bind(View rootView) {
                // missingId is reassigned before each lookup, so when a lookup returns null it
                // still holds that ID; for example, a root with banner_image but no sub_title
                // throws naming sub_title, and title is never searched.
                int missingId = R.id.banner_image;
                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (bannerImage != null) {
                    missingId = R.id.sub_title;
                    GalroTroTextView subTitle = (GalroTroTextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (subTitle != null) {
                        missingId = R.id.title;
                        GalroTroTextView title = (GalroTroTextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (title != null) {
                            return new SgGenericListBannerViewBinding(rootView, bannerImage, subTitle, title);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
