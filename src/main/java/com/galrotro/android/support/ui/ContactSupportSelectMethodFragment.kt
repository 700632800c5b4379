/*
 * A fragment with two rows. One opens the support email through the injected navigator; the other
 * shows the category bottom sheet as a child fragment. The host found by findHost serves as the
 * injector and fills the navigator and tracker.
 */
package com.galrotro.android.support.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject

/** Offers the ways to reach support: write an email, or pick a help category. */
class ContactSupportSelectMethodFragment : BaseGalroTroFragment<Parcelable, ContactSupportSelectMethodFragment.Injector>() {

    @Inject
    lateinit var supportInfoNavigator: DelegatingSupportInfoNavigator

    @Inject
    lateinit var analytics: ActionTracker

    interface Injector {
        fun inject(fragment: ContactSupportSelectMethodFragment)
    }

    /**
     * The activity component argument is ignored; the host itself must implement Injector.
     */
    override fun generateFragmentComponent(activityComponent: Any?): Injector = findHost()

    override fun injectSelf(fragmentComponent: Injector) = fragmentComponent.inject(this)

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.support_info_default_email_action_email)
                // Opening the email is left entirely to the navigator.
                setOnClickListener { supportInfoNavigator.openEmail() }
            })
            addView(TextView(context).apply {
                setText(R.string.self_service)
                setOnClickListener {
                    // Shown in the child fragment manager with the class name as its tag, so the
                    // sheet lives and dies with this fragment. Every click creates a new sheet.
                    ContactSupportSelectCategoryFragment().show(childFragmentManager, ContactSupportSelectCategoryFragment::class.java.name)
                }
            })
        }
}

/**
 * Component and provider interfaces that a host can implement to supply injection for this
 * fragment.
 */
interface ContactSupportSelectMethodFragmentComponent {
    fun inject(fragment: ContactSupportSelectMethodFragment)
}

interface ContactSupportSelectMethodFragmentComponentProvider {
    fun newContactSupportSelectMethodFragmentComponent(): ContactSupportSelectMethodFragmentComponent
}
