/*
 * Shows an array of cards as list items, with one of three view types per card. getItemViewType
 * picks the countdown holder, the media holder for a media card that has an item, or the label
 * holder for everything else, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder wraps each card in a ShadowCard with its position and sets the analytics
 * attributes before binding. setCards replaces the array without any notify call, so the caller
 * has to tell the list about the change.
 */
package com.belravel.nba.mobile.home.recycler;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.analytics.cardsredesign.RedesignAnalyticsManager;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.home.recycler.countdownviewholders.CardTimedEntryG45ViewHolder;
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer;
import com.belravel.nba.mobile.home.recycler.mediaviewholders.BaseMediaViewHolder;
import com.belravel.nba.mobileapp.R;

import kotlin.Unit;

/**
 * Cards as list items: countdown cards in the G45 countdown card, media cards in the media card,
 * the other kinds (ads included) as a labelled card.
 */
public class CardsRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These values stay below 1000, which RecyclerViewMergeAdapter relies on when it divides types
     * by 1000.
     */
    private static final int TYPE_COUNTDOWN = 1;
    private static final int TYPE_LABEL = 2;
    private static final int TYPE_MEDIA = 3;

    private final Activity activity;
    private final Context context;
    private final String analyticsMajor;
    /**
     * Starts empty, so getItemCount is 0 until setCards is called.
     */
    private Card[] cards = new Card[0];

    public CardsRecyclerViewAdapter(Activity activity, Context context, String analyticsMajor) {
        this.activity = activity;
        this.context = context;
        this.analyticsMajor = analyticsMajor;
    }

    public void setCards(Card[] cards) {
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.length;
    }

    @Override
    public int getItemViewType(int position) {
        Card card = cards[position];
        // A media card without an item falls through to the label holder, so it shows its label
        // entry instead.
        if (card.contentType == Card.ContentType.Media && card.mediaItem != null) {
            return TYPE_MEDIA;
        }
        return card.contentType == Card.ContentType.Countdown ? TYPE_COUNTDOWN : TYPE_LABEL;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_COUNTDOWN) {
            return new CardTimedEntryG45ViewHolder(inflater.inflate(R.layout.card_timed_entry_g45, parent, false));
        }
        if (viewType == TYPE_MEDIA) {
            // Each media holder gets its own MiscDataProvider for the activity, which holds the
            // activity only weakly.
            BaseMediaViewHolder holder = new BaseMediaViewHolder(inflater.inflate(R.layout.card_media, parent, false), new MiscDataProvider(activity));
            // Before a card plays inline, the inline video of another card stops.
            holder.setInlineMediaPlaybackPreAction(() -> {
                if (ImaInlineVideoPlayer.isPlaying()) {
                    ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false);
                }
                return Unit.INSTANCE;
            });
            holder.setInlineMediaPlaybackPauseAction(() -> {
                holder.hideSpinner();
                return Unit.INSTANCE;
            });
            return holder;
        }
        return new LabelCardViewHolder(inflater.inflate(R.layout.card_label_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Card card = cards[position];
        // A card without a style is drawn with a style built from an empty Style element, so every
        // Style default applies: 8 dp corners, "MMM d" dates and the fallback colours.
        ShadowCard shadowCard = new ShadowCard(card, card.style != null ? card.style : new Style(new Node("Style")), position);
        // The minor attribute is the position as text, e.g. 3 gives "3". The type minor is built
        // from the content type, analytics id, position and card id.
        holder.setAnalyticsAttributes(analyticsMajor, Integer.toString(position),
                RedesignAnalyticsManager.INSTANCE.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, position, card.id));
        holder.bind(shadowCard);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // Forwards detach to the holder's own handling.
        holder.onDetachedFromWindow();
    }

    /** A card showing its label (an ad card shows its ad's label). */
    static class LabelCardViewHolder extends BaseViewHolder {
        private final TextView label;

        LabelCardViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.card_label);
        }

        @Override
        public void bind(@NonNull ShadowCard card) {
            // A card without a label entry shows empty text rather than "null".
            Object text = card.getAdditionalCardData().get("label");
            label.setText(text == null ? "" : text.toString());
            updateStyling(card.getStyle());
        }

        @Override
        public void updateCardPrimaryTextColor(int color) {
            // This holder applies only the primary text colour, and only to its label.
            label.setTextColor(color);
        }
    }
}
