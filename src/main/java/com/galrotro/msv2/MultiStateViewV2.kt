package com.galrotro.msv2

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Suppress("TooManyFunctions")
open class MultiStateViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface ViewHolder {
        val id: Int
        val view: View?
        fun getOrInflateView(layoutInflater: LayoutInflater, parent: ViewGroup): View?

        /** Fire the onBeforeShown() callback if the View is inflated */
        fun onBeforeShown()

        /** Fire the onAfterHidden() callback if the View is inflated */
        fun onAfterHidden()
    }

    /**
     * Listener interface allowing you to add side effects anywhere within the View lifecycle. Methods default to 'no-op'
     * so only override the methods you need
     */
    abstract class ViewListener<ViewType : View> {
        /**
         * Fired after the View is inflated. When using MultiStateView the View is only inflated the first time it is
         * needed. If your View needs initialization you can do it here
         */
        open fun onInflated(view: ViewType) {}

        /**
         * Fired before the View is shown on the screen. This is especially useful when showing the same state multiple
         * times in the same session and wanting to set View state as necessary
         */
        open fun onBeforeShown(view: ViewType) {}

        /**
         * Fired after the View is hidden from the screen. This is especially useful when showing the same state multiple
         * times in the same session and wanting to clear View state as necessary
         */
        open fun onAfterHidden(view: ViewType) {}
    }

    /**
     * Same as ViewListener but specifically for ViewBindings
     */
    abstract class ViewBindingListener<ViewBindingType : ViewBinding> {
        open fun onInflated(binding: ViewBindingType) {}
        open fun onBeforeShown(binding: ViewBindingType) {}
        open fun onAfterHidden(binding: ViewBindingType) {}
    }

    interface ResetToContentListener {
        /**
         * Optionally implement this if you need to change state of the newly brought back content view after
         * [resetToContent] was called (e.g. add back any removed padding etc).
         */
        fun onResetToContent(contentView: View?) {}
    }

    private abstract class InternalViewHolder<ViewType : View>(
        override val id: Int,
        val listener: ViewListener<in ViewType>?,
    ) : ViewHolder {
        override var view: ViewType? = null
        private var disposable: Disposable? = null

        /**
         * Inflates the View; a LayoutInflater and the View's parent ViewGroup are given to pass to the LayoutInflater
         * if necessary
         */
        abstract fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewType

        /**
         * Inflates the View if necessary and returns it, returns the existing View if already inflated
         */
        override fun getOrInflateView(layoutInflater: LayoutInflater, parent: ViewGroup): ViewType {
            // A view that is already there, whether from a preload or an earlier call, is reused,
            // so onInflated fires at most once per holder.
            view?.let {
                return it
            }

            // Dispose preload
            disposable?.dispose()

            val viewValue = inflate(layoutInflater, parent)
            view = viewValue
            listener?.onInflated(viewValue)
            return viewValue
        }

        /**
         * Inflate the View off main thread for smoother transitions, the subscription is disposed when the
         * View is eventually inflated via `getOrInflateView`. The callback will always be run on main
         */
        fun inflateInBackground(layoutInflater: LayoutInflater, parent: ViewGroup) {
            if (disposable != null) {
                return
            }
            // A second call while a preload is pending or done is ignored. The result is applied
            // on main with alpha 0 and INVISIBLE so the view, once attached, starts hidden until
            // transitionTo makes it visible and opaque.
            disposable = Single
                .fromCallable { inflate(layoutInflater, parent) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.alpha = 0.toFloat()
                    it.visibility = View.INVISIBLE
                    view = it
                    listener?.onInflated(it)
                }) {
                    // On failure disposable stays set, so a later warm-up call on this holder will
                    // not try again; getOrInflateView will still inflate on demand.
                    logError()
                }
        }

        open fun logError() {
            logger?.invoke("Unable to inflate view")
        }

        /** Fire the onBeforeShown callback if the View is inflated */
        override fun onBeforeShown() {
            view?.let { viewValue -> listener?.onBeforeShown(viewValue) }
        }

        /** Fire the onAfterHidden callback if the View is inflated */
        override fun onAfterHidden() {
            view?.let { viewValue -> listener?.onAfterHidden(viewValue) }
        }
    }

    /**
     * Holder for Views that are inflated from LayoutResources
     */
    private class ResourceViewHolder<ViewType : View>(
        override val id: Int,
        listener: ViewListener<in ViewType>? = null,
    ) : InternalViewHolder<ViewType>(id, listener) {

        /**
         * attachToRoot is false: the parent only supplies layout params, and transitionTo adds the
         * view itself.
         */
        override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewType {
            @Suppress("UNCHECKED_CAST")
            return layoutInflater.inflate(id, parent, false) as ViewType
        }

        override fun logError() {
            logger?.invoke("MSV2 unable to inflate view of resource ID $id")
        }
    }

    private class CustomViewHolder<ViewType: View>(
        override val id: Int,
        private val viewFactory: () -> ViewType,
        listener: ViewListener<in ViewType>? = null,
    ) : InternalViewHolder<ViewType>(id, listener) {
        override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewType {
            return viewFactory()
        }
    }

    private class ViewBindingViewHolder<ViewBindingType : ViewBinding>(
        override val id: Int,
        private val viewBindingFactory: (LayoutInflater, ViewGroup) -> ViewBindingType,
        private val viewBindingListener: ViewBindingListener<in ViewBindingType>?,
    ) : ViewHolder {
        override val view: View?
            get() = viewBinding?.root
        private var viewBinding: ViewBindingType? = null
        private var disposable: Disposable? = null

        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBindingType {
            return viewBindingFactory(layoutInflater, parent)
        }

        override fun getOrInflateView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
            // The binding, not the root view, is cached, so the listener always gets the same
            // binding instance.
            viewBinding?.let {
                return it.root
            }

            // Dispose preload
            disposable?.dispose()

            val viewValue = inflate(layoutInflater, parent)
            viewBinding = viewValue
            viewBindingListener?.onInflated(viewValue)
            return viewValue.root
        }

        fun inflateInBackground(layoutInflater: LayoutInflater, parent: ViewGroup) {
            if (disposable != null) {
                return
            }
            // Same rule as the View holder: one preload per holder, and the root starts
            // transparent and INVISIBLE until it is shown.
            disposable = Single
                .fromCallable { inflate(layoutInflater, parent) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.root.alpha = 0.toFloat()
                    it.root.visibility = View.INVISIBLE
                    viewBinding = it
                    viewBindingListener?.onInflated(it)
                }) {
                    viewBindingInflateFailure(it)
                }
        }

        /** Fire the onBeforeShown callback if the binding is inflated */
        override fun onBeforeShown() {
            viewBinding?.let { viewValue -> viewBindingListener?.onBeforeShown(viewValue) }
        }

        /** Fire the onAfterHidden callback if the binding is inflated */
        override fun onAfterHidden() {
            viewBinding?.let { viewValue -> viewBindingListener?.onAfterHidden(viewValue) }
        }
    }

    private var contentView: View? = null

    var isShowingContent: Boolean = false
    var resetToContentListener: ResetToContentListener? = null

    // make a map of layout->view - for easy access later
    private val viewCache = HashMap<String, ViewHolder>()

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val viewAtFrontLayoutResIdRelay = BehaviorRelay.create<Int>()
    private val currentLayoutResId: Int?
        get() {
            // This stays null until a view with a registered holder has been brought to the front.
            return viewAtFrontLayoutResIdRelay.value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only one XML child is allowed; it becomes the content view, and every other child is
        // added at run time from the cache.
        if (childCount > 1) {
            throw InflateException("this view does not support more than one child")
        }

        // the content view - if set is the component that will be shown by default
        contentView = if (childCount == 1) getChildAt(0) else null
    }

    fun warmUp(vararg layoutIds: Int) {
        layoutIds.forEach { warmUp<View>(it, null) }
    }

    fun warmUp(layoutId: Int) {
        warmUp<View>(layoutId, null)
    }

    fun warmUp(id: Int, viewFactory: () -> View) {
        warmUp(id, viewFactory, null)
    }

    /**
     * Register a ViewBinding-inflated View and begin inflating it on a background thread
     *
     * @param layoutId the ID to register the binding under
     * @param listener an optional Listener for lifecycle events `onInflated`, `onBeforeShown` and `onAfterHidden`
     * @param viewBindingFactory creates the binding from a LayoutInflater and the parent ViewGroup
     */
    fun <ViewBindingType : ViewBinding> warmUp(
        layoutId: Int,
        listener: ViewBindingListener<in ViewBindingType>? = null,
        viewBindingFactory: (LayoutInflater, ViewGroup) -> ViewBindingType,
    ) {
        // Keys are stored as strings, so an Int layout id and the custom String id with the same
        // digits refer to the same entry.
        val key = layoutId.toString()
        val viewHolder = ViewBindingViewHolder(layoutId, viewBindingFactory, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        // Registering an id again replaces its holder; a view from the old holder stays attached
        // but no longer gets lifecycle callbacks.
        viewCache[key] = viewHolder
    }

    /**
     *
     * Register a custom View and begin creating it on a background thread
     *
     * @param layoutId the View ID to register
     * @param viewFactory creates the View
     * @param listener an optional Listener for lifecycle events `onInflated`, `onBeforeShown` and `onAfterHidden`
     */
    fun <ViewType : View> warmUp(layoutId: Int, viewFactory: () -> ViewType, listener: ViewListener<in ViewType>?) {
        val key = layoutId.toString()
        val viewHolder = CustomViewHolder(layoutId, viewFactory, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        viewCache[key] = viewHolder
    }

    /**
     * Register a LayoutRes to a View callback. If the View is not yet inflated, we begin inflating it on a background
     * thread to avoid UI pauses
     *
     * @param layoutId is the layout resource (R.layout.my_layout)
     * @param listener an optional Listener for lifecycle events `onInflated`, `onBeforeShown` and `onAfterHidden`
     */
    fun <ViewType : View> warmUp(layoutId: Int, listener: ViewListener<in ViewType>? = null) {
        val key = layoutId.toString()
        val viewHolder = ResourceViewHolder(layoutId, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        viewCache[key] = viewHolder
    }

    /**
     * Returns the View registered to a given ID or LayoutRes, or null if nothing is registered or it is not yet
     * inflated
     *
     * @param layoutId an ID or LayoutRes registered via [warmUp]
     */
    fun getView(layoutId: Int): View? {
        return getCustomView<View>(layoutId)
    }

    /**
     * Returns the View registered to a given ID or LayoutRes, or null if nothing is registered or it is not yet
     * inflated
     *
     * @param layoutId an ID or LayoutRes registered via [warmUp]
     */
    fun <ViewType> getCustomView(layoutId: Int): View? {
        val view = viewCache[layoutId.toString()]
            ?: return null

        return view.view
    }

    /**
     * Inflates the View registered to a given custom ID if needed. Throws if nothing is registered to that ID
     */
    fun <ViewType : View> getCustomView(id: String) {
        val viewHolder = viewCache[id]
            ?: throw IllegalStateException(
                "getCustomView() was called for custom ID $id which has not been registered",
            )
        // The result is discarded; this only forces the inflate on the calling thread.
        viewHolder.getOrInflateView(layoutInflater, this)
    }

    /**
     * Returns the View for a layout resource, registering it and inflating it on the calling thread if needed
     */
    @JvmOverloads
    fun <ViewType : View> getOrInflateView(layoutId: Int, listener: ViewListener<in ViewType>? = null): ViewType {
        val key = layoutId.toString()
        var viewHolder = viewCache[key]

        // A holder that is already present is reused even if it was registered with a different
        // listener, so the listener passed in this call is then ignored.
        if (viewHolder == null) {
            // Construct the ResourceViewHolder and add to the cache
            viewHolder = ResourceViewHolder<ViewType>(layoutId, listener)
            viewCache[key] = viewHolder
        }

        // The cast is unchecked; a mismatched ViewType fails only where the caller uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return viewHolder.getOrInflateView(layoutInflater, this) as ViewType
    }

    val viewOnTop: View?
        get() {
            // Children are scanned from the last, which is the topmost drawn, down to the first.
            return (childCount - 1 downTo 0).map { getChildAt(it) }
                .firstOrNull { it.visibility == View.VISIBLE }
        }

    /**
     * Fires the onBeforeShown callback again for the given layouts, if they are registered and inflated
     */
    fun rebind(vararg layoutIds: Int) {
        // The callback fires only for ids that are registered and already inflated; an unknown id
        // is skipped without error.
        layoutIds.map { it.toString() }.map { viewCache[it] }.forEach { it?.onBeforeShown() }
    }

    /**
     * This method will automatically transition the new layouts in, inflating them if needed
     *
     * @param layoutIds the layout IDs to display
     */
    fun transitionTo(vararg layoutIds: Int) {
        transitionTo(false, MsvBaseTransition(), *layoutIds)
    }

    /**
     * Transitions to layout resource ids, inflating them if needed
     *
     * @param showContent simultaneously show the underlying content view along with the current selection
     * @param layoutIds the layout IDs to display
     */
    fun transitionTo(showContent: Boolean = false, vararg layoutIds: Int) {
        transitionTo(showContent, MsvBaseTransition(), *layoutIds)
    }

    /**
     * Transitions to registered custom ids
     *
     * @param showContent simultaneously show the underlying content view along with the current selection
     * @param ids the registered custom IDs to display
     */
    fun transitionTo(showContent: Boolean = false, vararg ids: String) {
        transitionTo(showContent, MsvBaseTransition(), *ids)
    }

    /**
     * This method will automatically transition the new layout in. The layout must be an already registered view.
     *
     * @param ids the registered custom IDs to display
     */
    fun transitionTo(vararg ids: String) {
        transitionTo(MsvBaseTransition(), *ids)
    }

    /**
     * Transitions to layout resource ids using the given transition
     *
     * @param layoutIds the layout IDs to display
     */
    fun transitionTo(transition: MsvBaseTransition, vararg layoutIds: Int) {
        transitionTo(false, transition, *layoutIds)
    }

    /**
     * Transitions to layout resource ids using the given transition, inflating them if needed
     *
     * @param showContent simultaneously show the underlying content view along with the current selection
     * @param transition the transition to use
     * @param layoutIds the layout IDs to display
     */
    fun transitionTo(showContent: Boolean = false, transition: MsvBaseTransition, vararg layoutIds: Int) {
        transitionTo(
            showContent,
            transition,
            *layoutIds.map { getOrInflateView<View>(it) }.toTypedArray<View?>(),
        )
    }

    /**
     * Transitions to registered custom ids using the given transition
     *
     * @param ids the registered custom IDs to display
     */
    fun transitionTo(transition: MsvBaseTransition?, vararg ids: String) {
        this.transitionTo(false, transition, *ids)
    }

    /**
     * Transitions to registered custom ids using the given transition. Throws if an ID has not been registered
     *
     * @param showContent simultaneously show the underlying content view along with the current transition
     * @param transition the transition to use
     * @param ids the registered custom IDs to display
     */
    fun transitionTo(
        showContent: Boolean = false,
        transition: MsvBaseTransition?,
        vararg ids: String,
    ) {
        transitionTo(
            showContent = showContent,
            transition,
            *ids.map {
                (
                    viewCache[it]
                        ?: throw IllegalStateException(
                            "transitionTo() was called for custom ID $it " +
                                "which has not been registered",
                        )
                    ).getOrInflateView(layoutInflater, this@MultiStateViewV2)
            }.toTypedArray(),
        )
    }

    /**
     * Sets all managed views to fully transparent
     */
    fun clear() {
        // With only null requested, every child is faded and nothing is brought to the front.
        transitionTo(null as View?)
    }

    /**
     * Sets the view back to the Content View
     */
    fun resetToContent() {
        // Nothing is shown if there is no content view; the listener is still called with null.
        transitionTo(contentView)
        // The listener runs after the transition is set up, so it sees the content view already at
        // the front.
        resetToContentListener?.onResetToContent(contentView)
        isShowingContent = true
    }

    fun viewBroughtToFront(): Observable<Int> {
        // A BehaviorRelay replays the last id to each new subscriber.
        return viewAtFrontLayoutResIdRelay
    }

    fun currentLayoutResId(): Int? {
        return currentLayoutResId
    }

    private fun transitionTo(vararg views: View?) {
        transitionTo(false, MsvBaseTransition(), *views)
    }

    /**
     * Brings the given views to the front, fading out all other children. Each view brought to front is reported
     * via [viewBroughtToFront]
     *
     * @param showContent simultaneously show the underlying content view along with the given views
     * @param transition an optional transition whose listeners fire the holders' lifecycle callbacks
     * @param views the views to display
     */
    private fun transitionTo(
        showContent: Boolean = false,
        transition: MsvBaseTransition?,
        vararg views: View?
    ) {
        // This is written before any view changes, so it reflects the requested state even if an
        // inflate below throws.
        this.isShowingContent = showContent

        transition?.apply {
            setListeners(
                onTransitionStarted = {
                    viewCache.values.find { viewHolder ->
                        viewHolder.view == it
                    }?.onBeforeShown()
                },
                onTransitionFinished = {
                    viewCache.values.find { viewHolder ->
                        viewHolder.view == it
                    }?.onAfterHidden()
                }
            )
        }

        // Ending running transitions first keeps a fast second call from animating on top of a
        // half-finished one; the delayed transition then captures the alpha changes made below.
        TransitionManager.endTransitions(this)
        TransitionManager.beginDelayedTransition(this, transition)

        // A set drops duplicate views and lets null sit in it; with showContent and no content
        // view, null is added and later removed by filterNotNull.
        val viewSet = views.toMutableSet()
        if (showContent) {
            viewSet.add(contentView)
        }

        // Views not requested are faded to alpha 0 but stay attached and keep their visibility, so
        // viewOnTop may still return a faded view that is VISIBLE.
        children.filterNot { it in viewSet }.forEach {
            it.alpha = 0f
        }

        viewSet
            .filterNotNull()
            .forEach {
                // Views are attached lazily: a view from a holder joins the hierarchy the first
                // time it is shown, and onBeforeShown fires only on that first attach here; on
                // later shows it comes from the transition's start listener.
                if (indexOfChild(it) == -1) {
                    viewCache.values.find { viewHolder -> viewHolder.view == it }?.onBeforeShown()
                    // Index 0 puts the new child at the back before bringToFront moves it forward,
                    // so it never briefly covers the other children at the default top position.
                    addView(it, 0)
                }
                bringChildToFront(it)
                passToRelay(it)
                it.visibility = View.VISIBLE
                it.alpha = 1f
            }
    }

    /**
     * The holder lookup runs on the computation scheduler and the id is delivered on main. A view
     * with no holder, such as the content view, makes the callable return null, which RxJava
     * treats as an error that the empty handler swallows, so nothing is sent to the relay.
     */
    private fun passToRelay(view: View) {
        Single
            .fromCallable<ViewHolder> { viewCache.values.find { view == it.view } }
            .flatMap { Single.just(it.id) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewAtFrontLayoutResIdRelay.accept(it)
            }, {
                // no-op
            })
    }

    companion object {
        private const val TAG = "MultiStateViewV2"

        @JvmField
        var logger: ((String) -> Unit)? = null
    }
}

internal fun viewBindingInflateFailure(it: Throwable?) {
    MultiStateViewV2.logger?.invoke("Unable to inflate viewBinding ${it.toString()}")
}
