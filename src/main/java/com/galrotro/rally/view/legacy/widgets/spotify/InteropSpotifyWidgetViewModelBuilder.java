package com.galrotro.rally.view.legacy.widgets.spotify;

/**
 * A builder interface to generate {@link InteropSpotifyWidgetViewModel_} instances.
 * <p>
 * Each mutation method returns the builder to allow for chaining of calls.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface InteropSpotifyWidgetViewModelBuilder {

    /**
     * Set this value, or null to unset it.
     */
    InteropSpotifyWidgetViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelBoundListener);

    /**
     * Set this value, or null to unset it.
     */
    InteropSpotifyWidgetViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelUnboundListener);

    /**
     * Set this value, or null to unset it.
     */
    InteropSpotifyWidgetViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityStateChangedListener);

    /**
     * Set this value, or null to unset it.
     */
    InteropSpotifyWidgetViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<InteropSpotifyWidgetViewModel_, InteropSpotifyWidgetView> onModelVisibilityChangedListener);

    // @formatter:off
    /**
     * @param spotifyInfo Required attribute that may be null.
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder spotifyInfo(com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Spotify spotifyInfo);

    /**
     * @param widgetData Required attribute that may be null.
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder widgetData(com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData widgetData);

    /**
     * @param shouldSetBottomMargin Default: {@code false}
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder shouldSetBottomMargin(boolean shouldSetBottomMargin);

    /**
     * @param playPauseData Required attribute that may be null.
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder playPauseData(com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause playPauseData);

    /**
     * @param currentTrackNum Default: {@code null}
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder currentTrackNum(Integer currentTrackNum);

    /**
     * @param rank Default: {@code 0L}
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder rank(long rank);

    /**
     * @param spotifyListener Default: {@code null}
     *
     * @return this builder to chain config calls
     */
    InteropSpotifyWidgetViewModelBuilder spotifyListener(com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView.Listener spotifyListener);

    // @formatter:on
    /**
     * Set a stable id to provide Epoxy more context on how to track the view when models are
     * rebuilt.
     */
    InteropSpotifyWidgetViewModelBuilder id(long id);

    /**
     * Same as {@code id(long)} except uses two numbers to generate the id.
     */
    InteropSpotifyWidgetViewModelBuilder id(long id1,
            long id2);

    /**
     * Set a string representation of a stable id to provide Epoxy more context on how to track the
     * view when models are rebuilt.
     */
    InteropSpotifyWidgetViewModelBuilder id(CharSequence key);

    /**
     * Same as {@code id(CharSequence)} except uses a string and a number to generate the id.
     */
    InteropSpotifyWidgetViewModelBuilder id(CharSequence key,
            long id);

    /**
     * Same as {@code id(CharSequence)} except multiple strings are combined to generate the id.
     */
    InteropSpotifyWidgetViewModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    /**
     * Add multiple ids to this model to provide more context to Epoxy on how to track changes to
     * models over time.
     */
    InteropSpotifyWidgetViewModelBuilder id(java.lang.Number... ids);

    /**
     * @param callback The callback for how many spans this model should take up.
     *
     * @see com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
     */
    InteropSpotifyWidgetViewModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);
}
