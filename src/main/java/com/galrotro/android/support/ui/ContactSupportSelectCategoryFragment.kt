/*
 * A bottom sheet whose view model fetches the categories once when it is created; invalidate
 * rebuilds the list from each new state. A host implementing
 * ContactSupportSelectCategoryFragmentComponentProvider creates the component for injection, and
 * the view model factory asks the same kind of host for its own component. A loaded list becomes
 * one text row per category, a failure goes to the crash reporter, and while loading the sheet
 * stays empty.
 */
package com.galrotro.android.support.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.android.support.platform.SupportCategory
import javax.inject.Inject

/** Lists the help categories the API offers; picking one opens it through the support navigator. */
class ContactSupportSelectCategoryFragment : SgMvRxBottomSheetDialogFragment() {

    @Inject
    lateinit var supportInfoNavigator: DelegatingSupportInfoNavigator

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var rxSchedulerFactory: RxSchedulerFactory2

    @Inject
    lateinit var authController: AuthController

    /**
     * fragmentViewModel keeps this view model for this fragment across configuration changes.
     */
    private val viewModel: ViewModel by fragmentViewModel()

    /**
     * Set in onCreateView, then emptied and refilled on every invalidate.
     */
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are already set when the base
        // class's creation code runs.
        component().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }

    /**
     * MvRx calls this on each state change. The list is emptied first so rows never pile up across
     * calls.
     */
    override fun invalidate() = withState(viewModel) { state ->
        list.removeAllViews()
        // Success adds one row per category in API order, Fail is reported, and Loading or
        // Uninitialized leave the list empty.
        when (val categories = viewModel.buildUiModel(state)) {
            is Success -> categories().forEach { category ->
                list.addView(TextView(requireContext()).apply {
                    text = category.name
                    // The navigator decides how the category opens; this sheet is not dismissed.
                    setOnClickListener { supportInfoNavigator.openCategory(category) }
                })
            }
            is Fail -> crashReporter.failsafe(categories.error)
            else -> Unit
        }
    }

    /**
     * Each call asks the host for a new component.
     */
    private fun component(): ContactSupportSelectCategoryFragmentComponent =
        findHost<ContactSupportSelectCategoryFragmentComponentProvider>().newContactSupportSelectCategoryFragmentComponent()

    /**
     * Defaults to Uninitialized, but the factory's initialState starts it at Loading.
     */
    data class State(val categories: Async<List<SupportCategory>> = Uninitialized) : MvRxState

    class ViewModel(
        initialState: State,
        private val supportInfoApi: SupportInfoApi,
    ) : SgMvRxViewModel<State, List<SupportCategory>>(initialState) {

        init {
            // Loads during construction, so a new view model starts fetching without the fragment
            // asking.
            load()
        }

        /**
         * Maps each response category to a SupportWebview with its name and url. execute stores
         * Loading, then either Success with the list or Fail with the error.
         */
        fun load() {
            supportInfoApi.supportCategories()
                .map { response -> response.categories.map<SupportInfoApi.SupportCategoriesResponse.Category, SupportCategory> { SupportCategory.SupportWebview(it.name, it.url) } }
                .execute { copy(categories = it) }
        }

        override fun buildUiModel(state: State): Async<List<SupportCategory>> = state.categories

        interface Factory : SgMvRxViewModel.Factory<State, List<SupportCategory>, ViewModel> {
            override fun create(initialState: State): ViewModel
        }

        /**
         * Builds view models through the Factory of a component that the host of the view model
         * context creates.
         */
        companion object : SgMvRxViewModelFactory<State, List<SupportCategory>, ViewModel, ContactSupportSelectCategoryFragmentComponent, Factory>(
            true,
            { context -> context.requireHost<ContactSupportSelectCategoryFragmentComponentProvider>().newContactSupportSelectCategoryFragmentComponent() },
        ) {
            // Starting in Loading keeps the sheet empty until load() delivers a result.
            override fun initialState(viewModelContext: ViewModelContext, injector: ContactSupportSelectCategoryFragmentComponent): State =
                State(categories = Loading())
        }
    }
}
