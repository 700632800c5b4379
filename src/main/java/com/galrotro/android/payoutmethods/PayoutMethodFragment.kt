/*
 * Shows the signed-in user's payout methods in a list built in code, and opens the payout entry
 * either to edit one of them or to add a new one. Once the view exists, the store's method list is
 * bound to the screen while a refresh runs. The row container lives only from onCreateCustomView
 * to onDestroyView, and every drawing method returns early outside that window. Adding replaces
 * this fragment with PayoutMethodSelectFragment; its result, delivered through the parent fragment
 * manager, opens the entry for a new method.
 */
package com.galrotro.android.payoutmethods

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import arrow.core.Option
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.payout.view.R
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The signed-in user's saved payout methods. Each can be edited in the payout method entry; a new
 * one is added through [PayoutMethodSelectFragment]. A session the API refuses is logged out.
 */
class PayoutMethodFragment : BaseGalroTroFragment<Parcelable, PayoutMethodFragment.Injector>() {

    interface Injector {
        fun inject(fragment: PayoutMethodFragment)
    }

    @Inject lateinit var rxPayoutMethodStore: RxPayoutMethodStore
    @Inject lateinit var rxBinder: RxBinder2
    @Inject lateinit var authController: AuthController
    @Inject lateinit var authLogoutController: AuthLogoutController
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var payoutMethodUiAnalytics: PayoutMethodUiAnalytics
    @Inject lateinit var analytics: ActionTracker

    /**
     * Container of the rows; null whenever no view exists, which is how show and showStatus know
     * to do nothing.
     */
    private var list: LinearLayout? = null

    override fun generateFragmentComponent(activityComponent: Any?): Injector = activityComponent as Injector

    override fun injectSelf(fragmentComponent: Injector) = fragmentComponent.inject(this)

    /**
     * Stacks a title, the row container and an add button; only the container is kept, since rows
     * are redrawn into it.
     */
    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val methods = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list = methods
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.payout_methods_title) })
            addView(methods)
            addView(Button(context).apply {
                setText(R.string.payout_methods_add)
                setOnClickListener { addPayoutMethod() }
            })
        }
    }

    override fun onCreate() {
        // The listener is tied to this fragment's lifecycle, so the select screen's result arrives
        // once this fragment is back. It then opens the entry for a new method with no funding
        // type.
        parentFragmentManager.setFragmentResultListener(PayoutMethodSelectFragment.RESULT, this) { _, result ->
            openEntry(PayoutMethodSelectFragment.country(result), PayoutMethodSelectFragment.entityType(result), null, isEditing = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The store emits an Option, empty while nothing is known and then the list; each emission
        // redraws the rows.
        rxBinder.bind(rxPayoutMethodStore.payoutMethods()) { show(it) }
        // Success maps to true and any error to false via handleError, so every failed refresh
        // shows the failure status, and a 401 also logs out. That status replaces the rows until
        // the store emits again.
        rxBinder.bind(
            rxPayoutMethodStore.refresh()
                .map { true }
                .onErrorReturn { handleError(it) }
                .toObservable()
        ) { loaded -> if (!loaded) showStatus(R.string.payout_methods_failed) }
    }

    override fun onDestroyView() {
        // Unbinding keeps the two subscriptions from being bound a second time by the next
        // onViewCreated; clearing list makes show and showStatus ignore the destroyed view.
        rxBinder.unbindAll()
        list = null
        super.onDestroyView()
    }

    private fun show(methods: Option<List<PayoutMethod>>) {
        val list = list ?: return
        list.removeAllViews()
        // There are three cases. An empty Option shows the loading text and an empty list shows
        // the empty text. Two methods give two rows, each with its last four digits and an edit
        // button.
        val known = methods.orNull() ?: return showStatus(R.string.payout_methods_loading)
        if (known.isEmpty()) return showStatus(R.string.payout_methods_empty)
        known.forEach { method ->
            list.addView(LinearLayout(list.context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply {
                    // A missing last four fills the bank label with an empty string.
                    text = getString(R.string.payout_methods_bank, method.accountNumberLast4.orEmpty())
                })
                addView(Button(context).apply {
                    setText(R.string.payout_methods_edit)
                    setOnClickListener { editPayoutMethod(method) }
                })
            })
        }
    }

    private fun showStatus(text: Int) {
        val list = list ?: return
        list.removeAllViews()
        list.addView(TextView(list.context).apply { setText(text) })
    }

    /** Opens the entry on the method's bank and its holder, as a replacement of that method. */
    private fun editPayoutMethod(method: PayoutMethod) {
        // A country code that PayoutCountry cannot resolve falls back to USA, and a missing holder
        // type falls back to INDIVIDUAL, so the entry always opens. The method's funding type goes
        // on as the local payout type.
        val country = PayoutCountry.fromCountryCode(method.country) ?: PayoutCountry.USA
        openEntry(country, method.entityType ?: PayoutMethodEntityType.INDIVIDUAL, method.fundingType, isEditing = true)
    }

    /** The entry asks for every detail, since no sale reported which ones are outstanding. */
    private fun openEntry(
        country: PayoutCountry,
        entityType: PayoutMethodEntityType,
        fundingType: PayoutMethodFundingType?,
        isEditing: Boolean,
    ) {
        // Every supported bank country is offered; the origin is settings, not onboarding, both
        // when adding and when editing.
        navigator.navigate(
            PayoutNavDestination(
                PayoutNavDestination.Args(
                    countries = PayoutBankSupportedCountry.entries,
                    countryCode = country,
                    entityType = entityType,
                    isEditing = isEditing,
                    isFromOnboarding = false,
                    outstandingRequirements = null,
                    origin = PayoutUiOrigin.SETTINGS,
                    localPayoutType = fundingType,
                )
            )
        )
    }

    private fun addPayoutMethod() {
        // Replaces this fragment in its own container and goes on the back stack, so back returns
        // to this list.
        parentFragmentManager.beginTransaction()
            .replace(id, PayoutMethodSelectFragment())
            .addToBackStack(null)
            .commit()
    }

    /** A session the API refuses is logged out. Gives false. */
    private fun handleError(error: Throwable): Boolean {
        // Logs out only for an HTTP 401 while still logged in, so a repeated 401 after logout does
        // nothing more; other errors only yield false.
        if (error is HttpException && error.code() == 401 && authController.isLoggedIn()) authLogoutController.logOut(false)
        return false
    }
}
