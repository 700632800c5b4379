/*
 * Keeps a membership card state and fills it from a repository. Creating the view model subscribes
 * to the repository's data stream for the card id and starts a load. Each outcome becomes Loading,
 * Success or Fail in membershipCardsResponse. buildUiModel hands state-to-UI mapping to
 * MembershipCardUiModelFactory. The companion object finds the dependency component by searching
 * parent fragments, then the fragment host, then the activity, and reads the initial state from
 * the fragment.
 */
package com.galrotro.android.dayofevent.membershipcards

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.dayofevent.membershipcards.inject.MembershipCardHost
import com.galrotro.android.ui.ComponentProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.subscribeBy

public class MembershipCardViewModel @AssistedInject constructor(
  @Assisted initialState: MembershipCardState,
  val repository: MembershipCardsRepository,
  val schedulerFactory: RxSchedulerFactory2,
) : SgMvRxViewModel<MembershipCardState, MembershipCardUiModel>(initialState) {
  init {
    // Loading begins during construction, so membershipCardId must already be in the initial
    // state; a later change to that id is not picked up by this call.
    observeAndLoadData()
  }

  override fun buildUiModel(state: MembershipCardState): Async<MembershipCardUiModel> {
    return MembershipCardUiModelFactory.from(state)
  }

  /**
   * withState reads the state once, so both subscriptions are bound to the id present at that
   * moment.
   */
  fun observeAndLoadData() = withState { state ->
    // Set / subscribe to the repository data stream
    val eventId = state.membershipCardId.orEmpty()
    // A missing membershipCardId becomes an empty string, so both calls below still run with that
    // empty id.
    // Only loaded cards are published here: a load in progress or a failed load reaches the state
    // through loadData below.
    repository.observeData(eventId)
      .filter { it() != null }
      .observeOn(schedulerFactory.io())
      .subscribeBy(onNext = { setState { copy(membershipCardsResponse = Success(it()!!)) } }, onError = ::setErrorState)
      .disposeOnClear()

    // Load / refresh membership card data
    repository.loadData(eventId, null, false)
      .observeOn(schedulerFactory.api())
      .doOnSubscribe { setState { copy(membershipCardsResponse = Loading()) } }
      .subscribeBy(onError = ::setErrorState, onComplete = {})
      .disposeOnClear()
  }

  /**
   * Both streams report errors here, so a failure in either replaces any loaded or loading
   * response with Fail.
   */
  private fun setErrorState(throwable: Throwable) = setState {
    copy(membershipCardsResponse = Fail(throwable))
  }

  /**
   * Dagger supplies the repository and scheduler factory; callers pass only the initial state.
   */
  @AssistedFactory
  public interface Factory : SgMvRxViewModel.Factory<MembershipCardState, MembershipCardUiModel, MembershipCardViewModel> {
    override fun create(initialState: MembershipCardState): MembershipCardViewModel
  }

  public companion object : SgMvRxViewModelFactory<MembershipCardState, MembershipCardUiModel, MembershipCardViewModel, MembershipCardComponent, MembershipCardViewModel.Factory>(
    true,
    { viewModelContext ->
      if (viewModelContext is FragmentViewModelContext) {
        val fragment = viewModelContext.fragment
        var current: Fragment? = fragment
        var hostComponent: Any? = null
        // Walk up the parent fragments looking for a component that implements the host
        while (current != null) {
          // A fragment counts only if it is a ComponentProvider whose component is a
          // MembershipCardHost; the first match, nearest the starting fragment, wins.
          val candidate = (current as? ComponentProvider)?.component
          if (candidate is MembershipCardHost) {
            hostComponent = candidate
            break
          }
          current = current.parentFragment
        }
        // Unlike parent fragments, the host and activity fallbacks are taken without a type check,
        // so the cast below requires their component to be a MembershipCardHost.
        val component = hostComponent
          ?: (fragment.host as? ComponentProvider)?.component
          ?: (fragment.activity as? ComponentProvider)?.component
        // Throws IllegalArgumentException when no fragment, host or activity supplies a component.
        requireNotNull(component) {
          "Some containing object (Fragment parent(s) or Activity of $fragment must implement ${MembershipCardHost::class.simpleName}"
        }
        (component as MembershipCardHost).membershipCardComponent()
      } else {
        (viewModelContext.activity as MembershipCardHost).membershipCardComponent()
      }
    },
  ) {
    // For a non-fragment context both getters receive null for the fragment.
    override fun initialState(
      viewModelContext: ViewModelContext,
      injector: MembershipCardComponent,
    ): MembershipCardState = MembershipCardState(
      myTicketsCard = MembershipCardBottomSheetFragment.getMyTicketsCard(((viewModelContext as? FragmentViewModelContext)?.fragment)),
      membershipCardId = MembershipCardBottomSheetFragment.getMembershipCardId(((viewModelContext as? FragmentViewModelContext)?.fragment)),
    )
  }
}
