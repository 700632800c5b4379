/*
 * Base RecyclerView holder for card items whose root view is an AnalyticsReportingCardView.
 * Construction wires up analytics reporting, makes the card transparent with zero elevation, and
 * creates one ImageView that is reused for background images. updateStyling and
 * updateInnerViewElevation choose between a plain bordered background and a background image based
 * on the Style. updateStyling then pushes nine text and tint colors to open hooks, which do
 * nothing here and are meant for subclasses to override. Subclasses implement bind to fill their
 * views from a ShadowCard.
 */
package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.nba.mobile.analytics.cardsredesign.RedesignAnalyticsManager
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView
import com.belravel.nba.mobileapp.R

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Null when the layout has no card_parent_container; every use below goes through a null check.
   */
  val container: ViewGroup?
  val context: Context
  val inflater: LayoutInflater
  val cardView: AnalyticsReportingCardView
  val bgCardImage: ImageView
  init {
    // Throws ClassCastException if the item view is not an AnalyticsReportingCardView.
    this.cardView = itemView as AnalyticsReportingCardView
    this.container = itemView.findViewById(R.id.card_parent_container)
    this.context = itemView.context
    this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    this.cardView.setRedesignAnalyticsReporter(RedesignAnalyticsManager)
    bgCardImage = ImageView(context)
    // The card itself stays transparent; the visible fill and border come from drawables set on
    // the container.
    updateBackground(Color.TRANSPARENT)
    cardView.elevation = 0f
  }

  open val isCardHasData: Boolean
    get() = true

  /**
   * View click action to be updated in itemview.
   *
   * @param onClickAction click action for entire card.
   */
  fun setCardOnClickAction(onClickAction: View.OnClickListener?) {
    if (itemView is AnalyticsReportingCardView) {
      cardView.addOnClickAction(onClickAction)
    }
  }

  fun setAnalyticsAttributes(major: String?, minor: String?, typeMinor: String?) {
    cardView.major = major
    cardView.minor = minor
    cardView.typeMinor = typeMinor
    cardView.isRedesignCard = true
  }

  fun updateBackground(color: Int) {
    cardView.setCardBackgroundColor(color)
  }

  open fun onAttachedToWindow() {
  }

  open fun onDetachedFromWindow() {
  }

  open fun updateCardPrimaryTextColor(color: Int) {
  }

  open fun updateCardSecondaryTextColor(color: Int) {
  }

  open fun updateCardTertiaryTextColor(color: Int) {
  }

  open fun updateCardPrimaryTintColor(color: Int) {
  }

  open fun updateCardPrimaryTintTextColor(color: Int) {
  }

  open fun updateCardSecondaryTintColor(color: Int) {
  }

  open fun updateCardSecondaryTintTextColor(color: Int) {
  }

  open fun updateCardTertiaryTintColor(color: Int) {
  }

  open fun updateCardTertiaryTintTextColor(color: Int) {
  }

  /**
   * Sets elevation on the inner container, whereas updateInnerViewElevation sets it on the item
   * view itself.
   */
  fun updateElevation(elevation: Float) {
    container?.elevation = elevation
  }

  open fun resetBackgroundImage() {
    bgCardImage.setImageDrawable(null)
  }

  fun updateInnerViewElevation(elevation: Float,style: Style) {
    // Margins of 2dp on each side and 4dp at the bottom are applied only when the layout params
    // support margins.
    if (itemView.layoutParams is ViewGroup.MarginLayoutParams) {
      (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
        UiUtils.dpToPixels(2)
      (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
        UiUtils.dpToPixels(2)
      (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
        UiUtils.dpToPixels(4)
    }
    itemView.elevation = elevation
    // The card background color is passed as both fill and border color, so the border blends into
    // the fill; an empty URL gives a plain background.
    if (style.cardBackgroundImageUrl.length > 0) {
      updateCardBackgroundImage(style.cardBackgroundImageUrl,style.getCardBGColor(context),style.getCardBGColor(context),style.cardCornerRadius.radiusInDp)
    } else {
      updateBackgroundAndBorderColor(style.getCardBGColor(context),style.getCardBGColor(context), style.cardCornerRadius.radiusInDp)
    }
  }


  fun setUpContentDescription(accessibilityText: String) {
    itemView.contentDescription = accessibilityText
  }


  open fun updateBackgroundAndBorderColor(
    cardBGColor: Int,
    cardBorderColor: Int,
    borderRadius: Int
  ) {
    // Border width is fixed at 1.
    updateBackgroundAndBorderColorAndWidth(cardBGColor, cardBorderColor, 1, borderRadius)
  }

  /**
   * First detaches any background image from the card, then draws fill and border on the
   * container.
   */
  open fun updateBackgroundAndBorderColorAndWidth(
    cardBGColor: Int,
    cardBorderColor: Int,
    borderWidth: Int,
    borderRadius: Int
  ) {
    (itemView as CardView).setRadius(UiUtils.dpToPixels(borderRadius).toFloat())
    (itemView as ViewGroup?)!!.removeView(bgCardImage)
    container?.background = GradientDrawable().getStyledRectangleDrawable(
      cardBGColor,
      cardBorderColor,
      borderWidth,
      borderRadius
    )
    // The foreground repeats the border over a transparent fill so it stays visible on top of the
    // container's child views.
    container?.foreground = GradientDrawable().getStyledRectangleDrawable(
      Color.TRANSPARENT,
      cardBorderColor,
      borderWidth,
      borderRadius)
  }

  /**
   * Image path: sets the card radius and makes the container background transparent so the image
   * shows through. The image is sized and added only once the container has a measured height.
   */
  open fun updateCardBackgroundImage(
    cardBackgroundImageUrl: String,
    cardBGColor: Int,
    cardBorderColor: Int,
    borderRadius: Int
  ) {
    (itemView as CardView).setRadius(UiUtils.dpToPixels(borderRadius).toFloat())
    // Clears the previous image so a recycled holder does not keep showing an old one while the
    // new one loads.
    resetBackgroundImage()
    container?.background = GradientDrawable().getStyledRectangleDrawable(
      Color.TRANSPARENT,
      Color.TRANSPARENT,
      1,
      borderRadius
    )
    if (container != null) {
      // The container height is unknown until layout, so this listener waits for a pre-draw pass
      // where height is above zero and then unregisters itself. Returning true lets each frame
      // draw either way.
      container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          (itemView as CardView).removeView(bgCardImage)
          return if (container.height > 0) {
            container.viewTreeObserver.removeOnPreDrawListener(this)
            // Width matches the parent; height is fixed to the container's height at this moment,
            // so a later change in size is not followed.
            val params = FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              container.height
            )
            bgCardImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // A negative elevation of -1dp puts the image below the card's other children in
            // drawing order.
            bgCardImage.elevation = UiUtils.dpToPixels(-1).toFloat()
            bgCardImage.background = GradientDrawable().getStyledRectangleDrawable(
              Color.TRANSPARENT,
              Color.TRANSPARENT,
              2,
              borderRadius
            )
            // With a blank URL the image view is still added, but it stays empty.
            if (!cardBackgroundImageUrl.isBlank()) {
              Picasso.get().load(cardBackgroundImageUrl).into(bgCardImage)
            }
            (itemView as CardView).addView(
              bgCardImage, params
            )
            true
          } else {
            true
          }
        }
      })
    }
  }

  /**
   * When the shadow is visible, the border takes the background color. Otherwise it uses the
   * style's border color, so a white fill with a grey border color gives a grey outline only
   * without a shadow.
   */
  open fun updateStyling(style: Style) {
    if (style.cardBackgroundImageUrl.length > 0) {
      if (style.shadowVisible) {
        updateCardBackgroundImage(style.cardBackgroundImageUrl,style.getCardBGColor(context),style.getCardBGColor(context),style.cardCornerRadius.radiusInDp)
      } else {
        updateCardBackgroundImage(style.cardBackgroundImageUrl,style.getCardBGColor(context),style.getCardBorderColor(context),style.cardCornerRadius.radiusInDp)
      }
    } else {
      if (style.shadowVisible) {
        updateBackgroundAndBorderColor(style.getCardBGColor(context),style.getCardBGColor(context), style.cardCornerRadius.radiusInDp)
      } else {
        updateBackgroundAndBorderColor(style.getCardBGColor(context),style.getCardBorderColor(context), style.cardCornerRadius.radiusInDp)
      }
    }
    // Colors are pushed after the background is set; in this base class these hooks do nothing.
    updateCardPrimaryTextColor(style.getCardPrimaryTextColor(context))
    updateCardSecondaryTextColor(style.getCardSecondaryTextColor(context))
    updateCardPrimaryTintColor(style.getCardPrimaryTintColor(context))
    updateCardTertiaryTextColor(style.getCardTertiaryTextColor(context))
    updateCardPrimaryTintTextColor(style.getCardPrimaryTintTextColor(context))
    updateCardSecondaryTintColor(style.getCardSecondaryTintColor(context))
    updateCardSecondaryTintTextColor(style.getCardSecondaryTintTextColor(context))
    updateCardTertiaryTintColor(style.getCardTertiaryTintColor(context))
    updateCardTertiaryTintTextColor(style.getCardTertiaryTintTextColor(context))
  }

  /**
   * Replaces the typeMinor set by setAnalyticsAttributes and marks the card as a redesign card.
   */
  fun overrideAnalyticsTypeMinor(minor: String) {
     cardView.typeMinor = minor
     cardView.isRedesignCard = true
  }

  abstract fun bind(card: ShadowCard)
}
