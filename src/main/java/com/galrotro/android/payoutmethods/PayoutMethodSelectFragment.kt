/*
 * Lets the user pick a bank country and an account holder type, then hands the pick back to the
 * fragment beneath. Two radio groups write to the country and entityType fields as buttons are
 * clicked. Continue puts both enum names into a fragment result on parentFragmentManager and pops
 * the back stack. The companion's readers turn that result back into enums, so the writer and the
 * readers must use the same keys.
 */
package com.galrotro.android.payoutmethods

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.payout.view.R
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.utilities.datetime.BirthdayDates
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import javax.inject.Inject

/**
 * Picks the kind of payout method to add: the bank's country and who holds the account. The pick
 * goes back to [PayoutMethodFragment] as the fragment result [RESULT], which opens the entry.
 */
class PayoutMethodSelectFragment : BaseGalroTroFragment<Parcelable, PayoutMethodSelectFragment.Injector>() {

    interface Injector {
        fun inject(fragment: PayoutMethodSelectFragment)
    }

    @Inject lateinit var analytics: PayoutMethodUiAnalytics
    @Inject lateinit var imageLoader: SgImageLoader
    @Inject lateinit var birthdayDates: BirthdayDates

    /**
     * The starting picks, which are also the buttons checked when the view is first built. A
     * rebuilt view re-checks whatever was picked since then, because selected reads these fields.
     */
    private var country = PayoutCountry.USA
    private var entityType = PayoutMethodEntityType.INDIVIDUAL

    override fun generateFragmentComponent(activityComponent: Any?): Injector = activityComponent as Injector

    override fun injectSelf(fragmentComponent: Injector) = fragmentComponent.inject(this)

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Local builder for one radio group, with one RadioButton per value-and-label pair.
        // Generated ids let RadioGroup keep only one button checked, and each click hands its
        // value to onPick.
        fun <T> choices(options: List<Pair<T, Int>>, selected: T, onPick: (T) -> Unit) = RadioGroup(context).apply {
            options.forEach { (value, label) ->
                addView(RadioButton(context).apply {
                    id = View.generateViewId()
                    setText(label)
                    // The button whose value equals the current field starts checked.
                    isChecked = value == selected
                    setOnClickListener { onPick(value) }
                })
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.payout_methods_select_title) })
            addView(TextView(context).apply { setText(R.string.payout_methods_select_country) })
            // Only USA and CANADA are offered here, although PayoutCountry may hold more.
            addView(choices(listOf(PayoutCountry.USA to R.string.payout_methods_country_us, PayoutCountry.CANADA to R.string.payout_methods_country_ca), country) { country = it })
            addView(TextView(context).apply { setText(R.string.payout_methods_select_entity) })
            addView(choices(listOf(PayoutMethodEntityType.INDIVIDUAL to R.string.payout_entity_individual, PayoutMethodEntityType.BUSINESS to R.string.payout_entity_business), entityType) { entityType = it })
            addView(Button(context).apply {
                setText(R.string.payout_continue)
                setOnClickListener { pick() }
            })
        }
    }

    private fun pick() {
        // Enums travel by name, so CANADA and BUSINESS become "CANADA" and "BUSINESS", which
        // valueOf reads back. The result is set before the pop so that it is waiting when the list
        // fragment starts.
        parentFragmentManager.setFragmentResult(RESULT, bundleOf(KEY_COUNTRY to country.name, KEY_ENTITY_TYPE to entityType.name))
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val RESULT = "payout_method_select"
        private const val KEY_COUNTRY = "country"
        private const val KEY_ENTITY_TYPE = "entity_type"

        /**
         * Throws NullPointerException when the key is missing and IllegalArgumentException when
         * the name matches no constant, so only bundles written by pick() should be passed.
         */
        fun country(result: Bundle): PayoutCountry = PayoutCountry.valueOf(result.getString(KEY_COUNTRY)!!)

        /**
         * Same rules as country, for the entity type key.
         */
        fun entityType(result: Bundle): PayoutMethodEntityType = PayoutMethodEntityType.valueOf(result.getString(KEY_ENTITY_TYPE)!!)
    }
}
