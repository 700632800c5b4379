/*
 * Binds the standard carousel item layout, which is inflated directly into a caller's parent so
 * the parent serves as the root. inflate adds the layout to the parent and binds the parent, while
 * bind alone can wrap a parent that already holds the layout. bind resolves thirteen required
 * children in a fixed order and throws naming the first missing id. Compared with the extended
 * item binding, it holds a barcode text container and an additional info text view instead of the
 * extended header, fields and header divider, and it also wraps the included ticket card in a
 * nested SgTicketsCarouselTicketCardBinding.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.BannerView;

public final class SgTicketsCarouselItemViewBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout availableOfflineGroup;

  @NonNull
  public final LinearLayout barcodeTextContent;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ImageButton moreInfo;

  @NonNull
  public final ConstraintLayout moreInfoWrapper;

  @NonNull
  public final SgComposeView partiesClaimedFooter;

  @NonNull
  public final ScrollView scrollInner;

  @NonNull
  public final GalroTroTextView textAdditionalInfo;

  @NonNull
  public final View textInfoDivider;

  @NonNull
  public final BannerView ticketBanner;

  @NonNull
  public final LinearLayout ticketBannerWrapper;

  /**
   * Typed access to the views inside the included ticket card, through its own binding.
   */
  @NonNull
  public final SgTicketsCarouselTicketCardBinding ticketCard;

  private SgTicketsCarouselItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout availableOfflineGroup, @NonNull LinearLayout barcodeTextContent,
      @NonNull ImageView downloadedIcon, @NonNull ConstraintLayout layoutConstraint,
      @NonNull ImageButton moreInfo, @NonNull ConstraintLayout moreInfoWrapper,
      @NonNull SgComposeView partiesClaimedFooter, @NonNull ScrollView scrollInner,
      @NonNull GalroTroTextView textAdditionalInfo, @NonNull View textInfoDivider,
      @NonNull BannerView ticketBanner, @NonNull LinearLayout ticketBannerWrapper,
      @NonNull SgTicketsCarouselTicketCardBinding ticketCard) {
    this.rootView = rootView;
    this.availableOfflineGroup = availableOfflineGroup;
    this.barcodeTextContent = barcodeTextContent;
    this.downloadedIcon = downloadedIcon;
    this.layoutConstraint = layoutConstraint;
    this.moreInfo = moreInfo;
    this.moreInfoWrapper = moreInfoWrapper;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.scrollInner = scrollInner;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textInfoDivider = textInfoDivider;
    this.ticketBanner = ticketBanner;
    this.ticketBannerWrapper = ticketBannerWrapper;
    this.ticketCard = ticketCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is needed because it receives the layout's views and then becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. If the parent already has other children, bind
    // searches those too, and with duplicate ids the first child in order that contains a match
    // wins.
    inflater.inflate(R.layout.sg_tickets_carousel_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order matters for error reporting: the first null result leaves the block, so later ids
      // are never checked.
      id = R.id.available_offline_group;
      ConstraintLayout availableOfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableOfflineGroup == null) {
        break missingId;
      }

      id = R.id.barcode_text_content;
      LinearLayout barcodeTextContent = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextContent == null) {
        break missingId;
      }

      id = R.id.downloaded_icon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      // layout_constraint is found among the parent's children here, while the fragment bindings
      // reuse their own root for that id.
      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.more_info_wrapper;
      ConstraintLayout moreInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoWrapper == null) {
        break missingId;
      }

      id = R.id.parties_claimed_footer;
      SgComposeView partiesClaimedFooter = ViewBindings.findChildViewById(rootView, id);
      if (partiesClaimedFooter == null) {
        break missingId;
      }

      id = R.id.scroll_inner;
      ScrollView scrollInner = ViewBindings.findChildViewById(rootView, id);
      if (scrollInner == null) {
        break missingId;
      }

      id = R.id.text_additional_info;
      GalroTroTextView textAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_info_divider;
      View textInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDivider == null) {
        break missingId;
      }

      id = R.id.ticket_banner;
      BannerView ticketBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketBanner == null) {
        break missingId;
      }

      id = R.id.ticket_banner_wrapper;
      LinearLayout ticketBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketBannerWrapper == null) {
        break missingId;
      }

      id = R.id.ticket_card;
      View ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }
      // Resolving the card's inner views is left to the nested binding, with the found view as its
      // root.
      SgTicketsCarouselTicketCardBinding binding_ticketCard = SgTicketsCarouselTicketCardBinding.bind(ticketCard);

      return new SgTicketsCarouselItemViewBinding((View) rootView, availableOfflineGroup,
          barcodeTextContent, downloadedIcon, layoutConstraint, moreInfo, moreInfoWrapper,
          partiesClaimedFooter, scrollInner, textAdditionalInfo, textInfoDivider, ticketBanner,
          ticketBannerWrapper, binding_ticketCard);
    }
    // For example, a layout without text_additional_info leaves that id in place at the break, so
    // the message names it through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
