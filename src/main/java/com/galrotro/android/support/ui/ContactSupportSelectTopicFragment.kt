/*
 * The topic step of the contact-support flow, built as a single TextView that shows the default
 * support title. It ignores the activity component and injects itself through the Injector that
 * findHost locates, so some parent fragment or the activity must provide one.
 */
package com.galrotro.android.support.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrotro.android.ui.BaseGalroTroFragment

/** The topic step of contacting support: a title above the contact methods. */
class ContactSupportSelectTopicFragment : BaseGalroTroFragment<Parcelable, ContactSupportSelectTopicFragment.Injector>() {

    interface Injector {
        fun inject(fragment: ContactSupportSelectTopicFragment)
    }

    override fun generateFragmentComponent(activityComponent: Any?): Injector = findHost()

    override fun injectSelf(fragmentComponent: Injector) = fragmentComponent.inject(this)

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.support_info_default_title) }
}
