/*
 * Drives the history screen from TransactionsControllerImpl. onStart subscribes to its state
 * stream, every state reaches render on the main scheduler, and onStop disposes both
 * subscriptions. Views are found in onCreateCustomView and cleared in onDestroyView, and render
 * reaches them only through null-checked calls. A tap on the state text starts a one-off load
 * alongside the main stream, and both feed the same render.
 */
package com.galrotro.android.dayofevent.history

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.history.TransactionsControllerImpl.State
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponentProvider
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse.Transaction
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.HttpException

/**
 * The user's transaction history: signed out it offers the sign-in, otherwise it lists the
 * transactions; tapping the empty or error text loads them again. A rejected session signs the user out.
 */
class TransactionsFragment : BaseGalroTroFragment<Parcelable, TransactionsFragmentComponent>() {

    @Inject
    lateinit var authController: AuthController
    @Inject
    lateinit var logoutController: AuthLogoutController
    @Inject
    lateinit var marketsController: MarketsController
    @Inject
    lateinit var rxSchedulerFactory: RxSchedulerFactory2
    @Inject
    lateinit var transactionsController: TransactionsControllerImpl
    @Inject
    lateinit var router: TransactionsFragmentRouter
    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * One adapter lives as long as the fragment, so its rows survive a destroyed and recreated
     * view.
     */
    private val adapter = TransactionsAdapter()
    /**
     * The state stream started in onStart. subscribe replaces it and onStop disposes it.
     */
    private var subscription: Disposable? = null
    /**
     * The latest tap-triggered load. A new tap disposes the previous one first, so at most one
     * retry is in flight.
     */
    private var retrySubscription: Disposable? = null
    private var recycler: RecyclerView? = null
    private var stateText: TextView? = null
    private var signIn: View? = null

    override fun generateFragmentComponent(activityComponent: Any?): TransactionsFragmentComponent =
        (activityComponent as TransactionsFragmentComponentProvider).transactionsFragmentComponent

    override fun injectSelf(fragmentComponent: TransactionsFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sg_fragment_transactions, container, false)
        recycler = view.findViewById<RecyclerView>(R.id.recycler_transactions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TransactionsFragment.adapter
        }
        stateText = view.findViewById<TextView>(R.id.state_text).apply {
            setOnClickListener {
                // The retry calls load directly, without the sign-in and connectivity checks of
                // transactions(), and renders on the main scheduler like the main stream.
                retrySubscription?.dispose()
                retrySubscription = transactionsController.load().observeOn(rxSchedulerFactory.main())
                    .subscribe(::render, crashReporter::failsafe)
            }
        }
        signIn = view.findViewById<View>(R.id.galrotro_sign_in).apply {
            setOnClickListener { router.routeToLogin(requireActivity()) }
        }
        return view
    }

    /**
     * Subscribing here and disposing in onStop restarts the whole state stream each time the
     * screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        subscribe(transactionsController.transactions())
    }

    override fun onStop() {
        // Both subscriptions are disposed before super.onStop, so nothing is rendered while the
        // fragment is stopped.
        subscription?.dispose()
        retrySubscription?.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the views makes any later render skip them instead of touching a destroyed
        // layout.
        recycler = null
        stateText = null
        signIn = null
        super.onDestroyView()
    }

    private fun subscribe(states: Observable<State>) {
        // Disposing first keeps a second call from leaving two streams rendering into the same
        // views.
        subscription?.dispose()
        subscription = states.observeOn(rxSchedulerFactory.main()).subscribe(::render, crashReporter::failsafe)
    }

    /**
     * Every state sets all three views. Example: Loaded with three rows shows only the list, and
     * Loaded with no rows shows the empty header. Offline and Failed show the error text, which is
     * also the tap target for a retry. Loading and LoggedOut hide both the text and the list.
     */
    private fun render(state: State) {
        signIn?.visibility = if (state is State.LoggedOut) View.VISIBLE else View.GONE
        val message = when (state) {
            is State.Loaded -> if (state.transactions.isEmpty()) R.string.sg_empty_transactions_header else null
            is State.Offline, is State.Failed -> R.string.sg_error_loading_transactions
            else -> null
        }
        stateText?.visibility = if (message != null) View.VISIBLE else View.GONE
        message?.let { stateText?.setText(it) }
        // Loaded replaces the rows and LoggedOut clears them. Loading, Offline and Failed keep the
        // old rows, only hidden.
        if (state is State.Loaded) adapter.submit(state.transactions)
        if (state is State.LoggedOut) adapter.submit(emptyList())
        recycler?.visibility = if (state is State.Loaded && state.transactions.isNotEmpty()) View.VISIBLE else View.GONE
        if (state is State.Failed) {
            // A 401 response triggers logOut(false) instead of a crash report. Every other failure
            // is reported, including errors that are not HTTP errors. Offline is never reported
            // because it is not a Failed state.
            if ((state.error as? HttpException)?.code() == HTTP_UNAUTHORIZED) {
                logoutController.logOut(false)
            } else {
                crashReporter.failsafe(state.error)
            }
        }
    }

    /**
     * Each submit rebinds every row through notifyDataSetChanged. There is a single view type, and
     * rows are not diffed.
     */
    private class TransactionsAdapter : RecyclerView.Adapter<ViewHolderHistory>() {
        private var items: List<Transaction> = emptyList()

        fun submit(transactions: List<Transaction>) {
            items = transactions
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHistory =
            ViewHolderHistory(LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_default, parent, false))

        override fun onBindViewHolder(holder: ViewHolderHistory, position: Int) {
            val transaction = items[position]
            holder.itemView.findViewById<TextView>(R.id.text_title).text = transaction.title
            holder.itemView.findViewById<TextView>(R.id.text_order_number).text = transaction.orderNumber
        }

        override fun getItemCount(): Int = items.size
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
