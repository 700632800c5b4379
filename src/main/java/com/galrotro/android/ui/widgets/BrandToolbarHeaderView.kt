/*
 * Builds a header row in code: a navigation button, a weighted column with title and subtitle, and
 * two action buttons. Clicks go to a single Listener. setData applies texts, colors, navigation
 * visibility and toolbar height, and passes the accent color to the listener.
 * bindAppBarWithRecyclerView ties an app bar's lifted state to a list's scroll position for as
 * long as a lifecycle lasts.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.ui.R
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * A screen's branded header: navigation button, title and subtitle, and two action buttons. As a
 * toolbar it is one toolbar high; bound to an app bar and a list, the app bar lifts while the list is
 * scrolled away from its top.
 */
class BrandToolbarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    private val navigationButton = ImageButton(context)
    private val titleView = GalroTroTextView(context)
    private val subtitleView = GalroTroTextView(context)
    private val actionOneButton = ImageButton(context)
    private val actionTwoButton = ImageButton(context)
    /**
     * Null until setListener is called; clicks before then do nothing.
     */
    private var listener: Listener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        navigationButton.setImageResource(R.drawable.sg_ic_arrow_back_white_24dp)
        actionOneButton.setImageResource(R.drawable.sg_ic_chevron_right)
        // The second action starts hidden until setActionTwoVisibility shows it.
        actionTwoButton.visibility = GONE
        // A transparent background replaces the buttons' default one so only the icons show.
        listOf(navigationButton, actionOneButton, actionTwoButton).forEach { it.setBackgroundColor(0) }
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        addView(navigationButton)
        // Zero width with weight 1 gives the texts all the leftover width, pushing the action
        // buttons to the end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionOneButton)
        addView(actionTwoButton)
        // Each click reads listener at that moment, so a later setListener takes effect without
        // new click listeners.
        navigationButton.setOnClickListener { listener?.onClickNavigation() }
        actionOneButton.setOnClickListener { listener?.onClickActionOne() }
        actionTwoButton.setOnClickListener { listener?.onClickActionTwo() }
        // Layout previews skip injection, so resourcesHelper stays unset there.
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context, BrandToolbarHeaderViewInjector.COMPONENT_NAME) as BrandToolbarHeaderViewInjector)
                .inject(this)
        }
    }

    fun setData(
        titleText: String,
        subtitleText: String?,
        primaryColor: Int,
        accentColor: Int,
        hideNavigation: Boolean,
        isToolBar: Boolean,
    ) {
        titleView.text = titleText
        // The accent color goes to the texts, and the primary color tints the icons.
        titleView.setTextColor(accentColor)
        subtitleView.text = subtitleText
        subtitleView.setTextColor(accentColor)
        subtitleView.visibility = if (subtitleText.isNullOrEmpty()) GONE else VISIBLE
        val tint = ColorStateList.valueOf(primaryColor)
        listOf(navigationButton, actionOneButton, actionTwoButton).forEach { it.imageTintList = tint }
        navigationButton.visibility = if (hideNavigation) GONE else VISIBLE
        // Only toolbar mode gets the fixed toolbar height as a minimum; otherwise the content sets
        // the height.
        minimumHeight = if (isToolBar) resources.getDimensionPixelSize(R.dimen.brand_toolbar_height) else 0
        // Sent only to a listener already set, so setListener must come before setData for the
        // listener to receive the accent color.
        listener?.setAccentColor(accentColor)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setActionOneVisibility(show: Boolean) {
        actionOneButton.visibility = if (show) VISIBLE else GONE
    }

    fun setActionTwoVisibility(show: Boolean) {
        actionTwoButton.visibility = if (show) VISIBLE else GONE
    }

    /** Lifts [appBar] while [recycler] is not at its top, until [lifecycleOwner] is destroyed. */
    fun bindAppBarWithRecyclerView(appBar: AppBarLayout, recycler: RecyclerView, lifecycleOwner: LifecycleOwner) {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Lifted while there is content above the first shown row; RecyclerView also calls
                // onScrolled after layout, so the state follows content changes too.
                appBar.isLifted = recyclerView.canScrollVertically(-1)
            }
        }
        // Lift-on-scroll mode is switched on before listening starts.
        appBar.isLiftOnScroll = true
        recycler.addOnScrollListener(scrollListener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removing the listener on destroy keeps the list from holding the app bar and this
            // view past the owner's life.
            override fun onDestroy(owner: LifecycleOwner) = recycler.removeOnScrollListener(scrollListener)
        })
    }

    interface Listener {
        fun onClickNavigation()
        fun onClickActionOne()
        fun onClickActionTwo()
        fun setAccentColor(color: Int)
    }
}

interface BrandToolbarHeaderViewInjector {
    fun inject(brandToolbarHeaderView: BrandToolbarHeaderView)

    companion object {
        // The canonical name is the key used to look up the injecting component.
        @JvmField
        val COMPONENT_NAME: String = BrandToolbarHeaderViewInjector::class.java.canonicalName!!
    }
}
