/*
 * Shows a membership card as a full-height bottom sheet whose content is an Epoxy list built from
 * MembershipCardViewModel state. Its arguments carry a card id and an optional MyTicketsCard,
 * which the companion helpers read back. MvRx calls invalidate on state changes, and render maps
 * the state through MembershipCardUiModelFactory and MembershipCardEpoxyTransformer into recycler
 * view models. The fragment itself listens for content clicks and error retries. Injection happens
 * in onCreate, so analytics and the redirector are ready before view work starts.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dayofevent.generic.content.GenericContentClickHandler
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.generic.content.navigation.ClickHandlerNavigatorImpl
import com.galrotro.android.dayofevent.membershipcards.databinding.SgFragmentMembershipCardBinding
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardErrorView
import com.galrotro.android.mvrx.SgMvRxBottomSheetDialogFragment
import com.galrotro.android.ui.R
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.utilities.BottomSheetDialogFragmentUtils
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.utilities.chrome.CustomTabsControllerImpl
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsCardDetailStyleType
import com.galrotro.java.tracker.TsmUserTicketsCardDetailShow
import javax.inject.Inject

class MembershipCardBottomSheetFragment :
    SgMvRxBottomSheetDialogFragment(),
    GenericContentEpoxyTransformer.Listener,
    MembershipCardErrorView.RetryListener {

    companion object {
        /**
         * The card is optional; a null card is still stored under ARG_CARD, so getMyTicketsCard
         * returns null for it.
         */
        fun newInstance(
            cardId: String,
            card: MyTicketsCard? = null
        ) = MembershipCardBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_CARD_ID to cardId,
                ARG_CARD to card
            )
        }

        /**
         * Both readers return null when the fragment, its arguments or the key is missing.
         */
        fun getMembershipCardId(fragment: Fragment?): String? =
            fragment?.arguments?.getString(ARG_CARD_ID)

        fun getMyTicketsCard(fragment: Fragment?): MyTicketsCard? =
            fragment?.arguments?.getParcelable(ARG_CARD)

        private const val ARG_CARD_ID = "card_id"
        private const val ARG_CARD = "card"
        private const val DURATION_ERROR_MESSAGE_MS = 4_000
    }

    @Inject
    lateinit var analytics: ActionTracker

    private lateinit var binding: SgFragmentMembershipCardBinding

    private val viewModel: MembershipCardViewModel by fragmentViewModel()

    private lateinit var authenticatedRedirector: AuthenticatedRedirector

    /**
     * Lazy because requireContext throws before attachment; the first onClick creates it.
     */
    val customTabsController: CustomTabsControllerImpl by lazy {
        CustomTabsControllerImpl(this, requireContext().applicationContext)
    }

    /**
     * Every context lookup, requireContext included, gets a wrapper themed with
     * SdkTheme.requireTheme(), so the inflated views and the dialog use the SDK theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads analytics.
        requireContext().getViewInjector().inject(this)
        // Uses the child fragment manager, so redirect fragments sit in this sheet's own fragment
        // hierarchy.
        authenticatedRedirector = MembershipCardAuthenticatedRedirector(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cloning the inflater with the themed context applies the SDK theme to the layout.
        binding = SgFragmentMembershipCardBinding.inflate(inflater.cloneInContext(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders once right away and tracks a detail-show event only if the state already holds a
        // MembershipCard response; Unknown or null tracks nothing, and later loads are not tracked
        // here.
        withState(viewModel) {
            render(state = it)

            when (val membershipResponse = it.membershipCardsResponse()) {
                is MembershipCardsResponse.MembershipCard -> analytics.track(
                    TsmUserTicketsCardDetailShow(
                        TsmEnumUserTicketsCardDetailStyleType.CARD_WITH_ADDITIONAL_NOTES,
                        membershipResponse.id,
                        membershipResponse.data.performerId
                    ).withDomainSlug(membershipResponse.data.domainSlug)
                )

                MembershipCardsResponse.Unknown -> {
                    // no-op
                }

                null -> {
                    // no-op
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            render(state = state)
        }
    }

    /**
     * Needs binding from onCreateView; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun render(state: MembershipCardState) {
        val transformedModels = MembershipCardUiModelFactory
            .from(state = state)
            .let {
                MembershipCardEpoxyTransformer.buildModels(
                    result = it,
                    contentListener = this,
                    errorRetryListener = this
                )
            }

        binding.recyclerView.setModels(transformedModels)
    }

    /**
     * Updates the layout params so the bottom sheet takes all of the screen.
     */
    override fun onStart() {
        super.onStart()
        BottomSheetDialogFragmentUtils.getBottomSheet(this).layoutParams.height = MATCH_PARENT
        // With collapsed skipped, dragging down hides the sheet instead of stopping at a peek
        // height.
        BottomSheetDialogFragmentUtils.getBehavior(this).skipCollapsed = true
    }

    /**
     * The reload changes state, which re-renders through invalidate.
     */
    override fun retry() {
        viewModel.observeAndLoadData()
    }

    /**
     * A new navigator is built for each click, and a null action is passed through unchanged; any
     * error the handler reports shows an unknown-error snackbar for DURATION_ERROR_MESSAGE_MS,
     * 4000 ms.
     */
    override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?) {
        GenericContentClickHandler.handleClick(
            fragment = this,
            navigator = ClickHandlerNavigatorImpl(customTabsController, authenticatedRedirector),
            data = action,
            onError = {
                ViewUtils.makeErrorSnackbar(
                    requireView(),
                    R.string.sg_error_unknown,
                    DURATION_ERROR_MESSAGE_MS
                ).show()
            }
        )
    }

    /**
     * Built with the themed context from getContext.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        GalroTroBottomSheetDialog(requireContext())
}
