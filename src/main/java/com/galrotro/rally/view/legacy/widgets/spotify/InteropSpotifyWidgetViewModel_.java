/*
 * Holds the data for one full-width Spotify widget row in an Epoxy list and pushes it onto an
 * InteropSpotifyWidgetView when the row is bound. Each setter calls onMutation, which lets Epoxy
 * check that the model is not changed after it was added, then stores the value and returns this
 * for chaining. A full bind copies every value to the view, while the two-argument bind copies
 * only values that differ from the previous model of the same class. equals and hashCode cover the
 * same values so Epoxy's diffing can tell when a row must be rebound, with listeners counted only
 * by whether they are set. After either bind, handlePostBind fires the bound listener and then
 * calls onChanged on the view, and unbind clears the view's listener.
 */
package com.galrotro.rally.view.legacy.widgets.spotify;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

import java.util.BitSet;

/**
 * Epoxy model for {@link InteropSpotifyWidgetView}.
 */
public class InteropSpotifyWidgetViewModel_
        extends com.airbnb.epoxy.EpoxyModel<InteropSpotifyWidgetView>
        implements GeneratedModel<InteropSpotifyWidgetView>,
                InteropSpotifyWidgetViewModelBuilder {

    /**
     * getViewType returns this constant, so every instance of this class reports the same view
     * type to the adapter.
     */
    private static final int VIEW_TYPE = 0;

    /**
     * The four listener fields are compared in equals and hashCode only as set or unset, so
     * swapping one non-null listener for another does not by itself make two models differ.
     */
    private com.airbnb.epoxy.OnModelBoundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelBoundListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelUnboundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelUnboundListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private com.airbnb.epoxy.OnModelVisibilityChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which attributes were assigned: the spotifyInfo, widgetData and playPauseData
     * setters set bits 0, 1 and 3, the other setters set none, and reset clears all bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

    private com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Spotify spotifyInfo_Spotify;

    private WidgetData widgetData_WidgetData;

    /**
     * These initial values match what reset writes back (false, null, 0L, null), so a new model
     * and a reset model hold the same defaults.
     */
    private boolean shouldSetBottomMargin_Boolean = false;

    private com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause playPauseData_PlayPause;

    private Integer currentTrackNum_Integer = null;

    private long rank_Long = 0L;

    private com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView.Listener spotifyListener_Listener = null;

    @Override
    public InteropSpotifyWidgetView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, since no layout resource is used.
        InteropSpotifyWidgetView view = new InteropSpotifyWidgetView(parent.getContext());
        // Width fills the parent and height wraps the content; MarginLayoutParams carries margin
        // fields that a plain LayoutParams would not.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Full bind: every one of the seven values is pushed to the view, whether or not it changed,
     * and it is also the fallback of the diff bind.
     */
    @Override
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    public void bind(InteropSpotifyWidgetView view) {
        super.bind(view);
        view.setSpotifyInfo(spotifyInfo_Spotify);
        view.setCurrentTrackNum(currentTrackNum_Integer);
        view.setRank(rank_Long);
        view.setShouldSetBottomMargin(shouldSetBottomMargin_Boolean);
        view.setPlayPauseData(playPauseData_PlayPause);
        view.setSpotifyListener(spotifyListener_Listener);
        view.setWidgetData(widgetData_WidgetData);
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    public void bind(InteropSpotifyWidgetView view, EpoxyModel previousModel) {
        // A previous model of another class has none of these fields to compare, so the whole
        // model is bound instead.
        if (!(previousModel instanceof InteropSpotifyWidgetViewModel_)) {
            bind(view);
            return;
        }
        InteropSpotifyWidgetViewModel_ that = (InteropSpotifyWidgetViewModel_) previousModel;
        super.bind(view);
        // Null-safe comparison: with previous null and current non-null the setter runs, with both
        // null it is skipped, and with two equal objects it is skipped.
        if ((spotifyInfo_Spotify != null ? !spotifyInfo_Spotify.equals(that.spotifyInfo_Spotify) : that.spotifyInfo_Spotify != null)) {
            view.setSpotifyInfo(spotifyInfo_Spotify);
        }
        if ((currentTrackNum_Integer != null ? !currentTrackNum_Integer.equals(that.currentTrackNum_Integer) : that.currentTrackNum_Integer != null)) {
            view.setCurrentTrackNum(currentTrackNum_Integer);
        }
        // Primitives compare with !=, e.g. rank 4 after rank 4 skips setRank, rank 5 after rank 4
        // calls it.
        if (rank_Long != that.rank_Long) {
            view.setRank(rank_Long);
        }
        if (shouldSetBottomMargin_Boolean != that.shouldSetBottomMargin_Boolean) {
            view.setShouldSetBottomMargin(shouldSetBottomMargin_Boolean);
        }
        if ((playPauseData_PlayPause != null ? !playPauseData_PlayPause.equals(that.playPauseData_PlayPause) : that.playPauseData_PlayPause != null)) {
            view.setPlayPauseData(playPauseData_PlayPause);
        }
        // The listener is pushed only when it switches between set and unset, matching how equals
        // treats it, so a different non-null listener replacing an earlier one is not passed to
        // the view here.
        if ((spotifyListener_Listener == null) != (that.spotifyListener_Listener == null)) {
            view.setSpotifyListener(spotifyListener_Listener);
        }
        if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
            view.setWidgetData(widgetData_WidgetData);
        }
    }

    /**
     * Runs after bind; the bound listener receives this model, the view and the adapter position
     * before the view's onChanged is called.
     */
    @Override
    public void handlePostBind(final InteropSpotifyWidgetView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // onChanged follows all setter calls of whichever bind path ran, so the view sees the
        // complete new state at that point.
        object.onChanged();
    }

    @Override
    public InteropSpotifyWidgetViewModel_ onBind(
            com.airbnb.epoxy.OnModelBoundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The unbound listener is notified after super.unbind and before the view's listener is
     * cleared.
     */
    @Override
    public void unbind(InteropSpotifyWidgetView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clearing the listener means a recycled view no longer holds the listener of the model it
        // showed before.
        view.setSpotifyListener(null);
    }

    @Override
    public InteropSpotifyWidgetViewModel_ onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The state goes first to the registered listener, then to the view's onVisibilityChange, then
     * to the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, InteropSpotifyWidgetView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChange(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public InteropSpotifyWidgetViewModel_ onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Visible percentages and pixel sizes reach only the registered listener and the base class;
     * the view itself is not told.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, InteropSpotifyWidgetView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public InteropSpotifyWidgetViewModel_ onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The attribute bit is set before onMutation runs, and the value is stored after it.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ spotifyInfo(
            com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Spotify spotifyInfo) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.spotifyInfo_Spotify = spotifyInfo;
        return this;
    }

    public com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Spotify spotifyInfo() {
        return spotifyInfo_Spotify;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ widgetData(
            WidgetData widgetData) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.widgetData_WidgetData = widgetData;
        return this;
    }

    public WidgetData widgetData() {
        return widgetData_WidgetData;
    }

    /**
     * Unlike spotifyInfo, widgetData and playPauseData, this setter and those for currentTrackNum,
     * rank and spotifyListener mark no bit; their fields keep their declared defaults until set.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ shouldSetBottomMargin(boolean shouldSetBottomMargin) {
        onMutation();
        this.shouldSetBottomMargin_Boolean = shouldSetBottomMargin;
        return this;
    }

    public boolean shouldSetBottomMargin() {
        return shouldSetBottomMargin_Boolean;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ playPauseData(
            com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause playPauseData) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.playPauseData_PlayPause = playPauseData;
        return this;
    }

    public com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause playPauseData() {
        return playPauseData_PlayPause;
    }

    /**
     * A null track number is allowed and is also the default.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ currentTrackNum(Integer currentTrackNum) {
        onMutation();
        this.currentTrackNum_Integer = currentTrackNum;
        return this;
    }

    public Integer currentTrackNum() {
        return currentTrackNum_Integer;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ rank(long rank) {
        onMutation();
        this.rank_Long = rank;
        return this;
    }

    public long rank() {
        return rank_Long;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ spotifyListener(
            com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView.Listener spotifyListener) {
        onMutation();
        this.spotifyListener_Listener = spotifyListener;
        return this;
    }

    /**
     * Returns the stored listener, which may be null.
     */
    public com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView.Listener spotifyListener(
            ) {
        return spotifyListener_Listener;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as this class, so chained
     * calls keep access to the setters declared here.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views come only from buildView, so a layout resource cannot be applied and the call always
     * throws.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InteropSpotifyWidgetViewModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InteropSpotifyWidgetViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always claims every span, whatever the position and item count, e.g. 3 in a three-column
     * grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Throws for the same reason as layout, since no default layout exists for a view built in
     * code.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the four listeners and the attribute bits, returns every value to its declared
     * default, then lets the base class reset its own state.
     */
    @Override
    public InteropSpotifyWidgetViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        spotifyInfo_Spotify = null;
        widgetData_WidgetData = null;
        shouldSetBottomMargin_Boolean = false;
        playPauseData_PlayPause = null;
        currentTrackNum_Integer = null;
        rank_Long = 0L;
        spotifyListener_Listener = null;
        super.reset();
        return this;
    }

    /**
     * Checks run in order: identity, class, base-class equality, the four listeners by presence,
     * then each value; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InteropSpotifyWidgetViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InteropSpotifyWidgetViewModel_ that = (InteropSpotifyWidgetViewModel_) o;
        // Comparing only nullness treats two models with different non-null listeners as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe object comparison, the same rule the diff bind uses for this value.
        if ((spotifyInfo_Spotify != null ? !spotifyInfo_Spotify.equals(that.spotifyInfo_Spotify) : that.spotifyInfo_Spotify != null)) {
            return false;
        }
        if ((widgetData_WidgetData != null ? !widgetData_WidgetData.equals(that.widgetData_WidgetData) : that.widgetData_WidgetData != null)) {
            return false;
        }
        if (shouldSetBottomMargin_Boolean != that.shouldSetBottomMargin_Boolean) {
            return false;
        }
        if ((playPauseData_PlayPause != null ? !playPauseData_PlayPause.equals(that.playPauseData_PlayPause) : that.playPauseData_PlayPause != null)) {
            return false;
        }
        if ((currentTrackNum_Integer != null ? !currentTrackNum_Integer.equals(that.currentTrackNum_Integer) : that.currentTrackNum_Integer != null)) {
            return false;
        }
        if (rank_Long != that.rank_Long) {
            return false;
        }
        if ((spotifyListener_Listener == null) != (that.spotifyListener_Listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 scheme, so equal models
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add only 1 when set or 0 when unset, consistent with equals comparing them by
        // presence.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (spotifyInfo_Spotify != null ? spotifyInfo_Spotify.hashCode() : 0);
        result = 31 * result + (widgetData_WidgetData != null ? widgetData_WidgetData.hashCode() : 0);
        result = 31 * result + (shouldSetBottomMargin_Boolean ? 1 : 0);
        result = 31 * result + (playPauseData_PlayPause != null ? playPauseData_PlayPause.hashCode() : 0);
        result = 31 * result + (currentTrackNum_Integer != null ? currentTrackNum_Integer.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low 32 bits, e.g. rank 5 gives 5 and
        // rank 1L << 32 gives 1.
        result = 31 * result + (int) (rank_Long ^ (rank_Long >>> 32));
        result = 31 * result + (spotifyListener_Listener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the seven values but none of the four Epoxy listeners, then appends the base class's
     * text.
     */
    @Override
    public String toString() {
        return "InteropSpotifyWidgetViewModel_{"
                + "spotifyInfo_Spotify=" + spotifyInfo_Spotify
                + ", widgetData_WidgetData=" + widgetData_WidgetData
                + ", shouldSetBottomMargin_Boolean=" + shouldSetBottomMargin_Boolean
                + ", playPauseData_PlayPause=" + playPauseData_PlayPause
                + ", currentTrackNum_Integer=" + currentTrackNum_Integer
                + ", rank_Long=" + rank_Long
                + ", spotifyListener_Listener=" + spotifyListener_Listener
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Nothing needs to run before binding, so this is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, InteropSpotifyWidgetView view, int position) {
    }
}
