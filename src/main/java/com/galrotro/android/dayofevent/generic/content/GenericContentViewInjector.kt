/*
 * Lists the generic content views that receive injection, and gives Context an extension that
 * casts the view component of that context to this interface.
 */
package com.galrotro.android.dayofevent.generic.content

import android.content.Context
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.generic.content.view.GenericContentButtonView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentHeadlineView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentKeylineView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelValueView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemNormalView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemTotalView
import com.galrotro.android.dayofevent.generic.content.view.GenericContentParagraphView

/** Injects the generic content views; the view component of their context implements it. */
interface GenericContentViewInjector {
    /**
     * One overload per view type; Kotlin picks the overload by the static type of the argument.
     */
    fun inject(view: GenericContentButtonView)
    fun inject(view: GenericContentHeadlineView)
    /**
     * Injecting GenericContentImageView fills its imageLoader through
     * GenericContentImageView_MembersInjector.
     */
    fun inject(genericContentImageView: GenericContentImageView)
    fun inject(view: GenericContentKeylineView)
    fun inject(view: GenericContentLabelValueView)
    fun inject(view: GenericContentLabelView)
    fun inject(view: GenericContentLineItemNormalView)
    fun inject(view: GenericContentLineItemTotalView)
    fun inject(view: GenericContentParagraphView)
}

/**
 * getViewComponent(this) must return an object that implements GenericContentViewInjector;
 * otherwise the cast throws a ClassCastException, and a null result throws as well.
 */
fun Context.getViewInjector(): GenericContentViewInjector = getViewComponent(this) as GenericContentViewInjector
